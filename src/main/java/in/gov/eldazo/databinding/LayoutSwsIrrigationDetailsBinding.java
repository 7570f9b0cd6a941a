/*
 * Wraps the views of the R.layout.layout_sws_irrigation_details layout in one object so callers
 * can reach each child as a typed field instead of searching by ID. The inflate methods build the
 * view tree and hand it to bind, which looks up every required child by its resource ID and passes
 * them all to the private constructor. A missing child stops binding with a NullPointerException
 * that names the resource. The layout's root must be a LinearLayout, because the root is cast to
 * that type and returned by getRoot.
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

/**
 * Holds references only; it reads and writes no view values, so it keeps no state beyond the views
 * it was built with.
 */
public final class LayoutSwsIrrigationDetailsBinding implements ViewBinding {
  /**
   * Backs getRoot; it is the same object stored in llayoutIrrigationDetails, because bind passes
   * the root view for both.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under R.id.accuracyInMeters; like every field here it is required, so a layout without
   * it fails in bind and never yields a binding.
   */
  @NonNull
  public final AppCompatTextView accuracyInMeters;

  @NonNull
  public final Button captureButton;

  /**
   * Not looked up among the children: bind casts the root itself, so this field and getRoot refer
   * to one LinearLayout.
   */
  @NonNull
  public final LinearLayout llayoutIrrigationDetails;

  @NonNull
  public final AppCompatButton onClickSwsIrrDetailsBack;

  @NonNull
  public final AppCompatButton onClickSwsIrrDetailsSave;

  /**
   * CustomOverlayView and the CameraX PreviewView below are only held here; nothing in this class
   * starts a camera or draws on the overlay.
   */
  @NonNull
  public final CustomOverlayView overlayView;

  @NonNull
  public final PreviewView previewView;

  /**
   * Looked up by R.id.root_lay, so the field name and the resource name differ; renaming either
   * side means matching the other in bind.
   */
  @NonNull
  public final FrameLayout rootLay;

  /**
   * The field name is used as it stands and matches R.id.swsDesinedSTtorage exactly; bind resolves
   * it by that resource ID.
   */
  @NonNull
  public final EditText swsDesinedSTtorage;

  @NonNull
  public final Spinner swsFilledUpStorageYearWise;

  /**
   * The IPC and IPU fields map to IDs with underscores and mixed case, such as sws_IPC_Kharif and
   * sws_IPC_parennial, and the field names drop the underscores.
   */
  @NonNull
  public final EditText swsIPCKharif;

  @NonNull
  public final EditText swsIPCOther;

  @NonNull
  public final EditText swsIPCParennial;

  @NonNull
  public final EditText swsIPCRabi;

  @NonNull
  public final EditText swsIPCTotal;

  @NonNull
  public final EditText swsIPUKharif;

  @NonNull
  public final EditText swsIPUOther;

  @NonNull
  public final EditText swsIPUParennial;

  @NonNull
  public final EditText swsIPURabi;

  @NonNull
  public final EditText swsIPUTotal;

  @NonNull
  public final EditText swsNumberOfVillCovered;

  @NonNull
  public final ImageView swsOnClickCaptureImage;

  @NonNull
  public final EditText swsSLNoOfSchemeInVillage;

  @NonNull
  public final Spinner swsSchemeUnderUtilisedReason;

  @NonNull
  public final EditText swsSlNoWaterBody;

  @NonNull
  public final Spinner swsStatusFilledUpStorageSpace;

  @NonNull
  public final EditText swsTehsilBlockTown;

  @NonNull
  public final EditText swsTotalNoOfSchemeInVillage;

  /**
   * These three AppCompatTextView fields are typed for text display, unlike the neighbouring
   * EditText fields.
   */
  @NonNull
  public final AppCompatTextView swsTxtSlNoVillageTown;

  @NonNull
  public final AppCompatTextView swsTxtTehsilBlock;

  @NonNull
  public final AppCompatTextView swsTxtVillageWard;

  /**
   * swsUidDist, swsUidRU and swsUidState are separate EditText fields; this class does not combine
   * their values.
   */
  @NonNull
  public final EditText swsUidDist;

  @NonNull
  public final EditText swsUidRU;

  @NonNull
  public final EditText swsUidState;

  /**
   * Seven Spinner fields are bound. Their adapters and selections are not set here, so the code
   * that uses this binding must fill them.
   */
  @NonNull
  public final Spinner swsUniqueIdSelection;

