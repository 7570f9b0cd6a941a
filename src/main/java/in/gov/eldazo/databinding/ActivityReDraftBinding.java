/*
 * Binds the activity_re_draft layout, a LinearLayout root, to typed fields for its text views,
 * header, back image, border view and four included sub-layouts. inflate creates the tree and
 * forwards it to bind. bind walks thirteen ids in a fixed order and builds the instance only after
 * every one is found. For each included sub-layout, bind finds the include's root as a plain View
 * and hands it to that sub-layout's own bind method, so the result exposes nested bindings rather
 * than raw views. The first absent id ends bind with a NullPointerException naming it.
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

public final class ActivityReDraftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView applicationVersion;

  @NonNull
  public final TextView gwsSaveDraftDetails;

  @NonNull
  public final LinearLayout header;

  /**
   * The four layar fields hold binding objects, not views. Reach the included views through the
   * bindings' own fields, and each included root through its getRoot.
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
   * This field is declared as a plain View, so any widget type under tobBorderView's id satisfies
   * the lookup.
   */
  @NonNull
  public final View tobBorderView;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView vsSaveDraftDetails;

  @NonNull
  public final TextView wbsSaveDraftDetails;

  private ActivityReDraftBinding(@NonNull LinearLayout rootView,
      @NonNull TextView applicationVersion, @NonNull TextView gwsSaveDraftDetails,
      @NonNull LinearLayout header,
      @NonNull LayoutGwsEditSaveDraftDetailsBinding layarGwsEditSaveDetails,
      @NonNull LayoutSwsEditSaveDraftDetailsBinding layarSwsSaveDraftDetails,
      @NonNull LayoutVsEditSaveDraftDetailsBinding layarVsEditSaveDetails,
      @NonNull LayoutWbsEditSaveDraftDetailsBinding layarWbsEditSaveDraftDetails,
      @NonNull ImageView onClickBack, @NonNull TextView swsSaveDraftDetails,
      @NonNull View tobBorderView, @NonNull TextView txtTitle,
      @NonNull TextView vsSaveDraftDetails, @NonNull TextView wbsSaveDraftDetails) {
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

  /**
   * Returns the LinearLayout passed to bind, which contains every view held in the other fields.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReDraftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the addView below is the only attach. A null parent
    // together with attachToParent true fails at that addView.
    View root = inflater.inflate(R.layout.activity_re_draft, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReDraftBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is then reported.
    int id;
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

      // Each include is found as a plain View and bound right away. The View variable is then no
      // longer used, and only the binding_ variable reaches the constructor.
      id = R.id.layar_gws_edit_save_details;
      View layarGwsEditSaveDetails = ViewBindings.findChildViewById(rootView, id);
      if (layarGwsEditSaveDetails == null) {
        break missingId;
      }
      // This nested bind runs before the later top-level ids are checked, so it runs even when a
      // later lookup in this method fails.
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

      // The arguments follow the constructor's parameter order, which is alphabetical by field
      // name. Adding a view means updating the field, the constructor and this call together.
      return new ActivityReDraftBinding((LinearLayout) rootView, applicationVersion,
          gwsSaveDraftDetails, header, binding_layarGwsEditSaveDetails,
          binding_layarSwsSaveDraftDetails, binding_layarVsEditSaveDetails,
          binding_layarWbsEditSaveDraftDetails, onClickBack, swsSaveDraftDetails, tobBorderView,
          txtTitle, vsSaveDraftDetails, wbsSaveDraftDetails);
    }
    // For example, if layar_vs_edit_save_details is absent, the gws and sws includes have already
    // been bound and id still holds R.id.layar_vs_edit_save_details. The message then ends with
    // id/layar_vs_edit_save_details.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
