/*
 * Inflates the urban_schedule_list_item layout, whose root is a ScrollView, and exposes only that
 * root; no child views are bound.
 */
package in.gov.eldazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import in.gov.eldazo.R;

public final class UrbanScheduleListItemBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public static UrbanScheduleListItemBinding inflate( @NonNull LayoutInflater inflater) {
    return UrbanScheduleListItemBinding.inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static UrbanScheduleListItemBinding inflate( @NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the layout root; attaching is done only through
    // addView when requested.
    View root = inflater.inflate(R.layout.urban_schedule_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private UrbanScheduleListItemBinding( @NonNull ScrollView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static UrbanScheduleListItemBinding bind( @NonNull View rootView) {
    // The annotation is not enforced at run time, so a null view is rejected here by an explicit
    // check.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a ScrollView fails this cast with ClassCastException.
    return new UrbanScheduleListItemBinding((ScrollView) rootView);
  }
}