  @NonNull
  public final EditText swsVillageWard;

  @NonNull
  public final ImageView swsWaterBodyImage;

  @NonNull
  public final Spinner swsWhetherDrinkingWaterPurpose;

  @NonNull
  public final Spinner swsWhetherSchemeUnderUtilised;

  @NonNull
  public final Spinner swsWhetherWaterBodyCapturedPreviousCensus;

  /**
   * Private, so bind is the only way to build an instance, and every argument has already been
   * checked as non-null there.
   */
  private LayoutSwsIrrigationDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView accuracyInMeters, @NonNull Button captureButton,
      @NonNull LinearLayout llayoutIrrigationDetails,
      @NonNull AppCompatButton onClickSwsIrrDetailsBack,
      @NonNull AppCompatButton onClickSwsIrrDetailsSave, @NonNull CustomOverlayView overlayView,
      @NonNull PreviewView previewView, @NonNull FrameLayout rootLay,
      @NonNull EditText swsDesinedSTtorage, @NonNull Spinner swsFilledUpStorageYearWise,
      @NonNull EditText swsIPCKharif, @NonNull EditText swsIPCOther,
      @NonNull EditText swsIPCParennial, @NonNull EditText swsIPCRabi, @NonNull EditText swsIPCTotal,
      @NonNull EditText swsIPUKharif, @NonNull EditText swsIPUOther,
      @NonNull EditText swsIPUParennial, @NonNull EditText swsIPURabi, @NonNull EditText swsIPUTotal,
      @NonNull EditText swsNumberOfVillCovered, @NonNull ImageView swsOnClickCaptureImage,
      @NonNull EditText swsSLNoOfSchemeInVillage, @NonNull Spinner swsSchemeUnderUtilisedReason,
      @NonNull EditText swsSlNoWaterBody, @NonNull Spinner swsStatusFilledUpStorageSpace,
      @NonNull EditText swsTehsilBlockTown, @NonNull EditText swsTotalNoOfSchemeInVillage,
      @NonNull AppCompatTextView swsTxtSlNoVillageTown,
      @NonNull AppCompatTextView swsTxtTehsilBlock, @NonNull AppCompatTextView swsTxtVillageWard,
      @NonNull EditText swsUidDist, @NonNull EditText swsUidRU, @NonNull EditText swsUidState,
      @NonNull Spinner swsUniqueIdSelection, @NonNull EditText swsVillageWard,
      @NonNull ImageView swsWaterBodyImage, @NonNull Spinner swsWhetherDrinkingWaterPurpose,
      @NonNull Spinner swsWhetherSchemeUnderUtilised,
      @NonNull Spinner swsWhetherWaterBodyCapturedPreviousCensus) {
    // Each argument is kept as given. No view is searched for again later, so these references
    // last for the life of the binding.
    this.rootView = rootView;
    this.accuracyInMeters = accuracyInMeters;
    this.captureButton = captureButton;
    this.llayoutIrrigationDetails = llayoutIrrigationDetails;
    this.onClickSwsIrrDetailsBack = onClickSwsIrrDetailsBack;
    this.onClickSwsIrrDetailsSave = onClickSwsIrrDetailsSave;
    this.overlayView = overlayView;
    this.previewView = previewView;
    this.rootLay = rootLay;
    this.swsDesinedSTtorage = swsDesinedSTtorage;
    this.swsFilledUpStorageYearWise = swsFilledUpStorageYearWise;
    this.swsIPCKharif = swsIPCKharif;
    this.swsIPCOther = swsIPCOther;
    this.swsIPCParennial = swsIPCParennial;
    this.swsIPCRabi = swsIPCRabi;
    this.swsIPCTotal = swsIPCTotal;
    this.swsIPUKharif = swsIPUKharif;
    this.swsIPUOther = swsIPUOther;
    this.swsIPUParennial = swsIPUParennial;
    this.swsIPURabi = swsIPURabi;
    this.swsIPUTotal = swsIPUTotal;
    this.swsNumberOfVillCovered = swsNumberOfVillCovered;
    this.swsOnClickCaptureImage = swsOnClickCaptureImage;
    this.swsSLNoOfSchemeInVillage = swsSLNoOfSchemeInVillage;
    this.swsSchemeUnderUtilisedReason = swsSchemeUnderUtilisedReason;
    this.swsSlNoWaterBody = swsSlNoWaterBody;
    this.swsStatusFilledUpStorageSpace = swsStatusFilledUpStorageSpace;
    this.swsTehsilBlockTown = swsTehsilBlockTown;
    this.swsTotalNoOfSchemeInVillage = swsTotalNoOfSchemeInVillage;
    this.swsTxtSlNoVillageTown = swsTxtSlNoVillageTown;
    this.swsTxtTehsilBlock = swsTxtTehsilBlock;
    this.swsTxtVillageWard = swsTxtVillageWard;
    this.swsUidDist = swsUidDist;
    this.swsUidRU = swsUidRU;
    this.swsUidState = swsUidState;
    this.swsUniqueIdSelection = swsUniqueIdSelection;
    this.swsVillageWard = swsVillageWard;
    this.swsWaterBodyImage = swsWaterBodyImage;
    this.swsWhetherDrinkingWaterPurpose = swsWhetherDrinkingWaterPurpose;
    this.swsWhetherSchemeUnderUtilised = swsWhetherSchemeUnderUtilised;
    this.swsWhetherWaterBodyCapturedPreviousCensus = swsWhetherWaterBodyCapturedPreviousCensus;
  }

  /**
   * Returns the inflated or bound root. Callers pass this view to setContentView or return it from
   * a fragment, and it is the same object as llayoutIrrigationDetails.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment. Without a parent, the root's layout
   * parameters are not resolved against any container.
   */
  @NonNull
  public static LayoutSwsIrrigationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it; with
   * false, parent is only passed on to the inflater.
   */
  @NonNull
  public static LayoutSwsIrrigationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater from attaching the view itself. The parent, if given, is
    // still used to build the root's layout parameters, and attachment is left to the explicit
    // addView step below.
    View root = inflater.inflate(R.layout.layout_sws_irrigation_details, parent, false);
    // Attaching happens before bind, so if bind then throws for a missing child, the root has
    // already been added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Hands the new tree to bind, so a layout missing any required ID fails here, at inflation
    // time, rather than at a later field access.
    return bind(root);
  }

  /**
   * Works on an already inflated tree too. Every lookup runs from rootView, so a view passed here
   * must be the layout's root LinearLayout and not one of its children.
   */
  @NonNull
  public static LayoutSwsIrrigationDetailsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block lets any failed lookup jump to the code after it. Because id is assigned
    // before each lookup, id holds the ID that failed when control leaves early.
    missingId: {
      // The lookups run in a fixed order, and only the first missing child is reported. If
      // accuracyInMeters is present but captureButton is absent, id ends as R.id.captureButton and
      // later lookups never run.
      id = R.id.accuracyInMeters;
      // ViewBindings.findChildViewById searches the descendants of rootView for the ID and returns
      // null when none matches; the null check below turns that into the early exit.
      AppCompatTextView accuracyInMeters = ViewBindings.findChildViewById(rootView, id);
      if (accuracyInMeters == null) {
        break missingId;
      }

      id = R.id.captureButton;
      Button captureButton = ViewBindings.findChildViewById(rootView, id);
      if (captureButton == null) {
        break missingId;
      }

      // The cast comes after two lookups, so a non-LinearLayout root with accuracyInMeters missing
      // fails with NullPointerException, while one that has both children fails here with
      // ClassCastException.
      LinearLayout llayoutIrrigationDetails = (LinearLayout) rootView;

      id = R.id.onClickSwsIrrDetailsBack;
      AppCompatButton onClickSwsIrrDetailsBack = ViewBindings.findChildViewById(rootView, id);
      if (onClickSwsIrrDetailsBack == null) {
        break missingId;
      }

      id = R.id.onClickSwsIrrDetailsSave;
      AppCompatButton onClickSwsIrrDetailsSave = ViewBindings.findChildViewById(rootView, id);
      if (onClickSwsIrrDetailsSave == null) {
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

      // The resource name root_lay uses an underscore, unlike the camelCase IDs around it; the
      // lookup must use this exact name.
      id = R.id.root_lay;
      FrameLayout rootLay = ViewBindings.findChildViewById(rootView, id);
      if (rootLay == null) {
        break missingId;
      }

      id = R.id.swsDesinedSTtorage;
      EditText swsDesinedSTtorage = ViewBindings.findChildViewById(rootView, id);
      if (swsDesinedSTtorage == null) {
        break missingId;
      }

      id = R.id.swsFilledUpStorageYearWise;
      Spinner swsFilledUpStorageYearWise = ViewBindings.findChildViewById(rootView, id);
      if (swsFilledUpStorageYearWise == null) {
        break missingId;
      }

      // From here the ten IPC and IPU inputs are checked one by one. Removing any of them from the
      // layout makes bind throw with that ID, for example sws_IPC_Kharif.
      id = R.id.sws_IPC_Kharif;
      EditText swsIPCKharif = ViewBindings.findChildViewById(rootView, id);
      if (swsIPCKharif == null) {
        break missingId;
      }

      id = R.id.sws_IPC_Other;
      EditText swsIPCOther = ViewBindings.findChildViewById(rootView, id);
      if (swsIPCOther == null) {
        break missingId;
      }

      id = R.id.sws_IPC_parennial;
      EditText swsIPCParennial = ViewBindings.findChildViewById(rootView, id);
      if (swsIPCParennial == null) {
        break missingId;
      }

      id = R.id.sws_IPC_Rabi;
      EditText swsIPCRabi = ViewBindings.findChildViewById(rootView, id);
      if (swsIPCRabi == null) {
        break missingId;
      }

      id = R.id.sws_IPC_total;
      EditText swsIPCTotal = ViewBindings.findChildViewById(rootView, id);
      if (swsIPCTotal == null) {
        break missingId;
      }

      id = R.id.sws_IPU_kharif;
      EditText swsIPUKharif = ViewBindings.findChildViewById(rootView, id);
      if (swsIPUKharif == null) {
        break missingId;
      }

      id = R.id.sws_IPU_other;
      EditText swsIPUOther = ViewBindings.findChildViewById(rootView, id);
      if (swsIPUOther == null) {
        break missingId;
      }

      id = R.id.sws_IPU_parennial;
      EditText swsIPUParennial = ViewBindings.findChildViewById(rootView, id);
      if (swsIPUParennial == null) {
        break missingId;
      }

      id = R.id.sws_IPU_rabi;
      EditText swsIPURabi = ViewBindings.findChildViewById(rootView, id);
      if (swsIPURabi == null) {
        break missingId;
      }

      id = R.id.sws_IPU_total;
      EditText swsIPUTotal = ViewBindings.findChildViewById(rootView, id);
      if (swsIPUTotal == null) {
        break missingId;
      }

      // ImageView children such as swsOnClickCaptureImage are only found here; click handlers and
      // images are attached by the code that holds the binding.
      id = R.id.swsNumberOfVillCovered;
      EditText swsNumberOfVillCovered = ViewBindings.findChildViewById(rootView, id);
      if (swsNumberOfVillCovered == null) {
        break missingId;
      }

      id = R.id.swsOnClickCaptureImage;
      ImageView swsOnClickCaptureImage = ViewBindings.findChildViewById(rootView, id);
      if (swsOnClickCaptureImage == null) {
        break missingId;
      }

      id = R.id.swsSLNoOfSchemeInVillage;
      EditText swsSLNoOfSchemeInVillage = ViewBindings.findChildViewById(rootView, id);
      if (swsSLNoOfSchemeInVillage == null) {
        break missingId;
      }

      id = R.id.swsSchemeUnderUtilisedReason;
      Spinner swsSchemeUnderUtilisedReason = ViewBindings.findChildViewById(rootView, id);
      if (swsSchemeUnderUtilisedReason == null) {
        break missingId;
      }

      id = R.id.swsSlNoWaterBody;
      EditText swsSlNoWaterBody = ViewBindings.findChildViewById(rootView, id);
      if (swsSlNoWaterBody == null) {
        break missingId;
      }

      id = R.id.swsStatusFilledUpStorageSpace;
      Spinner swsStatusFilledUpStorageSpace = ViewBindings.findChildViewById(rootView, id);
      if (swsStatusFilledUpStorageSpace == null) {
        break missingId;
      }

      id = R.id.swsTehsilBlockTown;
      EditText swsTehsilBlockTown = ViewBindings.findChildViewById(rootView, id);
      if (swsTehsilBlockTown == null) {
        break missingId;
      }

      id = R.id.swsTotalNoOfSchemeInVillage;
      EditText swsTotalNoOfSchemeInVillage = ViewBindings.findChildViewById(rootView, id);
      if (swsTotalNoOfSchemeInVillage == null) {
        break missingId;
      }

      id = R.id.swsTxtSlNoVillageTown;
      AppCompatTextView swsTxtSlNoVillageTown = ViewBindings.findChildViewById(rootView, id);
      if (swsTxtSlNoVillageTown == null) {
        break missingId;
      }

      id = R.id.swsTxtTehsilBlock;
      AppCompatTextView swsTxtTehsilBlock = ViewBindings.findChildViewById(rootView, id);
      if (swsTxtTehsilBlock == null) {
        break missingId;
      }

      id = R.id.swsTxtVillageWard;
      AppCompatTextView swsTxtVillageWard = ViewBindings.findChildViewById(rootView, id);
      if (swsTxtVillageWard == null) {
        break missingId;
      }

      id = R.id.swsUidDist;
      EditText swsUidDist = ViewBindings.findChildViewById(rootView, id);
      if (swsUidDist == null) {
        break missingId;
      }

      id = R.id.swsUidRU;
      EditText swsUidRU = ViewBindings.findChildViewById(rootView, id);
      if (swsUidRU == null) {
        break missingId;
      }

      id = R.id.swsUidState;
      EditText swsUidState = ViewBindings.findChildViewById(rootView, id);
      if (swsUidState == null) {
        break missingId;
      }

      id = R.id.swsUniqueIdSelection;
      Spinner swsUniqueIdSelection = ViewBindings.findChildViewById(rootView, id);
      if (swsUniqueIdSelection == null) {
        break missingId;
      }

      id = R.id.swsVillageWard;
      EditText swsVillageWard = ViewBindings.findChildViewById(rootView, id);
      if (swsVillageWard == null) {
        break missingId;
      }

      id = R.id.swsWaterBodyImage;
      ImageView swsWaterBodyImage = ViewBindings.findChildViewById(rootView, id);
      if (swsWaterBodyImage == null) {
        break missingId;
      }

      id = R.id.swsWhetherDrinkingWaterPurpose;
      Spinner swsWhetherDrinkingWaterPurpose = ViewBindings.findChildViewById(rootView, id);
      if (swsWhetherDrinkingWaterPurpose == null) {
        break missingId;
      }

      id = R.id.swsWhetherSchemeUnderUtilised;
      Spinner swsWhetherSchemeUnderUtilised = ViewBindings.findChildViewById(rootView, id);
      if (swsWhetherSchemeUnderUtilised == null) {
        break missingId;
      }

      // This is the last required ID. Reaching the return below means all forty children resolved,
      // with the root counted separately.
      id = R.id.swsWhetherWaterBodyCapturedPreviousCensus;
      Spinner swsWhetherWaterBodyCapturedPreviousCensus = ViewBindings.findChildViewById(rootView, id);
      if (swsWhetherWaterBodyCapturedPreviousCensus == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument; it is the same object already cast into
      // llayoutIrrigationDetails.
      return new LayoutSwsIrrigationDetailsBinding((LinearLayout) rootView, accuracyInMeters,
          captureButton, llayoutIrrigationDetails, onClickSwsIrrDetailsBack,
          onClickSwsIrrDetailsSave, overlayView, previewView, rootLay, swsDesinedSTtorage,
          swsFilledUpStorageYearWise, swsIPCKharif, swsIPCOther, swsIPCParennial, swsIPCRabi,
          swsIPCTotal, swsIPUKharif, swsIPUOther, swsIPUParennial, swsIPURabi, swsIPUTotal,
          swsNumberOfVillCovered, swsOnClickCaptureImage, swsSLNoOfSchemeInVillage,
          swsSchemeUnderUtilisedReason, swsSlNoWaterBody, swsStatusFilledUpStorageSpace,
          swsTehsilBlockTown, swsTotalNoOfSchemeInVillage, swsTxtSlNoVillageTown, swsTxtTehsilBlock,
          swsTxtVillageWard, swsUidDist, swsUidRU, swsUidState, swsUniqueIdSelection,
          swsVillageWard, swsWaterBodyImage, swsWhetherDrinkingWaterPurpose,
          swsWhetherSchemeUnderUtilised, swsWhetherWaterBodyCapturedPreviousCensus);
    }
    // Reached only through a break. getResourceName turns the failed integer ID into its full
    // package:type/entry name, so the message names the missing view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the resource name appended. Callers that inflate this
    // layout in several places see the same message for the same missing child.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
