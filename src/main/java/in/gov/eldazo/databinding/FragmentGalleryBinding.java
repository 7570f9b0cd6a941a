/*
 * Binds the fragment_gallery layout, whose ConstraintLayout root holds one required TextView.
 * inflate inflates the layout, optionally attaches it and passes the root to bind. bind builds the
 * object only if text_gallery is found beneath that root.
 */
package in.gov.eldazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.gov.eldazo.R;

public final class FragmentGalleryBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the given view to ConstraintLayout, so the layout root must
     * be one.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView textGallery;

    @NonNull
    public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attach set to false gives the root layout parameters from the parent
        // without adding it. The addView below does the attaching, so it needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_gallery, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private FragmentGalleryBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textGallery) {
        this.rootView = rootView;
        this.textGallery = textGallery;
    }

    @NonNull
    public static FragmentGalleryBinding bind(@NonNull View rootView) {
        // id is set before the lookup so the error path after the labeled block can name the ID
        // that failed. With a single lookup, that is always text_gallery.
        int id;
        missingId: {
            id = R.id.text_gallery;
            TextView textGallery = ViewBindings.findChildViewById(rootView, id);
            if (textGallery == null) {
                break missingId;
            }

            // Reached only when the lookup succeeded; a root of another type throws
            // ClassCastException at this cast.
            return new FragmentGalleryBinding((ConstraintLayout) rootView, textGallery);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
