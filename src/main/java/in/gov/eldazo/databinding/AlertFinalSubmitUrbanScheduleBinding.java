/*
 * Inflates or wraps the alert_final_submit_urban_schedule layout and keeps its LinearLayout root
 * and five child views as final fields. Both inflate overloads finish in bind. bind finds each
 * child by id in a set order: alertMessageUs, infoHeader, txt_cancel, txtInformationUs,
 * txt_proceed_us. It returns an instance only when all are present, and otherwise throws with the
 * first missing id's resource name. The ids mix camel case and underscores while the fields are
 * all camel case, so a field name is not always the literal id used in the lookup.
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

public final class AlertFinalSubmitUrbanScheduleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView alertMessageUs;

  @NonNull
  public final RelativeLayout infoHeader;

  @NonNull
  public final AppCompatTextView txtCancel;

  @NonNull
  public final AppCompatTextView txtInformationUs;

  @NonNull
  public final AppCompatTextView txtProceedUs;

  private AlertFinalSubmitUrbanScheduleBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView alertMessageUs, @NonNull RelativeLayout infoHeader,
      @NonNull AppCompatTextView txtCancel, @NonNull AppCompatTextView txtInformationUs,
      @NonNull AppCompatTextView txtProceedUs) {
    this.rootView = rootView;
    this.alertMessageUs = alertMessageUs;
    this.infoHeader = infoHeader;
    this.txtCancel = txtCancel;
    this.txtInformationUs = txtInformationUs;
    this.txtProceedUs = txtProceedUs;
  }

  /**
   * A null parent means the root is returned detached and without layout params from any
   * container.
   */
  @NonNull
  public static AlertFinalSubmitUrbanScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The parent only informs layout params during inflation; attaching is done by addView when
   * attachToParent is true, so parent must then be non-null.
   */
  @NonNull
  public static AlertFinalSubmitUrbanScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.alert_final_submit_urban_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertFinalSubmitUrbanScheduleBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id`.
    int id;
    missingId: {
      // The first lookup that returns null ends the block with id still set. For example, a layout
      // lacking txtInformationUs fails with that id even if txt_proceed_us is also absent, since
      // that later lookup never runs.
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

      id = R.id.txt_cancel;
      AppCompatTextView txtCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txtInformationUs;
      AppCompatTextView txtInformationUs = ViewBindings.findChildViewById(rootView, id);
      if (txtInformationUs == null) {
        break missingId;
      }

      // The field txtProceedUs is bound from R.id.txt_proceed_us, so a search by field name alone
      // would not find this id.
      id = R.id.txt_proceed_us;
      AppCompatTextView txtProceedUs = ViewBindings.findChildViewById(rootView, id);
      if (txtProceedUs == null) {
        break missingId;
      }

      // The root cast to LinearLayout happens last, after all five lookups pass, so a root of the
      // wrong type throws ClassCastException instead of the missing-view exception.
      return new AlertFinalSubmitUrbanScheduleBinding((LinearLayout) rootView, alertMessageUs,
          infoHeader, txtCancel, txtInformationUs, txtProceedUs);
    }
    // getResourceName maps the numeric id to a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
