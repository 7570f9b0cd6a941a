/*
 * Wraps the irrigation-details layout in one object with a final field per view. The layout mixes
 * EditTexts, Spinners, image views, buttons, a CameraX PreviewView and a CustomOverlayView.
 * inflate creates the view tree and hands it to bind, which searches for 25 children by id in a
 * fixed order and passes them, with the root, to the private constructor. The root serves twice:
 * as rootView for getRoot and as llayoutIrrigationDetails. A single absent id aborts the whole
 * binding with a NullPointerException naming it, so no partly filled binding is ever returned.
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

public final class LayoutGwsIrrigationDetailsBinding implements ViewBinding {
  /**
   * Same object as llayoutIrrigationDetails; both come from the one view handed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView accuracyInMeters;

  /**
   * Declared as a plain Button, unlike the two AppCompatButton fields, so the view under
   * R.id.captureButton only has to be a Button or a subclass for bind's assignment to succeed.
   */
  @NonNull
  public final Button captureButton;

  /**
   * The five IPC EditTexts and the five IPU EditTexts below are separate views under separate ids;
   * this class never reads or links their contents.
   */
  @NonNull
  public final EditText gwsIPCKharif;

  @NonNull
  public final EditText gwsIPCOther;

  @NonNull
  public final EditText gwsIPCParennial;

  @NonNull
  public final EditText gwsIPCRabi;

  @NonNull
  public final EditText gwsIPCTotal;

  @NonNull
  public final EditText gwsIPUKharif;

  @NonNull
  public final EditText gwsIPUOther;

  @NonNull
  public final EditText gwsIPUParennial;

  @NonNull
  public final EditText gwsIPURabi;

  @NonNull
  public final EditText gwsIPUTotal;

  @NonNull
  public final ImageView gwsOnClickCaptureImage;

  @NonNull
  public final Spinner gwsSchemeUnderUtilisedReason;

  @NonNull
  public final ImageView gwsWaterBodyImage;

  @NonNull
  public final Spinner gwsWhetherDrinkingWaterPurpose;

  @NonNull
  public final Spinner gwsWhetherSchemeUnderUtilised;

  @NonNull
  public final Spinner gwsWhetherWaterBodyCapturedPreviousCensus;

  @NonNull
  public final AppCompatTextView irrigationPotentialTxt;

  @NonNull
  public final LinearLayout llayoutIrrigationDetails;

  @NonNull
  public final AppCompatButton onClickGwsIrrDetailsBack;

  @NonNull
  public final AppCompatButton onClickGwsIrrDetailsSave;

  /**
   * Typed as CustomOverlayView, so the layout must declare that class or a subclass under
   * R.id.overlayView.
   */
  @NonNull
  public final CustomOverlayView overlayView;

  /**
   * Held like any other child; this class starts no camera and binds nothing to the preview.
   */
  @NonNull
  public final PreviewView previewView;

  /**
   * A FrameLayout found by id below the root; it is not the root, which is the LinearLayout kept
   * in rootView.
   */
  @NonNull
  public final FrameLayout rootLay;

  @NonNull
  public final AppCompatTextView seasonWiseIrrigated;

  /**
   * Takes the root plus one argument per public field, in the order the fields are declared. bind
   * must keep exactly this order: many neighbouring parameters share a type, so a swap would still
   * compile but wire the wrong view.
   */
  private LayoutGwsIrrigationDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView accuracyInMeters, @NonNull Button captureButton,
      @NonNull EditText gwsIPCKharif, @NonNull EditText gwsIPCOther,
      @NonNull EditText gwsIPCParennial, @NonNull EditText gwsIPCRabi,
      @NonNull EditText gwsIPCTotal, @NonNull EditText gwsIPUKharif, @NonNull EditText gwsIPUOther,
      @NonNull EditText gwsIPUParennial, @NonNull EditText gwsIPURabi, @NonNull EditText gwsIPUTotal,
      @NonNull ImageView gwsOnClickCaptureImage, @NonNull Spinner gwsSchemeUnderUtilisedReason,
      @NonNull ImageView gwsWaterBodyImage, @NonNull Spinner gwsWhetherDrinkingWaterPurpose,
      @NonNull Spinner gwsWhetherSchemeUnderUtilised,
      @NonNull Spinner gwsWhetherWaterBodyCapturedPreviousCensus,
      @NonNull AppCompatTextView irrigationPotentialTxt, @NonNull LinearLayout llayoutIrrigationDetails,
      @NonNull AppCompatButton onClickGwsIrrDetailsBack,
      @NonNull AppCompatButton onClickGwsIrrDetailsSave, @NonNull CustomOverlayView overlayView,
      @NonNull PreviewView previewView, @NonNull FrameLayout rootLay,
      @NonNull AppCompatTextView seasonWiseIrrigated) {
    this.rootView = rootView;
    this.accuracyInMeters = accuracyInMeters;
    this.captureButton = captureButton;
    this.gwsIPCKharif = gwsIPCKharif;
    this.gwsIPCOther = gwsIPCOther;
    this.gwsIPCParennial = gwsIPCParennial;
    this.gwsIPCRabi = gwsIPCRabi;
    this.gwsIPCTotal = gwsIPCTotal;
    this.gwsIPUKharif = gwsIPUKharif;
    this.gwsIPUOther = gwsIPUOther;
    this.gwsIPUParennial = gwsIPUParennial;
    this.gwsIPURabi = gwsIPURabi;
    this.gwsIPUTotal = gwsIPUTotal;
    this.gwsOnClickCaptureImage = gwsOnClickCaptureImage;
    this.gwsSchemeUnderUtilisedReason = gwsSchemeUnderUtilisedReason;
    this.gwsWaterBodyImage = gwsWaterBodyImage;
    this.gwsWhetherDrinkingWaterPurpose = gwsWhetherDrinkingWaterPurpose;
    this.gwsWhetherSchemeUnderUtilised = gwsWhetherSchemeUnderUtilised;
    this.gwsWhetherWaterBodyCapturedPreviousCensus = gwsWhetherWaterBodyCapturedPreviousCensus;
    this.irrigationPotentialTxt = irrigationPotentialTxt;
    this.llayoutIrrigationDetails = llayoutIrrigationDetails;
    this.onClickGwsIrrDetailsBack = onClickGwsIrrDetailsBack;
    this.onClickGwsIrrDetailsSave = onClickGwsIrrDetailsSave;
    this.overlayView = overlayView;
    this.previewView = previewView;
    this.rootLay = rootLay;
    this.seasonWiseIrrigated = seasonWiseIrrigated;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGwsIrrigationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGwsIrrigationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false, so nothing is attached during inflation and the parent only
    // supplies layout params. addView runs only when attachToParent is true, and there a null
    // parent throws.
    View root = inflater.inflate(R.layout.layout_gws_irrigation_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGwsIrrigationDetailsBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so after any break it names the view that was not found.
    int id;
    // Break target: leaving this block skips the return and falls through to the exception.
    missingId: {
      id = R.id.accuracyInMeters;
      // Lookups run in the order written, so the first absent id is the one reported. If both
      // gws_IPC_Rabi and root_lay were missing, only gws_IPC_Rabi would be named and root_lay
      // would never be searched.
      AppCompatTextView accuracyInMeters = ViewBindings.findChildViewById(rootView, id);
      if (accuracyInMeters == null) {
        break missingId;
      }

      id = R.id.captureButton;
      Button captureButton = ViewBindings.findChildViewById(rootView, id);
      if (captureButton == null) {
        break missingId;
      }

      id = R.id.gws_IPC_Kharif;
      EditText gwsIPCKharif = ViewBindings.findChildViewById(rootView, id);
      if (gwsIPCKharif == null) {
        break missingId;
      }

      id = R.id.gws_IPC_Other;
      EditText gwsIPCOther = ViewBindings.findChildViewById(rootView, id);
      if (gwsIPCOther == null) {
        break missingId;
      }

      id = R.id.gws_IPC_parennial;
      EditText gwsIPCParennial = ViewBindings.findChildViewById(rootView, id);
      if (gwsIPCParennial == null) {
        break missingId;
      }

      id = R.id.gws_IPC_Rabi;
      EditText gwsIPCRabi = ViewBindings.findChildViewById(rootView, id);
      if (gwsIPCRabi == null) {
        break missingId;
      }

      id = R.id.gws_IPC_total;
      EditText gwsIPCTotal = ViewBindings.findChildViewById(rootView, id);
      if (gwsIPCTotal == null) {
        break missingId;
      }

      id = R.id.gws_IPU_kharif;
      EditText gwsIPUKharif = ViewBindings.findChildViewById(rootView, id);
      if (gwsIPUKharif == null) {
        break missingId;
      }

      id = R.id.gws_IPU_other;
      EditText gwsIPUOther = ViewBindings.findChildViewById(rootView, id);
      if (gwsIPUOther == null) {
        break missingId;
      }

      id = R.id.gws_IPU_parennial;
      EditText gwsIPUParennial = ViewBindings.findChildViewById(rootView, id);
      if (gwsIPUParennial == null) {
        break missingId;
      }

      id = R.id.gws_IPU_rabi;
      EditText gwsIPURabi = ViewBindings.findChildViewById(rootView, id);
      if (gwsIPURabi == null) {
        break missingId;
      }

      id = R.id.gws_IPU_total;
      EditText gwsIPUTotal = ViewBindings.findChildViewById(rootView, id);
      if (gwsIPUTotal == null) {
        break missingId;
      }

      id = R.id.gwsOnClickCaptureImage;
      ImageView gwsOnClickCaptureImage = ViewBindings.findChildViewById(rootView, id);
      if (gwsOnClickCaptureImage == null) {
        break missingId;
      }

      id = R.id.gwsSchemeUnderUtilisedReason;
      Spinner gwsSchemeUnderUtilisedReason = ViewBindings.findChildViewById(rootView, id);
      if (gwsSchemeUnderUtilisedReason == null) {
        break missingId;
      }

      id = R.id.gwsWaterBodyImage;
      ImageView gwsWaterBodyImage = ViewBindings.findChildViewById(rootView, id);
      if (gwsWaterBodyImage == null) {
        break missingId;
      }

      id = R.id.gwsWhetherDrinkingWaterPurpose;
      Spinner gwsWhetherDrinkingWaterPurpose = ViewBindings.findChildViewById(rootView, id);
      if (gwsWhetherDrinkingWaterPurpose == null) {
        break missingId;
      }

      id = R.id.gwsWhetherSchemeUnderUtilised;
      Spinner gwsWhetherSchemeUnderUtilised = ViewBindings.findChildViewById(rootView, id);
      if (gwsWhetherSchemeUnderUtilised == null) {
        break missingId;
      }

      id = R.id.gwsWhetherWaterBodyCapturedPreviousCensus;
      Spinner gwsWhetherWaterBodyCapturedPreviousCensus = ViewBindings.findChildViewById(rootView, id);
      if (gwsWhetherWaterBodyCapturedPreviousCensus == null) {
        break missingId;
      }

      id = R.id.irrigation_potential_txt;
      AppCompatTextView irrigationPotentialTxt = ViewBindings.findChildViewById(rootView, id);
      if (irrigationPotentialTxt == null) {
        break missingId;
      }

      // Not searched by id; it is the root itself cast to LinearLayout, so it has no null check,
      // and a root of another class throws ClassCastException here.
      LinearLayout llayoutIrrigationDetails = (LinearLayout) rootView;

      id = R.id.onClickGwsIrrDetailsBack;
      AppCompatButton onClickGwsIrrDetailsBack = ViewBindings.findChildViewById(rootView, id);
      if (onClickGwsIrrDetailsBack == null) {
        break missingId;
      }

      id = R.id.onClickGwsIrrDetailsSave;
      AppCompatButton onClickGwsIrrDetailsSave = ViewBindings.findChildViewById(rootView, id);
      if (onClickGwsIrrDetailsSave == null) {
        break missingId;
      }

      id = R.id.overlayView;
      // The generic result of findChildViewById is cast on assignment, so a view under this id
      // that is not a CustomOverlayView throws ClassCastException before the null check runs.
      CustomOverlayView overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }

      id = R.id.previewView;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.root_lay;
      FrameLayout rootLay = ViewBindings.findChildViewById(rootView, id);
      if (rootLay == null) {
        break missingId;
      }

      id = R.id.season_wise_irrigated;
      AppCompatTextView seasonWiseIrrigated = ViewBindings.findChildViewById(rootView, id);
      if (seasonWiseIrrigated == null) {
        break missingId;
      }

      // Reached only when all 25 lookups returned non-null, so every @NonNull field of the new
      // binding is filled.
      return new LayoutGwsIrrigationDetailsBinding((LinearLayout) rootView, accuracyInMeters,
          captureButton, gwsIPCKharif, gwsIPCOther, gwsIPCParennial, gwsIPCRabi, gwsIPCTotal,
          gwsIPUKharif, gwsIPUOther, gwsIPUParennial, gwsIPURabi, gwsIPUTotal, gwsOnClickCaptureImage,
          gwsSchemeUnderUtilisedReason, gwsWaterBodyImage, gwsWhetherDrinkingWaterPurpose,
          gwsWhetherSchemeUnderUtilised, gwsWhetherWaterBodyCapturedPreviousCensus,
          irrigationPotentialTxt, llayoutIrrigationDetails, onClickGwsIrrDetailsBack,
          onClickGwsIrrDetailsSave, overlayView, previewView, rootLay, seasonWiseIrrigated);
    }
    // getResourceName turns the failing id into its package:type/entry name. For a missing
    // season_wise_irrigated, for example, the message ends in id/season_wise_irrigated. The
    // exception replaces any partial result.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
