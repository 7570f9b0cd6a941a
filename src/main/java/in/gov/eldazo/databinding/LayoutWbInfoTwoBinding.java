/*
 * Holds typed references to the views of the R.layout.layout_wb_info_two layout. The root is a
 * LinearLayout, and below it are spinners, edit texts, text views, image views, relative layouts
 * and two buttons. Callers either inflate the layout through one of the two inflate overloads,
 * which both end in bind, or call bind on a view tree that is already inflated. bind looks up
 * every required child id in a fixed order and builds the instance only when all of them are
 * present. Otherwise it throws, naming the first absent id. Once built, every field is final and
 * non-null, so callers use the views with no further lookups or null checks.
 */
package in.gov.eldazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.gov.eldazo.R;

/**
 * Each instance wraps one inflated view tree, and its fields point into that tree and are never
 * reassigned.
 */
public final class LayoutWbInfoTwoBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, whose return type narrows the ViewBinding contract
   * from View to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout layerPref1;

  @NonNull
  public final RelativeLayout layerPref2;

  @NonNull
  public final RelativeLayout layerPref3;

  @NonNull
  public final AppCompatButton onClickWBTwoBack;

  @NonNull
  public final AppCompatButton onClickWBTwoNext;

  @NonNull
  public final AppCompatTextView wbsCCATxt;

  @NonNull
  public final AppCompatTextView wbsCCAUnitTxt;

  @NonNull
  public final EditText wbsCCAofWaterBody;

  @NonNull
  public final AppCompatTextView wbsIPCTxt;

  @NonNull
  public final AppCompatTextView wbsIPCUnitTxt;

  @NonNull
  public final EditText wbsIPCofWaterBody;

  @NonNull
  public final AppCompatTextView wbsInUsePref1;

  @NonNull
  public final AppCompatTextView wbsInUsePref2;

  @NonNull
  public final AppCompatTextView wbsInUsePref3;

  @NonNull
  public final Spinner wbsInUsePreferences;

  @NonNull
  public final Spinner wbsManMadeWaterBodyType;

  @NonNull
  public final Spinner wbsNotInUseReason;

  @NonNull
  public final Spinner wbsOwnership;

  @NonNull
  public final ImageView wbsRemoveInUsePref1;

  @NonNull
  public final ImageView wbsRemoveInUsePref2;

  @NonNull
  public final ImageView wbsRemoveInUsePref3;

  @NonNull
  public final Spinner wbsWaterBodyTypeByNature;

  @NonNull
  public final Spinner wbsWheterWaterBodyInUse;

  @NonNull
  public final Spinner wbsWhetherLocatedDTribal;

  /**
   * Private, so an instance can only come from bind, directly or through inflate, and bind
   * guarantees that every argument was found. The arguments follow the same order as the fields
   * they fill.
   */
  private LayoutWbInfoTwoBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout layerPref1,
      @NonNull RelativeLayout layerPref2, @NonNull RelativeLayout layerPref3,
      @NonNull AppCompatButton onClickWBTwoBack, @NonNull AppCompatButton onClickWBTwoNext,
      @NonNull AppCompatTextView wbsCCATxt, @NonNull AppCompatTextView wbsCCAUnitTxt,
      @NonNull EditText wbsCCAofWaterBody, @NonNull AppCompatTextView wbsIPCTxt,
      @NonNull AppCompatTextView wbsIPCUnitTxt, @NonNull EditText wbsIPCofWaterBody,
      @NonNull AppCompatTextView wbsInUsePref1, @NonNull AppCompatTextView wbsInUsePref2,
      @NonNull AppCompatTextView wbsInUsePref3, @NonNull Spinner wbsInUsePreferences,
      @NonNull Spinner wbsManMadeWaterBodyType, @NonNull Spinner wbsNotInUseReason,
      @NonNull Spinner wbsOwnership, @NonNull ImageView wbsRemoveInUsePref1,
      @NonNull ImageView wbsRemoveInUsePref2, @NonNull ImageView wbsRemoveInUsePref3,
      @NonNull Spinner wbsWaterBodyTypeByNature, @NonNull Spinner wbsWheterWaterBodyInUse,
      @NonNull Spinner wbsWhetherLocatedDTribal) {
    this.rootView = rootView;
    this.layerPref1 = layerPref1;
    this.layerPref2 = layerPref2;
    this.layerPref3 = layerPref3;
    this.onClickWBTwoBack = onClickWBTwoBack;
    this.onClickWBTwoNext = onClickWBTwoNext;
    this.wbsCCATxt = wbsCCATxt;
    this.wbsCCAUnitTxt = wbsCCAUnitTxt;
    this.wbsCCAofWaterBody = wbsCCAofWaterBody;
    this.wbsIPCTxt = wbsIPCTxt;
    this.wbsIPCUnitTxt = wbsIPCUnitTxt;
    this.wbsIPCofWaterBody = wbsIPCofWaterBody;
    this.wbsInUsePref1 = wbsInUsePref1;
    this.wbsInUsePref2 = wbsInUsePref2;
    this.wbsInUsePref3 = wbsInUsePref3;
    this.wbsInUsePreferences = wbsInUsePreferences;
    this.wbsManMadeWaterBodyType = wbsManMadeWaterBodyType;
    this.wbsNotInUseReason = wbsNotInUseReason;
    this.wbsOwnership = wbsOwnership;
    this.wbsRemoveInUsePref1 = wbsRemoveInUsePref1;
    this.wbsRemoveInUsePref2 = wbsRemoveInUsePref2;
    this.wbsRemoveInUsePref3 = wbsRemoveInUsePref3;
    this.wbsWaterBodyTypeByNature = wbsWaterBodyTypeByNature;
    this.wbsWheterWaterBodyInUse = wbsWheterWaterBodyInUse;
    this.wbsWhetherLocatedDTribal = wbsWhetherLocatedDTribal;
  }

  /**
   * Returns the view that was passed to bind, which is the outermost view of the layout and the
   * one a caller attaches to a window or container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment. With a null parent, the root's
   * layout_ attributes get no parent-generated params, so a caller that adds it to a container
   * later must supply its own.
   */
  @NonNull
  public static LayoutWbInfoTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it. With a
   * null parent and false, this behaves like the single-argument overload.
   */
  @NonNull
  public static LayoutWbInfoTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false but a real parent lets the parent build layout params for
    // the root. It also keeps the return value as the inflated layout itself; with true,
    // LayoutInflater would return the parent instead.
    View root = inflater.inflate(R.layout.layout_wb_info_two, parent, false);
    if (attachToParent) {
      // The root is attached only after inflation has finished, and addView appends it as the last
      // child of parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree holds all the required ids. rootView itself must be a
   * LinearLayout, because it is cast when the instance is built; any other type throws a
   * ClassCastException, and only after every lookup has succeeded.
   */
  @NonNull
  public static LayoutWbInfoTwoBinding bind(@NonNull View rootView) {
    // The first missing child view leaves the block; its id is reported below.
    int id;
    // id is reassigned before each lookup so that, on a break, it holds exactly the id that
    // failed. The lookups run in constructor-argument order, so if both layerPref2 and
    // wbsOwnership are absent, only layerPref2 is reported.
    missingId: {
      id = R.id.layerPref1;
      // findChildViewById searches the views under rootView for the id and returns null when none
      // matches. The result is cast to the type of the local variable, so a view of another class
      // under this id throws a ClassCastException rather than returning null.
      RelativeLayout layerPref1 = ViewBindings.findChildViewById(rootView, id);
      if (layerPref1 == null) {
        break missingId;
      }

      id = R.id.layerPref2;
      RelativeLayout layerPref2 = ViewBindings.findChildViewById(rootView, id);
      if (layerPref2 == null) {
        break missingId;
      }

      id = R.id.layerPref3;
      RelativeLayout layerPref3 = ViewBindings.findChildViewById(rootView, id);
      if (layerPref3 == null) {
        break missingId;
      }

      id = R.id.onClickWBTwoBack;
      AppCompatButton onClickWBTwoBack = ViewBindings.findChildViewById(rootView, id);
      if (onClickWBTwoBack == null) {
        break missingId;
      }

      id = R.id.onClickWBTwoNext;
      AppCompatButton onClickWBTwoNext = ViewBindings.findChildViewById(rootView, id);
      if (onClickWBTwoNext == null) {
        break missingId;
      }

      id = R.id.wbsCCATxt;
      AppCompatTextView wbsCCATxt = ViewBindings.findChildViewById(rootView, id);
      if (wbsCCATxt == null) {
        break missingId;
      }

      id = R.id.wbsCCAUnitTxt;
      AppCompatTextView wbsCCAUnitTxt = ViewBindings.findChildViewById(rootView, id);
      if (wbsCCAUnitTxt == null) {
        break missingId;
      }

      id = R.id.wbsCCAofWaterBody;
      EditText wbsCCAofWaterBody = ViewBindings.findChildViewById(rootView, id);
      if (wbsCCAofWaterBody == null) {
        break missingId;
      }

      id = R.id.wbsIPCTxt;
      AppCompatTextView wbsIPCTxt = ViewBindings.findChildViewById(rootView, id);
      if (wbsIPCTxt == null) {
        break missingId;
      }

      id = R.id.wbsIPCUnitTxt;
      AppCompatTextView wbsIPCUnitTxt = ViewBindings.findChildViewById(rootView, id);
      if (wbsIPCUnitTxt == null) {
        break missingId;
      }

      id = R.id.wbsIPCofWaterBody;
      EditText wbsIPCofWaterBody = ViewBindings.findChildViewById(rootView, id);
      if (wbsIPCofWaterBody == null) {
        break missingId;
      }

      id = R.id.wbsInUsePref1;
      AppCompatTextView wbsInUsePref1 = ViewBindings.findChildViewById(rootView, id);
      if (wbsInUsePref1 == null) {
        break missingId;
      }

      id = R.id.wbsInUsePref2;
      AppCompatTextView wbsInUsePref2 = ViewBindings.findChildViewById(rootView, id);
      if (wbsInUsePref2 == null) {
        break missingId;
      }

      id = R.id.wbsInUsePref3;
      AppCompatTextView wbsInUsePref3 = ViewBindings.findChildViewById(rootView, id);
      if (wbsInUsePref3 == null) {
        break missingId;
      }

      // The spinner lookups follow the same find-then-check pattern. Their place in this sequence
      // only decides which id is reported when several are absent.
      id = R.id.wbsInUsePreferences;
      Spinner wbsInUsePreferences = ViewBindings.findChildViewById(rootView, id);
      if (wbsInUsePreferences == null) {
        break missingId;
      }

      id = R.id.wbsManMadeWaterBodyType;
      Spinner wbsManMadeWaterBodyType = ViewBindings.findChildViewById(rootView, id);
      if (wbsManMadeWaterBodyType == null) {
        break missingId;
      }

      id = R.id.wbsNotInUseReason;
      Spinner wbsNotInUseReason = ViewBindings.findChildViewById(rootView, id);
      if (wbsNotInUseReason == null) {
        break missingId;
      }

      id = R.id.wbsOwnership;
      Spinner wbsOwnership = ViewBindings.findChildViewById(rootView, id);
      if (wbsOwnership == null) {
        break missingId;
      }

      id = R.id.wbsRemoveInUsePref1;
      ImageView wbsRemoveInUsePref1 = ViewBindings.findChildViewById(rootView, id);
      if (wbsRemoveInUsePref1 == null) {
        break missingId;
      }

      id = R.id.wbsRemoveInUsePref2;
      ImageView wbsRemoveInUsePref2 = ViewBindings.findChildViewById(rootView, id);
      if (wbsRemoveInUsePref2 == null) {
        break missingId;
      }

      id = R.id.wbsRemoveInUsePref3;
      ImageView wbsRemoveInUsePref3 = ViewBindings.findChildViewById(rootView, id);
      if (wbsRemoveInUsePref3 == null) {
        break missingId;
      }

      id = R.id.wbsWaterBodyTypeByNature;
      Spinner wbsWaterBodyTypeByNature = ViewBindings.findChildViewById(rootView, id);
      if (wbsWaterBodyTypeByNature == null) {
        break missingId;
      }

      id = R.id.wbsWheterWaterBodyInUse;
      Spinner wbsWheterWaterBodyInUse = ViewBindings.findChildViewById(rootView, id);
      if (wbsWheterWaterBodyInUse == null) {
        break missingId;
      }

      // This is the last required lookup, so reaching the constructor call below means all of
      // these ids were found.
      id = R.id.wbsWhetherLocatedDTribal;
      Spinner wbsWhetherLocatedDTribal = ViewBindings.findChildViewById(rootView, id);
      if (wbsWhetherLocatedDTribal == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so the @NonNull constructor receives no null
      // arguments.
      return new LayoutWbInfoTwoBinding((LinearLayout) rootView, layerPref1, layerPref2, layerPref3,
          onClickWBTwoBack, onClickWBTwoNext, wbsCCATxt, wbsCCAUnitTxt, wbsCCAofWaterBody,
          wbsIPCTxt, wbsIPCUnitTxt, wbsIPCofWaterBody, wbsInUsePref1, wbsInUsePref2, wbsInUsePref3,
          wbsInUsePreferences, wbsManMadeWaterBodyType, wbsNotInUseReason, wbsOwnership,
          wbsRemoveInUsePref1, wbsRemoveInUsePref2, wbsRemoveInUsePref3, wbsWaterBodyTypeByNature,
          wbsWheterWaterBodyInUse, wbsWhetherLocatedDTribal);
    }
    // getResourceName turns the integer id into its full package:type/entry name. For example, an
    // absent wbsOwnership produces a message ending in id/wbsOwnership.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks any required view therefore fails here, at bind time, rather than later
    // when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
