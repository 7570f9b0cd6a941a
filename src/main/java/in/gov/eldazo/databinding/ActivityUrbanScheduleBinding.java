/*
 * Gives typed access to the views of the activity_urban_schedule layout, two of which are included
 * sub-layouts wrapped in their own binding classes. inflate builds the layout, optionally attaches
 * it to a parent, and passes the root to bind. bind checks each ID in turn and constructs the
 * object only after all of them, including the nested bindings, are resolved. The first missing ID
 * ends the lookup with a NullPointerException that names it.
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

public final class ActivityUrbanScheduleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView applicationVersion;

  /**
   * Nested binding built by LayoutUrbanBasicInfoBinding.bind from the included root view. Its own
   * children are resolved at that point, not when this field is read.
   */
  @NonNull
  public final LayoutUrbanBasicInfoBinding layarUrbanBasicInfo;

  @NonNull
  public final LayoutUrbanSpecificInfoBinding layarUrbanSpecificInfo;

  @NonNull
  public final LinearLayout layerTabB;

  @NonNull
  public final ImageView onClickBack;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView usBasicInfoTab;

  @NonNull
  public final TextView usSpecificInfoTab;

  @NonNull
  public final View viewB;

  /**
   * Private, so every instance comes from bind and has already passed every lookup. The
   * constructor only stores the references.
   */
  private ActivityUrbanScheduleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView applicationVersion, @NonNull LayoutUrbanBasicInfoBinding layarUrbanBasicInfo,
      @NonNull LayoutUrbanSpecificInfoBinding layarUrbanSpecificInfo,
      @NonNull LinearLayout layerTabB, @NonNull ImageView onClickBack, @NonNull TextView txtTitle,
      @NonNull TextView usBasicInfoTab, @NonNull TextView usSpecificInfoTab,
      @NonNull View viewB) {
    this.rootView = rootView;
    this.applicationVersion = applicationVersion;
    this.layarUrbanBasicInfo = layarUrbanBasicInfo;
    this.layarUrbanSpecificInfo = layarUrbanSpecificInfo;
    this.layerTabB = layerTabB;
    this.onClickBack = onClickBack;
    this.txtTitle = txtTitle;
    this.usBasicInfoTab = usBasicInfoTab;
    this.usSpecificInfoTab = usSpecificInfoTab;
    this.viewB = viewB;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to passing a null parent and false, so the returned root is detached and has no
   * parent-derived layout parameters.
   */
  @NonNull
  public static ActivityUrbanScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUrbanScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so bind receives the layout's own root and not the
    // parent. Attaching is then done by hand, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_urban_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUrbanScheduleBinding bind(@NonNull View rootView) {
    int id;
    // A break from anywhere inside this block skips the return and reaches the exception, with id
    // still set to the lookup that failed.
    missingId: {
      id = R.id.applicationVersion;
      TextView applicationVersion = ViewBindings.findChildViewById(rootView, id);
      if (applicationVersion == null) {
        break missingId;
      }

      id = R.id.layar_urban_basic_info;
      View layarUrbanBasicInfo = ViewBindings.findChildViewById(rootView, id);
      if (layarUrbanBasicInfo == null) {
        break missingId;
      }
      // The nested bind can throw for a child missing inside the included layout. In that case
      // layerTabB and the later IDs are never checked, and the reported ID comes from the nested
      // class.
      LayoutUrbanBasicInfoBinding binding_layarUrbanBasicInfo = LayoutUrbanBasicInfoBinding.bind(layarUrbanBasicInfo);

      id = R.id.layar_urban_specific_info;
      View layarUrbanSpecificInfo = ViewBindings.findChildViewById(rootView, id);
      if (layarUrbanSpecificInfo == null) {
        break missingId;
      }
      // Same as above for the second included layout. It is bound only after the first one's
      // nested bind has succeeded.
      LayoutUrbanSpecificInfoBinding binding_layarUrbanSpecificInfo = LayoutUrbanSpecificInfoBinding.bind(layarUrbanSpecificInfo);

      id = R.id.layerTabB;
      LinearLayout layerTabB = ViewBindings.findChildViewById(rootView, id);
      if (layerTabB == null) {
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

      id = R.id.usBasicInfoTab;
      TextView usBasicInfoTab = ViewBindings.findChildViewById(rootView, id);
      if (usBasicInfoTab == null) {
        break missingId;
      }

      id = R.id.usSpecificInfoTab;
      TextView usSpecificInfoTab = ViewBindings.findChildViewById(rootView, id);
      if (usSpecificInfoTab == null) {
        break missingId;
      }

      id = R.id.viewB;
      View viewB = ViewBindings.findChildViewById(rootView, id);
      if (viewB == null) {
        break missingId;
      }

      // Reached only after every lookup returned a view. The cast requires the root to be a
      // LinearLayout, or it throws ClassCastException.
      return new ActivityUrbanScheduleBinding((LinearLayout) rootView, applicationVersion,
          binding_layarUrbanBasicInfo, binding_layarUrbanSpecificInfo, layerTabB, onClickBack,
          txtTitle, usBasicInfoTab, usSpecificInfoTab, viewB);
    }
    // Converts the numeric ID into its resource name so the exception message names the missing
    // view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
