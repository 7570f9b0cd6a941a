/*
 * Holds direct references to the views of the activity_gws layout so callers can reach them
 * without their own lookups. Either inflate overload builds the view tree and hands it to bind.
 * bind finds each required child by ID and wraps each included section in its own binding through
 * that binding's bind. Only when every lookup succeeds does it call the private constructor,
 * casting the root to LinearLayout. If a required view is absent, bind stops at the first one and
 * throws a NullPointerException naming its resource. All fields are final and set once, so a
 * binding belongs to one tree and must be rebuilt if that tree is replaced.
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

public final class ActivityGwsBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; it is the same view passed to bind, cast to
   * LinearLayout.
   */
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
   * A binding over an included section rather than a raw view; the section's own views are reached
   * through this nested binding's fields.
   */
  @NonNull
  public final LayoutGwsBasicDetailsBinding layarGwsBasicDetails;

  /**
   * The three tab containers and viewA to viewC are stored like any other required view; this
   * class only holds them and does not switch tabs or toggle visibility.
   */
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

  @NonNull
  public final View viewA;

  @NonNull
  public final View viewB;

  @NonNull
  public final View viewC;

  /**
   * Private so instances come only from bind, which has already proved every argument non-null; it
   * stores references and does no lookups of its own.
   */
  private ActivityGwsBinding(@NonNull LinearLayout rootView, @NonNull TextView applicationVersion,
      @NonNull TextView gwsTabBasicDetails, @NonNull TextView gwsTabCommand,
      @NonNull TextView gwsTabCostDetails, @NonNull TextView gwsTabIrrigationDetails,
      @NonNull TextView gwsTabPumpOperation, @NonNull TextView gwsTabSchemaDetails,
      @NonNull TextView gwsTabStatus, @NonNull TextView gwsTabWaterDistribution,
      @NonNull LayoutGwsBasicDetailsBinding layarGwsBasicDetails, @NonNull LinearLayout layerTabA,
      @NonNull LinearLayout layerTabB, @NonNull LinearLayout layerTabC,
      @NonNull LayoutGwsCommandBinding layoutGwsCommand,
      @NonNull LayoutGwsCostDetailsBinding layoutGwsCostDetails,
      @NonNull LayoutGwsIrrigationDetailsBinding layoutGwsIrrigationDetails,
      @NonNull LayoutGwsPumpOperationBinding layoutGwsPumpOperation,
      @NonNull LayoutGwsSchemeDetailsBinding layoutGwsSchemeDetails,
      @NonNull LayoutGwsStatusBinding layoutGwsStatus,
      @NonNull LayoutGwsWaterDistributionBinding layoutGwsWaterDistribution,
      @NonNull ScrollView mScrollView, @NonNull ImageView onClickBack, @NonNull TextView txtTitle,
      @NonNull View viewA, @NonNull View viewB, @NonNull View viewC) {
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

  /**
   * Returns the LinearLayout that bind received, which is the top of the bound tree.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root's XML layout params are not resolved
   * against any parent.
   */
  @NonNull
  public static ActivityGwsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGwsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and adds the view afterwards; a non-null parent
    // still supplies layout params during inflation.
    View root = inflater.inflate(R.layout.activity_gws, parent, false);
    // If attachToParent is true while parent is null, parent.addView throws NullPointerException,
    // so callers must pass a parent in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so the lookups see the same inflated tree either way.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the required IDs, but on success casts it to
   * LinearLayout, so a root of another type fails with ClassCastException instead of the
   * missing-view error.
   */
  @NonNull
  public static ActivityGwsBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so that on a break it still holds the ID that failed; for
      // example, if gwsTabCommand is absent, id equals R.id.gwsTabCommand when control reaches the
      // throw.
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

      // An included section is found as a plain View and wrapped only after its null check, so a
      // nested binding is never built for an absent section.
      id = R.id.layar_gws_basic_details;
      View layarGwsBasicDetails = ViewBindings.findChildViewById(rootView, id);
      if (layarGwsBasicDetails == null) {
        break missingId;
      }
      // The nested bind runs in the middle of this lookup sequence, so any failure inside it
      // surfaces before the later IDs here are checked.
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

      // Reached only when all lookups succeeded. The argument order must match the constructor's
      // parameter order, because many arguments share the TextView type and a swap would still
      // compile.
      return new ActivityGwsBinding((LinearLayout) rootView, applicationVersion, gwsTabBasicDetails,
          gwsTabCommand, gwsTabCostDetails, gwsTabIrrigationDetails, gwsTabPumpOperation,
          gwsTabSchemaDetails, gwsTabStatus, gwsTabWaterDistribution, binding_layarGwsBasicDetails,
          layerTabA, layerTabB, layerTabC, binding_layoutGwsCommand, binding_layoutGwsCostDetails,
          binding_layoutGwsIrrigationDetails, binding_layoutGwsPumpOperation,
          binding_layoutGwsSchemeDetails, binding_layoutGwsStatus,
          binding_layoutGwsWaterDistribution, mScrollView, onClickBack, txtTitle, viewA, viewB,
          viewC);
    }
    // getResourceName turns the integer ID into a package:type/name string for the message, and
    // throws Resources.NotFoundException if the ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means bind and both inflate overloads either return a
    // fully populated binding or fail.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
