/*
 * Gives typed access to the seven required child views of the activity_water_body_maps layout,
 * whose root is a ConstraintLayout. The inflate methods build the tree and pass it to bind. bind
 * finds each child by id and constructs the binding only when none is missing; otherwise it
 * throws, naming the first absent id.
 */
package in.gov.eldazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.gov.eldazo.R;

public final class ActivityWaterBodyMapsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView applicationVersion;

  @NonNull
  public final FrameLayout frameMap;

  @NonNull
  public final LinearLayout header;

  /**
   * Holds the container view itself; whatever fragment it hosts is not stored in this binding.
   */
  @NonNull
  public final FragmentContainerView map;

  @NonNull
  public final ImageButton mapTypeButton;

  @NonNull
  public final ImageView onClickBack;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public static ActivityWaterBodyMapsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWaterBodyMapsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same inflate rule as elsewhere: parent only shapes the layout parameters, and attaching
    // happens through addView. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_water_body_maps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private ActivityWaterBodyMapsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView applicationVersion, @NonNull FrameLayout frameMap,
      @NonNull LinearLayout header, @NonNull FragmentContainerView map,
      @NonNull ImageButton mapTypeButton, @NonNull ImageView onClickBack,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.applicationVersion = applicationVersion;
    this.frameMap = frameMap;
    this.header = header;
    this.map = map;
    this.mapTypeButton = mapTypeButton;
    this.onClickBack = onClickBack;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static ActivityWaterBodyMapsBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id tried, so after a break it names the missing view. Lookups run from
    // applicationVersion to txtTitle, and the first gap ends the search.
    missingId: {
      id = R.id.applicationVersion;
      TextView applicationVersion = ViewBindings.findChildViewById(rootView, id);
      if (applicationVersion == null) {
        break missingId;
      }

      id = R.id.frame_map;
      FrameLayout frameMap = ViewBindings.findChildViewById(rootView, id);
      if (frameMap == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.map;
      FragmentContainerView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.map_type_button;
      ImageButton mapTypeButton = ViewBindings.findChildViewById(rootView, id);
      if (mapTypeButton == null) {
        break missingId;
      }

      id = R.id.on_click_back;
      ImageView onClickBack = ViewBindings.findChildViewById(rootView, id);
      if (onClickBack == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; a different root type fails
      // here with ClassCastException.
      return new ActivityWaterBodyMapsBinding((ConstraintLayout) rootView, applicationVersion,
          frameMap, header, map, mapTypeButton, onClickBack, txtTitle);
    }
    // Worked case: if map_type_button is absent, frame_map, header and map are found first, the
    // lookup for map_type_button breaks out, and the thrown message carries the resource name of
    // map_type_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
