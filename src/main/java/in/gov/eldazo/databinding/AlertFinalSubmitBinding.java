/*
 * Inflates or wraps the alert_final_submit layout and holds its LinearLayout root plus five child
 * views: message text, header, edit and proceed texts, and an information text. Each inflate path
 * hands the new tree to bind. bind resolves the children by id in a fixed order and only
 * constructs an instance once every one is present. Otherwise it raises NullPointerException
 * carrying the resource name of the first absent id. The fields are final and set only by the
 * private constructor, so a binding never changes which views it points to.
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

public final class AlertFinalSubmitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView alertMessage;

  @NonNull
  public final RelativeLayout infoHeader;

  @NonNull
  public final AppCompatTextView txtEdit;

  @NonNull
  public final AppCompatTextView txtInformation;

  @NonNull
  public final AppCompatTextView txtProceed;

  private AlertFinalSubmitBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView alertMessage, @NonNull RelativeLayout infoHeader,
      @NonNull AppCompatTextView txtEdit, @NonNull AppCompatTextView txtInformation,
      @NonNull AppCompatTextView txtProceed) {
    this.rootView = rootView;
    this.alertMessage = alertMessage;
    this.infoHeader = infoHeader;
    this.txtEdit = txtEdit;
    this.txtInformation = txtInformation;
    this.txtProceed = txtProceed;
  }

  /**
   * With no parent the inflated root gets no parent layout params and is left detached for the
   * caller to place.
   */
  @NonNull
  public static AlertFinalSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflation never attaches; the manual addView below does, and only when attachToParent is true,
   * which requires parent to be non-null.
   */
  @NonNull
  public static AlertFinalSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.alert_final_submit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertFinalSubmitBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id`.
    int id;
    missingId: {
      // id is reassigned before each lookup, so when the block is exited it holds the id that
      // failed. For example, if txt_edit is absent, the checks for txtInformation and txt_proceed
      // never run.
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

      // The field is named txtEdit but the lookup uses R.id.txt_edit; renaming the id in the
      // layout must be matched here.
      id = R.id.txt_edit;
      AppCompatTextView txtEdit = ViewBindings.findChildViewById(rootView, id);
      if (txtEdit == null) {
        break missingId;
      }

      id = R.id.txtInformation;
      AppCompatTextView txtInformation = ViewBindings.findChildViewById(rootView, id);
      if (txtInformation == null) {
        break missingId;
      }

      id = R.id.txt_proceed;
      AppCompatTextView txtProceed = ViewBindings.findChildViewById(rootView, id);
      if (txtProceed == null) {
        break missingId;
      }

      // All five views are non-null by this point; the root is cast to LinearLayout, which throws
      // ClassCastException if the layout's root is another type.
      return new AlertFinalSubmitBinding((LinearLayout) rootView, alertMessage, infoHeader, txtEdit,
          txtInformation, txtProceed);
    }
    // getResourceName yields a package:type/entry string, so the message names the view rather
    // than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
