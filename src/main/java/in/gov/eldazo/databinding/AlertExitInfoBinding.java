/*
 * Inflates or wraps the alert_exit_info layout and exposes its RelativeLayout root and three child
 * views as final fields. inflate always routes through bind. bind looks up the message text, the
 * cancel image and the okay text in that order, and either returns a complete instance or throws,
 * naming the first id it did not find.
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

public final class AlertExitInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView alertMessages;

  @NonNull
  public final ImageView cancelAlert;

  @NonNull
  public final AppCompatTextView onClickOkay;

  private AlertExitInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView alertMessages, @NonNull ImageView cancelAlert,
      @NonNull AppCompatTextView onClickOkay) {
    this.rootView = rootView;
    this.alertMessages = alertMessages;
    this.cancelAlert = cancelAlert;
    this.onClickOkay = onClickOkay;
  }

  @NonNull
  public static AlertExitInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * The parent is passed to inflate only for layout params; attaching is a separate addView call,
   * made when attachToParent is true, and that needs a non-null parent.
   */
  @NonNull
  public static AlertExitInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.alert_exit_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertExitInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id`.
    int id;
    missingId: {
      // Because lookups stop at the first null, a layout missing both alertMessages and
      // onClickOkay reports only alertMessages.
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

      id = R.id.onClickOkay;
      AppCompatTextView onClickOkay = ViewBindings.findChildViewById(rootView, id);
      if (onClickOkay == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout after the children are found, so a root of a different
      // type throws ClassCastException here.
      return new AlertExitInfoBinding((RelativeLayout) rootView, alertMessages, cancelAlert,
          onClickOkay);
    }
    // The missing id's resource name, such as package:id/cancelAlert, is appended to the message
    // so the absent view can be identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
