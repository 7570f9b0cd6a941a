/*
 * Gives typed access to the views of the activity_water_body_edit layout, so callers do not repeat
 * findViewById calls. Both inflate methods build the view tree and pass it to bind. bind finds
 * each required child by id, wraps the five layar_wb_info child views in their own binding
 * classes, and hands everything to the private constructor. bind is the only caller of that
 * constructor, so an instance exists only when every required view was found, which is why every
 * field can be final and non-null.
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

public final class ActivityWaterBodyEditBinding implements ViewBinding {
  /**
   * Top of the inflated tree; it is reachable only through getRoot, which narrows the ViewBinding
   * return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView applicationVersion;

  /**
   * Built by passing the view with id layar_wb_info_five to LayoutWbInfoFiveBinding.bind; the next
   * four fields follow the same pattern for their own ids, so the views inside them are reached
   * through these objects.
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
   * Overload for a tree that has no parent yet; the caller must attach getRoot itself.
   */
  @NonNull
  public static ActivityWaterBodyEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWaterBodyEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout parameters, and
    // attaching is left to the addView below; when attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.activity_water_body_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Private, so the checks in bind always run before an instance can exist.
   */
  private ActivityWaterBodyEditBinding(@NonNull LinearLayout rootView,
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
   * Searches the descendants of rootView for each required id in a fixed order and stops at the
   * first one that is absent.
   */
  @NonNull
  public static ActivityWaterBodyEditBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a failed lookup it still holds the id of the missing
    // view, which the error path below reports.
    int id;
    // Each break jumps past the return to the error path; reaching the return means all eighteen
    // lookups succeeded.
    missingId: {
      id = R.id.applicationVersion;
      TextView applicationVersion = ViewBindings.findChildViewById(rootView, id);
      if (applicationVersion == null) {
        break missingId;
      }

      id = R.id.layar_wb_info_five;
      // Found as a plain View and then wrapped; the field stores the resulting binding, not the
      // raw view.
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

      // The cast requires the layout's top element to be a LinearLayout; any other root type
      // throws ClassCastException here even when every child was found.
      return new ActivityWaterBodyEditBinding((LinearLayout) rootView, applicationVersion,
          binding_layarWbInfoFive, binding_layarWbInfoFour, binding_layarWbInfoOne,
          binding_layarWbInfoThree, binding_layarWbInfoTwo, layerTabA, layerTabB, mScrollView,
          onClickBack, txtTitle, viewA, viewB, wbFiveTab, wbFourTab, wbOneTab, wbThreeTab, wbTwoTab);
    }
    // Converts the numeric id to its resource name for the message; for example, if both txtTitle
    // and wbTwoTab are absent, the search stops at txtTitle, so only that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // Signalled as a NullPointerException, so code that wants to handle a missing view must catch
    // that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
