/*
 * Gives typed access to the views of the activity_water_body_schedule layout, using the same field
 * names and types as the edit screen binding. Inflating produces the tree, and bind then checks
 * each required child in a fixed order. Five of those children are turned into nested bindings
 * before the binding object is built. An instance is returned only when all eighteen lookups
 * succeed; otherwise a NullPointerException names the first missing id.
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

public final class ActivityWaterBodyScheduleBinding implements ViewBinding {
  /**
   * Root LinearLayout of the schedule layout, exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView applicationVersion;

  /**
   * Nested binding for the view with id layar_wb_info_five; the four following fields hold the
   * bindings for the layar_wb_info_four, one, three and two views in the same way.
   */
  @NonNull
  public final LayoutWbInfoFiveBinding layarWbInfoFive;

  @NonNull
  public final LayoutWbInfoFourBinding layarWbInfoFour;

  @NonNull
  public final LayoutWbInfoOneBinding layarWbInfoOne;

  @NonNull
  public final LayoutWbInfoThreeBinding layarWbInfoThree;

  @NonNull
  public final LayoutWbInfoTwoBinding layarWbInfoTwo;

  @NonNull
  public final LinearLayout layerTabA;

  @NonNull
  public final LinearLayout layerTabB;

  @NonNull
  public final ScrollView mScrollView;

  @NonNull
  public final ImageView onClickBack;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final View viewA;

  @NonNull
  public final View viewB;

  @NonNull
  public final TextView wbFiveTab;

  @NonNull
  public final TextView wbFourTab;

  @NonNull
  public final TextView wbOneTab;

  @NonNull
  public final TextView wbThreeTab;

  @NonNull
  public final TextView wbTwoTab;

  /**
   * Inflates without a parent and without attaching; the caller places getRoot wherever it is
   * needed.
   */
  @NonNull
  public static ActivityWaterBodyScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWaterBodyScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always given to the inflater as false, and the explicit addView below does
    // the attaching instead; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_water_body_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only bind calls this constructor, after it has confirmed every argument exists.
   */
  private ActivityWaterBodyScheduleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView applicationVersion, @NonNull LayoutWbInfoFiveBinding layarWbInfoFive,
      @NonNull LayoutWbInfoFourBinding layarWbInfoFour,
      @NonNull LayoutWbInfoOneBinding layarWbInfoOne,
      @NonNull LayoutWbInfoThreeBinding layarWbInfoThree,
      @NonNull LayoutWbInfoTwoBinding layarWbInfoTwo, @NonNull LinearLayout layerTabA,
      @NonNull LinearLayout layerTabB, @NonNull ScrollView mScrollView,
      @NonNull ImageView onClickBack, @NonNull TextView txtTitle, @NonNull View viewA,
      @NonNull View viewB, @NonNull TextView wbFiveTab, @NonNull TextView wbFourTab,
      @NonNull TextView wbOneTab, @NonNull TextView wbThreeTab, @NonNull TextView wbTwoTab) {
    this.rootView = rootView;
    this.applicationVersion = applicationVersion;
    this.layarWbInfoFive = layarWbInfoFive;
    this.layarWbInfoFour = layarWbInfoFour;
    this.layarWbInfoOne = layarWbInfoOne;
    this.layarWbInfoThree = layarWbInfoThree;
    this.layarWbInfoTwo = layarWbInfoTwo;
    this.layerTabA = layerTabA;
    this.layerTabB = layerTabB;
    this.mScrollView = mScrollView;
    this.onClickBack = onClickBack;
    this.txtTitle = txtTitle;
    this.viewA = viewA;
    this.viewB = viewB;
    this.wbFiveTab = wbFiveTab;
    this.wbFourTab = wbFourTab;
    this.wbOneTab = wbOneTab;
    this.wbThreeTab = wbThreeTab;
    this.wbTwoTab = wbTwoTab;
  }

  /**
   * The view passed in must be the root of this layout; children are looked up beneath it, not in
   * the view itself.
   */
  @NonNull
  public static ActivityWaterBodyScheduleBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup so that, on a failed lookup, it identifies exactly which
    // required view was missing.
    int id;
    // Breaking out of this labelled block is the failure path: it skips the return and falls
    // through to building the error message.
    missingId: {
      id = R.id.applicationVersion;
      TextView applicationVersion = ViewBindings.findChildViewById(rootView, id);
      if (applicationVersion == null) {
        break missingId;
      }

      id = R.id.layar_wb_info_five;
      // Fetched as a generic View, because only its nested binding is stored; the same applies to
      // the other four layar_wb_info lookups.
      View layarWbInfoFive = ViewBindings.findChildViewById(rootView, id);
      if (layarWbInfoFive == null) {
        break missingId;
      }
      LayoutWbInfoFiveBinding binding_layarWbInfoFive = LayoutWbInfoFiveBinding.bind(layarWbInfoFive);

      id = R.id.layar_wb_info_four;
      View layarWbInfoFour = ViewBindings.findChildViewById(rootView, id);
      if (layarWbInfoFour == null) {
        break missingId;
      }
      LayoutWbInfoFourBinding binding_layarWbInfoFour = LayoutWbInfoFourBinding.bind(layarWbInfoFour);

      id = R.id.layar_wb_info_one;
      View layarWbInfoOne = ViewBindings.findChildViewById(rootView, id);
      if (layarWbInfoOne == null) {
        break missingId;
      }
      LayoutWbInfoOneBinding binding_layarWbInfoOne = LayoutWbInfoOneBinding.bind(layarWbInfoOne);

      id = R.id.layar_wb_info_three;
      View layarWbInfoThree = ViewBindings.findChildViewById(rootView, id);
      if (layarWbInfoThree == null) {
        break missingId;
      }
      LayoutWbInfoThreeBinding binding_layarWbInfoThree = LayoutWbInfoThreeBinding.bind(layarWbInfoThree);

      id = R.id.layar_wb_info_two;
      View layarWbInfoTwo = ViewBindings.findChildViewById(rootView, id);
      if (layarWbInfoTwo == null) {
        break missingId;
      }
      LayoutWbInfoTwoBinding binding_layarWbInfoTwo = LayoutWbInfoTwoBinding.bind(layarWbInfoTwo);

      id = R.id.layerTabA;
      LinearLayout layerTabA = ViewBindings.findChildViewById(rootView, id);
      if (layerTabA == null) {
        break missingId;
      }

      id = R.id.layerTabB;
      LinearLayout layerTabB = ViewBindings.findChildViewById(rootView, id);
      if (layerTabB == null) {
        break missingId;
      }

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

      id = R.id.viewA;
      View viewA = ViewBindings.findChildViewById(rootView, id);
      if (viewA == null) {
        break missingId;
      }

      id = R.id.viewB;
      View viewB = ViewBindings.findChildViewById(rootView, id);
      if (viewB == null) {
        break missingId;
      }

      id = R.id.wbFiveTab;
      TextView wbFiveTab = ViewBindings.findChildViewById(rootView, id);
      if (wbFiveTab == null) {
        break missingId;
      }

      id = R.id.wbFourTab;
      TextView wbFourTab = ViewBindings.findChildViewById(rootView, id);
      if (wbFourTab == null) {
        break missingId;
      }

      id = R.id.wbOneTab;
      TextView wbOneTab = ViewBindings.findChildViewById(rootView, id);
      if (wbOneTab == null) {
        break missingId;
      }

      id = R.id.wbThreeTab;
      TextView wbThreeTab = ViewBindings.findChildViewById(rootView, id);
      if (wbThreeTab == null) {
        break missingId;
      }

      id = R.id.wbTwoTab;
      TextView wbTwoTab = ViewBindings.findChildViewById(rootView, id);
      if (wbTwoTab == null) {
        break missingId;
      }

      // Succeeds only when the layout root really is a LinearLayout; otherwise the cast throws
      // ClassCastException after all lookups have passed.
      return new ActivityWaterBodyScheduleBinding((LinearLayout) rootView, applicationVersion,
          binding_layarWbInfoFive, binding_layarWbInfoFour, binding_layarWbInfoOne,
          binding_layarWbInfoThree, binding_layarWbInfoTwo, layerTabA, layerTabB, mScrollView,
          onClickBack, txtTitle, viewA, viewB, wbFiveTab, wbFourTab, wbOneTab, wbThreeTab, wbTwoTab);
    }
    // Example: if viewA is the first absent id in lookup order, id still equals R.id.viewA here,
    // so the message names viewA even when later views such as wbOneTab are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
