/*
 * Wraps the view tree of the activity_village_schedule_edit layout in an object whose public final
 * fields point at its views. A caller either calls inflate, which inflates the layout and hands
 * its root to bind, or calls bind on a root it already holds. bind looks up eleven ids in a fixed
 * order and builds the object only when all of them are found. The first missing id ends the
 * search with an exception that names it. Three fields hold nested binding objects instead of
 * plain views.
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

public final class ActivityVillageScheduleEditBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root to that class; getRoot returns this same
   * instance.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView applicationVersion;

  /**
   * Holds the result of LayoutVsBasicDetailsBinding.bind on the container with id
   * layar_vs_basic_details, not that container View; the next two fields follow the same pattern.
   */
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
  public final View tobBorderView;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView vsTabBasicDetails;

  @NonNull
  public final TextView vsTabIrrigationDetails;

  @NonNull
  public final TextView vsTabOtherDetails;

  /**
   * Private, so instances come only from bind, which calls this only after every lookup returned a
   * non-null view.
   */
  private ActivityVillageScheduleEditBinding(@NonNull LinearLayout rootView,
      @NonNull TextView applicationVersion, @NonNull LayoutVsBasicDetailsBinding layarVsBasicDetails,
      @NonNull LayoutVsIrrigationDetailsBinding layarVsIrrigationDetails,
      @NonNull LayoutVsOtherDetailsBinding layarVsOtherDetails, @NonNull ScrollView mScrollView,
      @NonNull ImageView onClickBack, @NonNull View tobBorderView, @NonNull TextView txtTitle,
      @NonNull TextView vsTabBasicDetails, @NonNull TextView vsTabIrrigationDetails,
      @NonNull TextView vsTabOtherDetails) {
    this.rootView = rootView;
    this.applicationVersion = applicationVersion;
    this.layarVsBasicDetails = layarVsBasicDetails;
    this.layarVsIrrigationDetails = layarVsIrrigationDetails;
    this.layarVsOtherDetails = layarVsOtherDetails;
    this.mScrollView = mScrollView;
    this.onClickBack = onClickBack;
    this.tobBorderView = tobBorderView;
    this.txtTitle = txtTitle;
    this.vsTabBasicDetails = vsTabBasicDetails;
    this.vsTabIrrigationDetails = vsTabIrrigationDetails;
    this.vsTabOtherDetails = vsTabOtherDetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVillageScheduleEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is not attached and gets no layout params from a parent, so the
    // caller must place getRoot() itself, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVillageScheduleEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can still derive layout params
    // from it while this method does the adding; attachToParent true needs a non-null parent,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.activity_village_schedule_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVillageScheduleEditBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Every break jumps past this block to the throw, so the only normal exit is the return at its
    // end.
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
      // The container reaches the nested bind only after its null check, so that call never gets
      // null from here.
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

      id = R.id.tobBorderView;
      View tobBorderView = ViewBindings.findChildViewById(rootView, id);
      if (tobBorderView == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.vsTabBasicDetails;
      TextView vsTabBasicDetails = ViewBindings.findChildViewById(rootView, id);
      if (vsTabBasicDetails == null) {
        break missingId;
      }

      id = R.id.vsTabIrrigationDetails;
      TextView vsTabIrrigationDetails = ViewBindings.findChildViewById(rootView, id);
      if (vsTabIrrigationDetails == null) {
        break missingId;
      }

      id = R.id.vsTabOtherDetails;
      TextView vsTabOtherDetails = ViewBindings.findChildViewById(rootView, id);
      if (vsTabOtherDetails == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout; any other class raises ClassCastException
      // even when all eleven views were found.
      return new ActivityVillageScheduleEditBinding((LinearLayout) rootView, applicationVersion,
          binding_layarVsBasicDetails, binding_layarVsIrrigationDetails,
          binding_layarVsOtherDetails, mScrollView, onClickBack, tobBorderView, txtTitle,
          vsTabBasicDetails, vsTabIrrigationDetails, vsTabOtherDetails);
    }
    // id still holds the failing step's value. If mScrollView and txtTitle were both absent, the
    // mScrollView break fires first, so the message names it in the form package:id/mScrollView
    // and txtTitle is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
