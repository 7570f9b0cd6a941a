/*
 * Gives typed access to the save-draft screen, whose root is a LinearLayout holding text views, a
 * header, a back image and four included layouts. Either inflate overload builds the tree from
 * R.layout.activity_save_draft and hands it to bind. bind resolves thirteen IDs in a fixed order,
 * wrapping each included layout's view in its own binding class as soon as that view is found. If
 * any lookup fails, bind throws with that view's resource name, so a caller either gets a fully
 * populated instance or none at all.
 */
package in.gov.eldazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.gov.eldazo.R;

public final class ActivitySaveDraftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView applicationVersion;

  @NonNull
  public final TextView gwsSaveDraftDetails;

  @NonNull
  public final LinearLayout header;

  /**
   * Holds a binding object for an included layout rather than a View, so the views inside that
   * layout are reached through this object's own fields.
   */
  @NonNull
  public final LayoutGwsEditSaveDraftDetailsBinding layarGwsEditSaveDetails;

  @NonNull
  public final LayoutSwsEditSaveDraftDetailsBinding layarSwsSaveDraftDetails;

  @NonNull
  public final LayoutVsEditSaveDraftDetailsBinding layarVsEditSaveDetails;

  @NonNull
  public final LayoutWbsEditSaveDraftDetailsBinding layarWbsEditSaveDraftDetails;

  @NonNull
  public final ImageView onClickBack;

  @NonNull
  public final TextView swsSaveDraftDetails;

  /**
   * Kept as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View tobBorderView;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView vsSaveDraftDetails;

  @NonNull
  public final TextView wbsSaveDraftDetails;

  /**
   * Private, so the only way to get an instance is through bind, which supplies every argument
   * non-null.
   */
  private ActivitySaveDraftBinding(@NonNull LinearLayout rootView,
      @NonNull TextView applicationVersion, @NonNull TextView gwsSaveDraftDetails,
      @NonNull LinearLayout header, @NonNull LayoutGwsEditSaveDraftDetailsBinding layarGwsEditSaveDetails,
      @NonNull LayoutSwsEditSaveDraftDetailsBinding layarSwsSaveDraftDetails,
      @NonNull LayoutVsEditSaveDraftDetailsBinding layarVsEditSaveDetails,
      @NonNull LayoutWbsEditSaveDraftDetailsBinding layarWbsEditSaveDraftDetails,
      @NonNull ImageView onClickBack, @NonNull TextView swsSaveDraftDetails,
      @NonNull View tobBorderView, @NonNull TextView txtTitle, @NonNull TextView vsSaveDraftDetails,
      @NonNull TextView wbsSaveDraftDetails) {
    this.rootView = rootView;
    this.applicationVersion = applicationVersion;
    this.gwsSaveDraftDetails = gwsSaveDraftDetails;
    this.header = header;
    this.layarGwsEditSaveDetails = layarGwsEditSaveDetails;
    this.layarSwsSaveDraftDetails = layarSwsSaveDraftDetails;
    this.layarVsEditSaveDetails = layarVsEditSaveDetails;
    this.layarWbsEditSaveDraftDetails = layarWbsEditSaveDraftDetails;
    this.onClickBack = onClickBack;
    this.swsSaveDraftDetails = swsSaveDraftDetails;
    this.tobBorderView = tobBorderView;
    this.txtTitle = txtTitle;
    this.vsSaveDraftDetails = vsSaveDraftDetails;
    this.wbsSaveDraftDetails = wbsSaveDraftDetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySaveDraftBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false gives the root no parent layout params and leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySaveDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching is done below; attachToParent set
    // to true with a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.activity_save_draft, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySaveDraftBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, and a failure breaks out of this block, so the throw
    // after it names the first of the thirteen IDs that could not be found.
    missingId: {
      id = R.id.applicationVersion;
      TextView applicationVersion = ViewBindings.findChildViewById(rootView, id);
      if (applicationVersion == null) {
        break missingId;
      }

      id = R.id.gwsSaveDraftDetails;
      TextView gwsSaveDraftDetails = ViewBindings.findChildViewById(rootView, id);
      if (gwsSaveDraftDetails == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.layar_gws_edit_save_details;
      // The included layout is first found as a plain View and checked for null, so a missing
      // include is reported with this screen's own ID before any nested binding is attempted.
      View layarGwsEditSaveDetails = ViewBindings.findChildViewById(rootView, id);
      if (layarGwsEditSaveDetails == null) {
        break missingId;
      }
      // The found view becomes the root passed to the nested binding's bind, so its lookups run at
      // this point, before the remaining outer lookups.
      LayoutGwsEditSaveDraftDetailsBinding binding_layarGwsEditSaveDetails = LayoutGwsEditSaveDraftDetailsBinding.bind(layarGwsEditSaveDetails);

      id = R.id.layar_sws_save_draft_details;
      View layarSwsSaveDraftDetails = ViewBindings.findChildViewById(rootView, id);
      if (layarSwsSaveDraftDetails == null) {
        break missingId;
      }
      LayoutSwsEditSaveDraftDetailsBinding binding_layarSwsSaveDraftDetails = LayoutSwsEditSaveDraftDetailsBinding.bind(layarSwsSaveDraftDetails);

      id = R.id.layar_vs_edit_save_details;
      View layarVsEditSaveDetails = ViewBindings.findChildViewById(rootView, id);
      if (layarVsEditSaveDetails == null) {
        break missingId;
      }
      LayoutVsEditSaveDraftDetailsBinding binding_layarVsEditSaveDetails = LayoutVsEditSaveDraftDetailsBinding.bind(layarVsEditSaveDetails);

      id = R.id.layar_wbs_edit_save_draft_details;
      View layarWbsEditSaveDraftDetails = ViewBindings.findChildViewById(rootView, id);
      if (layarWbsEditSaveDraftDetails == null) {
        break missingId;
      }
      LayoutWbsEditSaveDraftDetailsBinding binding_layarWbsEditSaveDraftDetails = LayoutWbsEditSaveDraftDetailsBinding.bind(layarWbsEditSaveDraftDetails);

      id = R.id.on_click_back;
      ImageView onClickBack = ViewBindings.findChildViewById(rootView, id);
      if (onClickBack == null) {
        break missingId;
      }

      id = R.id.swsSaveDraftDetails;
      TextView swsSaveDraftDetails = ViewBindings.findChildViewById(rootView, id);
      if (swsSaveDraftDetails == null) {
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

      id = R.id.vsSaveDraftDetails;
      TextView vsSaveDraftDetails = ViewBindings.findChildViewById(rootView, id);
      if (vsSaveDraftDetails == null) {
        break missingId;
      }

      id = R.id.wbsSaveDraftDetails;
      TextView wbsSaveDraftDetails = ViewBindings.findChildViewById(rootView, id);
      if (wbsSaveDraftDetails == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws a
      // ClassCastException.
      return new ActivitySaveDraftBinding((LinearLayout) rootView, applicationVersion,
          gwsSaveDraftDetails, header, binding_layarGwsEditSaveDetails,
          binding_layarSwsSaveDraftDetails, binding_layarVsEditSaveDetails,
          binding_layarWbsEditSaveDraftDetails, onClickBack, swsSaveDraftDetails, tobBorderView,
          txtTitle, vsSaveDraftDetails, wbsSaveDraftDetails);
    }
    // Converts the ID of the failed lookup into its resource name so the exception message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
