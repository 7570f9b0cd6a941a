/*
 * Binds the views of the layout_vs_basic_details layout to typed final fields, so callers reach
 * them without looking each one up. inflate builds the view tree from the layout resource and
 * hands its root to bind. bind looks up eleven required child views by id in a fixed order and
 * passes them, with the root, to the private constructor. bind is the only path that creates an
 * instance, so every field of a returned binding is non-null. A missing view, or a root that is
 * not a LinearLayout, ends the call with an exception instead of a binding.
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

public final class LayoutVsBasicDetailsBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot; it is the same view that was passed to bind,
     * cast to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * A LinearLayout found below the root, separate from rootView itself; bind requires it to
     * exist just like the other ten child views.
     */
    @NonNull
    public final LinearLayout layerVillage;

    @NonNull
    public final AppCompatButton onClickVsBasicDetailsNext;

    @NonNull
    public final Spinner vsBlockTehsil;

    @NonNull
    public final AppCompatTextView vsDateOfEnumuration;

    @NonNull
    public final Spinner vsDistrict;

    @NonNull
    public final Spinner vsSelectionMMS;

    @NonNull
    public final Spinner vsState;

    @NonNull
    public final EditText vsTabBasicDetailsMMSName;

    @NonNull
    public final AppCompatTextView vsTxtBasicDetailsMMSName;

    @NonNull
    public final Spinner vsVillage;

    @NonNull
    public final Spinner vsVillageType;

    /**
     * Private, so instances come only from bind, which has already checked each argument for null;
     * it only stores references and does no lookups of its own.
     */
    private LayoutVsBasicDetailsBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout layerVillage, @NonNull AppCompatButton onClickVsBasicDetailsNext,
            @NonNull Spinner vsBlockTehsil, @NonNull AppCompatTextView vsDateOfEnumuration,
            @NonNull Spinner vsDistrict, @NonNull Spinner vsSelectionMMS, @NonNull Spinner vsState,
            @NonNull EditText vsTabBasicDetailsMMSName,
            @NonNull AppCompatTextView vsTxtBasicDetailsMMSName, @NonNull Spinner vsVillage,
            @NonNull Spinner vsVillageType) {
        this.rootView = rootView;
        this.layerVillage = layerVillage;
        this.onClickVsBasicDetailsNext = onClickVsBasicDetailsNext;
        this.vsBlockTehsil = vsBlockTehsil;
        this.vsDateOfEnumuration = vsDateOfEnumuration;
        this.vsDistrict = vsDistrict;
        this.vsSelectionMMS = vsSelectionMMS;
        this.vsState = vsState;
        this.vsTabBasicDetailsMMSName = vsTabBasicDetailsMMSName;
        this.vsTxtBasicDetailsMMSName = vsTxtBasicDetailsMMSName;
        this.vsVillage = vsVillage;
        this.vsVillageType = vsVillageType;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutVsBasicDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates a detached binding: with no parent, the inflated root gets no layout params from
        // a container and is not added to any view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutVsBasicDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the layout's own root rather than
        // the parent. The parent, if given, still shapes the layout params, and attaching is done
        // separately below, so bind receives the view it must search.
        View root = inflater.inflate(R.layout.layout_vs_basic_details, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, and that case therefore needs a non-null
            // parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutVsBasicDetailsBinding bind(@NonNull View rootView) {
        // Each lookup leaves the block with the id of the first missing view.
        int id;
        // Labeled block: each failed lookup breaks out to the error path below, and only falling
        // through to the return inside the block yields a binding.
        missingId: {
            id = R.id.layerVillage;
            LinearLayout layerVillage = ViewBindings.findChildViewById(rootView, id);
            if (layerVillage == null) {
                break missingId;
            }

            id = R.id.onClickVsBasicDetailsNext;
            AppCompatButton onClickVsBasicDetailsNext = ViewBindings.findChildViewById(rootView, id);
            if (onClickVsBasicDetailsNext == null) {
                break missingId;
            }

            id = R.id.vsBlockTehsil;
            Spinner vsBlockTehsil = ViewBindings.findChildViewById(rootView, id);
            if (vsBlockTehsil == null) {
                break missingId;
            }

            id = R.id.vsDateOfEnumuration;
            AppCompatTextView vsDateOfEnumuration = ViewBindings.findChildViewById(rootView, id);
            if (vsDateOfEnumuration == null) {
                break missingId;
            }

            id = R.id.vsDistrict;
            Spinner vsDistrict = ViewBindings.findChildViewById(rootView, id);
            if (vsDistrict == null) {
                break missingId;
            }

            id = R.id.vsSelectionMMS;
            Spinner vsSelectionMMS = ViewBindings.findChildViewById(rootView, id);
            if (vsSelectionMMS == null) {
                break missingId;
            }

            id = R.id.vsState;
            Spinner vsState = ViewBindings.findChildViewById(rootView, id);
            if (vsState == null) {
                break missingId;
            }

            id = R.id.vsTabBasicDetailsMMSName;
            EditText vsTabBasicDetailsMMSName = ViewBindings.findChildViewById(rootView, id);
            if (vsTabBasicDetailsMMSName == null) {
                break missingId;
            }

            id = R.id.vsTxtBasicDetailsMMSName;
            AppCompatTextView vsTxtBasicDetailsMMSName = ViewBindings.findChildViewById(rootView, id);
            if (vsTxtBasicDetailsMMSName == null) {
                break missingId;
            }

            id = R.id.vsVillage;
            Spinner vsVillage = ViewBindings.findChildViewById(rootView, id);
            if (vsVillage == null) {
                break missingId;
            }

            id = R.id.vsVillageType;
            Spinner vsVillageType = ViewBindings.findChildViewById(rootView, id);
            if (vsVillageType == null) {
                break missingId;
            }

            // All eleven lookups succeeded; the cast throws ClassCastException if rootView is not
            // a LinearLayout.
            return new LayoutVsBasicDetailsBinding((LinearLayout) rootView, layerVillage,
                    onClickVsBasicDetailsNext, vsBlockTehsil, vsDateOfEnumuration, vsDistrict,
                    vsSelectionMMS, vsState, vsTabBasicDetailsMMSName, vsTxtBasicDetailsMMSName,
                    vsVillage, vsVillageType);
        }
        // getResourceName turns the numeric id into its package:id/name form. For example, if
        // vsDistrict is absent but the four views checked before it exist, id still holds
        // R.id.vsDistrict and the message ends with id/vsDistrict.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
