/*
 * Inflates the alert_edit_submit layout, or wraps one that is already inflated, and keeps typed
 * references to its root LinearLayout and five child views so callers can set text and listeners
 * without looking views up themselves. Both inflate overloads end in bind. bind resolves every
 * child by id and builds an instance only when all five are found; otherwise it throws, naming the
 * first id it could not find. All fields are final and set once in the private constructor, so an
 * instance stays tied to one view tree.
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

public final class AlertEditSubmitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView alertMessage;

  @NonNull
  public final RelativeLayout infoHeader;

  @NonNull
  public final AppCompatTextView txtCancel;

  @NonNull
  public final AppCompatTextView txtInformation;

  @NonNull
  public final AppCompatTextView txtSubmit;

  private AlertEditSubmitBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView alertMessage, @NonNull RelativeLayout infoHeader,
      @NonNull AppCompatTextView txtCancel, @NonNull AppCompatTextView txtInformation,
      @NonNull AppCompatTextView txtSubmit) {
    this.rootView = rootView;
    this.alertMessage = alertMessage;
    this.infoHeader = infoHeader;
    this.txtCancel = txtCancel;
    this.txtInformation = txtInformation;
    this.txtSubmit = txtSubmit;
  }

  /**
   * Passes a null parent, so the root is neither attached nor given layout params by a parent; the
   * caller must add getRoot() to a container itself.
   */
  @NonNull
  public static AlertEditSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without attaching so that a non-null parent can still supply layout params, then
   * attaches by hand only when asked. attachToParent true needs a non-null parent, because addView
   * is called on it directly.
   */
  @NonNull
  public static AlertEditSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.alert_edit_submit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertEditSubmitBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id`.
    int id;
    missingId: {
      // Ids are checked in a fixed order, so when several are absent the message names the
      // earliest. For example, if alertMessage and infoHeader are found but txt_cancel is not, id
      // stays R.id.txt_cancel and that name ends up in the exception.
      id = R.id.alertMessage;
      AppCompatTextView alertMessage = ViewBindings.findChildViewById(rootView, id);
      if (alertMessage == null) {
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

      id = R.id.txtInformation;
      AppCompatTextView txtInformation = ViewBindings.findChildViewById(rootView, id);
      if (txtInformation == null) {
        break missingId;
      }

      id = R.id.txt_submit;
      AppCompatTextView txtSubmit = ViewBindings.findChildViewById(rootView, id);
      if (txtSubmit == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all five lookups succeed, so a root of another
      // type fails here with ClassCastException rather than with the missing-view message.
      return new AlertEditSubmitBinding((LinearLayout) rootView, alertMessage, infoHeader,
          txtCancel, txtInformation, txtSubmit);
    }
    // getResourceName turns the int id into a readable name of the form package:type/entry for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
