/*
 * Gives typed access to the views of the activity_water_body_view layout: the title, the back
 * image, the version text, a scroll view and five included info sections. inflate creates the tree
 * and calls bind, which finds each view by id in a fixed order. It builds the five section
 * bindings and then the instance, or throws a NullPointerException naming the first id it could
 * not find.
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
 * It holds the same five sections, scroll view and header views as
 * ActivityWaterBodySchemeReDraftingBinding, without the tab containers and tab labels.
 */
public final class ActivityWaterBodyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView applicationVersion;

  /**
   * The five section fields hold binding objects made by each section class's bind from the found
   * view, not the views themselves.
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
  public final ScrollView mScrollView;

  @NonNull
  public final ImageView onClickBack;

  @NonNull
  public final TextView txtTitle;

  /**
   * Only bind calls this constructor, and only after all nine lookups and the five section
   * bindings have succeeded.
   */
  private ActivityWaterBodyViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView applicationVersion, @NonNull LayoutWbInfoFiveBinding layarWbInfoFive,
      @NonNull LayoutWbInfoFourBinding layarWbInfoFour, @NonNull LayoutWbInfoOneBinding layarWbInfoOne,
      @NonNull LayoutWbInfoThreeBinding layarWbInfoThree, @NonNull LayoutWbInfoTwoBinding layarWbInfoTwo,
      @NonNull ScrollView mScrollView, @NonNull ImageView onClickBack, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.applicationVersion = applicationVersion;
    this.layarWbInfoFive = layarWbInfoFive;
    this.layarWbInfoFour = layarWbInfoFour;
    this.layarWbInfoOne = layarWbInfoOne;
    this.layarWbInfoThree = layarWbInfoThree;
    this.layarWbInfoTwo = layarWbInfoTwo;
    this.mScrollView = mScrollView;
    this.onClickBack = onClickBack;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind was given, which is the root of activity_water_body_view.
    return rootView;
  }

  @NonNull
  public static ActivityWaterBodyViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without parent layout params; the caller adds getRoot() where
    // it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWaterBodyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so that inflate returns the layout's root and not the parent; the
    // parent, when given, still shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_water_body_view, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; a null parent makes this call
      // throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWaterBodyViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is updated before each lookup, so when a lookup fails it names the view just searched
    // for, in the order applicationVersion, the five sections, mScrollView, on_click_back,
    // txtTitle.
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
      // Each section is found as a plain View and converted to its binding before the next id is
      // checked.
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

      // Reached only when no lookup failed. The cast demands a LinearLayout root and throws
      // ClassCastException for any other root class.
      return new ActivityWaterBodyViewBinding((LinearLayout) rootView, applicationVersion,
          binding_layarWbInfoFive, binding_layarWbInfoFour, binding_layarWbInfoOne,
          binding_layarWbInfoThree, binding_layarWbInfoTwo, mScrollView, onClickBack, txtTitle);
    }
    // The message carries the full resource name, e.g. "in.gov.eldazo:id/txtTitle".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception signals a layout without a required view rather than a null argument.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
