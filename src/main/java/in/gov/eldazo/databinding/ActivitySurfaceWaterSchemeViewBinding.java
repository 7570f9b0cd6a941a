/*
 * Binds the activity_surface_water_scheme_view layout to typed final fields: the same eight
 * included sub-layout bindings, scroll view, back image, title and version text as the ReDrafting
 * binding in this package, without its tab text views, tab containers and viewA to viewC. Both
 * inflate methods end in bind, which resolves every required ID below the root and wraps each
 * included sub-layout in its own binding. It calls the private constructor only when all IDs are
 * present. A missing ID makes bind throw a NullPointerException naming the first absent resource,
 * so callers never receive a partial binding.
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
 * Every field is final and set once; instances come only from bind through the private
 * constructor.
 */
public final class ActivitySurfaceWaterSchemeViewBinding implements ViewBinding {
    /**
     * Exposed through getRoot; bind casts the view it is given to LinearLayout, so the layout's
     * top element must be one.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView applicationVersion;

    /**
     * Each Layout...Binding field wraps an included sub-layout, and its widgets are reached
     * through that nested binding's own fields.
     */
    @NonNull
    public final LayoutSwsBasicDetailsBinding layarSwsBasicDetails;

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
    public final TextView txtTitle;

    /**
     * Only stores references; all lookups and checks happen in bind before this is called.
     */
    private ActivitySurfaceWaterSchemeViewBinding(@NonNull LinearLayout rootView,
            @NonNull TextView applicationVersion, @NonNull LayoutSwsBasicDetailsBinding layarSwsBasicDetails,
            @NonNull LayoutSwsCommandBinding layoutSwsCommand,
            @NonNull LayoutSwsCostDetailsBinding layoutSwsCostDetails,
            @NonNull LayoutSwsIrrigationDetailsBinding layoutSwsIrrigationDetails,
            @NonNull LayoutSwsPumpOperationBinding layoutSwsPumpOperation,
            @NonNull LayoutSwsSchemeDetailsBinding layoutSwsSchemeDetails,
            @NonNull LayoutSwsStatusBinding layoutSwsStatus,
            @NonNull LayoutSwsWaterDistributionBinding layoutSwsWaterDistribution, @NonNull ScrollView mScrollView,
            @NonNull ImageView onClickBack, @NonNull TextView txtTitle) {
        this.rootView = rootView;
        this.applicationVersion = applicationVersion;
        this.layarSwsBasicDetails = layarSwsBasicDetails;
        this.layoutSwsCommand = layoutSwsCommand;
        this.layoutSwsCostDetails = layoutSwsCostDetails;
        this.layoutSwsIrrigationDetails = layoutSwsIrrigationDetails;
        this.layoutSwsPumpOperation = layoutSwsPumpOperation;
        this.layoutSwsSchemeDetails = layoutSwsSchemeDetails;
        this.layoutSwsStatus = layoutSwsStatus;
        this.layoutSwsWaterDistribution = layoutSwsWaterDistribution;
        this.mScrollView = mScrollView;
        this.onClickBack = onClickBack;
        this.txtTitle = txtTitle;
    }

    /**
     * Returns the exact view passed to bind.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySurfaceWaterSchemeViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Overload with no parent: the root gets no parent layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySurfaceWaterSchemeViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false, so the returned view is the layout root even when a
        // parent is given, and attaches it afterwards if asked; when attachToParent is true,
        // parent must be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.activity_surface_water_scheme_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySurfaceWaterSchemeViewBinding bind(@NonNull View rootView) {
        // Assigned before each lookup, so after a break it holds the ID that failed.
        int id;
        // A break from anywhere in this labeled block skips the return and goes to the throw
        // below; the local String missingId later does not clash with the label name.
        missingId: {
            id = R.id.applicationVersion;
            TextView applicationVersion = ViewBindings.findChildViewById(rootView, id);
            if (applicationVersion == null) {
                break missingId;
            }

            id = R.id.layar_sws_basic_details;
            // Found as a plain View and then handed to the nested binding's bind, which checks the
            // sub-layout's own IDs and can throw for a view missing inside it.
            View layarSwsBasicDetails = ViewBindings.findChildViewById(rootView, id);
            if (layarSwsBasicDetails == null) {
                break missingId;
            }
            LayoutSwsBasicDetailsBinding binding_layarSwsBasicDetails = LayoutSwsBasicDetailsBinding.bind(layarSwsBasicDetails);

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

            id = R.id.mScrollView;
            // A view with this ID that is not a ScrollView fails with a ClassCastException here,
            // since the result type is inferred from the assignment.
            ScrollView mScrollView = ViewBindings.findChildViewById(rootView, id);
            if (mScrollView == null) {
                break missingId;
            }

            id = R.id.on_click_back;
            ImageView onClickBack = ViewBindings.findChildViewById(rootView, id);
            if (onClickBack == null) {
                break missingId;
            }

            // Last lookup; for example, if txtTitle is missing, the eleven earlier lookups have
            // all succeeded and the error names txtTitle.
            id = R.id.txtTitle;
            TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            // All twelve looked-up fields are non-null here, leaving the LinearLayout cast of the
            // root as the only remaining requirement.
            return new ActivitySurfaceWaterSchemeViewBinding((LinearLayout) rootView, applicationVersion,
                    binding_layarSwsBasicDetails, binding_layoutSwsCommand, binding_layoutSwsCostDetails,
                    binding_layoutSwsIrrigationDetails, binding_layoutSwsPumpOperation,
                    binding_layoutSwsSchemeDetails, binding_layoutSwsStatus, binding_layoutSwsWaterDistribution,
                    mScrollView, onClickBack, txtTitle);
        }
        // Converts the numeric ID back into its package:id/entry resource name for the error
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
