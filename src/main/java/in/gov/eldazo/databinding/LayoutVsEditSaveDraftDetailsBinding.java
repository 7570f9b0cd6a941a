/*
 * Binds the layout_vs_edit_save_draft_details layout, a LinearLayout root holding a RecyclerView
 * and an AppCompatTextView, to final fields. inflate builds the tree and passes its root to bind.
 * bind requires both child ids and hands them to the private constructor, so a returned binding
 * never has a null field.
 */
package in.gov.eldazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.gov.eldazo.R;

public final class LayoutVsEditSaveDraftDetailsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvVSDraftList;

    @NonNull
    public final AppCompatTextView vsNoDataFound;

    /**
     * Only bind calls this, and only after both lookups succeeded.
     */
    private LayoutVsEditSaveDraftDetailsBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView rvVSDraftList, @NonNull AppCompatTextView vsNoDataFound) {
        this.rootView = rootView;
        this.rvVSDraftList = rvVSDraftList;
        this.vsNoDataFound = vsNoDataFound;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutVsEditSaveDraftDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutVsEditSaveDraftDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the layout root that bind expects; the
        // parent only supplies layout params, and addView below does any attaching.
        View root = inflater.inflate(R.layout.layout_vs_edit_save_draft_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutVsEditSaveDraftDetailsBinding bind(@NonNull View rootView) {
        // Each lookup leaves the block with the id of the first missing view.
        int id;
        // rvVSDraftList is checked first, so if both views are absent the error names
        // rvVSDraftList.
        missingId: {
            id = R.id.rvVSDraftList;
            RecyclerView rvVSDraftList = ViewBindings.findChildViewById(rootView, id);
            if (rvVSDraftList == null) {
                break missingId;
            }

            id = R.id.vsNoDataFound;
            AppCompatTextView vsNoDataFound = ViewBindings.findChildViewById(rootView, id);
            if (vsNoDataFound == null) {
                break missingId;
            }

            return new LayoutVsEditSaveDraftDetailsBinding((LinearLayout) rootView, rvVSDraftList,
                    vsNoDataFound);
        }
        // Turns the id left by the failed lookup into its resource name for the exception message;
        // no partial binding is returned.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
