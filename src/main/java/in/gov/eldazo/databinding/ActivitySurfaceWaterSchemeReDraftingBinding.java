/*
 * Binds the views of the activity_surface_water_scheme_re_drafting layout to typed final fields,
 * so callers reach each widget without their own findViewById calls. A caller either inflates the
 * layout through one of the two inflate methods, which both end in bind, or passes an already
 * inflated root to bind directly. bind looks up every required ID below the root and wraps the
 * eight included sub-layouts in their own binding classes. Only then does it call the private
 * constructor, so an instance exists only when every field is non-null. If any ID is absent, bind
 * throws a NullPointerException naming the first missing resource instead of returning a partial
 * binding.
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
 * Every field is final and is set once by the private constructor, which only bind calls, so a
 * binding never changes which views it points to.
 */
public final class ActivitySurfaceWaterSchemeReDraftingBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot; bind casts the view it is given to LinearLayout,
     * so the layout's top element must be a LinearLayout or bind fails with a ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView applicationVersion;

    /**
     * Each included sub-layout is held as its own binding rather than as a bare View, so its
     * widgets are reached through that nested object's fields.
     */
    @NonNull
    public final LayoutSwsBasicDetailsBinding layarSwsBasicDetails;

    /**
     * layerTabA, layerTabB and layerTabC, like viewA, viewB and viewC, are bound as generic
     * containers and views; this class sets nothing on them and attaches no listeners, so how they
     * are used is decided by the code that holds the binding.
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

    @NonNull
    public final ScrollView mScrollView;

    @NonNull
    public final ImageView onClickBack;

    /**
     * The eight swsTab text views are bound as plain TextViews; this class adds no click handling,
     * so any switching between the included sub-layouts is left to the caller.
     */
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
     * Private, so instances come only from bind after every argument has been found; it only
     * stores references and performs no lookups or checks of its own.
     */
    private ActivitySurfaceWaterSchemeReDraftingBinding(@NonNull LinearLayout rootView,
            @NonNull TextView applicationVersion, @NonNull LayoutSwsBasicDetailsBinding layarSwsBasicDetails,
            @NonNull LinearLayout layerTabA, @NonNull LinearLayout layerTabB, @NonNull LinearLayout layerTabC,
            @NonNull LayoutSwsCommandBinding layoutSwsCommand,
            @NonNull LayoutSwsCostDetailsBinding layoutSwsCostDetails,
            @NonNull LayoutSwsIrrigationDetailsBinding layoutSwsIrrigationDetails,
            @NonNull LayoutSwsPumpOperationBinding layoutSwsPumpOperation,
            @NonNull LayoutSwsSchemeDetailsBinding layoutSwsSchemeDetails,
            @NonNull LayoutSwsStatusBinding layoutSwsStatus,
            @NonNull LayoutSwsWaterDistributionBinding layoutSwsWaterDistribution, @NonNull ScrollView mScrollView,
            @NonNull ImageView onClickBack, @NonNull TextView swsTabBasicDetails, @NonNull TextView swsTabCommand,
            @NonNull TextView swsTabCostDetails, @NonNull TextView swsTabIrrigationDetails,
            @NonNull TextView swsTabPumpOperation, @NonNull TextView swsTabSchemaDetails,
            @NonNull TextView swsTabStatus, @NonNull TextView swsTabWaterDistribution, @NonNull TextView txtTitle,
            @NonNull View viewA, @NonNull View viewB, @NonNull View viewC) {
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
     * Returns the exact view that was passed to bind, which is the view an activity hands to
     * setContentView.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Overload with no parent: the root is inflated without layout params from any parent and is
     * not attached anywhere.
     */
    @NonNull
    public static ActivitySurfaceWaterSchemeReDraftingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: when attachToParent is true, parent must be non-null, because parent.addView
     * is called on it.
     */
    @NonNull
    public static ActivitySurfaceWaterSchemeReDraftingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false and attaches manually afterwards, so the
        // returned view is the layout's own root rather than the parent, which is what bind casts
        // to LinearLayout; a non-null parent still supplies the layout params.
        View root = inflater.inflate(R.layout.activity_surface_water_scheme_re_drafting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySurfaceWaterSchemeReDraftingBinding bind(@NonNull View rootView) {
        // id is assigned before each lookup, so when the block is left by a break it still holds
        // the ID that failed, and the error below can name it.
        int id;
        // Labeled block used as the single exit for every failed lookup: completing all lookups
        // reaches the return inside it, while any break skips straight to the throw after it. The
        // local String also named missingId does not clash with the label, because Java keeps
        // labels in a separate namespace.
        missingId: {
            id = R.id.applicationVersion;
            TextView applicationVersion = ViewBindings.findChildViewById(rootView, id);
            if (applicationVersion == null) {
                break missingId;
            }

            // Included layouts are found as a plain View and then passed to the nested binding's
            // bind, which checks that sub-layout's own children and can throw the same kind of
            // exception for an ID inside it.
            id = R.id.layar_sws_basic_details;
            View layarSwsBasicDetails = ViewBindings.findChildViewById(rootView, id);
            if (layarSwsBasicDetails == null) {
                break missingId;
            }
            LayoutSwsBasicDetailsBinding binding_layarSwsBasicDetails = LayoutSwsBasicDetailsBinding.bind(layarSwsBasicDetails);

            // Lookups run in a fixed order and stop at the first miss; for example, if layerTabB
            // is absent, applicationVersion, the basic-details binding and layerTabA are already
            // resolved, the error names layerTabB, and nothing after it is looked up.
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

            // findChildViewById infers its return type from this assignment, so a view with this
            // ID that is not a ScrollView fails here with a ClassCastException rather than the
            // missing-ID error.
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

            // All 26 looked-up fields are non-null at this point; the cast of the root to
            // LinearLayout is the one requirement not covered by the ID lookups.
            return new ActivitySurfaceWaterSchemeReDraftingBinding((LinearLayout) rootView, applicationVersion,
                    binding_layarSwsBasicDetails, layerTabA, layerTabB, layerTabC, binding_layoutSwsCommand,
                    binding_layoutSwsCostDetails, binding_layoutSwsIrrigationDetails, binding_layoutSwsPumpOperation,
                    binding_layoutSwsSchemeDetails, binding_layoutSwsStatus, binding_layoutSwsWaterDistribution,
                    mScrollView, onClickBack, swsTabBasicDetails, swsTabCommand, swsTabCostDetails,
                    swsTabIrrigationDetails, swsTabPumpOperation, swsTabSchemaDetails, swsTabStatus,
                    swsTabWaterDistribution, txtTitle, viewA, viewB, viewC);
        }
        // Turns the numeric ID back into its full resource name, of the form package:id/entry, so
        // the message shows which view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here makes a layout that lacks a required view fail at bind time, rather than
        // later when one of the fields would be dereferenced.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
