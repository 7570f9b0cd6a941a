/*
 * Maps the activity_ground_water_scheme_edit layout onto typed fields. These are a title, a
 * version text, a back image, a scroll view, eight tab TextViews, three LinearLayouts (layerTabA
 * to layerTabC), three plain Views and eight nested bindings for included sections. inflate builds
 * the tree and passes it to bind, which can also be called on an existing tree. bind resolves all
 * twenty-six children by ID in one fixed order, wrapping each included section in its own binding
 * type as soon as it is found. The object is constructed only when every lookup succeeds; the
 * first null aborts with a NullPointerException naming that ID.
 */
package in.gov.eldazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.gov.eldazo.R;

/**
 * Fields are final and the constructor is private, so every instance comes from bind with all
 * references non-null when built.
 */
public final class ActivityGroundWaterSchemeEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView applicationVersion;

  @NonNull
  public final TextView gwsTabBasicDetails;

  @NonNull
  public final TextView gwsTabCommand;

  @NonNull
  public final TextView gwsTabCostDetails;

  @NonNull
  public final TextView gwsTabIrrigationDetails;

  @NonNull
  public final TextView gwsTabPumpOperation;

  @NonNull
  public final TextView gwsTabSchemaDetails;

  @NonNull
  public final TextView gwsTabStatus;

  @NonNull
  public final TextView gwsTabWaterDistribution;

  /**
   * Holds the binding that bind built from the view with ID layar_gws_basic_details, not the view
   * itself; the seven layoutGws fields below work the same way for their sections.
   */
  @NonNull
  public final LayoutGwsBasicDetailsBinding layarGwsBasicDetails;

  @NonNull
  public final LinearLayout layerTabA;

  @NonNull
  public final LinearLayout layerTabB;

  @NonNull
  public final LinearLayout layerTabC;

  @NonNull
  public final LayoutGwsCommandBinding layoutGwsCommand;

  @NonNull
  public final LayoutGwsCostDetailsBinding layoutGwsCostDetails;

  @NonNull
  public final LayoutGwsIrrigationDetailsBinding layoutGwsIrrigationDetails;

  @NonNull
  public final LayoutGwsPumpOperationBinding layoutGwsPumpOperation;

  @NonNull
  public final LayoutGwsSchemeDetailsBinding layoutGwsSchemeDetails;

  @NonNull
  public final LayoutGwsStatusBinding layoutGwsStatus;

  @NonNull
  public final LayoutGwsWaterDistributionBinding layoutGwsWaterDistribution;

  @NonNull
  public final ScrollView mScrollView;

  @NonNull
  public final ImageView onClickBack;

  @NonNull
  public final TextView txtTitle;

  /**
   * viewA, viewB and viewC are typed as plain View, so bind accepts any view type at those IDs,
   * and callers get only View methods unless they cast.
   */
  @NonNull
  public final View viewA;

  @NonNull
  public final View viewB;

  @NonNull
  public final View viewC;

  /**
   * Arguments are stored as given, in the order used by the call at the end of bind; many share
   * the TextView type, so swapping two would still compile but wire fields to the wrong views.
   */
  private ActivityGroundWaterSchemeEditBinding(@NonNull LinearLayout rootView,
      @NonNull TextView applicationVersion, @NonNull TextView gwsTabBasicDetails,
      @NonNull TextView gwsTabCommand, @NonNull TextView gwsTabCostDetails,
      @NonNull TextView gwsTabIrrigationDetails, @NonNull TextView gwsTabPumpOperation,
      @NonNull TextView gwsTabSchemaDetails, @NonNull TextView gwsTabStatus,
      @NonNull TextView gwsTabWaterDistribution,
      @NonNull LayoutGwsBasicDetailsBinding layarGwsBasicDetails,
      @NonNull LinearLayout layerTabA, @NonNull LinearLayout layerTabB,
      @NonNull LinearLayout layerTabC, @NonNull LayoutGwsCommandBinding layoutGwsCommand,
      @NonNull LayoutGwsCostDetailsBinding layoutGwsCostDetails,
      @NonNull LayoutGwsIrrigationDetailsBinding layoutGwsIrrigationDetails,
      @NonNull LayoutGwsPumpOperationBinding layoutGwsPumpOperation,
      @NonNull LayoutGwsSchemeDetailsBinding layoutGwsSchemeDetails,
      @NonNull LayoutGwsStatusBinding layoutGwsStatus,
      @NonNull LayoutGwsWaterDistributionBinding layoutGwsWaterDistribution,
      @NonNull ScrollView mScrollView, @NonNull ImageView onClickBack,
      @NonNull TextView txtTitle, @NonNull View viewA, @NonNull View viewB,
      @NonNull View viewC) {
    this.rootView = rootView;
    this.applicationVersion = applicationVersion;
    this.gwsTabBasicDetails = gwsTabBasicDetails;
    this.gwsTabCommand = gwsTabCommand;
    this.gwsTabCostDetails = gwsTabCostDetails;
    this.gwsTabIrrigationDetails = gwsTabIrrigationDetails;
    this.gwsTabPumpOperation = gwsTabPumpOperation;
    this.gwsTabSchemaDetails = gwsTabSchemaDetails;
    this.gwsTabStatus = gwsTabStatus;
    this.gwsTabWaterDistribution = gwsTabWaterDistribution;
    this.layarGwsBasicDetails = layarGwsBasicDetails;
    this.layerTabA = layerTabA;
    this.layerTabB = layerTabB;
    this.layerTabC = layerTabC;
    this.layoutGwsCommand = layoutGwsCommand;
    this.layoutGwsCostDetails = layoutGwsCostDetails;
    this.layoutGwsIrrigationDetails = layoutGwsIrrigationDetails;
    this.layoutGwsPumpOperation = layoutGwsPumpOperation;
    this.layoutGwsSchemeDetails = layoutGwsSchemeDetails;
    this.layoutGwsStatus = layoutGwsStatus;
    this.layoutGwsWaterDistribution = layoutGwsWaterDistribution;
    this.mScrollView = mScrollView;
    this.onClickBack = onClickBack;
    this.txtTitle = txtTitle;
    this.viewA = viewA;
    this.viewB = viewB;
    this.viewC = viewC;
  }

  @NonNull
  public static ActivityGroundWaterSchemeEditBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout parameters unresolved against any parent and attaches
    // nothing.
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received and cast.
    return rootView;
  }

  @NonNull
  public static ActivityGroundWaterSchemeEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the next step does, so attachToParent true needs a
    // non-null parent or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_ground_water_scheme_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroundWaterSchemeEditBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // Lookups run top to bottom and id is set before each one, so a break leaves id at the failing
    // ID. For example, if layerTabB is absent, the first eleven lookups succeed, the twelfth
    // returns null, and the exception names layerTabB.
    missingId: {
      id = R.id.applicationVersion;
      TextView applicationVersion = ViewBindings.findChildViewById(rootView, id);
      if (applicationVersion == null) {
        break missingId;
      }

      id = R.id.gwsTabBasicDetails;
      TextView gwsTabBasicDetails = ViewBindings.findChildViewById(rootView, id);
      if (gwsTabBasicDetails == null) {
        break missingId;
      }

      id = R.id.gwsTabCommand;
      TextView gwsTabCommand = ViewBindings.findChildViewById(rootView, id);
      if (gwsTabCommand == null) {
        break missingId;
      }

      id = R.id.gwsTabCostDetails;
      TextView gwsTabCostDetails = ViewBindings.findChildViewById(rootView, id);
      if (gwsTabCostDetails == null) {
        break missingId;
      }

      id = R.id.gwsTabIrrigationDetails;
      TextView gwsTabIrrigationDetails = ViewBindings.findChildViewById(rootView, id);
      if (gwsTabIrrigationDetails == null) {
        break missingId;
      }

      id = R.id.gwsTabPumpOperation;
      TextView gwsTabPumpOperation = ViewBindings.findChildViewById(rootView, id);
      if (gwsTabPumpOperation == null) {
        break missingId;
      }

      id = R.id.gwsTabSchemaDetails;
      TextView gwsTabSchemaDetails = ViewBindings.findChildViewById(rootView, id);
      if (gwsTabSchemaDetails == null) {
        break missingId;
      }

      id = R.id.gwsTabStatus;
      TextView gwsTabStatus = ViewBindings.findChildViewById(rootView, id);
      if (gwsTabStatus == null) {
        break missingId;
      }

      id = R.id.gwsTabWaterDistribution;
      TextView gwsTabWaterDistribution = ViewBindings.findChildViewById(rootView, id);
      if (gwsTabWaterDistribution == null) {
        break missingId;
      }

      id = R.id.layar_gws_basic_details;
      // Only presence is checked here; the next line hands the view to
      // LayoutGwsBasicDetailsBinding.bind, and any exception that call throws propagates out of
      // this method uncaught.
      View layarGwsBasicDetails = ViewBindings.findChildViewById(rootView, id);
      if (layarGwsBasicDetails == null) {
        break missingId;
      }
      LayoutGwsBasicDetailsBinding binding_layarGwsBasicDetails = LayoutGwsBasicDetailsBinding.bind(layarGwsBasicDetails);

      id = R.id.layerTabA;
      LinearLayout layerTabA = ViewBindings.findChildViewById(rootView, id);
      if (layerTabA == null) {
        break missingId;
      }

      id = R.id.layerTabB;
      LinearLayout layerTabB = ViewBindings.findChildViewById(rootView, id);
      if (layerTabB == null) {
        break missingId;
      }

      id = R.id.layerTabC;
      LinearLayout layerTabC = ViewBindings.findChildViewById(rootView, id);
      if (layerTabC == null) {
        break missingId;
      }

      id = R.id.layout_gws_command;
      View layoutGwsCommand = ViewBindings.findChildViewById(rootView, id);
      if (layoutGwsCommand == null) {
        break missingId;
      }
      // Each included section follows the same find, check and bind steps. Nested bindings are
      // created as the scan proceeds, so a later failure, such as a missing viewC, throws away
      // bindings already built for all eight sections.
      LayoutGwsCommandBinding binding_layoutGwsCommand = LayoutGwsCommandBinding.bind(layoutGwsCommand);

      id = R.id.layout_gws_cost_details;
      View layoutGwsCostDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutGwsCostDetails == null) {
        break missingId;
      }
      LayoutGwsCostDetailsBinding binding_layoutGwsCostDetails = LayoutGwsCostDetailsBinding.bind(layoutGwsCostDetails);

      id = R.id.layout_gws_irrigation_details;
      View layoutGwsIrrigationDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutGwsIrrigationDetails == null) {
        break missingId;
      }
      LayoutGwsIrrigationDetailsBinding binding_layoutGwsIrrigationDetails = LayoutGwsIrrigationDetailsBinding.bind(layoutGwsIrrigationDetails);

      id = R.id.layout_gws_pump_operation;
      View layoutGwsPumpOperation = ViewBindings.findChildViewById(rootView, id);
      if (layoutGwsPumpOperation == null) {
        break missingId;
      }
      LayoutGwsPumpOperationBinding binding_layoutGwsPumpOperation = LayoutGwsPumpOperationBinding.bind(layoutGwsPumpOperation);

      id = R.id.layout_gws_scheme_details;
      View layoutGwsSchemeDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutGwsSchemeDetails == null) {
        break missingId;
      }
      LayoutGwsSchemeDetailsBinding binding_layoutGwsSchemeDetails = LayoutGwsSchemeDetailsBinding.bind(layoutGwsSchemeDetails);

      id = R.id.layout_gws_status;
      View layoutGwsStatus = ViewBindings.findChildViewById(rootView, id);
      if (layoutGwsStatus == null) {
        break missingId;
      }
      LayoutGwsStatusBinding binding_layoutGwsStatus = LayoutGwsStatusBinding.bind(layoutGwsStatus);

      id = R.id.layout_gws_water_distribution;
      View layoutGwsWaterDistribution = ViewBindings.findChildViewById(rootView, id);
      if (layoutGwsWaterDistribution == null) {
        break missingId;
      }
      LayoutGwsWaterDistributionBinding binding_layoutGwsWaterDistribution = LayoutGwsWaterDistributionBinding.bind(layoutGwsWaterDistribution);

      // findChildViewById is generic and returns whatever view carries this ID, so a view of
      // another type here would throw ClassCastException at this assignment rather than reach the
      // null check.
      id = R.id.mScrollView;
      ScrollView mScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mScrollView == null) {
        break missingId;
      }

      id = R.id.on_click_back;
      ImageView onClickBack = ViewBindings.findChildViewById(rootView, id);
      if (onClickBack == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Any view type passes this check, since the target type is View.
      id = R.id.viewA;
      View viewA = ViewBindings.findChildViewById(rootView, id);
      if (viewA == null) {
        break missingId;
      }

      id = R.id.viewB;
      View viewB = ViewBindings.findChildViewById(rootView, id);
      if (viewB == null) {
        break missingId;
      }

      id = R.id.viewC;
      View viewC = ViewBindings.findChildViewById(rootView, id);
      if (viewC == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout. Argument order must match the constructor's
      // parameters, and each included section is passed as its binding rather than its view.
      return new ActivityGroundWaterSchemeEditBinding((LinearLayout) rootView, applicationVersion,
          gwsTabBasicDetails, gwsTabCommand, gwsTabCostDetails, gwsTabIrrigationDetails,
          gwsTabPumpOperation, gwsTabSchemaDetails, gwsTabStatus, gwsTabWaterDistribution,
          binding_layarGwsBasicDetails, layerTabA, layerTabB, layerTabC, binding_layoutGwsCommand,
          binding_layoutGwsCostDetails, binding_layoutGwsIrrigationDetails,
          binding_layoutGwsPumpOperation, binding_layoutGwsSchemeDetails, binding_layoutGwsStatus,
          binding_layoutGwsWaterDistribution, mScrollView, onClickBack, txtTitle, viewA, viewB,
          viewC);
    }
    // The resource name has the form package:id/entry, so the layerTabB case traced above yields a
    // message ending in id/layerTabB.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
