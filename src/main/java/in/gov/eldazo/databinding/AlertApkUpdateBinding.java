/*
 * Binds the alert_apk_update layout, made of a header, a message, an information text and two text
 * views, to typed fields. inflate builds the tree and passes its root to bind. bind finds the five
 * views in a fixed order and constructs the binding only if all are present; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package in.gov.eldazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.gov.eldazo.R;

public final class AlertApkUpdateBinding implements ViewBinding {
  /**
   * Typed LinearLayout because bind casts the root to that class, so the layout's root element
   * must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView alertMessageUs;

  @NonNull
  public final RelativeLayout infoHeader;

  @NonNull
  public final AppCompatTextView txtInformationUs;

  @NonNull
  public final AppCompatTextView txtLater;

  @NonNull
  public final AppCompatTextView txtUpdate;

  /**
   * Private, so bind is the only path to an instance and every field it receives was found in the
   * tree.
   */
  private AlertApkUpdateBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView alertMessageUs, @NonNull RelativeLayout infoHeader,
      @NonNull AppCompatTextView txtInformationUs, @NonNull AppCompatTextView txtLater,
      @NonNull AppCompatTextView txtUpdate) {
    this.rootView = rootView;
    this.alertMessageUs = alertMessageUs;
    this.infoHeader = infoHeader;
    this.txtInformationUs = txtInformationUs;
    this.txtLater = txtLater;
    this.txtUpdate = txtUpdate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertApkUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the caller must place getRoot() itself, and the root gets no
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertApkUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned View is the layout's root; attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.alert_apk_update, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertApkUpdateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup, so a failed check leaves it at the id just searched for. If
    // both txt_later and txt_update were missing, txt_later would be reported because it comes
    // first.
    missingId: {
      id = R.id.alertMessageUs;
      AppCompatTextView alertMessageUs = ViewBindings.findChildViewById(rootView, id);
      if (alertMessageUs == null) {
        break missingId;
      }

      id = R.id.infoHeader;
      RelativeLayout infoHeader = ViewBindings.findChildViewById(rootView, id);
      if (infoHeader == null) {
        break missingId;
      }

      id = R.id.txtInformationUs;
      AppCompatTextView txtInformationUs = ViewBindings.findChildViewById(rootView, id);
      if (txtInformationUs == null) {
        break missingId;
      }

      id = R.id.txt_later;
      AppCompatTextView txtLater = ViewBindings.findChildViewById(rootView, id);
      if (txtLater == null) {
        break missingId;
      }

      id = R.id.txt_update;
      AppCompatTextView txtUpdate = ViewBindings.findChildViewById(rootView, id);
      if (txtUpdate == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new AlertApkUpdateBinding((LinearLayout) rootView, alertMessageUs, infoHeader,
          txtInformationUs, txtLater, txtUpdate);
    }
    // Reports the full name, e.g. "in.gov.eldazo:id/txt_update".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
