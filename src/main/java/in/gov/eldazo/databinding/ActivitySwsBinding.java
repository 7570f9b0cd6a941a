/*
 * Holds typed references to the views of the activity_sws layout, so callers can reach them
 * without doing their own lookups. Callers either call inflate, which builds the layout and passes
 * its root to bind, or call bind directly on a tree that is already inflated. bind looks up each
 * ID in a fixed order and wraps eight included sub-layouts in their own binding classes. It
 * constructs an instance only after every lookup has succeeded; otherwise it throws, naming the
 * first ID it could not find. Every field is final, so an instance keeps pointing at the tree it
 * was bound to.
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

public final class ActivitySwsBinding implements ViewBinding {
  /**
   * Root of the bound tree. It stays private and is exposed only through getRoot. It is typed as
   * LinearLayout because bind casts the view it receives to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView applicationVersion;

  /**
   * Binding for an included sub-layout rather than a plain view. Its own children are resolved by
   * LayoutSwsBasicDetailsBinding.bind while this binding is being built, so a child missing inside
   * that sub-layout fails there, not here.
   */
  @NonNull
  public final LayoutSwsBasicDetailsBinding layarSwsBasicDetails;

  @NonNull
  public final LinearLayout layerTabA;

  @NonNull
  public final LinearLayout layerTabB;

  @NonNull
  public final LinearLayout layerTabC;

  /**
   * Like the other Layout…Binding fields below, this wraps an included sub-layout found by the ID
   * of its root view. Its children are looked up by that class's own bind.
   */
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

  @NonNull
  public final View viewA;

  @NonNull
  public final View viewB;

  @NonNull
  public final View viewC;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found. The constructor itself stores the references without any checks.
   */
  private ActivitySwsBinding(@NonNull LinearLayout rootView, @NonNull TextView applicationVersion,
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
   * Returns the same view that was passed to bind. Every other field refers to a view inside this
   * tree.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attaching. The layout is built detached, and its
   * root layout parameters are not resolved against any parent.
   */
  @NonNull
  public static ActivitySwsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because attaching calls parent.addView
   * directly.
   */
  @NonNull
  public static ActivitySwsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always given false. This way a supplied parent only provides layout
    // parameters, and inflate returns the layout's own root rather than the parent, which is what
    // bind needs.
    View root = inflater.inflate(R.layout.activity_sws, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws NullPointerException.
      parent.addView(root);
    }
    // bind runs after any attaching. So if an ID is missing, the exception is thrown after the
    // view has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySwsBinding bind(@NonNull View rootView) {
    // id is written before each lookup. When the labeled block is left early, it therefore still
    // holds the ID that failed, and the lines after the block turn it into the error message.
    int id;
    // Any break out of this block skips the constructor and falls through to the exception. Only a
    // full pass through every lookup returns a binding.
    missingId: {
      id = R.id.applicationVersion;
      // Searches the views below rootView for this ID. A null result means the tree has no such
      // view, and the whole bind stops at this point.
      TextView applicationVersion = ViewBindings.findChildViewById(rootView, id);
      if (applicationVersion == null) {
        break missingId;
      }

      id = R.id.layar_sws_basic_details;
      View layarSwsBasicDetails = ViewBindings.findChildViewById(rootView, id);
      if (layarSwsBasicDetails == null) {
        break missingId;
      }
      // The included sub-layout was found by its root view's ID and is now bound as a unit. The
      // nested bind can throw its own exception before any of the remaining IDs here are checked.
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

      // The plain-view lookups from here on follow the same pattern: set id, search, and break on
      // null. The first absent view in this order is the one reported.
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

      // Reached only after all lookups succeed. The cast requires rootView to be a LinearLayout;
      // any other root type throws ClassCastException here, even though every ID was found.
      return new ActivitySwsBinding((LinearLayout) rootView, applicationVersion,
          binding_layarSwsBasicDetails, layerTabA, layerTabB, layerTabC, binding_layoutSwsCommand,
          binding_layoutSwsCostDetails, binding_layoutSwsIrrigationDetails,
          binding_layoutSwsPumpOperation, binding_layoutSwsSchemeDetails, binding_layoutSwsStatus,
          binding_layoutSwsWaterDistribution, mScrollView, onClickBack, swsTabBasicDetails,
          swsTabCommand, swsTabCostDetails, swsTabIrrigationDetails, swsTabPumpOperation,
          swsTabSchemaDetails, swsTabStatus, swsTabWaterDistribution, txtTitle, viewA, viewB, viewC);
    }
    // Converts the numeric ID left in id into its resource name, in the package:type/entry form.
    // For example, if txtTitle were the first view missing, the message would end with the
    // resource name of R.id.txtTitle.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing loudly instead of returning null means callers never receive a binding with some
    // fields left unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
