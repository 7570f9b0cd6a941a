/*
 * Binds the views of the activity_surface_water_scheme_edit layout to typed, final fields so
 * callers can reach each view without repeated lookups. Callers get an instance through inflate,
 * which inflates the layout and passes its root to bind, or by calling bind on a root that already
 * exists. bind looks up every required child by id in a fixed order, wraps each included
 * sub-layout in its own binding class, and passes the results to the private constructor. If any
 * required view is absent, bind throws instead of returning a partial binding, so every field of a
 * returned instance is set.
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
 * Implements ViewBinding, so getRoot exposes the outer view; every other public field points at a
 * view found under that root at bind time and never changes afterwards.
 */
public final class ActivitySurfaceWaterSchemeEditBinding implements ViewBinding {
  /**
   * The layout's outermost view. bind casts its argument to LinearLayout when it builds the
   * instance, so binding a root of any other type fails with a ClassCastException after all the
   * lookups have succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView applicationVersion;

  /**
   * Holds a nested binding object rather than a View; the included view itself is reached through
   * that binding's getRoot.
   */
  @NonNull
  public final LayoutSwsBasicDetailsBinding layarSwsBasicDetails;

  /**
   * layerTabA, layerTabB and layerTabC are looked up as LinearLayout, so the views with these ids
   * in the layout must be LinearLayouts or the assignment in bind fails.
   */
  @NonNull
  public final LinearLayout layerTabA;

  @NonNull
  public final LinearLayout layerTabB;

  @NonNull
  public final LinearLayout layerTabC;

  @NonNull
  public final LayoutSwsCommandBinding layoutSwsCommand;

  @NonNull
  public final LayoutSwsCostDetailsBinding layoutSwsCostDetails;

  @NonNull
  public final LayoutSwsIrrigationDetailsBinding layoutSwsIrrigationDetails;

  @NonNull
  public final LayoutSwsPumpOperationBinding layoutSwsPumpOperation;

  @NonNull
  public final LayoutSwsSchemeDetailsBinding layoutSwsSchemeDetails;

  @NonNull
  public final LayoutSwsStatusBinding layoutSwsStatus;

  @NonNull
  public final LayoutSwsWaterDistributionBinding layoutSwsWaterDistribution;

  /**
   * Typed as ScrollView, so scrolling calls can be made on it directly without a cast.
   */
  @NonNull
  public final ScrollView mScrollView;

  @NonNull
  public final ImageView onClickBack;

  @NonNull
  public final TextView swsTabBasicDetails;

  @NonNull
  public final TextView swsTabCommand;

  @NonNull
  public final TextView swsTabCostDetails;

  @NonNull
  public final TextView swsTabIrrigationDetails;

  @NonNull
  public final TextView swsTabPumpOperation;

  @NonNull
  public final TextView swsTabSchemaDetails;

  @NonNull
  public final TextView swsTabStatus;

  @NonNull
  public final TextView swsTabWaterDistribution;

  @NonNull
  public final TextView txtTitle;

