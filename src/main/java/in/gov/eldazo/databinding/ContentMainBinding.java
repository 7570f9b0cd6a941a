/*
 * Wraps the content_main layout, which exposes no child views, so the binding only holds and
 * returns its root; inflate inflates the layout, optionally attaches it and passes it to bind.
 */
package in.gov.eldazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import in.gov.eldazo.R;

public final class ContentMainBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public static ContentMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.content_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private ContentMainBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static ContentMainBinding bind(@NonNull View rootView) {
        // @NonNull is not enforced at runtime, so a null root is rejected here. Unlike the other
        // bindings, any View type is accepted and no children are looked up.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ContentMainBinding(rootView);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
