/*
 * Gives typed access to the scheme details form: seven text fields, three Spinners, five labels,
 * back and next buttons, and the root layout. Each inflate overload builds the view tree and
 * passes its root to bind. bind makes fourteen lookups, then takes the root as linearLayout3, then
 * makes three more lookups. It stops at the first ID it cannot find, and the exception names that
 * ID's resource. The binding only holds references to views in the inflated tree and does not set
 * text, adapters or listeners.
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
 * Holds direct references to the views of layout_gws_scheme_details, the scheme details tab of the
 * ground water scheme screens. Once bind returns, every field is non-null.
 */
public final class LayoutGwsSchemeDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Five labels here are typed as AppCompatTextView: this one, cdpethBoreText,
   * distanceAnyNearestDug, duggWellTubeTxt and totalOwnershipTxt. A view found under any of these
   * IDs must be of that class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView bDiamterForDugWell;

  @NonNull
  public final AppCompatTextView cdpethBoreText;

  @NonNull
  public final AppCompatTextView distanceAnyNearestDug;

  @NonNull
  public final AppCompatTextView duggWellTubeTxt;

  @NonNull
  public final EditText gwsDepthOfBore;

  @NonNull
  public final EditText gwsDepthOfDugwellTubewell;

  @NonNull
  public final EditText gwsDiameterOfDugwellTubewell;

  @NonNull
  public final EditText gwsDistanceFormNearestDugwellTubewell;

  /**
   * One of three Spinners, with gwsSocialStatusOfOwner and gwsYearOfCommission. bind only checks
   * that each exists, so their entries and selection must be set elsewhere before they are read.
   */
  @NonNull
  public final Spinner gwsGenderOfOwner;

  @NonNull
  public final EditText gwsKhataKhesraPlot;

  @NonNull
  public final EditText gwsLocationLandmark;

  @NonNull
  public final Spinner gwsSocialStatusOfOwner;

  @NonNull
  public final EditText gwsTotalOwnershipHolding;

  @NonNull
  public final Spinner gwsYearOfCommission;

  /**
   * Not looked up by ID: bind assigns the cast root here, so this field and getRoot refer to the
   * same view.
   */
  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final AppCompatButton onClickGwsSchemeDetialsBack;

  @NonNull
  public final AppCompatButton onClickGwsSchemeDetialsNext;

  @NonNull
  public final AppCompatTextView totalOwnershipTxt;

  /**
   * Private and called only from bind after all seventeen lookups have succeeded. Many parameters
   * are same-typed EditTexts or text views, so arguments swapped at the call site would compile
   * and silently bind the wrong fields. Keep the argument list in step with this signature.
   */
  private LayoutGwsSchemeDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView bDiamterForDugWell, @NonNull AppCompatTextView cdpethBoreText,
      @NonNull AppCompatTextView distanceAnyNearestDug, @NonNull AppCompatTextView duggWellTubeTxt,
      @NonNull EditText gwsDepthOfBore, @NonNull EditText gwsDepthOfDugwellTubewell,
      @NonNull EditText gwsDiameterOfDugwellTubewell,
      @NonNull EditText gwsDistanceFormNearestDugwellTubewell, @NonNull Spinner gwsGenderOfOwner,
      @NonNull EditText gwsKhataKhesraPlot, @NonNull EditText gwsLocationLandmark,
      @NonNull Spinner gwsSocialStatusOfOwner, @NonNull EditText gwsTotalOwnershipHolding,
      @NonNull Spinner gwsYearOfCommission, @NonNull LinearLayout linearLayout3,
      @NonNull AppCompatButton onClickGwsSchemeDetialsBack,
      @NonNull AppCompatButton onClickGwsSchemeDetialsNext,
      @NonNull AppCompatTextView totalOwnershipTxt) {
    this.rootView = rootView;
    this.bDiamterForDugWell = bDiamterForDugWell;
    this.cdpethBoreText = cdpethBoreText;
    this.distanceAnyNearestDug = distanceAnyNearestDug;
    this.duggWellTubeTxt = duggWellTubeTxt;
    this.gwsDepthOfBore = gwsDepthOfBore;
    this.gwsDepthOfDugwellTubewell = gwsDepthOfDugwellTubewell;
    this.gwsDiameterOfDugwellTubewell = gwsDiameterOfDugwellTubewell;
    this.gwsDistanceFormNearestDugwellTubewell = gwsDistanceFormNearestDugwellTubewell;
    this.gwsGenderOfOwner = gwsGenderOfOwner;
    this.gwsKhataKhesraPlot = gwsKhataKhesraPlot;
    this.gwsLocationLandmark = gwsLocationLandmark;
    this.gwsSocialStatusOfOwner = gwsSocialStatusOfOwner;
    this.gwsTotalOwnershipHolding = gwsTotalOwnershipHolding;
    this.gwsYearOfCommission = gwsYearOfCommission;
    this.linearLayout3 = linearLayout3;
    this.onClickGwsSchemeDetialsBack = onClickGwsSchemeDetialsBack;
    this.onClickGwsSchemeDetialsNext = onClickGwsSchemeDetialsNext;
    this.totalOwnershipTxt = totalOwnershipTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGwsSchemeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGwsSchemeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed to the inflater as false, so the result is the layout's own root,
    // not the parent. bind needs that root for its lookups and the cast. The parent still supplies
    // layout parameters.
    View root = inflater.inflate(R.layout.layout_gws_scheme_details, parent, false);
    // Attaching by hand requires a non-null parent; with a null parent and true, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGwsSchemeDetailsBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search and left unchanged by a break, so the code after this
    // block knows which view was missing. The order of the steps decides which ID is reported when
    // several are absent. For example, if gws_gender_of_owner and gws_year_of_commission are both
    // missing, only the gender Spinner's ID is named.
    missingId: {
      id = R.id.b_diamter_for_dug_well;
      AppCompatTextView bDiamterForDugWell = ViewBindings.findChildViewById(rootView, id);
      if (bDiamterForDugWell == null) {
        break missingId;
      }

      id = R.id.cdpeth_bore_text;
      AppCompatTextView cdpethBoreText = ViewBindings.findChildViewById(rootView, id);
      if (cdpethBoreText == null) {
        break missingId;
      }

      id = R.id.distance_any_nearest_dug;
      AppCompatTextView distanceAnyNearestDug = ViewBindings.findChildViewById(rootView, id);
      if (distanceAnyNearestDug == null) {
        break missingId;
      }

      id = R.id.dugg_well_tube_txt;
      AppCompatTextView duggWellTubeTxt = ViewBindings.findChildViewById(rootView, id);
      if (duggWellTubeTxt == null) {
        break missingId;
      }

      id = R.id.gws_depth_of_bore;
      EditText gwsDepthOfBore = ViewBindings.findChildViewById(rootView, id);
      if (gwsDepthOfBore == null) {
        break missingId;
      }

      id = R.id.gws_depth_of_dugwell_tubewell;
      EditText gwsDepthOfDugwellTubewell = ViewBindings.findChildViewById(rootView, id);
      if (gwsDepthOfDugwellTubewell == null) {
        break missingId;
      }

      id = R.id.gws_diameter_of_dugwell_tubewell;
      EditText gwsDiameterOfDugwellTubewell = ViewBindings.findChildViewById(rootView, id);
      if (gwsDiameterOfDugwellTubewell == null) {
        break missingId;
      }

      id = R.id.gws_distance_form_nearest_dugwell_tubewell;
      EditText gwsDistanceFormNearestDugwellTubewell = ViewBindings.findChildViewById(rootView, id);
      if (gwsDistanceFormNearestDugwellTubewell == null) {
        break missingId;
      }

      id = R.id.gws_gender_of_owner;
      Spinner gwsGenderOfOwner = ViewBindings.findChildViewById(rootView, id);
      if (gwsGenderOfOwner == null) {
        break missingId;
      }

      id = R.id.gws_khata_khesra_plot;
      EditText gwsKhataKhesraPlot = ViewBindings.findChildViewById(rootView, id);
      if (gwsKhataKhesraPlot == null) {
        break missingId;
      }

      id = R.id.gws_location_landmark;
      EditText gwsLocationLandmark = ViewBindings.findChildViewById(rootView, id);
      if (gwsLocationLandmark == null) {
        break missingId;
      }

      id = R.id.gws_social_status_of_owner;
      Spinner gwsSocialStatusOfOwner = ViewBindings.findChildViewById(rootView, id);
      if (gwsSocialStatusOfOwner == null) {
        break missingId;
      }

      id = R.id.gws_total_ownership_holding;
      EditText gwsTotalOwnershipHolding = ViewBindings.findChildViewById(rootView, id);
      if (gwsTotalOwnershipHolding == null) {
        break missingId;
      }

      id = R.id.gws_year_of_commission;
      Spinner gwsYearOfCommission = ViewBindings.findChildViewById(rootView, id);
      if (gwsYearOfCommission == null) {
        break missingId;
      }

      // The root is cast only after the first fourteen lookups succeed. A missing view among them
      // is reported first; a root of the wrong type then fails here with ClassCastException,
      // before the buttons are searched.
      LinearLayout linearLayout3 = (LinearLayout) rootView;

      id = R.id.onClickGwsSchemeDetialsBack;
      AppCompatButton onClickGwsSchemeDetialsBack = ViewBindings.findChildViewById(rootView, id);
      if (onClickGwsSchemeDetialsBack == null) {
        break missingId;
      }

      id = R.id.onClickGwsSchemeDetialsNext;
      AppCompatButton onClickGwsSchemeDetialsNext = ViewBindings.findChildViewById(rootView, id);
      if (onClickGwsSchemeDetialsNext == null) {
        break missingId;
      }

      // Checked last, so a missing label with this ID is reported only when every other view was
      // found.
      id = R.id.total_ownership_txt;
      AppCompatTextView totalOwnershipTxt = ViewBindings.findChildViewById(rootView, id);
      if (totalOwnershipTxt == null) {
        break missingId;
      }

      return new LayoutGwsSchemeDetailsBinding((LinearLayout) rootView, bDiamterForDugWell,
          cdpethBoreText, distanceAnyNearestDug, duggWellTubeTxt, gwsDepthOfBore,
          gwsDepthOfDugwellTubewell, gwsDiameterOfDugwellTubewell,
          gwsDistanceFormNearestDugwellTubewell, gwsGenderOfOwner, gwsKhataKhesraPlot,
          gwsLocationLandmark, gwsSocialStatusOfOwner, gwsTotalOwnershipHolding, gwsYearOfCommission,
          linearLayout3, onClickGwsSchemeDetialsBack, onClickGwsSchemeDetialsNext,
          totalOwnershipTxt);
    }
    // Reached only through a break out of the labeled block. For example, if only
    // gws_depth_of_bore is absent, id equals R.id.gws_depth_of_bore. The exception ends with that
    // ID's full name in the package:type/entry form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

