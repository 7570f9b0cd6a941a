/*
 * Holds typed references to the views of the capture-image layout so callers avoid repeated id
 * lookups. Callers get an instance through inflate, which inflates the layout and hands its root
 * to bind, or through bind on a tree that is already inflated. bind resolves eighteen child views
 * by id in a fixed order. It either builds the binding with all of them or throws, naming the
 * first id it could not find. getRoot returns the outermost LinearLayout.
 */
package in.gov.eldazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.gov.ixdevio.CustomOverlayView;
import in.gov.eldazo.R;

/**
 * Every public field is final and non-null once construction succeeds, because bind calls the
 * constructor only after every lookup has returned a view.
 */
public final class ActivityCaptureImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView OnClickCaptureImage;

  @NonNull
  public final ImageView WaterBodyImage;

  @NonNull
  public final TextView applicationVersion;

  @NonNull
  public final Button captureButton;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final ImageView onClickBack;

  @NonNull
  public final AppCompatButton onClickSave;

  @NonNull
  public final CustomOverlayView overlayView;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final FrameLayout rootLay;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvKhasraNumber;

  @NonNull
  public final TextView tvLgdCode;

  @NonNull
  public final TextView tvScheduleName;

  @NonNull
  public final TextView tvSerialNumber;

  @NonNull
  public final TextView tvVillageWardName;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final LinearLayout uploadImage;

  /**
   * Private so that instances come only from bind, which ensures every argument was found; the
   * constructor itself only stores references.
   */
  private ActivityCaptureImageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView OnClickCaptureImage, @NonNull ImageView WaterBodyImage,
      @NonNull TextView applicationVersion, @NonNull Button captureButton,
      @NonNull LinearLayout header, @NonNull ImageView onClickBack,
      @NonNull AppCompatButton onClickSave, @NonNull CustomOverlayView overlayView,
      @NonNull PreviewView previewView, @NonNull FrameLayout rootLay, @NonNull TextView tvId,
      @NonNull TextView tvKhasraNumber, @NonNull TextView tvLgdCode,
      @NonNull TextView tvScheduleName, @NonNull TextView tvSerialNumber,
      @NonNull TextView tvVillageWardName, @NonNull TextView txtTitle,
      @NonNull LinearLayout uploadImage) {
    this.rootView = rootView;
    this.OnClickCaptureImage = OnClickCaptureImage;
    this.WaterBodyImage = WaterBodyImage;
    this.applicationVersion = applicationVersion;
    this.captureButton = captureButton;
    this.header = header;
    this.onClickBack = onClickBack;
    this.onClickSave = onClickSave;
    this.overlayView = overlayView;
    this.previewView = previewView;
    this.rootLay = rootLay;
    this.tvId = tvId;
    this.tvKhasraNumber = tvKhasraNumber;
    this.tvLgdCode = tvLgdCode;
    this.tvScheduleName = tvScheduleName;
    this.tvSerialNumber = tvSerialNumber;
    this.tvVillageWardName = tvVillageWardName;
    this.txtTitle = txtTitle;
    this.uploadImage = uploadImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCaptureImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout parameters from the XML are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCaptureImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout parameters, but attachment is always false here and is done
    // separately below. This way the inflated root, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.activity_capture_image, parent, false);
    // When attachToParent is true, parent must be non-null despite its annotation, otherwise
    // addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCaptureImageBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, when the labeled block is left early, it still holds
    // the id that failed.
    int id;
    // Breaking out of this block skips the constructor and falls through to the error path.
    // Lookups run in the listed order, so only the first missing view is reported.
    missingId: {
      id = R.id.OnClickCaptureImage;
      ImageView OnClickCaptureImage = ViewBindings.findChildViewById(rootView, id);
      if (OnClickCaptureImage == null) {
        break missingId;
      }

      id = R.id.WaterBodyImage;
      ImageView WaterBodyImage = ViewBindings.findChildViewById(rootView, id);
      if (WaterBodyImage == null) {
        break missingId;
      }

      id = R.id.applicationVersion;
      TextView applicationVersion = ViewBindings.findChildViewById(rootView, id);
      if (applicationVersion == null) {
        break missingId;
      }

      id = R.id.captureButton;
      Button captureButton = ViewBindings.findChildViewById(rootView, id);
      if (captureButton == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // The layout ids on_click_back here and root_lay below are exposed under the camel-case
      // field names onClickBack and rootLay.
      id = R.id.on_click_back;
      ImageView onClickBack = ViewBindings.findChildViewById(rootView, id);
      if (onClickBack == null) {
        break missingId;
      }

      id = R.id.onClickSave;
      AppCompatButton onClickSave = ViewBindings.findChildViewById(rootView, id);
      if (onClickSave == null) {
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

      id = R.id.root_lay;
      FrameLayout rootLay = ViewBindings.findChildViewById(rootView, id);
      if (rootLay == null) {
        break missingId;
      }

      id = R.id.tvId;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tvKhasraNumber;
      TextView tvKhasraNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvKhasraNumber == null) {
        break missingId;
      }

      id = R.id.tvLgdCode;
      TextView tvLgdCode = ViewBindings.findChildViewById(rootView, id);
      if (tvLgdCode == null) {
        break missingId;
      }

      id = R.id.tvScheduleName;
      TextView tvScheduleName = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleName == null) {
        break missingId;
      }

      id = R.id.tvSerialNumber;
      TextView tvSerialNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSerialNumber == null) {
        break missingId;
      }

      id = R.id.tvVillageWardName;
      TextView tvVillageWardName = ViewBindings.findChildViewById(rootView, id);
      if (tvVillageWardName == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.uploadImage;
      LinearLayout uploadImage = ViewBindings.findChildViewById(rootView, id);
      if (uploadImage == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; the cast assumes the layout's root is a
      // LinearLayout.
      return new ActivityCaptureImageBinding((LinearLayout) rootView, OnClickCaptureImage,
          WaterBodyImage, applicationVersion, captureButton, header, onClickBack, onClickSave,
          overlayView, previewView, rootLay, tvId, tvKhasraNumber, tvLgdCode, tvScheduleName,
          tvSerialNumber, tvVillageWardName, txtTitle, uploadImage);
    }
    // Turns the failing id into its full resource name. For example, if header is absent, the
    // first four lookups pass, id equals R.id.header, and the message ends with the
    // package-qualified name package:id/header.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException rather than by returning a partial
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
