/*
 * Binds the download-manual layout, exposing six buttons plus a header, back image, title and
 * version text under a ConstraintLayout root. inflate creates the tree and forwards its root to
 * bind. bind looks up ten views by id in a fixed order and builds the binding only if all are
 * found. Otherwise it throws NullPointerException naming the first missing id, so every field of a
 * returned instance refers to a view.
 */
package in.gov.eldazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.gov.eldazo.R;

public final class ActivityDownloadManualBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView applicationVersion;

  /**
   * The six button fields are independent references; this class attaches no click behaviour to
   * any of them.
   */
  @NonNull
  public final Button btnGWS;

  @NonNull
  public final Button btnMIandWBManual;

  @NonNull
  public final Button btnSWS;

  @NonNull
  public final Button btnUrban;

  @NonNull
  public final Button btnVS;

  @NonNull
  public final Button btnWBS;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final ImageView onClickBack;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private so that only bind, after checking every lookup, can create an instance.
   */
  private ActivityDownloadManualBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView applicationVersion, @NonNull Button btnGWS,
      @NonNull Button btnMIandWBManual, @NonNull Button btnSWS, @NonNull Button btnUrban,
      @NonNull Button btnVS, @NonNull Button btnWBS, @NonNull LinearLayout header,
      @NonNull ImageView onClickBack, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.applicationVersion = applicationVersion;
    this.btnGWS = btnGWS;
    this.btnMIandWBManual = btnMIandWBManual;
    this.btnSWS = btnSWS;
    this.btnUrban = btnUrban;
    this.btnVS = btnVS;
    this.btnWBS = btnWBS;
    this.header = header;
    this.onClickBack = onClickBack;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDownloadManualBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's XML layout parameters have no
    // container to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDownloadManualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded, so the call returns the inflated root itself; passing true
    // here would instead return the parent.
    View root = inflater.inflate(R.layout.activity_download_manual, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDownloadManualBinding bind(@NonNull View rootView) {
    // Set before each lookup; after an early break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.applicationVersion;
      TextView applicationVersion = ViewBindings.findChildViewById(rootView, id);
      if (applicationVersion == null) {
        break missingId;
      }

      id = R.id.btnGWS;
      Button btnGWS = ViewBindings.findChildViewById(rootView, id);
      if (btnGWS == null) {
        break missingId;
      }

      id = R.id.btnMIandWBManual;
      Button btnMIandWBManual = ViewBindings.findChildViewById(rootView, id);
      if (btnMIandWBManual == null) {
        break missingId;
      }

      id = R.id.btnSWS;
      Button btnSWS = ViewBindings.findChildViewById(rootView, id);
      if (btnSWS == null) {
        break missingId;
      }

      id = R.id.btnUrban;
      Button btnUrban = ViewBindings.findChildViewById(rootView, id);
      if (btnUrban == null) {
        break missingId;
      }

      id = R.id.btnVS;
      Button btnVS = ViewBindings.findChildViewById(rootView, id);
      if (btnVS == null) {
        break missingId;
      }

      id = R.id.btnWBS;
      Button btnWBS = ViewBindings.findChildViewById(rootView, id);
      if (btnWBS == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // The resource id on_click_back is exposed as the field onClickBack.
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

      // Only reached with all ten views present; the root must be a ConstraintLayout for this cast
      // to succeed.
      return new ActivityDownloadManualBinding((ConstraintLayout) rootView, applicationVersion,
          btnGWS, btnMIandWBManual, btnSWS, btnUrban, btnVS, btnWBS, header, onClickBack, txtTitle);
    }
    // For instance, if btnUrban is absent, the first four lookups succeed, id is R.id.btnUrban,
    // and its package-qualified name completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