  /**
   * viewA, viewB and viewC are bound as plain View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View viewA;

  @NonNull
  public final View viewB;

  @NonNull
  public final View viewC;

  private ActivitySurfaceWaterSchemeEditBinding(@NonNull LinearLayout rootView,
      @NonNull TextView applicationVersion,
      @NonNull LayoutSwsBasicDetailsBinding layarSwsBasicDetails,
      @NonNull LinearLayout layerTabA, @NonNull LinearLayout layerTabB,
      @NonNull LinearLayout layerTabC, @NonNull LayoutSwsCommandBinding layoutSwsCommand,
      @NonNull LayoutSwsCostDetailsBinding layoutSwsCostDetails,
      @NonNull LayoutSwsIrrigationDetailsBinding layoutSwsIrrigationDetails,
      @NonNull LayoutSwsPumpOperationBinding layoutSwsPumpOperation,
      @NonNull LayoutSwsSchemeDetailsBinding layoutSwsSchemeDetails,
      @NonNull LayoutSwsStatusBinding layoutSwsStatus,
      @NonNull LayoutSwsWaterDistributionBinding layoutSwsWaterDistribution,
      @NonNull ScrollView mScrollView, @NonNull ImageView onClickBack,
      @NonNull TextView swsTabBasicDetails, @NonNull TextView swsTabCommand,
      @NonNull TextView swsTabCostDetails, @NonNull TextView swsTabIrrigationDetails,
      @NonNull TextView swsTabPumpOperation, @NonNull TextView swsTabSchemaDetails,
      @NonNull TextView swsTabStatus, @NonNull TextView swsTabWaterDistribution,
      @NonNull TextView txtTitle, @NonNull View viewA, @NonNull View viewB, @NonNull View viewC) {
    this.rootView = rootView;
    this.applicationVersion = applicationVersion;
    this.layarSwsBasicDetails = layarSwsBasicDetails;
    this.layerTabA = layerTabA;
    this.layerTabB = layerTabB;
    this.layerTabC = layerTabC;
    this.layoutSwsCommand = layoutSwsCommand;
    this.layoutSwsCostDetails = layoutSwsCostDetails;
    this.layoutSwsIrrigationDetails = layoutSwsIrrigationDetails;
    this.layoutSwsPumpOperation = layoutSwsPumpOperation;
    this.layoutSwsSchemeDetails = layoutSwsSchemeDetails;
    this.layoutSwsStatus = layoutSwsStatus;
    this.layoutSwsWaterDistribution = layoutSwsWaterDistribution;
    this.mScrollView = mScrollView;
    this.onClickBack = onClickBack;
    this.swsTabBasicDetails = swsTabBasicDetails;
    this.swsTabCommand = swsTabCommand;
    this.swsTabCostDetails = swsTabCostDetails;
    this.swsTabIrrigationDetails = swsTabIrrigationDetails;
    this.swsTabPumpOperation = swsTabPumpOperation;
    this.swsTabSchemaDetails = swsTabSchemaDetails;
    this.swsTabStatus = swsTabStatus;
    this.swsTabWaterDistribution = swsTabWaterDistribution;
    this.txtTitle = txtTitle;
    this.viewA = viewA;
    this.viewB = viewB;
    this.viewC = viewC;
  }

  /**
   * Returns the same view that bind received. It is the view to attach or show; the other fields
   * are descendants of it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is neither attached nor given layout params from a
   * parent.
   */
  @NonNull
  public static ActivitySurfaceWaterSchemeEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySurfaceWaterSchemeEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and then adds the root by hand. Passing true here
    // would make inflate return the parent instead of the layout's own root, and bind would then
    // search from the wrong view. If attachToParent is true while parent is null, the addView call
    // below throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_surface_water_scheme_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws after the root has already been added
    // to parent.
    return bind(root);
  }

  /**
   * Expects rootView to be the root of this layout, or of a view tree with the same ids and view
   * types. findChildViewById searches the descendants of rootView for each id, and an id missing
   * from the tree ends the method with an exception rather than a null field.
   */
  @NonNull
  public static ActivitySurfaceWaterSchemeEditBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // id is set before each lookup, so a break leaves it naming the lookup that failed. For
    // example, if only layerTabB is absent, the lookups for applicationVersion, the basic-details
    // include and layerTabA succeed, id holds R.id.layerTabB at the break, and the thrown message
    // carries that id's resource name.
    missingId: {
      id = R.id.applicationVersion;
      TextView applicationVersion = ViewBindings.findChildViewById(rootView, id);
      if (applicationVersion == null) {
        break missingId;
      }

      id = R.id.layar_sws_basic_details;
      View layarSwsBasicDetails = ViewBindings.findChildViewById(rootView, id);
      if (layarSwsBasicDetails == null) {
        break missingId;
      }
      // The included layout's binding is built as soon as its root is found. Its own bind can
      // throw for views missing inside the include, and that happens before any later lookup in
      // this method runs.
      LayoutSwsBasicDetailsBinding binding_layarSwsBasicDetails = LayoutSwsBasicDetailsBinding.bind(layarSwsBasicDetails);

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

      id = R.id.layout_sws_command;
      View layoutSwsCommand = ViewBindings.findChildViewById(rootView, id);
      if (layoutSwsCommand == null) {
        break missingId;
      }
      // Same pattern as the basic-details include: find the included root, stop if it is null,
      // then bind it. The other includes below follow the same order.
      LayoutSwsCommandBinding binding_layoutSwsCommand = LayoutSwsCommandBinding.bind(layoutSwsCommand);

      id = R.id.layout_sws_cost_details;
      View layoutSwsCostDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutSwsCostDetails == null) {
        break missingId;
      }
      LayoutSwsCostDetailsBinding binding_layoutSwsCostDetails = LayoutSwsCostDetailsBinding.bind(layoutSwsCostDetails);

      id = R.id.layout_sws_irrigation_details;
      View layoutSwsIrrigationDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutSwsIrrigationDetails == null) {
        break missingId;
      }
      LayoutSwsIrrigationDetailsBinding binding_layoutSwsIrrigationDetails = LayoutSwsIrrigationDetailsBinding.bind(layoutSwsIrrigationDetails);

      id = R.id.layout_sws_pump_operation;
      View layoutSwsPumpOperation = ViewBindings.findChildViewById(rootView, id);
      if (layoutSwsPumpOperation == null) {
        break missingId;
      }
      LayoutSwsPumpOperationBinding binding_layoutSwsPumpOperation = LayoutSwsPumpOperationBinding.bind(layoutSwsPumpOperation);

      id = R.id.layout_sws_scheme_details;
      View layoutSwsSchemeDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutSwsSchemeDetails == null) {
        break missingId;
      }
      LayoutSwsSchemeDetailsBinding binding_layoutSwsSchemeDetails = LayoutSwsSchemeDetailsBinding.bind(layoutSwsSchemeDetails);

      id = R.id.layout_sws_status;
      View layoutSwsStatus = ViewBindings.findChildViewById(rootView, id);
      if (layoutSwsStatus == null) {
        break missingId;
      }
      LayoutSwsStatusBinding binding_layoutSwsStatus = LayoutSwsStatusBinding.bind(layoutSwsStatus);

      id = R.id.layout_sws_water_distribution;
      View layoutSwsWaterDistribution = ViewBindings.findChildViewById(rootView, id);
      if (layoutSwsWaterDistribution == null) {
        break missingId;
      }
      LayoutSwsWaterDistributionBinding binding_layoutSwsWaterDistribution = LayoutSwsWaterDistributionBinding.bind(layoutSwsWaterDistribution);

      // From here to viewC, each lookup is a plain view with no nested binding. Only the declared
      // type differs between them.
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

      id = R.id.swsTabBasicDetails;
      TextView swsTabBasicDetails = ViewBindings.findChildViewById(rootView, id);
      if (swsTabBasicDetails == null) {
        break missingId;
      }

      id = R.id.swsTabCommand;
      TextView swsTabCommand = ViewBindings.findChildViewById(rootView, id);
      if (swsTabCommand == null) {
        break missingId;
      }

      id = R.id.swsTabCostDetails;
      TextView swsTabCostDetails = ViewBindings.findChildViewById(rootView, id);
      if (swsTabCostDetails == null) {
        break missingId;
      }

      id = R.id.swsTabIrrigationDetails;
      TextView swsTabIrrigationDetails = ViewBindings.findChildViewById(rootView, id);
      if (swsTabIrrigationDetails == null) {
        break missingId;
      }

      id = R.id.swsTabPumpOperation;
      TextView swsTabPumpOperation = ViewBindings.findChildViewById(rootView, id);
      if (swsTabPumpOperation == null) {
        break missingId;
      }

      id = R.id.swsTabSchemaDetails;
      TextView swsTabSchemaDetails = ViewBindings.findChildViewById(rootView, id);
      if (swsTabSchemaDetails == null) {
        break missingId;
      }

      id = R.id.swsTabStatus;
      TextView swsTabStatus = ViewBindings.findChildViewById(rootView, id);
      if (swsTabStatus == null) {
        break missingId;
      }

      id = R.id.swsTabWaterDistribution;
      TextView swsTabWaterDistribution = ViewBindings.findChildViewById(rootView, id);
      if (swsTabWaterDistribution == null) {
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

      // Reached only when no break fired, so every local passed here is non-null. The root is cast
      // to LinearLayout at this point and not before.
      return new ActivitySurfaceWaterSchemeEditBinding((LinearLayout) rootView, applicationVersion,
          binding_layarSwsBasicDetails, layerTabA, layerTabB, layerTabC, binding_layoutSwsCommand,
          binding_layoutSwsCostDetails, binding_layoutSwsIrrigationDetails,
          binding_layoutSwsPumpOperation, binding_layoutSwsSchemeDetails, binding_layoutSwsStatus,
          binding_layoutSwsWaterDistribution, mScrollView, onClickBack, swsTabBasicDetails,
          swsTabCommand, swsTabCostDetails, swsTabIrrigationDetails, swsTabPumpOperation,
          swsTabSchemaDetails, swsTabStatus, swsTabWaterDistribution, txtTitle, viewA, viewB,
          viewC);
    }
    // Converts the numeric id left by the failed lookup into its readable resource name for the
    // message. getResources().getResourceName throws Resources.NotFoundException if the id is
    // unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException instead of returning null, so callers never receive a binding
    // with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
