/*
 * Gives typed access to the village schedule's other-details form: sixteen text fields, one
 * Spinner, one label, and back and save buttons under a LinearLayout root. Each inflate overload
 * builds the tree and passes its root to bind. bind looks up twenty IDs in a fixed order and, at
 * the first one it cannot find, throws with that ID's resource name. The root is cast only in the
 * final constructor call. The binding only holds references and sets no text, adapters or
 * listeners.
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
 * Holds direct references to the views of layout_vs_other_details, the last tab of the village
 * schedule screens. Once bind returns, every field is non-null.
 */
public final class LayoutVsOtherDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton onClickVsOtherDetailsBack;

  /**
   * bind only finds this button; it attaches no click handling.
   */
  @NonNull
  public final AppCompatButton onClickVsSave;

  @NonNull
  public final AppCompatTextView txtAvgGroundWaterLevel;

  /**
   * This field and vsPreMonson are plain EditTexts. bind applies no input type or parsing, so any
   * number read from them depends on the layout and on the code that reads them.
   */
  @NonNull
  public final EditText vsPostMonson;

  @NonNull
  public final EditText vsPreMonson;

  /**
   * Several names here differ only by Detail versus Details or by a 6th or 7th marker. Each field
   * maps to the R.id of the same spelling in bind, so a rename must change the field, the
   * constructor and the lookup together.
   */
  @NonNull
  public final EditText vsTabOtherDetail7thTotalScheme;

  @NonNull
  public final EditText vsTabOtherDetailTotalScheme;

  @NonNull
  public final EditText vsTabOtherDetails6thWaterBodies;

  @NonNull
  public final EditText vsTabOtherDetails7thGroundWaterScheme;

  @NonNull
  public final EditText vsTabOtherDetails7thSurfaceWaterScheme;

  @NonNull
  public final EditText vsTabOtherDetailsGroundWaterScheme;

  @NonNull
  public final EditText vsTabOtherDetailsLake;

  @NonNull
  public final EditText vsTabOtherDetailsPond;

  @NonNull
  public final EditText vsTabOtherDetailsReserviours;

  @NonNull
  public final EditText vsTabOtherDetailsSurfaceWaterScheme;

  @NonNull
  public final EditText vsTabOtherDetailsTank;

  @NonNull
  public final EditText vsTabOtherDetailsTotalWaterBodies;

  @NonNull
  public final EditText vsTabOtherDetailsWaterBodies;

  @NonNull
  public final EditText vsTabOtherDetailsWaterCnvScheme;

  @NonNull
  public final Spinner vsUserAssociationExists;

  /**
   * Private and called only from bind once all twenty lookups have succeeded. Sixteen parameters
   * are EditTexts, so arguments swapped at the call site would still compile but bind the wrong
   * inputs. Keep the call's argument order equal to this parameter list.
   */
  private LayoutVsOtherDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton onClickVsOtherDetailsBack, @NonNull AppCompatButton onClickVsSave,
      @NonNull AppCompatTextView txtAvgGroundWaterLevel, @NonNull EditText vsPostMonson,
      @NonNull EditText vsPreMonson, @NonNull EditText vsTabOtherDetail7thTotalScheme,
      @NonNull EditText vsTabOtherDetailTotalScheme,
      @NonNull EditText vsTabOtherDetails6thWaterBodies,
      @NonNull EditText vsTabOtherDetails7thGroundWaterScheme,
      @NonNull EditText vsTabOtherDetails7thSurfaceWaterScheme,
      @NonNull EditText vsTabOtherDetailsGroundWaterScheme, @NonNull EditText vsTabOtherDetailsLake,
      @NonNull EditText vsTabOtherDetailsPond, @NonNull EditText vsTabOtherDetailsReserviours,
      @NonNull EditText vsTabOtherDetailsSurfaceWaterScheme, @NonNull EditText vsTabOtherDetailsTank,
      @NonNull EditText vsTabOtherDetailsTotalWaterBodies,
      @NonNull EditText vsTabOtherDetailsWaterBodies,
      @NonNull EditText vsTabOtherDetailsWaterCnvScheme, @NonNull Spinner vsUserAssociationExists) {
    this.rootView = rootView;
    this.onClickVsOtherDetailsBack = onClickVsOtherDetailsBack;
    this.onClickVsSave = onClickVsSave;
    this.txtAvgGroundWaterLevel = txtAvgGroundWaterLevel;
    this.vsPostMonson = vsPostMonson;
    this.vsPreMonson = vsPreMonson;
    this.vsTabOtherDetail7thTotalScheme = vsTabOtherDetail7thTotalScheme;
    this.vsTabOtherDetailTotalScheme = vsTabOtherDetailTotalScheme;
    this.vsTabOtherDetails6thWaterBodies = vsTabOtherDetails6thWaterBodies;
    this.vsTabOtherDetails7thGroundWaterScheme = vsTabOtherDetails7thGroundWaterScheme;
    this.vsTabOtherDetails7thSurfaceWaterScheme = vsTabOtherDetails7thSurfaceWaterScheme;
    this.vsTabOtherDetailsGroundWaterScheme = vsTabOtherDetailsGroundWaterScheme;
    this.vsTabOtherDetailsLake = vsTabOtherDetailsLake;
    this.vsTabOtherDetailsPond = vsTabOtherDetailsPond;
    this.vsTabOtherDetailsReserviours = vsTabOtherDetailsReserviours;
    this.vsTabOtherDetailsSurfaceWaterScheme = vsTabOtherDetailsSurfaceWaterScheme;
    this.vsTabOtherDetailsTank = vsTabOtherDetailsTank;
    this.vsTabOtherDetailsTotalWaterBodies = vsTabOtherDetailsTotalWaterBodies;
    this.vsTabOtherDetailsWaterBodies = vsTabOtherDetailsWaterBodies;
    this.vsTabOtherDetailsWaterCnvScheme = vsTabOtherDetailsWaterCnvScheme;
    this.vsUserAssociationExists = vsUserAssociationExists;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVsOtherDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVsOtherDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed to the inflater as false, so the returned view is the layout's own
    // root that bind casts. The parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.layout_vs_other_details, parent, false);
    // Attaching by hand needs a non-null parent; true with null throws NullPointerException at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVsOtherDetailsBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search and kept when a break leaves the block, so it always names
    // the view that was missing. Because the steps run in sequence, only the first missing ID in
    // this order is reported, even when several are absent.
    missingId: {
      id = R.id.onClickVsOtherDetailsBack;
      AppCompatButton onClickVsOtherDetailsBack = ViewBindings.findChildViewById(rootView, id);
      if (onClickVsOtherDetailsBack == null) {
        break missingId;
      }

      id = R.id.onClickVsSave;
      AppCompatButton onClickVsSave = ViewBindings.findChildViewById(rootView, id);
      if (onClickVsSave == null) {
        break missingId;
      }

      id = R.id.txtAvgGroundWaterLevel;
      AppCompatTextView txtAvgGroundWaterLevel = ViewBindings.findChildViewById(rootView, id);
      if (txtAvgGroundWaterLevel == null) {
        break missingId;
      }

      id = R.id.vsPostMonson;
      EditText vsPostMonson = ViewBindings.findChildViewById(rootView, id);
      if (vsPostMonson == null) {
        break missingId;
      }

      id = R.id.vsPreMonson;
      EditText vsPreMonson = ViewBindings.findChildViewById(rootView, id);
      if (vsPreMonson == null) {
        break missingId;
      }

      id = R.id.vsTabOtherDetail7thTotalScheme;
      EditText vsTabOtherDetail7thTotalScheme = ViewBindings.findChildViewById(rootView, id);
      if (vsTabOtherDetail7thTotalScheme == null) {
        break missingId;
      }

      id = R.id.vsTabOtherDetailTotalScheme;
      EditText vsTabOtherDetailTotalScheme = ViewBindings.findChildViewById(rootView, id);
      if (vsTabOtherDetailTotalScheme == null) {
        break missingId;
      }

      id = R.id.vsTabOtherDetails6thWaterBodies;
      EditText vsTabOtherDetails6thWaterBodies = ViewBindings.findChildViewById(rootView, id);
      if (vsTabOtherDetails6thWaterBodies == null) {
        break missingId;
      }

      id = R.id.vsTabOtherDetails7thGroundWaterScheme;
      EditText vsTabOtherDetails7thGroundWaterScheme = ViewBindings.findChildViewById(rootView, id);
      if (vsTabOtherDetails7thGroundWaterScheme == null) {
        break missingId;
      }

      id = R.id.vsTabOtherDetails7thSurfaceWaterScheme;
      EditText vsTabOtherDetails7thSurfaceWaterScheme = ViewBindings.findChildViewById(rootView,
          id);
      if (vsTabOtherDetails7thSurfaceWaterScheme == null) {
        break missingId;
      }

      id = R.id.vsTabOtherDetailsGroundWaterScheme;
      EditText vsTabOtherDetailsGroundWaterScheme = ViewBindings.findChildViewById(rootView, id);
      if (vsTabOtherDetailsGroundWaterScheme == null) {
        break missingId;
      }

      id = R.id.vsTabOtherDetailsLake;
      EditText vsTabOtherDetailsLake = ViewBindings.findChildViewById(rootView, id);
      if (vsTabOtherDetailsLake == null) {
        break missingId;
      }

      id = R.id.vsTabOtherDetailsPond;
      EditText vsTabOtherDetailsPond = ViewBindings.findChildViewById(rootView, id);
      if (vsTabOtherDetailsPond == null) {
        break missingId;
      }

      id = R.id.vsTabOtherDetailsReserviours;
      EditText vsTabOtherDetailsReserviours = ViewBindings.findChildViewById(rootView, id);
      if (vsTabOtherDetailsReserviours == null) {
        break missingId;
      }

      id = R.id.vsTabOtherDetailsSurfaceWaterScheme;
      EditText vsTabOtherDetailsSurfaceWaterScheme = ViewBindings.findChildViewById(rootView, id);
      if (vsTabOtherDetailsSurfaceWaterScheme == null) {
        break missingId;
      }

      id = R.id.vsTabOtherDetailsTank;
      EditText vsTabOtherDetailsTank = ViewBindings.findChildViewById(rootView, id);
      if (vsTabOtherDetailsTank == null) {
        break missingId;
      }

      id = R.id.vsTabOtherDetailsTotalWaterBodies;
      EditText vsTabOtherDetailsTotalWaterBodies = ViewBindings.findChildViewById(rootView, id);
      if (vsTabOtherDetailsTotalWaterBodies == null) {
        break missingId;
      }

      id = R.id.vsTabOtherDetailsWaterBodies;
      EditText vsTabOtherDetailsWaterBodies = ViewBindings.findChildViewById(rootView, id);
      if (vsTabOtherDetailsWaterBodies == null) {
        break missingId;
      }

      id = R.id.vsTabOtherDetailsWaterCnvScheme;
      EditText vsTabOtherDetailsWaterCnvScheme = ViewBindings.findChildViewById(rootView, id);
      if (vsTabOtherDetailsWaterCnvScheme == null) {
        break missingId;
      }

      // The Spinner is checked last, so its absence is reported only when all nineteen other views
      // were found.
      id = R.id.vsUserAssociationExists;
      Spinner vsUserAssociationExists = ViewBindings.findChildViewById(rootView, id);
      if (vsUserAssociationExists == null) {
        break missingId;
      }

      // The root cast runs only after every lookup succeeds. A missing view is thus always
      // reported before a root of the wrong type can throw ClassCastException.
      return new LayoutVsOtherDetailsBinding((LinearLayout) rootView, onClickVsOtherDetailsBack,
          onClickVsSave, txtAvgGroundWaterLevel, vsPostMonson, vsPreMonson,
          vsTabOtherDetail7thTotalScheme, vsTabOtherDetailTotalScheme,
          vsTabOtherDetails6thWaterBodies, vsTabOtherDetails7thGroundWaterScheme,
          vsTabOtherDetails7thSurfaceWaterScheme, vsTabOtherDetailsGroundWaterScheme,
          vsTabOtherDetailsLake, vsTabOtherDetailsPond, vsTabOtherDetailsReserviours,
          vsTabOtherDetailsSurfaceWaterScheme, vsTabOtherDetailsTank,
          vsTabOtherDetailsTotalWaterBodies, vsTabOtherDetailsWaterBodies,
          vsTabOtherDetailsWaterCnvScheme, vsUserAssociationExists);
    }
    // For example, if vsPreMonson and vsTabOtherDetailsLake are both absent, the search breaks at
    // vsPreMonson first. id equals R.id.vsPreMonson, and the message ends with its name as
    // getResourceName returns it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

