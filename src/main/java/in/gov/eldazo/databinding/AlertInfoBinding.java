/*
 * Inflates or wraps the alert_info layout, keeping its RelativeLayout root, a message text view
 * and a cancel image as final fields. Every inflate call ends in bind, which returns an instance
 * only when both children are found and otherwise throws, naming the missing id.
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

public final class AlertInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView alertMessages;

  @NonNull
  public final ImageView cancelAlert;

  private AlertInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView alertMessages, @NonNull ImageView cancelAlert) {
    this.rootView = rootView;
    this.alertMessages = alertMessages;
    this.cancelAlert = cancelAlert;
  }

  @NonNull
  public static AlertInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflation never attaches; addView is called only when attachToParent is true, which requires a
   * non-null parent.
   */
  @NonNull
  public static AlertInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.alert_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id`.
    int id;
    missingId: {
      // alertMessages is checked before cancelAlert, so if both are missing the exception names
      // alertMessages.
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

      // The cast to RelativeLayout runs after both lookups succeed; a root of another type fails
      // here with ClassCastException.
      return new AlertInfoBinding((RelativeLayout) rootView, alertMessages, cancelAlert);
    }
    // The id left in id is turned into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
