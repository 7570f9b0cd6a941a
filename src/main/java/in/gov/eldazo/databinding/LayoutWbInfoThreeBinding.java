/*
 * Gives typed access to the 19 child views of the layout_wb_info_three layout, whose root is a
 * LinearLayout. The two inflate overloads build the view tree and pass its root to bind. bind
 * fetches each required child by id in a fixed order and passes them all, with the cast root, to
 * the private constructor. Nothing is mutable after construction: fields and getRoot only hand
 * back views found at bind time. The first absent id ends binding with a NullPointerException that
 * names it, so the layout and this class must keep the same set of ids.
 */
package in.gov.eldazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.gov.eldazo.R;

/**
 * Built only through bind, since the constructor is private; every public field is final and
 * refers to a view inside the root's hierarchy.
 */
public final class LayoutWbInfoThreeBinding implements ViewBinding {
  /**
   * The view given to bind, cast to LinearLayout; any other root type makes bind throw
   * ClassCastException instead of returning.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from the id irrigation_potentialRevival; the camel-case field name is derived from that
   * mixed-case id.
   */
  @NonNull
  public final AppCompatTextView irrigationPotentialRevival;

  /**
   * The back and next buttons are exposed without listeners; the code that uses the binding
   * attaches any click handling.
   */
  @NonNull
  public final AppCompatButton onClickWBThreeBack;

  @NonNull
  public final AppCompatButton onClickWBThreeNext;

  /**
   * Bound from the id target_of_potential_revival_txt, a label separate from the
   * wbsTargetOfPotentialRevival edit field.
   */
  @NonNull
  public final AppCompatTextView targetOfPotentialRevivalTxt;

  /**
   * Ten edit fields in all are exposed as found; this class never reads or checks their text, so
   * any parsing of costs or years happens elsewhere.
   */
  @NonNull
  public final EditText wbsCostOfLastRepair;

  /**
   * The five spinners get no adapter or default selection from this class.
   */
  @NonNull
  public final Spinner wbsDoesWaterThroughoutTheYear;

  @NonNull
  public final EditText wbsEstimatedCost;

  @NonNull
  public final EditText wbsIrrigationPotentialRevived;

  @NonNull
  public final Spinner wbsNameAssociatedCentralScheme;

  @NonNull
  public final Spinner wbsNoOfMonthWater;

  @NonNull
  public final EditText wbsOriginalCost;

  @NonNull
  public final EditText wbsShecmeUnderWhichRevival;

  @NonNull
  public final EditText wbsTargatedYrrOfCompletion;

  @NonNull
  public final EditText wbsTargetOfPotentialRevival;

  @NonNull
  public final Spinner wbsWhetehrWBAssociatedCentralBody;

  @NonNull
  public final Spinner wbsWhetherBodyUnderRepair;

  @NonNull
  public final EditText wbsYrrOfConstruction;

  @NonNull
  public final EditText wbsYrrOfInclusion;

  @NonNull
  public final EditText wbsYrrOfRenovation;

