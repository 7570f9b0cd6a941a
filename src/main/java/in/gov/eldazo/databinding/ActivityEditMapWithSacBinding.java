/*
 * Maps the activity_edit_map_with_sac layout onto typed, final fields, one for each of eight child
 * IDs plus the ConstraintLayout root. inflate builds the view tree and hands it to bind. bind can
 * also be called directly on a tree that already exists. bind resolves each child by ID in a fixed
 * order and builds the object only when all eight are found. The first lookup that returns null
 * ends the scan with a NullPointerException naming that ID.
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

/**
 * The constructor is private, so instances exist only through bind, and every reference is fixed
 * once built.
 */
public final class ActivityEditMapWithSacBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView applicationVersion;

  @NonNull
  public final FrameLayout frameMap;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final FragmentContainerView map;

  @NonNull
  public final ImageButton mapTypeButton;

  @NonNull
  public final ImageView onClickBack;

  @NonNull
  public final Spinner rangeSpinner;

  @NonNull
  public final TextView txtTitle;

  private ActivityEditMapWithSacBinding(@NonNull ConstraintLayout rootView,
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

  @NonNull
  public static ActivityEditMapWithSacBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is inflated with no parent to resolve its layout parameters
    // against, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditMapWithSacBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because attaching is done in the next step; a true flag
    // with a null parent therefore fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_edit_map_with_sac, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditMapWithSacBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // id is reassigned before every lookup, so after a break it still holds the ID that came back
    // null; for example, a missing spinner leaves id equal to R.id.rangeSpinner.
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
      if (rangeSpinner == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityEditMapWithSacBinding((ConstraintLayout) rootView, applicationVersion,
          frameMap, header, map, mapTypeButton, onClickBack, rangeSpinner, txtTitle);
    }
    // getResourceName turns the numeric ID into a name of the form package:id/entry, so a missing
    // spinner is reported as ending in id/rangeSpinner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
