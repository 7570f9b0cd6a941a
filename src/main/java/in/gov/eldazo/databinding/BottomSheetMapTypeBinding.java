/*
 * Binds the views of the bottom_sheet_map_type layout so callers reach one radio group and four
 * radio buttons as typed fields. Either inflate overload inflates the layout and passes the new
 * root to bind. bind looks up each child by ID and builds the object only when all five are found;
 * otherwise it throws with the name of the first absent ID. bind can also be called directly on a
 * view that was inflated elsewhere.
 */
package in.gov.eldazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.gov.eldazo.R;

public final class BottomSheetMapTypeBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the view it receives to LinearLayout, so the layout's root
     * must be one.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * All five public fields are non-null in every instance, because the private constructor runs
     * only after bind has checked each lookup.
     */
    @NonNull
    public final RadioGroup radioGroupMapType;
    @NonNull
    public final RadioButton radioHybrid;
    @NonNull
    public final RadioButton radioNormal;
    @NonNull
    public final RadioButton radioSatellite;
    @NonNull
    public final RadioButton radioTerrain;

    /**
     * With no parent, the root gets no layout parameters from a container and stays detached.
     */
    @NonNull
    public static BottomSheetMapTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The parent is handed to the inflater with attach set to false so that layout parameters can
     * be built from it, and attachment happens in the explicit addView below. attachToParent set
     * to true needs a non-null parent.
     */
    @NonNull
    public static BottomSheetMapTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.bottom_sheet_map_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private BottomSheetMapTypeBinding(@NonNull LinearLayout rootView,
            @NonNull RadioGroup radioGroupMapType, @NonNull RadioButton radioHybrid,
            @NonNull RadioButton radioNormal, @NonNull RadioButton radioSatellite,
            @NonNull RadioButton radioTerrain) {
        this.rootView = rootView;
        this.radioGroupMapType = radioGroupMapType;
        this.radioHybrid = radioHybrid;
        this.radioNormal = radioNormal;
        this.radioSatellite = radioSatellite;
        this.radioTerrain = radioTerrain;
    }

    @NonNull
    public static BottomSheetMapTypeBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; id then holds the ID to report.
        int id;
        missingId: {
            id = R.id.radioGroupMapType;
            RadioGroup radioGroupMapType = ViewBindings.findChildViewById(rootView, id);
            if (radioGroupMapType == null) {
                break missingId;
            }

            id = R.id.radioHybrid;
            RadioButton radioHybrid = ViewBindings.findChildViewById(rootView, id);
            if (radioHybrid == null) {
                break missingId;
            }

            id = R.id.radioNormal;
            RadioButton radioNormal = ViewBindings.findChildViewById(rootView, id);
            if (radioNormal == null) {
                break missingId;
            }

            id = R.id.radioSatellite;
            RadioButton radioSatellite = ViewBindings.findChildViewById(rootView, id);
            if (radioSatellite == null) {
                break missingId;
            }

            id = R.id.radioTerrain;
            RadioButton radioTerrain = ViewBindings.findChildViewById(rootView, id);
            if (radioTerrain == null) {
                break missingId;
            }

            // Reached only when all five lookups succeed; a root of another type raises
            // ClassCastException at this cast.
            return new BottomSheetMapTypeBinding((LinearLayout) rootView, radioGroupMapType,
                    radioHybrid, radioNormal, radioSatellite, radioTerrain);
        }
        // Lookups run in field order. If radioNormal and radioTerrain are both absent, id was last
        // set at radioNormal's step, so only that name is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
