/*
 * Wraps the menu_divider layout, whose LinearLayout root has no child views that are referenced by
 * id, so the holder exposes only that root.
 */
package in.gov.eldazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import in.gov.eldazo.R;

public final class MenuDividerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private MenuDividerBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuDividerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout_ attributes on the root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.menu_divider, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuDividerBinding bind(@NonNull View rootView) {
    // This null test is the only check bind makes. Any root that is a LinearLayout is accepted,
    // and a root of another type fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MenuDividerBinding((LinearLayout) rootView);
  }
}
