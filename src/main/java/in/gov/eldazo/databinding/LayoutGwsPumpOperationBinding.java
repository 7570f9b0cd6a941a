/*
 * Gives typed access to the pump operation form: eight text fields, back and next buttons, and the
 * root layout. Each inflate overload builds the view tree and passes its root to bind. bind checks
 * the required IDs in a fixed order, stops at the first one it cannot find under the root, and
 * turns that ID into a resource name for the exception. The binding keeps references to views
 * inside that tree.
 */
package in.gov.eldazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.gov.eldazo.R;

/**
 * Holds direct references to the views of layout_gws_pump_operation, the pump operation tab of the
 * ground water scheme screens. Once bind returns, every field is non-null.
 */
public final class LayoutGwsPumpOperationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText gwsAvgHrsPumpingKharifSeason;

  @NonNull
  public final EditText gwsAvgHrsPumpingOtherSeason;

  @NonNull
  public final EditText gwsAvgHrsPumpingParennialCrop;

  @NonNull
  public final EditText gwsAvgHrsPumpingRabiSeason;

  @NonNull
  public final EditText gwsDuringKharifSeason;

  @NonNull
  public final EditText gwsDuringOther;

  @NonNull
  public final EditText gwsDuringRabiSeason;

  @NonNull
  public final EditText gwsParennialCrop;

  /**
   * Not found by ID: bind assigns the root itself here, so this field and getRoot return the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout linearLayout9;

  @NonNull
  public final AppCompatButton onClickGwsPumpOperationBack;

  @NonNull
  public final AppCompatButton onClickGwsPumpOperationNext;

  /**
   * Private and called only from bind once every lookup has succeeded. Several parameters share a
   * type, so arguments swapped at the call site would still compile but bind the wrong views. Keep
   * the call and the parameter list in the same order.
   */
  private LayoutGwsPumpOperationBinding(@NonNull LinearLayout rootView,
      @NonNull EditText gwsAvgHrsPumpingKharifSeason, @NonNull EditText gwsAvgHrsPumpingOtherSeason,
      @NonNull EditText gwsAvgHrsPumpingParennialCrop, @NonNull EditText gwsAvgHrsPumpingRabiSeason,
      @NonNull EditText gwsDuringKharifSeason, @NonNull EditText gwsDuringOther,
      @NonNull EditText gwsDuringRabiSeason, @NonNull EditText gwsParennialCrop,
      @NonNull LinearLayout linearLayout9, @NonNull AppCompatButton onClickGwsPumpOperationBack,
      @NonNull AppCompatButton onClickGwsPumpOperationNext) {
    this.rootView = rootView;
    this.gwsAvgHrsPumpingKharifSeason = gwsAvgHrsPumpingKharifSeason;
    this.gwsAvgHrsPumpingOtherSeason = gwsAvgHrsPumpingOtherSeason;
    this.gwsAvgHrsPumpingParennialCrop = gwsAvgHrsPumpingParennialCrop;
    this.gwsAvgHrsPumpingRabiSeason = gwsAvgHrsPumpingRabiSeason;
    this.gwsDuringKharifSeason = gwsDuringKharifSeason;
    this.gwsDuringOther = gwsDuringOther;
    this.gwsDuringRabiSeason = gwsDuringRabiSeason;
    this.gwsParennialCrop = gwsParennialCrop;
    this.linearLayout9 = linearLayout9;
    this.onClickGwsPumpOperationBack = onClickGwsPumpOperationBack;
    this.onClickGwsPumpOperationNext = onClickGwsPumpOperationNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGwsPumpOperationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGwsPumpOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed to the inflater as false, so the returned view is the layout
    // root that bind expects rather than the parent. The parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.layout_gws_pump_operation, parent, false);
    // A true value requires a non-null parent; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGwsPumpOperationBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID in id before searching, so when a lookup breaks out, id still names
    // the missing view. The search looks below rootView. If a view with that ID has an unrelated
    // class, the typed assignment throws ClassCastException instead of the missing-view error.
    missingId: {
      id = R.id.gwsAvgHrsPumpingKharifSeason;
      EditText gwsAvgHrsPumpingKharifSeason = ViewBindings.findChildViewById(rootView, id);
      if (gwsAvgHrsPumpingKharifSeason == null) {
        break missingId;
      }

      id = R.id.gwsAvgHrsPumpingOtherSeason;
      EditText gwsAvgHrsPumpingOtherSeason = ViewBindings.findChildViewById(rootView, id);
      if (gwsAvgHrsPumpingOtherSeason == null) {
        break missingId;
      }

      id = R.id.gwsAvgHrsPumpingParennialCrop;
      EditText gwsAvgHrsPumpingParennialCrop = ViewBindings.findChildViewById(rootView, id);
      if (gwsAvgHrsPumpingParennialCrop == null) {
        break missingId;
      }

      id = R.id.gwsAvgHrsPumpingRabiSeason;
      EditText gwsAvgHrsPumpingRabiSeason = ViewBindings.findChildViewById(rootView, id);
      if (gwsAvgHrsPumpingRabiSeason == null) {
        break missingId;
      }

      id = R.id.gwsDuringKharifSeason;
      EditText gwsDuringKharifSeason = ViewBindings.findChildViewById(rootView, id);
      if (gwsDuringKharifSeason == null) {
        break missingId;
      }

      id = R.id.gwsDuringOther;
      EditText gwsDuringOther = ViewBindings.findChildViewById(rootView, id);
      if (gwsDuringOther == null) {
        break missingId;
      }

      id = R.id.gwsDuringRabiSeason;
      EditText gwsDuringRabiSeason = ViewBindings.findChildViewById(rootView, id);
      if (gwsDuringRabiSeason == null) {
        break missingId;
      }

      id = R.id.gwsParennialCrop;
      EditText gwsParennialCrop = ViewBindings.findChildViewById(rootView, id);
      if (gwsParennialCrop == null) {
        break missingId;
      }

      // This cast runs after the eight text field lookups. As a result, a missing text field is
      // reported before a root of the wrong type can fail here.
      LinearLayout linearLayout9 = (LinearLayout) rootView;

      id = R.id.onClickGwsPumpOperationBack;
      AppCompatButton onClickGwsPumpOperationBack = ViewBindings.findChildViewById(rootView, id);
      if (onClickGwsPumpOperationBack == null) {
        break missingId;
      }

      id = R.id.onClickGwsPumpOperationNext;
      AppCompatButton onClickGwsPumpOperationNext = ViewBindings.findChildViewById(rootView, id);
      if (onClickGwsPumpOperationNext == null) {
        break missingId;
      }

      return new LayoutGwsPumpOperationBinding((LinearLayout) rootView, gwsAvgHrsPumpingKharifSeason,
          gwsAvgHrsPumpingOtherSeason, gwsAvgHrsPumpingParennialCrop, gwsAvgHrsPumpingRabiSeason,
          gwsDuringKharifSeason, gwsDuringOther, gwsDuringRabiSeason, gwsParennialCrop,
          linearLayout9, onClickGwsPumpOperationBack, onClickGwsPumpOperationNext);
    }
    // Reached only through a break. For example, if both buttons are absent, the back button is
    // checked first, so id is R.id.onClickGwsPumpOperationBack. The message ends with the name
    // getResourceName returns for it, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

