/*
 * Binds the layout_vs_irrigation_details layout to typed final fields: two AppCompatButtons, nine
 * AppCompatTextViews and nine EditTexts under a LinearLayout root. inflate builds the tree from
 * the layout resource and passes its root to bind. bind looks up all twenty child ids in a fixed
 * order: first the two buttons, then the txt views, then the vsTab fields. Only when every lookup
 * succeeds does bind call the private constructor, so each field of a returned binding is
 * non-null. The first missing id is reported through a NullPointerException.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.gov.eldazo.R;

/**
 * Fields are final and set once; the binding holds references only and reads or writes no view
 * state, such as text.
 */
public final class LayoutVsIrrigationDetailsBinding implements ViewBinding {
    /**
     * The same view that was given to bind, stored after casting it to LinearLayout and returned
     * by getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The two buttons are looked up first in bind, so a missing button is reported before any
     * missing text view.
     */
    @NonNull
    public final AppCompatButton onClickVsIrrigationDetailsBack;

    @NonNull
    public final AppCompatButton onClickVsIrrigationDetailsNext;

    /**
     * The txt fields are AppCompatTextViews, and each shares its suffix with a vsTab EditText
     * declared below; bind checks all nine txt ids before any vsTab id.
     */
    @NonNull
    public final AppCompatTextView txtAreaDuringKharifSeason;

    @NonNull
    public final AppCompatTextView txtAreaDuringRabiSeason;

    @NonNull
    public final AppCompatTextView txtCultivativeArea;

    @NonNull
    public final AppCompatTextView txtDuringOtherSeason;

    @NonNull
    public final AppCompatTextView txtGeographicalArea;

    @NonNull
    public final AppCompatTextView txtNetAreaIrrigated;

    @NonNull
    public final AppCompatTextView txtNetShownArea;

    @NonNull
    public final AppCompatTextView txtPerennialCrops;

    @NonNull
    public final AppCompatTextView txtTotalGrossAreaIrrigated;

    /**
     * EditText fields, declared and checked in the same suffix order as the txt fields above.
     */
    @NonNull
    public final EditText vsTabAreaDuringKharifSeason;

    @NonNull
    public final EditText vsTabAreaDuringRabiSeason;

    @NonNull
    public final EditText vsTabCultivativeArea;

    @NonNull
    public final EditText vsTabDuringOtherSeason;

    @NonNull
    public final EditText vsTabGeographicalArea;

    @NonNull
    public final EditText vsTabNetAreaIrrigated;

    @NonNull
    public final EditText vsTabNetShownArea;

    @NonNull
    public final EditText vsTabPerennialCrops;

    @NonNull
    public final EditText vsTabTotalGrossAreaIrrigated;

