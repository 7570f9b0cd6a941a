/*
 * Binds the activity_major_and_medium_census layout, a LinearLayout root, to typed fields for a
 * back image and two LinearLayout children. inflate builds the tree and always passes it to bind.
 * bind looks up the three children by id in a fixed order and builds the instance through the
 * private constructor, so every instance holds non-null views. The first id that is not found ends
 * bind with a NullPointerException carrying that id's resource name.
 */
package in.gov.eldazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.gov.eldazo.R;

public final class ActivityMajorAndMediumCensusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView onClickBack;

  @NonNull
  public final LinearLayout radioButton;

  @NonNull
  public final LinearLayout radioButtonLayoutFour;

  private ActivityMajorAndMediumCensusBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView onClickBack, @NonNull LinearLayout radioButton,
      @NonNull LinearLayout radioButtonLayoutFour) {
    this.rootView = rootView;
    this.onClickBack = onClickBack;
    this.radioButton = radioButton;
    this.radioButtonLayoutFour = radioButtonLayoutFour;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMajorAndMediumCensusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMajorAndMediumCensusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only to resolve layout params, and attaching happens below. Calling
    // with attachToParent true and a null parent therefore fails at addView.
    View root = inflater.inflate(R.layout.activity_major_and_medium_census, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMajorAndMediumCensusBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is then reported.
    int id;
    missingId: {
      id = R.id.on_click_back;
      ImageView onClickBack = ViewBindings.findChildViewById(rootView, id);
      if (onClickBack == null) {
        break missingId;
      }

      id = R.id.radio_button;
      LinearLayout radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.radio_button_layout_four;
      LinearLayout radioButtonLayoutFour = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonLayoutFour == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's root is not a LinearLayout. An
      // instance is created only after all three lookups succeed.
      return new ActivityMajorAndMediumCensusBinding((LinearLayout) rootView, onClickBack,
          radioButton, radioButtonLayoutFour);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
