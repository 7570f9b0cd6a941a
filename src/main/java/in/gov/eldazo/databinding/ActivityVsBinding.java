/*
 * Binds the activity_vs layout to an object whose public final fields hold its required views.
 * inflate builds the view tree and passes the root to bind, or a caller may call bind on an
 * existing root. bind resolves eleven ids in a set order and returns an instance only when none is
 * missing. Otherwise it throws on the first absent id. The three section fields are nested binding
 * objects made from container views.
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

public final class ActivityVsBinding implements ViewBinding {
  /**
   * Kept as LinearLayout since bind casts the root to that class; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView applicationVersion;

  /**
   * Stores the binding made from the container with id layar_vs_basic_details, not the container
   * View; the irrigation and other fields below work the same way.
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
   * Reached only from bind after every lookup succeeded, so no field can hold null.
   */
  private ActivityVsBinding(@NonNull LinearLayout rootView, @NonNull TextView applicationVersion,
      @NonNull LayoutVsBasicDetailsBinding layarVsBasicDetails,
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
  public static ActivityVsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the root needs to be added by the caller
    // before it shows.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that addView below is the single attaching step; attachToParent
    // true needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_vs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Any break leaves this block for the throw, so reaching the return means all eleven views
    // resolved.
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
      // A container is bound only after its null check, so the nested bind never receives null
      // from this method.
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

      // The root must be a LinearLayout; another root class fails this cast after all lookups have
      // passed.
      return new ActivityVsBinding((LinearLayout) rootView, applicationVersion,
          binding_layarVsBasicDetails, binding_layarVsIrrigationDetails,
          binding_layarVsOtherDetails, mScrollView, onClickBack, tobBorderView, txtTitle,
          vsTabBasicDetails, vsTabIrrigationDetails, vsTabOtherDetails);
    }
    // id holds the step that broke out. For example, with tobBorderView and vsTabOtherDetails both
    // absent, tobBorderView is checked first, so the message names it in the form
    // package:id/tobBorderView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
