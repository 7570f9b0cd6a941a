/*
 * Binds the views of the activity_water_body_scheme_re_drafting layout to typed fields, so callers
 * reach them without looking each one up by id. inflate builds the view tree from the layout and
 * hands its root to bind. bind looks up every required child by id and wraps the five included
 * sections in their own binding objects. Only after all of that does it call the private
 * constructor, so an instance exists only when every view was found. A missing view instead ends
 * bind with a NullPointerException naming that id. All fields are final and set once, and they
 * hold references into the inflated tree.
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

/**
 * One instance belongs to one inflated tree, so inflating the layout again gives a new binding
 * whose fields point at the new views.
 */
public final class ActivityWaterBodySchemeReDraftingBinding implements ViewBinding {
  /**
   * The layout's top element, typed LinearLayout because bind casts the root to that class;
   * outside code reaches it only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView applicationVersion;

  /**
   * Typed as the section's binding class rather than View, because bind passes the view found
   * under layar_wb_info_five through LayoutWbInfoFiveBinding.bind before storing it.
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

  /**
   * This layout needs more views than ActivityWaterBodyViewBinding: the two tab containers, viewA
   * and viewB, and five tab labels, all required by bind.
   */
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
   * The constructor is private, so bind is the only way to build an instance, and bind calls it
   * only once every view has been found.
   */
  private ActivityWaterBodySchemeReDraftingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView applicationVersion, @NonNull LayoutWbInfoFiveBinding layarWbInfoFive,
      @NonNull LayoutWbInfoFourBinding layarWbInfoFour, @NonNull LayoutWbInfoOneBinding layarWbInfoOne,
      @NonNull LayoutWbInfoThreeBinding layarWbInfoThree, @NonNull LayoutWbInfoTwoBinding layarWbInfoTwo,
      @NonNull LinearLayout layerTabA, @NonNull LinearLayout layerTabB,
      @NonNull ScrollView mScrollView, @NonNull ImageView onClickBack, @NonNull TextView txtTitle,
      @NonNull View viewA, @NonNull View viewB, @NonNull TextView wbFiveTab,
      @NonNull TextView wbFourTab, @NonNull TextView wbOneTab, @NonNull TextView wbThreeTab,
      @NonNull TextView wbTwoTab) {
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

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, which the caller must attach itself unless
    // inflate was asked to attach it.
    return rootView;
  }

  @NonNull
  public static ActivityWaterBodySchemeReDraftingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is not attached, so
    // the caller has to add getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWaterBodySchemeReDraftingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true, because LayoutInflater
    // returns the parent rather than the layout's root when it attaches. The parent still supplies
    // the root's layout params, and the attach is done by hand below.
    View root = inflater.inflate(R.layout.activity_water_body_scheme_re_drafting, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; with a null parent this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // Binding runs after the attach, so if a view is missing the root is already inside parent
    // when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActivityWaterBodySchemeReDraftingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before searching, so a failed check leaves id holding the id just looked
    // for; falling out of the block is the only path to the throw below.
    missingId: {
      id = R.id.applicationVersion;
      TextView applicationVersion = ViewBindings.findChildViewById(rootView, id);
      if (applicationVersion == null) {
        break missingId;
      }

      id = R.id.layar_wb_info_five;
      View layarWbInfoFive = ViewBindings.findChildViewById(rootView, id);
      if (layarWbInfoFive == null) {
        break missingId;
      }
      // The included section is found as a plain View and turned into its own binding here, before
      // the next lookup runs.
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

      // The checks run in a fixed order. If the layout lacked both viewA and wbTwoTab, viewA is
      // checked first, so the message would name viewA and never reach wbTwoTab.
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

      // The cast requires the layout's root element to be a LinearLayout; any other root class
      // throws ClassCastException here, even after every lookup has passed.
      return new ActivityWaterBodySchemeReDraftingBinding((LinearLayout) rootView,
          applicationVersion, binding_layarWbInfoFive, binding_layarWbInfoFour,
          binding_layarWbInfoOne, binding_layarWbInfoThree, binding_layarWbInfoTwo, layerTabA,
          layerTabB, mScrollView, onClickBack, txtTitle, viewA, viewB, wbFiveTab, wbFourTab,
          wbOneTab, wbThreeTab, wbTwoTab);
    }
    // getResourceName gives the full name, e.g. "in.gov.eldazo:id/wbTwoTab", so the
    // message names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException here means the layout lacks a view, not that an argument was null,
    // so the message is what identifies the cause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