  /**
   * Called only from bind after every lookup succeeded; because ten parameters are EditText and
   * five are Spinner, a swapped argument in bind would compile yet bind the wrong view, so the
   * order must match bind's return call.
   */
  private LayoutWbInfoThreeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView irrigationPotentialRevival,
      @NonNull AppCompatButton onClickWBThreeBack, @NonNull AppCompatButton onClickWBThreeNext,
      @NonNull AppCompatTextView targetOfPotentialRevivalTxt,
      @NonNull EditText wbsCostOfLastRepair, @NonNull Spinner wbsDoesWaterThroughoutTheYear,
      @NonNull EditText wbsEstimatedCost, @NonNull EditText wbsIrrigationPotentialRevived,
      @NonNull Spinner wbsNameAssociatedCentralScheme, @NonNull Spinner wbsNoOfMonthWater,
      @NonNull EditText wbsOriginalCost, @NonNull EditText wbsShecmeUnderWhichRevival,
      @NonNull EditText wbsTargatedYrrOfCompletion, @NonNull EditText wbsTargetOfPotentialRevival,
      @NonNull Spinner wbsWhetehrWBAssociatedCentralBody,
      @NonNull Spinner wbsWhetherBodyUnderRepair, @NonNull EditText wbsYrrOfConstruction,
      @NonNull EditText wbsYrrOfInclusion, @NonNull EditText wbsYrrOfRenovation) {
    this.rootView = rootView;
    this.irrigationPotentialRevival = irrigationPotentialRevival;
    this.onClickWBThreeBack = onClickWBThreeBack;
    this.onClickWBThreeNext = onClickWBThreeNext;
    this.targetOfPotentialRevivalTxt = targetOfPotentialRevivalTxt;
    this.wbsCostOfLastRepair = wbsCostOfLastRepair;
    this.wbsDoesWaterThroughoutTheYear = wbsDoesWaterThroughoutTheYear;
    this.wbsEstimatedCost = wbsEstimatedCost;
    this.wbsIrrigationPotentialRevived = wbsIrrigationPotentialRevived;
    this.wbsNameAssociatedCentralScheme = wbsNameAssociatedCentralScheme;
    this.wbsNoOfMonthWater = wbsNoOfMonthWater;
    this.wbsOriginalCost = wbsOriginalCost;
    this.wbsShecmeUnderWhichRevival = wbsShecmeUnderWhichRevival;
    this.wbsTargatedYrrOfCompletion = wbsTargatedYrrOfCompletion;
    this.wbsTargetOfPotentialRevival = wbsTargetOfPotentialRevival;
    this.wbsWhetehrWBAssociatedCentralBody = wbsWhetehrWBAssociatedCentralBody;
    this.wbsWhetherBodyUnderRepair = wbsWhetherBodyUnderRepair;
    this.wbsYrrOfConstruction = wbsYrrOfConstruction;
    this.wbsYrrOfInclusion = wbsYrrOfInclusion;
    this.wbsYrrOfRenovation = wbsYrrOfRenovation;
  }

  /**
   * Returns the same LinearLayout that bind received, so the binding and its hierarchy share one
   * top view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, inflate cannot resolve the root element's layout_ attributes against one, and
   * the returned view is left detached.
   */
  @NonNull
  public static LayoutWbInfoThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWbInfoThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the layout's own root, which bind needs; attaching
    // here would return the parent instead.
    View root = inflater.inflate(R.layout.layout_wb_info_three, parent, false);
    // The manual addView gives the same result as attaching during inflation; a true flag with a
    // null parent throws NullPointerException at this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an already inflated view with the same checks as the inflate path, useful when the
   * hierarchy was created elsewhere.
   */
  @NonNull
  public static LayoutWbInfoThreeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      // Checks run in field order and stop at the first failure, so if this view and
      // wbsYrrOfRenovation are both absent, only irrigation_potentialRevival is reported.
      id = R.id.irrigation_potentialRevival;
      AppCompatTextView irrigationPotentialRevival = ViewBindings.findChildViewById(rootView, id);
      if (irrigationPotentialRevival == null) {
        break missingId;
      }

      id = R.id.onClickWBThreeBack;
      AppCompatButton onClickWBThreeBack = ViewBindings.findChildViewById(rootView, id);
      if (onClickWBThreeBack == null) {
        break missingId;
      }

      id = R.id.onClickWBThreeNext;
      AppCompatButton onClickWBThreeNext = ViewBindings.findChildViewById(rootView, id);
      if (onClickWBThreeNext == null) {
        break missingId;
      }

      id = R.id.target_of_potential_revival_txt;
      AppCompatTextView targetOfPotentialRevivalTxt = ViewBindings.findChildViewById(rootView, id);
      if (targetOfPotentialRevivalTxt == null) {
        break missingId;
      }

      id = R.id.wbsCostOfLastRepair;
      EditText wbsCostOfLastRepair = ViewBindings.findChildViewById(rootView, id);
      if (wbsCostOfLastRepair == null) {
        break missingId;
      }

      id = R.id.wbsDoesWaterThroughoutTheYear;
      Spinner wbsDoesWaterThroughoutTheYear = ViewBindings.findChildViewById(rootView, id);
      if (wbsDoesWaterThroughoutTheYear == null) {
        break missingId;
      }

      id = R.id.wbsEstimatedCost;
      EditText wbsEstimatedCost = ViewBindings.findChildViewById(rootView, id);
      if (wbsEstimatedCost == null) {
        break missingId;
      }

      id = R.id.wbsIrrigationPotentialRevived;
      EditText wbsIrrigationPotentialRevived = ViewBindings.findChildViewById(rootView, id);
      if (wbsIrrigationPotentialRevived == null) {
        break missingId;
      }

      id = R.id.wbsNameAssociatedCentralScheme;
      Spinner wbsNameAssociatedCentralScheme = ViewBindings.findChildViewById(rootView, id);
      if (wbsNameAssociatedCentralScheme == null) {
        break missingId;
      }

      id = R.id.wbsNoOfMonthWater;
      Spinner wbsNoOfMonthWater = ViewBindings.findChildViewById(rootView, id);
      if (wbsNoOfMonthWater == null) {
        break missingId;
      }

      id = R.id.wbsOriginalCost;
      EditText wbsOriginalCost = ViewBindings.findChildViewById(rootView, id);
      if (wbsOriginalCost == null) {
        break missingId;
      }

      id = R.id.wbsShecmeUnderWhichRevival;
      EditText wbsShecmeUnderWhichRevival = ViewBindings.findChildViewById(rootView, id);
      if (wbsShecmeUnderWhichRevival == null) {
        break missingId;
      }

      id = R.id.wbsTargatedYrrOfCompletion;
      EditText wbsTargatedYrrOfCompletion = ViewBindings.findChildViewById(rootView, id);
      if (wbsTargatedYrrOfCompletion == null) {
        break missingId;
      }

      id = R.id.wbsTargetOfPotentialRevival;
      EditText wbsTargetOfPotentialRevival = ViewBindings.findChildViewById(rootView, id);
      if (wbsTargetOfPotentialRevival == null) {
        break missingId;
      }

      id = R.id.wbsWhetehrWBAssociatedCentralBody;
      Spinner wbsWhetehrWBAssociatedCentralBody = ViewBindings.findChildViewById(rootView, id);
      if (wbsWhetehrWBAssociatedCentralBody == null) {
        break missingId;
      }

      id = R.id.wbsWhetherBodyUnderRepair;
      Spinner wbsWhetherBodyUnderRepair = ViewBindings.findChildViewById(rootView, id);
      if (wbsWhetherBodyUnderRepair == null) {
        break missingId;
      }

      id = R.id.wbsYrrOfConstruction;
      EditText wbsYrrOfConstruction = ViewBindings.findChildViewById(rootView, id);
      if (wbsYrrOfConstruction == null) {
        break missingId;
      }

      id = R.id.wbsYrrOfInclusion;
      EditText wbsYrrOfInclusion = ViewBindings.findChildViewById(rootView, id);
      if (wbsYrrOfInclusion == null) {
        break missingId;
      }

      id = R.id.wbsYrrOfRenovation;
      EditText wbsYrrOfRenovation = ViewBindings.findChildViewById(rootView, id);
      if (wbsYrrOfRenovation == null) {
        break missingId;
      }

      // Reached only after all 19 lookups returned a view, so no argument here is null.
      return new LayoutWbInfoThreeBinding((LinearLayout) rootView, irrigationPotentialRevival,
          onClickWBThreeBack, onClickWBThreeNext, targetOfPotentialRevivalTxt, wbsCostOfLastRepair,
          wbsDoesWaterThroughoutTheYear, wbsEstimatedCost, wbsIrrigationPotentialRevived,
          wbsNameAssociatedCentralScheme, wbsNoOfMonthWater, wbsOriginalCost,
          wbsShecmeUnderWhichRevival, wbsTargatedYrrOfCompletion, wbsTargetOfPotentialRevival,
          wbsWhetehrWBAssociatedCentralBody, wbsWhetherBodyUnderRepair, wbsYrrOfConstruction,
          wbsYrrOfInclusion, wbsYrrOfRenovation);
    }
    // id still holds the id whose lookup just failed, since each assignment precedes its check.
    // For example "in.gov.eldazo:id/wbsNoOfMonthWater" is reported when that spinner is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing NullPointerException keeps the failure type of a plain null dereference while the
    // message names the absent id, for example "Missing required view with ID:
    // in.gov.eldazo:id/wbsEstimatedCost".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
