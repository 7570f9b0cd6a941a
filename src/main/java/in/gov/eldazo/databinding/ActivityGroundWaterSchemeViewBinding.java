/*
 * Turns the read-only ground water scheme layout into one object of typed references, by the same
 * path as the re-drafting binding. The inflate methods inflate
 * R.layout.activity_ground_water_scheme_view, add it to a parent if asked, and pass it to bind.
 * bind checks 12 children in order: the version and title texts, the scroll view, the back image
 * and eight included sections. It then builds the holder or throws naming the first missing id.
 * The eight section bindings are the same types used by
 * ActivityGroundWaterSchemeReDraftingBinding, so code written against one section's binding works
 * for both screens.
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
 * Every field is final and set only by the private constructor, so each instance has passed every
 * check in bind.
 */
public final class ActivityGroundWaterSchemeViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView applicationVersion;

  @NonNull
  public final LayoutGwsBasicDetailsBinding layarGwsBasicDetails;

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
   * Stores the arguments without checking them; bind is the only caller and passes no nulls.
   */
  private ActivityGroundWaterSchemeViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView applicationVersion,
      @NonNull LayoutGwsBasicDetailsBinding layarGwsBasicDetails,
      @NonNull LayoutGwsCommandBinding layoutGwsCommand,
      @NonNull LayoutGwsCostDetailsBinding layoutGwsCostDetails,
      @NonNull LayoutGwsIrrigationDetailsBinding layoutGwsIrrigationDetails,
      @NonNull LayoutGwsPumpOperationBinding layoutGwsPumpOperation,
      @NonNull LayoutGwsSchemeDetailsBinding layoutGwsSchemeDetails,
      @NonNull LayoutGwsStatusBinding layoutGwsStatus,
      @NonNull LayoutGwsWaterDistributionBinding layoutGwsWaterDistribution,
      @NonNull ScrollView mScrollView, @NonNull ImageView onClickBack, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.applicationVersion = applicationVersion;
    this.layarGwsBasicDetails = layarGwsBasicDetails;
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
  }

  @NonNull
  public static ActivityGroundWaterSchemeViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroundWaterSchemeViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that LayoutInflater returns the layout's own root, not the
    // parent; the parent only supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_ground_water_scheme_view, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so the view stays in the parent even if bind then throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroundWaterSchemeViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Setting id before each lookup lets the code after the block report exactly which view was
      // missing.
      id = R.id.applicationVersion;
      TextView applicationVersion = ViewBindings.findChildViewById(rootView, id);
      if (applicationVersion == null) {
        break missingId;
      }

      id = R.id.layar_gws_basic_details;
      // Only its presence is tested here; the nested binding on the next step checks the views
      // inside it.
      View layarGwsBasicDetails = ViewBindings.findChildViewById(rootView, id);
      if (layarGwsBasicDetails == null) {
        break missingId;
      }
      // Called only on a non-null view. Whatever the nested bind throws leaves this method
      // directly, without the message built below.
      LayoutGwsBasicDetailsBinding binding_layarGwsBasicDetails = LayoutGwsBasicDetailsBinding.bind(layarGwsBasicDetails);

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

      // The root is cast only after all 12 lookups pass, so a root that is not a LinearLayout
      // throws ClassCastException here.
      return new ActivityGroundWaterSchemeViewBinding((LinearLayout) rootView, applicationVersion,
          binding_layarGwsBasicDetails, binding_layoutGwsCommand, binding_layoutGwsCostDetails,
          binding_layoutGwsIrrigationDetails, binding_layoutGwsPumpOperation,
          binding_layoutGwsSchemeDetails, binding_layoutGwsStatus, binding_layoutGwsWaterDistribution,
          mScrollView, onClickBack, txtTitle);
    }
    // Reached only by a break; the stored id is turned into its resource name, such as
    // package:id/txtTitle, for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
