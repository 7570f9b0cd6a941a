/*
 * Binds the activity_map layout, rooted in a ConstraintLayout, to typed fields for its eight
 * required child views, including a FragmentContainerView and a Spinner. inflate creates the view
 * tree from the layout resource and forwards it to bind. bind resolves each id in alphabetical
 * field order and only then calls the private constructor. Callers reach the root through getRoot
 * and the children through the public final fields, which never change after construction. A
 * missing id aborts bind with a NullPointerException, so a layout edit that drops or renames one
 * of these ids shows up at the first bind.
 */
package in.gov.eldazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.gov.eldazo.R;

public final class ActivityMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView applicationVersion;

  @NonNull
  public final FrameLayout frameMap;

  @NonNull
  public final LinearLayout header;

  /**
   * bind only locates this container view and adds no fragment to it.
   */
  @NonNull
  public final FragmentContainerView map;

  @NonNull
  public final ImageButton mapTypeButton;

  @NonNull
  public final ImageView onClickBack;

  /**
   * findChildViewById returns the found view as this field's type, so a different widget under
   * rangeSpinner's id fails with ClassCastException at the assignment in bind.
   */
  @NonNull
  public final Spinner rangeSpinner;

  @NonNull
  public final TextView txtTitle;

  private ActivityMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView applicationVersion, @NonNull FrameLayout frameMap,
      @NonNull LinearLayout header, @NonNull FragmentContainerView map,
      @NonNull ImageButton mapTypeButton, @NonNull ImageView onClickBack,
      @NonNull Spinner rangeSpinner, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.applicationVersion = applicationVersion;
    this.frameMap = frameMap;
    this.header = header;
    this.map = map;
    this.mapTypeButton = mapTypeButton;
    this.onClickBack = onClickBack;
    this.rangeSpinner = rangeSpinner;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a null parent, as passed by the one-argument inflate, the root's XML layout params are
    // not resolved against any parent.
    View root = inflater.inflate(R.layout.activity_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is then reported.
    int id;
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

      id = R.id.rangeSpinner;
      Spinner rangeSpinner = ViewBindings.findChildViewById(rootView, id);
      // For example, if only rangeSpinner is missing, the six earlier lookups succeed and id holds
      // R.id.rangeSpinner. txtTitle is never checked.
      if (rangeSpinner == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ActivityMapBinding((ConstraintLayout) rootView, applicationVersion, frameMap,
          header, map, mapTypeButton, onClickBack, rangeSpinner, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
