/*
 * Binds the activity_village_schedule_view layout to an object holding its required views, three
 * of them as nested binding objects. inflate creates the view tree and passes its root to bind.
 * bind checks seven ids in a fixed order and throws on the first one it cannot find. Unlike the
 * other schedule layouts here, this one binds no tab views and no tobBorderView.
 */
package in.gov.eldazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.gov.eldazo.R;

public final class ActivityVillageScheduleViewBinding implements ViewBinding {
  /**
   * Declared as LinearLayout because bind casts the root to that class before storing it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView applicationVersion;

  @NonNull
  public final LayoutVsBasicDetailsBinding layarVsBasicDetails;

  @NonNull
  public final LayoutVsIrrigationDetailsBinding layarVsIrrigationDetails;

  @NonNull
  public final LayoutVsOtherDetailsBinding layarVsOtherDetails;

  @NonNull
  public final ScrollView mScrollView;

  @NonNull
  public final ImageView onClickBack;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so only bind creates instances, and only once all seven views were found.
   */
  private ActivityVillageScheduleViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView applicationVersion, @NonNull LayoutVsBasicDetailsBinding layarVsBasicDetails,
      @NonNull LayoutVsIrrigationDetailsBinding layarVsIrrigationDetails,
      @NonNull LayoutVsOtherDetailsBinding layarVsOtherDetails, @NonNull ScrollView mScrollView,
      @NonNull ImageView onClickBack, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.applicationVersion = applicationVersion;
    this.layarVsBasicDetails = layarVsBasicDetails;
    this.layarVsIrrigationDetails = layarVsIrrigationDetails;
    this.layarVsOtherDetails = layarVsOtherDetails;
    this.mScrollView = mScrollView;
    this.onClickBack = onClickBack;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVillageScheduleViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVillageScheduleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false still lets the inflater take layout params from it;
    // attachToParent true requires a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_village_schedule_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVillageScheduleViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Any break exits to the throw below; the return at the end is reached only when all seven ids
    // were found.
    missingId: {
      id = R.id.applicationVersion;
      TextView applicationVersion = ViewBindings.findChildViewById(rootView, id);
      if (applicationVersion == null) {
        break missingId;
      }

      id = R.id.layar_vs_basic_details;
      View layarVsBasicDetails = ViewBindings.findChildViewById(rootView, id);
      if (layarVsBasicDetails == null) {
        break missingId;
      }
      // Each container is handed to its nested bind only after its own null check, so those calls
      // never receive null from here.
      LayoutVsBasicDetailsBinding binding_layarVsBasicDetails = LayoutVsBasicDetailsBinding.bind(layarVsBasicDetails);

      id = R.id.layar_vs_irrigation_details;
      View layarVsIrrigationDetails = ViewBindings.findChildViewById(rootView, id);
      if (layarVsIrrigationDetails == null) {
        break missingId;
      }
      LayoutVsIrrigationDetailsBinding binding_layarVsIrrigationDetails = LayoutVsIrrigationDetailsBinding.bind(layarVsIrrigationDetails);

      id = R.id.layar_vs_other_details;
      View layarVsOtherDetails = ViewBindings.findChildViewById(rootView, id);
      if (layarVsOtherDetails == null) {
        break missingId;
      }
      LayoutVsOtherDetailsBinding binding_layarVsOtherDetails = LayoutVsOtherDetailsBinding.bind(layarVsOtherDetails);

      id = R.id.mScrollView;
      ScrollView mScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mScrollView == null) {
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

      // The cast requires a LinearLayout root; any other root class raises ClassCastException even
      // with every view present.
      return new ActivityVillageScheduleViewBinding((LinearLayout) rootView, applicationVersion,
          binding_layarVsBasicDetails, binding_layarVsIrrigationDetails,
          binding_layarVsOtherDetails, mScrollView, onClickBack, txtTitle);
    }
    // id keeps the value of the step that broke out. If on_click_back and txtTitle were both
    // absent, on_click_back is checked first, so the message names it and txtTitle is never
    // reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
