/*
 * Inflates or wraps the alert_yes_no layout and exposes its RelativeLayout root and three children
 * as final fields: message text, cancel image and okay text. Each inflate path ends in bind, which
 * looks the children up by id in order. bind returns a full instance only when all three exist,
 * and otherwise throws with the first missing id's resource name.
 */
package in.gov.eldazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.gov.eldazo.R;

public final class AlertYesNoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView alertMessages;

  @NonNull
  public final ImageView cancelAlert;

  @NonNull
  public final AppCompatTextView txtOkay;

  private AlertYesNoBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView alertMessages, @NonNull ImageView cancelAlert,
      @NonNull AppCompatTextView txtOkay) {
    this.rootView = rootView;
    this.alertMessages = alertMessages;
    this.cancelAlert = cancelAlert;
    this.txtOkay = txtOkay;
  }

  @NonNull
  public static AlertYesNoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * The parent supplies layout params during inflation, but attaching happens only through addView
   * below when attachToParent is true, so parent cannot be null then.
   */
  @NonNull
  public static AlertYesNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.alert_yes_no, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertYesNoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id`.
    int id;
    missingId: {
      // Lookups run in the order alertMessages, cancelAlert, txtOkay, and stop at the first null.
      // A layout missing cancelAlert and txtOkay therefore reports only cancelAlert.
      id = R.id.alertMessages;
      AppCompatTextView alertMessages = ViewBindings.findChildViewById(rootView, id);
      if (alertMessages == null) {
        break missingId;
      }

      id = R.id.cancelAlert;
      ImageView cancelAlert = ViewBindings.findChildViewById(rootView, id);
      if (cancelAlert == null) {
        break missingId;
      }

      // The okay view is bound from R.id.txtOkay here, a camel-case id, so it resolves only if the
      // layout uses that exact id.
      id = R.id.txtOkay;
      AppCompatTextView txtOkay = ViewBindings.findChildViewById(rootView, id);
      if (txtOkay == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after the three children are found; another root
      // type throws ClassCastException.
      return new AlertYesNoBinding((RelativeLayout) rootView, alertMessages, cancelAlert, txtOkay);
    }
    // The failing int id is converted to a package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
