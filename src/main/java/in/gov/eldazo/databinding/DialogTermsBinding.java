/*
 * Binds the dialog_terms layout's two buttons and its checkbox. inflate inflates the layout and
 * hands the root to bind. bind checks each ID in turn and builds the object only when all three
 * are present; otherwise it throws with the first missing ID.
 */
package in.gov.eldazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.gov.eldazo.R;

public final class DialogTermsBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts its argument to LinearLayout, so the layout's root must have
     * that type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button buttonAccept;
    @NonNull
    public final Button buttonViewPdf;
    /**
     * Set once by the constructor; like the two buttons, it is guaranteed non-null because bind
     * refuses to construct an instance without it.
     */
    @NonNull
    public final CheckBox checkboxAccept;

    @NonNull
    public static DialogTermsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogTermsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attach is false here even when attachToParent is true, because the view is added below;
        // a null parent with attachToParent set to true fails at addView.
        View root = inflater.inflate(R.layout.dialog_terms, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private DialogTermsBinding(@NonNull LinearLayout rootView, @NonNull Button buttonAccept,
            @NonNull Button buttonViewPdf, @NonNull CheckBox checkboxAccept) {
        this.rootView = rootView;
        this.buttonAccept = buttonAccept;
        this.buttonViewPdf = buttonViewPdf;
        this.checkboxAccept = checkboxAccept;
    }

    @NonNull
    public static DialogTermsBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; id then holds the ID to report.
        int id;
        missingId: {
            // Resource IDs here are snake case while fields are camelCase, so a failure reports
            // button_accept rather than buttonAccept.
            id = R.id.button_accept;
            Button buttonAccept = ViewBindings.findChildViewById(rootView, id);
            if (buttonAccept == null) {
                break missingId;
            }

            id = R.id.button_view_pdf;
            Button buttonViewPdf = ViewBindings.findChildViewById(rootView, id);
            if (buttonViewPdf == null) {
                break missingId;
            }

            id = R.id.checkbox_accept;
            CheckBox checkboxAccept = ViewBindings.findChildViewById(rootView, id);
            if (checkboxAccept == null) {
                break missingId;
            }

            // Reached only when all three lookups succeed; a root that is not a LinearLayout
            // throws ClassCastException here.
            return new DialogTermsBinding((LinearLayout) rootView, buttonAccept, buttonViewPdf,
                    checkboxAccept);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
