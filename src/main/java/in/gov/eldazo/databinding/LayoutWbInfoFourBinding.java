/*
 * Gives typed access to the 17 child views of the layout_wb_info_four layout, held under a
 * LinearLayout root. Both inflate overloads build the view tree and pass its root to bind. bind
 * looks up each required child by id and hands them, with the root cast to LinearLayout, to the
 * private constructor. The resulting object holds only final references, so after bind returns it
 * never changes; callers read the public fields and getRoot. If a child is absent, bind throws
 * NullPointerException naming that id, so a layout edit that drops or renames a view fails as soon
 * as the binding is made.
 */
package in.gov.eldazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.gov.eldazo.R;

/**
 * Instances come only from bind, because the constructor is private; each field keeps the view
 * found for one id for the life of the binding.
 */
public final class LayoutWbInfoFourBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to LinearLayout; a layout whose top element is another
   * type makes that cast throw ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Text view for the max_depth_water_body id, distinct from the wbsMaxDepthWaterBody edit field;
   * both must be present for bind to succeed.
   */
  @NonNull
  public final AppCompatTextView maxDepthWaterBody;

  /**
   * The back and next buttons are only exposed here; this class attaches no click listener, so
   * navigation is wired by whoever uses the binding.
   */
  @NonNull
  public final AppCompatButton onClickWBFourBack;

  @NonNull
  public final AppCompatButton onClickWBFourNext;

  /**
   * This class sets no adapter or selection on the three spinners; their entries come from the
   * layout or from the code that uses the binding.
   */
  @NonNull
  public final Spinner wbsFilledUpStorage;

  @NonNull
  public final Spinner wbsFillingUpStorageSpaceStatus;

  /**
   * The seven edit fields are returned as found, and any reading, parsing or checking of their
   * text happens outside this class.
   */
  @NonNull
  public final EditText wbsMaxDepthWaterBody;

  @NonNull
  public final EditText wbsMaximumWaterSpreadArea;

  @NonNull
  public final EditText wbsMinimumWaterSpreadArea;

  @NonNull
  public final EditText wbsStorageCapacityWaterBodyOriginal;

  @NonNull
  public final EditText wbsStorageCapacityWaterBodyPresent;

  @NonNull
  public final EditText wbsWaterSpreadAreaDuringCurrentYear;

  @NonNull
  public final EditText wbsWaterSpreadAreaDuringRefYear;

  /**
   * These four text views are bound like the other children and carry no behaviour of their own
   * here.
   */
  @NonNull
  public final AppCompatTextView wbsWaterSpreadCurrentYearTxt;

  @NonNull
  public final AppCompatTextView wbsWaterSpreadMaximumAreaTxt;

  @NonNull
  public final AppCompatTextView wbsWaterSpreadMinimumAreaTxt;

  @NonNull
  public final AppCompatTextView wbsWaterSpreadRefYearTxt;

  @NonNull
  public final Spinner wbsWhetherStilPresentInWaterBody;

  /**
   * Several parameters share a type, so swapping two EditText or Spinner arguments in bind's
   * return would still compile but put the wrong view in a field; keep this order matched to that
   * call.
   */
  private LayoutWbInfoFourBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView maxDepthWaterBody, @NonNull AppCompatButton onClickWBFourBack,
      @NonNull AppCompatButton onClickWBFourNext, @NonNull Spinner wbsFilledUpStorage,
      @NonNull Spinner wbsFillingUpStorageSpaceStatus, @NonNull EditText wbsMaxDepthWaterBody,
      @NonNull EditText wbsMaximumWaterSpreadArea, @NonNull EditText wbsMinimumWaterSpreadArea,
      @NonNull EditText wbsStorageCapacityWaterBodyOriginal,
      @NonNull EditText wbsStorageCapacityWaterBodyPresent,
      @NonNull EditText wbsWaterSpreadAreaDuringCurrentYear,
      @NonNull EditText wbsWaterSpreadAreaDuringRefYear,
      @NonNull AppCompatTextView wbsWaterSpreadCurrentYearTxt,
      @NonNull AppCompatTextView wbsWaterSpreadMaximumAreaTxt,
      @NonNull AppCompatTextView wbsWaterSpreadMinimumAreaTxt,
      @NonNull AppCompatTextView wbsWaterSpreadRefYearTxt,
      @NonNull Spinner wbsWhetherStilPresentInWaterBody) {
    this.rootView = rootView;
    this.maxDepthWaterBody = maxDepthWaterBody;
    this.onClickWBFourBack = onClickWBFourBack;
    this.onClickWBFourNext = onClickWBFourNext;
    this.wbsFilledUpStorage = wbsFilledUpStorage;
    this.wbsFillingUpStorageSpaceStatus = wbsFillingUpStorageSpaceStatus;
    this.wbsMaxDepthWaterBody = wbsMaxDepthWaterBody;
    this.wbsMaximumWaterSpreadArea = wbsMaximumWaterSpreadArea;
    this.wbsMinimumWaterSpreadArea = wbsMinimumWaterSpreadArea;
    this.wbsStorageCapacityWaterBodyOriginal = wbsStorageCapacityWaterBodyOriginal;
    this.wbsStorageCapacityWaterBodyPresent = wbsStorageCapacityWaterBodyPresent;
    this.wbsWaterSpreadAreaDuringCurrentYear = wbsWaterSpreadAreaDuringCurrentYear;
    this.wbsWaterSpreadAreaDuringRefYear = wbsWaterSpreadAreaDuringRefYear;
    this.wbsWaterSpreadCurrentYearTxt = wbsWaterSpreadCurrentYearTxt;
    this.wbsWaterSpreadMaximumAreaTxt = wbsWaterSpreadMaximumAreaTxt;
    this.wbsWaterSpreadMinimumAreaTxt = wbsWaterSpreadMinimumAreaTxt;
    this.wbsWaterSpreadRefYearTxt = wbsWaterSpreadRefYearTxt;
    this.wbsWhetherStilPresentInWaterBody = wbsWhetherStilPresentInWaterBody;
  }

  /**
   * Returns the same root that bind received, so the binding and its view hierarchy share one top
   * view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent means the root element's layout_ attributes have no parent to resolve
   * against, and the returned view is not attached anywhere.
   */
  @NonNull
  public static LayoutWbInfoFourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWbInfoFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach fixed at false makes inflate return the layout's own root rather than
    // the parent, which bind needs; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.layout_wb_info_four, parent, false);
    // Adding the view by hand gives the same effect as attaching during inflation; with
    // attachToParent true a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view that is already inflated and binds it without inflating anything, using the
   * same lookups as the inflate path.
   */
  @NonNull
  public static LayoutWbInfoFourBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in field order, so if both this text view and a spinner are absent, only
      // max_depth_water_body is reported.
      id = R.id.max_depth_water_body;
      AppCompatTextView maxDepthWaterBody = ViewBindings.findChildViewById(rootView, id);
      if (maxDepthWaterBody == null) {
        break missingId;
      }

      id = R.id.onClickWBFourBack;
      AppCompatButton onClickWBFourBack = ViewBindings.findChildViewById(rootView, id);
      if (onClickWBFourBack == null) {
        break missingId;
      }

      id = R.id.onClickWBFourNext;
      AppCompatButton onClickWBFourNext = ViewBindings.findChildViewById(rootView, id);
      if (onClickWBFourNext == null) {
        break missingId;
      }

      id = R.id.wbsFilledUpStorage;
      Spinner wbsFilledUpStorage = ViewBindings.findChildViewById(rootView, id);
      if (wbsFilledUpStorage == null) {
        break missingId;
      }

      id = R.id.wbsFillingUpStorageSpaceStatus;
      Spinner wbsFillingUpStorageSpaceStatus = ViewBindings.findChildViewById(rootView, id);
      if (wbsFillingUpStorageSpaceStatus == null) {
        break missingId;
      }

      id = R.id.wbsMaxDepthWaterBody;
      EditText wbsMaxDepthWaterBody = ViewBindings.findChildViewById(rootView, id);
      if (wbsMaxDepthWaterBody == null) {
        break missingId;
      }

      id = R.id.wbsMaximumWaterSpreadArea;
      EditText wbsMaximumWaterSpreadArea = ViewBindings.findChildViewById(rootView, id);
      if (wbsMaximumWaterSpreadArea == null) {
        break missingId;
      }

      id = R.id.wbsMinimumWaterSpreadArea;
      EditText wbsMinimumWaterSpreadArea = ViewBindings.findChildViewById(rootView, id);
      if (wbsMinimumWaterSpreadArea == null) {
        break missingId;
      }

      id = R.id.wbsStorageCapacityWaterBodyOriginal;
      EditText wbsStorageCapacityWaterBodyOriginal = ViewBindings.findChildViewById(rootView, id);
      if (wbsStorageCapacityWaterBodyOriginal == null) {
        break missingId;
      }

      id = R.id.wbsStorageCapacityWaterBodyPresent;
      EditText wbsStorageCapacityWaterBodyPresent = ViewBindings.findChildViewById(rootView, id);
      if (wbsStorageCapacityWaterBodyPresent == null) {
        break missingId;
      }

      id = R.id.wbsWaterSpreadAreaDuringCurrentYear;
      EditText wbsWaterSpreadAreaDuringCurrentYear = ViewBindings.findChildViewById(rootView, id);
      if (wbsWaterSpreadAreaDuringCurrentYear == null) {
        break missingId;
      }

      id = R.id.wbsWaterSpreadAreaDuringRefYear;
      EditText wbsWaterSpreadAreaDuringRefYear = ViewBindings.findChildViewById(rootView, id);
      if (wbsWaterSpreadAreaDuringRefYear == null) {
        break missingId;
      }

      id = R.id.wbsWaterSpreadCurrentYearTxt;
      AppCompatTextView wbsWaterSpreadCurrentYearTxt = ViewBindings.findChildViewById(rootView, id);
      if (wbsWaterSpreadCurrentYearTxt == null) {
        break missingId;
      }

      id = R.id.wbsWaterSpreadMaximumAreaTxt;
      AppCompatTextView wbsWaterSpreadMaximumAreaTxt = ViewBindings.findChildViewById(rootView, id);
      if (wbsWaterSpreadMaximumAreaTxt == null) {
        break missingId;
      }

      id = R.id.wbsWaterSpreadMinimumAreaTxt;
      AppCompatTextView wbsWaterSpreadMinimumAreaTxt = ViewBindings.findChildViewById(rootView, id);
      if (wbsWaterSpreadMinimumAreaTxt == null) {
        break missingId;
      }

      id = R.id.wbsWaterSpreadRefYearTxt;
      AppCompatTextView wbsWaterSpreadRefYearTxt = ViewBindings.findChildViewById(rootView, id);
      if (wbsWaterSpreadRefYearTxt == null) {
        break missingId;
      }

      id = R.id.wbsWhetherStilPresentInWaterBody;
      Spinner wbsWhetherStilPresentInWaterBody = ViewBindings.findChildViewById(rootView, id);
      if (wbsWhetherStilPresentInWaterBody == null) {
        break missingId;
      }

      // Reached only when all 17 lookups returned a view, so every constructor argument is
      // non-null.
      return new LayoutWbInfoFourBinding((LinearLayout) rootView, maxDepthWaterBody,
          onClickWBFourBack, onClickWBFourNext, wbsFilledUpStorage, wbsFillingUpStorageSpaceStatus,
          wbsMaxDepthWaterBody, wbsMaximumWaterSpreadArea, wbsMinimumWaterSpreadArea,
          wbsStorageCapacityWaterBodyOriginal, wbsStorageCapacityWaterBodyPresent,
          wbsWaterSpreadAreaDuringCurrentYear, wbsWaterSpreadAreaDuringRefYear,
          wbsWaterSpreadCurrentYearTxt, wbsWaterSpreadMaximumAreaTxt,
          wbsWaterSpreadMinimumAreaTxt, wbsWaterSpreadRefYearTxt, wbsWhetherStilPresentInWaterBody);
    }
    // id still holds the last id tried, which is the one whose lookup returned null. A missing
    // spinner yields a name such as "in.gov.eldazo:id/wbsFilledUpStorage".
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins a fixed prefix to the resource name, giving "Missing required view with
    // ID: in.gov.eldazo:id/onClickWBFourNext" when that button is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
