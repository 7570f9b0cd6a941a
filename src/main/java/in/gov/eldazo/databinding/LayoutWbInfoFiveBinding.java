/*
 * Gives typed access to the views of the layout_wb_info_five layout: a root LinearLayout plus
 * twenty-six descendants, among them a camera PreviewView with a CustomOverlayView, buttons, text
 * views, EditTexts, Spinners and ImageViews. Callers either inflate the layout through one of the
 * two inflate methods, which pass the new root to bind, or call bind directly on a view tree
 * inflated elsewhere. bind looks up every child by id in a fixed order and builds the binding only
 * when all of them are found; otherwise it throws. Once built, the binding holds final references
 * and nothing else.
 */
package in.gov.eldazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.gov.ixdevio.CustomOverlayView;
import in.gov.eldazo.R;

public final class LayoutWbInfoFiveBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy, kept private and exposed through getRoot; bind casts the view
   * it receives to LinearLayout, so a root of any other type fails there with a
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView accuracyInMeters;

  /**
   * Declared as a plain Button while the back and save buttons are AppCompatButton;
   * findChildViewById casts to the declared local type, so this type must match the view class in
   * the layout or bind fails with a ClassCastException.
   */
  @NonNull
  public final Button captureButton;

  @NonNull
  public final AppCompatButton onClickWBFiveBack;

  @NonNull
  public final AppCompatButton onClickWBFiveSave;

  /**
   * Its type comes from the in.gov.ixdevio package, so that class must be present for
   * the lookup and the cast to succeed.
   */
  @NonNull
  public final CustomOverlayView overlayView;

  @NonNull
  public final PreviewView previewView;

  /**
   * Distinct from rootView: this is a FrameLayout found beneath the root by id, so getRoot and
   * rootLay return different views.
   */
  @NonNull
  public final FrameLayout rootLay;

  @NonNull
  public final AppCompatTextView txtHeadingMapWithSACData;

  @NonNull
  public final AppCompatTextView txtWbsMapWithSACData;

  @NonNull
  public final EditText wbsAppPrcentageAreaEnroachment;

  @NonNull
  public final EditText wbsBenifitedPeopleDirectly;

  @NonNull
  public final EditText wbsBenifitedTownCities;

  @NonNull
  public final EditText wbsBenifitedVillage;

  /**
   * The binding sets no adapter, selection or listener on this or any other view; all of that is
   * left to the caller after bind returns.
   */
  @NonNull
  public final Spinner wbsExtentOfAreaWUA;

  @NonNull
  public final Spinner wbsExtentOfEncroachment;

  @NonNull
  public final Spinner wbsMapWithSACData;

  @NonNull
  public final EditText wbsNoOfConnectedWaterBodies;

  @NonNull
  public final EditText wbsNoOfWUAFormed;

  @NonNull
  public final ImageView wbsOnClickCaptureImage;

  @NonNull
  public final ImageView wbsWaterBodyImage;

  @NonNull
  public final Spinner wbsWhetherStandaloneOrConnected;

  @NonNull
  public final Spinner wbsWhetherWUAisFormed;

  @NonNull
  public final Spinner wbsWhetherWaterBodyCapturedPreviousCensus;

  @NonNull
  public final Spinner wbsWhetherWaterBodyEncroached;

  @NonNull
  public final Spinner wbsWhetherWaterBodyIncludedIrrigationPlan;

  @NonNull
  public final Spinner wbsWhetherWaterBodyPresentSACDatabase;

  private LayoutWbInfoFiveBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView accuracyInMeters, @NonNull Button captureButton,
      @NonNull AppCompatButton onClickWBFiveBack, @NonNull AppCompatButton onClickWBFiveSave,
      @NonNull CustomOverlayView overlayView, @NonNull PreviewView previewView,
      @NonNull FrameLayout rootLay, @NonNull AppCompatTextView txtHeadingMapWithSACData,
      @NonNull AppCompatTextView txtWbsMapWithSACData,
      @NonNull EditText wbsAppPrcentageAreaEnroachment,
      @NonNull EditText wbsBenifitedPeopleDirectly, @NonNull EditText wbsBenifitedTownCities,
      @NonNull EditText wbsBenifitedVillage, @NonNull Spinner wbsExtentOfAreaWUA,
      @NonNull Spinner wbsExtentOfEncroachment, @NonNull Spinner wbsMapWithSACData,
      @NonNull EditText wbsNoOfConnectedWaterBodies, @NonNull EditText wbsNoOfWUAFormed,
      @NonNull ImageView wbsOnClickCaptureImage, @NonNull ImageView wbsWaterBodyImage,
      @NonNull Spinner wbsWhetherStandaloneOrConnected, @NonNull Spinner wbsWhetherWUAisFormed,
      @NonNull Spinner wbsWhetherWaterBodyCapturedPreviousCensus,
      @NonNull Spinner wbsWhetherWaterBodyEncroached,
      @NonNull Spinner wbsWhetherWaterBodyIncludedIrrigationPlan,
      @NonNull Spinner wbsWhetherWaterBodyPresentSACDatabase) {
    // Each reference is stored once in a final field; the views belong to the inflated hierarchy,
    // and the binding keeps them reachable for as long as the binding itself is held.
    this.rootView = rootView;
    this.accuracyInMeters = accuracyInMeters;
    this.captureButton = captureButton;
    this.onClickWBFiveBack = onClickWBFiveBack;
    this.onClickWBFiveSave = onClickWBFiveSave;
    this.overlayView = overlayView;
    this.previewView = previewView;
    this.rootLay = rootLay;
    this.txtHeadingMapWithSACData = txtHeadingMapWithSACData;
    this.txtWbsMapWithSACData = txtWbsMapWithSACData;
    this.wbsAppPrcentageAreaEnroachment = wbsAppPrcentageAreaEnroachment;
    this.wbsBenifitedPeopleDirectly = wbsBenifitedPeopleDirectly;
    this.wbsBenifitedTownCities = wbsBenifitedTownCities;
    this.wbsBenifitedVillage = wbsBenifitedVillage;
    this.wbsExtentOfAreaWUA = wbsExtentOfAreaWUA;
    this.wbsExtentOfEncroachment = wbsExtentOfEncroachment;
    this.wbsMapWithSACData = wbsMapWithSACData;
    this.wbsNoOfConnectedWaterBodies = wbsNoOfConnectedWaterBodies;
    this.wbsNoOfWUAFormed = wbsNoOfWUAFormed;
    this.wbsOnClickCaptureImage = wbsOnClickCaptureImage;
    this.wbsWaterBodyImage = wbsWaterBodyImage;
    this.wbsWhetherStandaloneOrConnected = wbsWhetherStandaloneOrConnected;
    this.wbsWhetherWUAisFormed = wbsWhetherWUAisFormed;
    this.wbsWhetherWaterBodyCapturedPreviousCensus = wbsWhetherWaterBodyCapturedPreviousCensus;
    this.wbsWhetherWaterBodyEncroached = wbsWhetherWaterBodyEncroached;
    this.wbsWhetherWaterBodyIncludedIrrigationPlan = wbsWhetherWaterBodyIncludedIrrigationPlan;
    this.wbsWhetherWaterBodyPresentSACDatabase = wbsWhetherWaterBodyPresentSACDatabase;
  }

  /**
   * Satisfies ViewBinding with a covariant LinearLayout return, so callers get the root without
   * casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the root receives no layout
   * parameters derived from a container.
   */
  @NonNull
  public static LayoutWbInfoFiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is passed to the inflater so that the root's layout parameters are created
   * for that parent, while attaching happens separately below; attachToParent true requires a
   * non-null parent because parent.addView is called on it.
   */
  @NonNull
  public static LayoutWbInfoFiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here so that the inflater returns the layout's own root rather than
    // the parent; bind needs that root to cast it to LinearLayout and to search beneath it.
    View root = inflater.inflate(R.layout.layout_wb_info_five, parent, false);
    if (attachToParent) {
      // Added after inflation and before bind; the result of bind does not depend on attachment,
      // since it searches beneath the inflated root either way.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a hierarchy inflated elsewhere, as long as its root is a LinearLayout and every
   * required id is present beneath it.
   */
  @NonNull
  public static LayoutWbInfoFiveBinding bind(@NonNull View rootView) {
    // Look up every required child view; the first missing one is reported by its id.
    int id;
    // The labelled block turns each failed lookup into a break that skips the return, so control
    // reaches the exception code only when some view is missing.
    missingId: {
      // id is assigned before each lookup, so after a break it still holds the id that was being
      // searched for.
      id = R.id.accuracyInMeters;
      // findChildViewById searches the root's descendants and yields null when no view with this
      // id exists there; the non-null result is cast to the declared local type.
      AppCompatTextView accuracyInMeters = ViewBindings.findChildViewById(rootView, id);
      if (accuracyInMeters == null) {
        break missingId;
      }

      id = R.id.captureButton;
      Button captureButton = ViewBindings.findChildViewById(rootView, id);
      if (captureButton == null) {
        break missingId;
      }

      id = R.id.onClickWBFiveBack;
      AppCompatButton onClickWBFiveBack = ViewBindings.findChildViewById(rootView, id);
      if (onClickWBFiveBack == null) {
        break missingId;
      }

      id = R.id.onClickWBFiveSave;
      AppCompatButton onClickWBFiveSave = ViewBindings.findChildViewById(rootView, id);
      if (onClickWBFiveSave == null) {
        break missingId;
      }

      id = R.id.overlayView;
      CustomOverlayView overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }

      id = R.id.previewView;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      // The resource id is root_lay while the field is rootLay; the lookup uses R.id.root_lay, so
      // the field name need not match the id's spelling.
      id = R.id.root_lay;
      FrameLayout rootLay = ViewBindings.findChildViewById(rootView, id);
      if (rootLay == null) {
        break missingId;
      }

      id = R.id.txtHeadingMapWithSACData;
      AppCompatTextView txtHeadingMapWithSACData = ViewBindings.findChildViewById(rootView, id);
      if (txtHeadingMapWithSACData == null) {
        break missingId;
      }

      id = R.id.txtWbsMapWithSACData;
      AppCompatTextView txtWbsMapWithSACData = ViewBindings.findChildViewById(rootView, id);
      if (txtWbsMapWithSACData == null) {
        break missingId;
      }

      id = R.id.wbsAppPrcentageAreaEnroachment;
      EditText wbsAppPrcentageAreaEnroachment = ViewBindings.findChildViewById(rootView, id);
      if (wbsAppPrcentageAreaEnroachment == null) {
        break missingId;
      }

      id = R.id.wbsBenifitedPeopleDirectly;
      EditText wbsBenifitedPeopleDirectly = ViewBindings.findChildViewById(rootView, id);
      if (wbsBenifitedPeopleDirectly == null) {
        break missingId;
      }

      id = R.id.wbsBenifitedTownCities;
      EditText wbsBenifitedTownCities = ViewBindings.findChildViewById(rootView, id);
      if (wbsBenifitedTownCities == null) {
        break missingId;
      }

      id = R.id.wbsBenifitedVillage;
      EditText wbsBenifitedVillage = ViewBindings.findChildViewById(rootView, id);
      if (wbsBenifitedVillage == null) {
        break missingId;
      }

      id = R.id.wbsExtentOfAreaWUA;
      Spinner wbsExtentOfAreaWUA = ViewBindings.findChildViewById(rootView, id);
      if (wbsExtentOfAreaWUA == null) {
        break missingId;
      }

      id = R.id.wbsExtentOfEncroachment;
      Spinner wbsExtentOfEncroachment = ViewBindings.findChildViewById(rootView, id);
      if (wbsExtentOfEncroachment == null) {
        break missingId;
      }

      id = R.id.wbsMapWithSACData;
      Spinner wbsMapWithSACData = ViewBindings.findChildViewById(rootView, id);
      if (wbsMapWithSACData == null) {
        break missingId;
      }

      id = R.id.wbsNoOfConnectedWaterBodies;
      EditText wbsNoOfConnectedWaterBodies = ViewBindings.findChildViewById(rootView, id);
      if (wbsNoOfConnectedWaterBodies == null) {
        break missingId;
      }

      id = R.id.wbsNoOfWUAFormed;
      EditText wbsNoOfWUAFormed = ViewBindings.findChildViewById(rootView, id);
      if (wbsNoOfWUAFormed == null) {
        break missingId;
      }

      id = R.id.wbsOnClickCaptureImage;
      ImageView wbsOnClickCaptureImage = ViewBindings.findChildViewById(rootView, id);
      if (wbsOnClickCaptureImage == null) {
        break missingId;
      }

      id = R.id.wbsWaterBodyImage;
      ImageView wbsWaterBodyImage = ViewBindings.findChildViewById(rootView, id);
      if (wbsWaterBodyImage == null) {
        break missingId;
      }

      id = R.id.wbsWhetherStandaloneOrConnected;
      Spinner wbsWhetherStandaloneOrConnected = ViewBindings.findChildViewById(rootView, id);
      if (wbsWhetherStandaloneOrConnected == null) {
        break missingId;
      }

      id = R.id.wbsWhetherWUAisFormed;
      Spinner wbsWhetherWUAisFormed = ViewBindings.findChildViewById(rootView, id);
      if (wbsWhetherWUAisFormed == null) {
        break missingId;
      }

      id = R.id.wbsWhetherWaterBodyCapturedPreviousCensus;
      Spinner wbsWhetherWaterBodyCapturedPreviousCensus = ViewBindings.findChildViewById(rootView, id);
      if (wbsWhetherWaterBodyCapturedPreviousCensus == null) {
        break missingId;
      }

      id = R.id.wbsWhetherWaterBodyEncroached;
      Spinner wbsWhetherWaterBodyEncroached = ViewBindings.findChildViewById(rootView, id);
      if (wbsWhetherWaterBodyEncroached == null) {
        break missingId;
      }

      id = R.id.wbsWhetherWaterBodyIncludedIrrigationPlan;
      Spinner wbsWhetherWaterBodyIncludedIrrigationPlan = ViewBindings.findChildViewById(rootView, id);
      if (wbsWhetherWaterBodyIncludedIrrigationPlan == null) {
        break missingId;
      }

      id = R.id.wbsWhetherWaterBodyPresentSACDatabase;
      Spinner wbsWhetherWaterBodyPresentSACDatabase = ViewBindings.findChildViewById(rootView, id);
      if (wbsWhetherWaterBodyPresentSACDatabase == null) {
        break missingId;
      }

      // Reached only when all twenty-six lookups succeeded; the arguments follow the constructor's
      // parameter order, so adding a view means adding it to the fields, the constructor and this
      // call in the same position.
      return new LayoutWbInfoFiveBinding((LinearLayout) rootView, accuracyInMeters, captureButton,
          onClickWBFiveBack, onClickWBFiveSave, overlayView, previewView, rootLay,
          txtHeadingMapWithSACData, txtWbsMapWithSACData, wbsAppPrcentageAreaEnroachment,
          wbsBenifitedPeopleDirectly, wbsBenifitedTownCities, wbsBenifitedVillage,
          wbsExtentOfAreaWUA, wbsExtentOfEncroachment, wbsMapWithSACData,
          wbsNoOfConnectedWaterBodies, wbsNoOfWUAFormed, wbsOnClickCaptureImage, wbsWaterBodyImage,
          wbsWhetherStandaloneOrConnected, wbsWhetherWUAisFormed,
          wbsWhetherWaterBodyCapturedPreviousCensus, wbsWhetherWaterBodyEncroached,
          wbsWhetherWaterBodyIncludedIrrigationPlan, wbsWhetherWaterBodyPresentSACDatabase);
    }
    // getResourceName gives the full resource name, so the message names the view that was not
    // found. For example, if both previewView and wbsWaterBodyImage are absent, previewView is
    // looked up first, the block breaks there, and the message ends in id/previewView.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a binding with a missing
    // field; one exception reports one id, and later missing ids surface only once the earlier one
    // is present in the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
