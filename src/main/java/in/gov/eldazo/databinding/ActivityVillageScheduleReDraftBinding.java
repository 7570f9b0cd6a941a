/*
 * Binds the activity_village_schedule_re_draft layout to an object with one public final field per
 * required view. inflate creates the view tree from the layout and passes its root to bind. bind
 * walks eleven ids in a set order and returns an instance only if every one resolves. Otherwise it
 * throws on the first id that is absent. Three sections are held as nested binding objects, each
 * built from the container view found under its id.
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

public final class ActivityVillageScheduleReDraftBinding implements ViewBinding {
  /**
   * The root is kept private and exposed through getRoot, the single accessor that the ViewBinding
   * interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView applicationVersion;

  /**
   * Holds a binding object, not a View, so a section's own views are reached through it; it is
   * filled from the container with id layar_vs_basic_details.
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

  private ActivityVillageScheduleReDraftBinding(@NonNull LinearLayout rootView,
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
  public static ActivityVillageScheduleReDraftBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; the returned root has no parent until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVillageScheduleReDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that addView below is the only attaching step; passing
    // attachToParent true with a null parent fails at that call.
    View root = inflater.inflate(R.layout.activity_village_schedule_re_draft, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVillageScheduleReDraftBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // A break from anywhere inside skips the return and lands on the throw, carrying whatever id
    // was set last.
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
      // Bound right after the null check, so a missing container is reported before the nested
      // binding is ever built.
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

      // Requires the inflated root to be a LinearLayout; with any other root class the cast fails
      // after all lookups passed.
      return new ActivityVillageScheduleReDraftBinding((LinearLayout) rootView, applicationVersion,
          binding_layarVsBasicDetails, binding_layarVsIrrigationDetails,
          binding_layarVsOtherDetails, mScrollView, onClickBack, tobBorderView, txtTitle,
          vsTabBasicDetails, vsTabIrrigationDetails, vsTabOtherDetails);
    }
    // getResourceName turns the numeric id into a readable name; for example, a missing txtTitle
    // yields a message ending in package:id/txtTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
