/*
 * Inflates water_body_us_add_ward_wise_layout and keeps only its LinearLayout root, with no child
 * views bound. inflate hands the unattached root to bind, which checks for null and casts.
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

public final class WaterBodyUsAddWardWiseLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public static WaterBodyUsAddWardWiseLayoutBinding inflate( @NonNull LayoutInflater inflater) {
    return WaterBodyUsAddWardWiseLayoutBinding.inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WaterBodyUsAddWardWiseLayoutBinding inflate( @NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root itself; when attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.water_body_us_add_ward_wise_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private WaterBodyUsAddWardWiseLayoutBinding( @NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static WaterBodyUsAddWardWiseLayoutBinding bind( @NonNull View rootView) {
    // Guards against a null view at run time, since the annotation is not checked there.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout root must be a LinearLayout, or this cast throws ClassCastException.
    return new WaterBodyUsAddWardWiseLayoutBinding((LinearLayout) rootView);
  }
}
