/*
 * Binds the views of the layout_gws_status layout to typed public fields, so callers reach its
 * spinners, text field, row layouts and two buttons without their own lookups. Either inflate
 * overload builds the view tree and hands its root to bind. bind looks up each required child by
 * id in a fixed order and builds an instance only when every one is found. The root view also
 * serves as lLayoutStatus, so that field and getRoot return the same LinearLayout. Instances hold
 * no other state, and the private constructor leaves bind as the only way to create one.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.gov.eldazo.R;

public final class LayoutGwsStatusBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind casts the same view for lLayoutStatus, so both fields refer to
   * one object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Spinner gwsCurrentStatusOfScheme;

  @NonNull
  public final LinearLayout gwsLayerNotInUseYear;

  @NonNull
  public final LinearLayout gwsLayerReasonOfPermanently;

  @NonNull
  public final LinearLayout gwsLayerReasonOfTemprory;

  @NonNull
  public final EditText gwsNoofyrsNotinuse;

  @NonNull
  public final Spinner gwsReasonForPermannently;

  @NonNull
  public final Spinner gwsReasonForTemprorarly;

  @NonNull
  public final LinearLayout lLayoutStatus;

  @NonNull
  public final AppCompatButton onClickGwsStatusBack;

  @NonNull
  public final AppCompatButton onClickGwsStatusNext;

  /**
   * Private, so every instance comes from bind, which passes only views its lookups actually found
   * under the root.
   */
  private LayoutGwsStatusBinding(@NonNull LinearLayout rootView,
      @NonNull Spinner gwsCurrentStatusOfScheme, @NonNull LinearLayout gwsLayerNotInUseYear,
      @NonNull LinearLayout gwsLayerReasonOfPermanently,
      @NonNull LinearLayout gwsLayerReasonOfTemprory, @NonNull EditText gwsNoofyrsNotinuse,
      @NonNull Spinner gwsReasonForPermannently, @NonNull Spinner gwsReasonForTemprorarly,
      @NonNull LinearLayout lLayoutStatus, @NonNull AppCompatButton onClickGwsStatusBack,
      @NonNull AppCompatButton onClickGwsStatusNext) {
    this.rootView = rootView;
    this.gwsCurrentStatusOfScheme = gwsCurrentStatusOfScheme;
    this.gwsLayerNotInUseYear = gwsLayerNotInUseYear;
    this.gwsLayerReasonOfPermanently = gwsLayerReasonOfPermanently;
    this.gwsLayerReasonOfTemprory = gwsLayerReasonOfTemprory;
    this.gwsNoofyrsNotinuse = gwsNoofyrsNotinuse;
    this.gwsReasonForPermannently = gwsReasonForPermannently;
    this.gwsReasonForTemprorarly = gwsReasonForTemprorarly;
    this.lLayoutStatus = lLayoutStatus;
    this.onClickGwsStatusBack = onClickGwsStatusBack;
    this.onClickGwsStatusNext = onClickGwsStatusNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGwsStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGwsStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params suit that container; attaching is left
    // to addView below. If attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_gws_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so when a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static LayoutGwsStatusBinding bind(@NonNull View rootView) {
    // The id of the last looked-up view is kept so a missing one can be reported.
    int id;
    // A lookup that returns null leaves this block at once, with id still holding the id that
    // failed. The order of lookups therefore decides which id is reported when several are absent:
    // if gws_reason_for_permannently and onClickGwsStatusNext are both missing, only
    // gws_reason_for_permannently is named, because it is checked first.
    missingId: {
      id = R.id.gws_current_status_of_scheme;
      Spinner gwsCurrentStatusOfScheme = ViewBindings.findChildViewById(rootView, id);
      if (gwsCurrentStatusOfScheme == null) {
        break missingId;
      }

      id = R.id.gwsLayerNotInUseYear;
      LinearLayout gwsLayerNotInUseYear = ViewBindings.findChildViewById(rootView, id);
      if (gwsLayerNotInUseYear == null) {
        break missingId;
      }

      id = R.id.gwsLayerReasonOfPermanently;
      LinearLayout gwsLayerReasonOfPermanently = ViewBindings.findChildViewById(rootView, id);
      if (gwsLayerReasonOfPermanently == null) {
        break missingId;
      }

      id = R.id.gwsLayerReasonOfTemprory;
      LinearLayout gwsLayerReasonOfTemprory = ViewBindings.findChildViewById(rootView, id);
      if (gwsLayerReasonOfTemprory == null) {
        break missingId;
      }

      id = R.id.gws_noofyrs_notinuse;
      EditText gwsNoofyrsNotinuse = ViewBindings.findChildViewById(rootView, id);
      if (gwsNoofyrsNotinuse == null) {
        break missingId;
      }

      id = R.id.gws_reason_for_permannently;
      Spinner gwsReasonForPermannently = ViewBindings.findChildViewById(rootView, id);
      if (gwsReasonForPermannently == null) {
        break missingId;
      }

      id = R.id.gws_reason_for_temprorarly;
      Spinner gwsReasonForTemprorarly = ViewBindings.findChildViewById(rootView, id);
      if (gwsReasonForTemprorarly == null) {
        break missingId;
      }

      // Not looked up: the root itself is cast, so a root that is not a LinearLayout fails here
      // with ClassCastException before the two buttons are checked.
      LinearLayout lLayoutStatus = (LinearLayout) rootView;

      id = R.id.onClickGwsStatusBack;
      AppCompatButton onClickGwsStatusBack = ViewBindings.findChildViewById(rootView, id);
      if (onClickGwsStatusBack == null) {
        break missingId;
      }

      id = R.id.onClickGwsStatusNext;
      AppCompatButton onClickGwsStatusNext = ViewBindings.findChildViewById(rootView, id);
      if (onClickGwsStatusNext == null) {
        break missingId;
      }

      // Reached only after all nine lookups have found their view.
      return new LayoutGwsStatusBinding((LinearLayout) rootView, gwsCurrentStatusOfScheme,
          gwsLayerNotInUseYear, gwsLayerReasonOfPermanently, gwsLayerReasonOfTemprory,
          gwsNoofyrsNotinuse, gwsReasonForPermannently, gwsReasonForTemprorarly, lLayoutStatus,
          onClickGwsStatusBack, onClickGwsStatusNext);
    }
    // Turns the numeric id left by the failed lookup into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
