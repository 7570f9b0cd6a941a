/*
 * Binds the alert_delete_record layout to typed fields: a header, a delete message, an information
 * text, and cancel and delete text views. inflate builds the view tree and hands its root to bind.
 * bind checks the five ids in a fixed order and builds the binding only when all are found;
 * otherwise it throws a NullPointerException with the first missing id's resource name. getRoot
 * returns the top LinearLayout for the caller to show or attach.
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

public final class AlertDeleteRecordBinding implements ViewBinding {
  /**
   * The tree's top element, reachable only through getRoot; bind casts the root view to
   * LinearLayout to fill it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView alertMessageDelete;

  @NonNull
  public final RelativeLayout infoHeader;

  @NonNull
  public final AppCompatTextView txtCancel;

  @NonNull
  public final AppCompatTextView txtDelete;

  @NonNull
  public final AppCompatTextView txtInformationUs;

  /**
   * The constructor cannot be called directly; bind supplies it only with views it has already
   * found.
   */
  private AlertDeleteRecordBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView alertMessageDelete, @NonNull RelativeLayout infoHeader,
      @NonNull AppCompatTextView txtCancel, @NonNull AppCompatTextView txtDelete,
      @NonNull AppCompatTextView txtInformationUs) {
    this.rootView = rootView;
    this.alertMessageDelete = alertMessageDelete;
    this.infoHeader = infoHeader;
    this.txtCancel = txtCancel;
    this.txtDelete = txtDelete;
    this.txtInformationUs = txtInformationUs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertDeleteRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root keeps no parent layout params and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDeleteRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because inflating straight into parent would return parent instead
    // of the layout's own root.
    View root = inflater.inflate(R.layout.alert_delete_record, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null; a null parent makes this call throw
      // NullPointerException.
      parent.addView(root);
    }
    // Binding happens after the attach, so a layout that lacks a view is already inside parent
    // when bind throws.
    return bind(root);
  }

  @NonNull
  public static AlertDeleteRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup first stores its id, so the value left in id after a break is the one that
    // failed. If txt_cancel and txt_delete were both missing, txt_cancel would be reported because
    // it is checked first.
    missingId: {
      id = R.id.alertMessageDelete;
      AppCompatTextView alertMessageDelete = ViewBindings.findChildViewById(rootView, id);
      if (alertMessageDelete == null) {
        break missingId;
      }

      id = R.id.infoHeader;
      RelativeLayout infoHeader = ViewBindings.findChildViewById(rootView, id);
      if (infoHeader == null) {
        break missingId;
      }

      id = R.id.txt_cancel;
      AppCompatTextView txtCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txt_delete;
      AppCompatTextView txtDelete = ViewBindings.findChildViewById(rootView, id);
      if (txtDelete == null) {
        break missingId;
      }

      id = R.id.txtInformationUs;
      AppCompatTextView txtInformationUs = ViewBindings.findChildViewById(rootView, id);
      if (txtInformationUs == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root element; any other root class throws
      // ClassCastException here, even after all five views were found.
      return new AlertDeleteRecordBinding((LinearLayout) rootView, alertMessageDelete, infoHeader,
          txtCancel, txtDelete, txtInformationUs);
    }
    // Resolves the full resource name for the message, e.g.
    // "in.gov.eldazo:id/txt_delete".
    String missingId = rootView.getResources().getResourceName(id);
    // This NullPointerException reports a view absent from the layout, not a null argument passed
    // to bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