    /**
     * Parameters follow the field order and match the argument order of the single call in bind.
     * Several parameters share a type, so swapping two of them would still compile but would bind
     * views to the wrong fields.
     */
    private LayoutVsIrrigationDetailsBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatButton onClickVsIrrigationDetailsBack,
            @NonNull AppCompatButton onClickVsIrrigationDetailsNext,
            @NonNull AppCompatTextView txtAreaDuringKharifSeason,
            @NonNull AppCompatTextView txtAreaDuringRabiSeason,
            @NonNull AppCompatTextView txtCultivativeArea,
            @NonNull AppCompatTextView txtDuringOtherSeason,
            @NonNull AppCompatTextView txtGeographicalArea,
            @NonNull AppCompatTextView txtNetAreaIrrigated,
            @NonNull AppCompatTextView txtNetShownArea,
            @NonNull AppCompatTextView txtPerennialCrops,
            @NonNull AppCompatTextView txtTotalGrossAreaIrrigated,
            @NonNull EditText vsTabAreaDuringKharifSeason, @NonNull EditText vsTabAreaDuringRabiSeason,
            @NonNull EditText vsTabCultivativeArea, @NonNull EditText vsTabDuringOtherSeason,
            @NonNull EditText vsTabGeographicalArea, @NonNull EditText vsTabNetAreaIrrigated,
            @NonNull EditText vsTabNetShownArea, @NonNull EditText vsTabPerennialCrops,
            @NonNull EditText vsTabTotalGrossAreaIrrigated) {
        this.rootView = rootView;
        this.onClickVsIrrigationDetailsBack = onClickVsIrrigationDetailsBack;
        this.onClickVsIrrigationDetailsNext = onClickVsIrrigationDetailsNext;
        this.txtAreaDuringKharifSeason = txtAreaDuringKharifSeason;
        this.txtAreaDuringRabiSeason = txtAreaDuringRabiSeason;
        this.txtCultivativeArea = txtCultivativeArea;
        this.txtDuringOtherSeason = txtDuringOtherSeason;
        this.txtGeographicalArea = txtGeographicalArea;
        this.txtNetAreaIrrigated = txtNetAreaIrrigated;
        this.txtNetShownArea = txtNetShownArea;
        this.txtPerennialCrops = txtPerennialCrops;
        this.txtTotalGrossAreaIrrigated = txtTotalGrossAreaIrrigated;
        this.vsTabAreaDuringKharifSeason = vsTabAreaDuringKharifSeason;
        this.vsTabAreaDuringRabiSeason = vsTabAreaDuringRabiSeason;
        this.vsTabCultivativeArea = vsTabCultivativeArea;
        this.vsTabDuringOtherSeason = vsTabDuringOtherSeason;
        this.vsTabGeographicalArea = vsTabGeographicalArea;
        this.vsTabNetAreaIrrigated = vsTabNetAreaIrrigated;
        this.vsTabNetShownArea = vsTabNetShownArea;
        this.vsTabPerennialCrops = vsTabPerennialCrops;
        this.vsTabTotalGrossAreaIrrigated = vsTabTotalGrossAreaIrrigated;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the LinearLayout root of this layout, not any parent it may have been added to
        // by inflate.
        return rootView;
    }

    @NonNull
    public static LayoutVsIrrigationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached variant: there is no parent to supply layout params, and the root is attached
        // to nothing.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutVsIrrigationDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned View as the layout's own root, which bind needs to cast
        // and search; the parent, if given, only shapes the layout params.
        View root = inflater.inflate(R.layout.layout_vs_irrigation_details, parent, false);
        if (attachToParent) {
            // Runs only when attachToParent is true, and parent must then be non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutVsIrrigationDetailsBinding bind(@NonNull View rootView) {
        // Each lookup leaves the block with the id of the first missing view.
        int id;
        // Leaving this block by break skips the return and falls through to the exception below;
        // the only normal exit is the return after the last check.
        missingId: {
            // id is assigned before each lookup rather than after, so at a break it still holds
            // the id that failed.
            id = R.id.onClickVsIrrigationDetailsBack;
            AppCompatButton onClickVsIrrigationDetailsBack = ViewBindings.findChildViewById(rootView, id);
            if (onClickVsIrrigationDetailsBack == null) {
                break missingId;
            }

            id = R.id.onClickVsIrrigationDetailsNext;
            AppCompatButton onClickVsIrrigationDetailsNext = ViewBindings.findChildViewById(rootView, id);
            if (onClickVsIrrigationDetailsNext == null) {
                break missingId;
            }

            id = R.id.txtAreaDuringKharifSeason;
            AppCompatTextView txtAreaDuringKharifSeason = ViewBindings.findChildViewById(rootView, id);
            if (txtAreaDuringKharifSeason == null) {
                break missingId;
            }

            id = R.id.txtAreaDuringRabiSeason;
            AppCompatTextView txtAreaDuringRabiSeason = ViewBindings.findChildViewById(rootView, id);
            if (txtAreaDuringRabiSeason == null) {
                break missingId;
            }

            id = R.id.txtCultivativeArea;
            AppCompatTextView txtCultivativeArea = ViewBindings.findChildViewById(rootView, id);
            if (txtCultivativeArea == null) {
                break missingId;
            }

            id = R.id.txtDuringOtherSeason;
            AppCompatTextView txtDuringOtherSeason = ViewBindings.findChildViewById(rootView, id);
            if (txtDuringOtherSeason == null) {
                break missingId;
            }

            id = R.id.txtGeographicalArea;
            AppCompatTextView txtGeographicalArea = ViewBindings.findChildViewById(rootView, id);
            if (txtGeographicalArea == null) {
                break missingId;
            }

            id = R.id.txtNetAreaIrrigated;
            AppCompatTextView txtNetAreaIrrigated = ViewBindings.findChildViewById(rootView, id);
            if (txtNetAreaIrrigated == null) {
                break missingId;
            }

            id = R.id.txtNetShownArea;
            AppCompatTextView txtNetShownArea = ViewBindings.findChildViewById(rootView, id);
            if (txtNetShownArea == null) {
                break missingId;
            }

            id = R.id.txtPerennialCrops;
            AppCompatTextView txtPerennialCrops = ViewBindings.findChildViewById(rootView, id);
            if (txtPerennialCrops == null) {
                break missingId;
            }

            id = R.id.txtTotalGrossAreaIrrigated;
            AppCompatTextView txtTotalGrossAreaIrrigated = ViewBindings.findChildViewById(rootView, id);
            if (txtTotalGrossAreaIrrigated == null) {
                break missingId;
            }

            // The EditText lookups start here; they run only after all nine txt views were found.
            id = R.id.vsTabAreaDuringKharifSeason;
            EditText vsTabAreaDuringKharifSeason = ViewBindings.findChildViewById(rootView, id);
            if (vsTabAreaDuringKharifSeason == null) {
                break missingId;
            }

            id = R.id.vsTabAreaDuringRabiSeason;
            EditText vsTabAreaDuringRabiSeason = ViewBindings.findChildViewById(rootView, id);
            if (vsTabAreaDuringRabiSeason == null) {
                break missingId;
            }

            id = R.id.vsTabCultivativeArea;
            EditText vsTabCultivativeArea = ViewBindings.findChildViewById(rootView, id);
            if (vsTabCultivativeArea == null) {
                break missingId;
            }

            id = R.id.vsTabDuringOtherSeason;
            EditText vsTabDuringOtherSeason = ViewBindings.findChildViewById(rootView, id);
            if (vsTabDuringOtherSeason == null) {
                break missingId;
            }

            id = R.id.vsTabGeographicalArea;
            EditText vsTabGeographicalArea = ViewBindings.findChildViewById(rootView, id);
            if (vsTabGeographicalArea == null) {
                break missingId;
            }

            id = R.id.vsTabNetAreaIrrigated;
            EditText vsTabNetAreaIrrigated = ViewBindings.findChildViewById(rootView, id);
            if (vsTabNetAreaIrrigated == null) {
                break missingId;
            }

            id = R.id.vsTabNetShownArea;
            EditText vsTabNetShownArea = ViewBindings.findChildViewById(rootView, id);
            if (vsTabNetShownArea == null) {
                break missingId;
            }

            id = R.id.vsTabPerennialCrops;
            EditText vsTabPerennialCrops = ViewBindings.findChildViewById(rootView, id);
            if (vsTabPerennialCrops == null) {
                break missingId;
            }

            // Last lookup: if it fails, id holds R.id.vsTabTotalGrossAreaIrrigated and every other
            // view was present.
            id = R.id.vsTabTotalGrossAreaIrrigated;
            EditText vsTabTotalGrossAreaIrrigated = ViewBindings.findChildViewById(rootView, id);
            if (vsTabTotalGrossAreaIrrigated == null) {
                break missingId;
            }

            // The cast throws ClassCastException if rootView is not a LinearLayout; the argument
            // order must match the constructor's parameter order.
            return new LayoutVsIrrigationDetailsBinding((LinearLayout) rootView,
                    onClickVsIrrigationDetailsBack, onClickVsIrrigationDetailsNext,
                    txtAreaDuringKharifSeason, txtAreaDuringRabiSeason, txtCultivativeArea,
                    txtDuringOtherSeason, txtGeographicalArea, txtNetAreaIrrigated,
                    txtNetShownArea, txtPerennialCrops, txtTotalGrossAreaIrrigated,
                    vsTabAreaDuringKharifSeason, vsTabAreaDuringRabiSeason,
                    vsTabCultivativeArea, vsTabDuringOtherSeason, vsTabGeographicalArea,
                    vsTabNetAreaIrrigated, vsTabNetShownArea, vsTabPerennialCrops,
                    vsTabTotalGrossAreaIrrigated);
        }
        // Example: with vsTabGeographicalArea missing, bind has already found the two buttons, the
        // nine txt views and four EditTexts. id then holds R.id.vsTabGeographicalArea, and
        // getResourceName yields its package:id/vsTabGeographicalArea name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception carries only the resource name; no partial binding is returned, so callers
        // never see some fields set and others not.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
