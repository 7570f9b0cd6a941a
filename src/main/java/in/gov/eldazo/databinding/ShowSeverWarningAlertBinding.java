/*
 * Inflates the show_sever_warning_alert layout and holds its RelativeLayout root and two
 * AppCompatTextView children in final fields, so callers reach them without repeated lookups. Both
 * inflate overloads end in bind, which finds each child by ID and either builds the binding or
 * throws.
 */
package in.gov.eldazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.gov.eldazo.R;

public final class ShowSeverWarningAlertBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView alertServerMessages;

  @NonNull
  public final AppCompatTextView txtServerOkay;

  @NonNull
  public static ShowSeverWarningAlertBinding inflate( @NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached.
    return ShowSeverWarningAlertBinding.inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowSeverWarningAlertBinding inflate( @NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added by hand because inflating with attach set to
    // true returns the parent, not the layout root that bind needs. A caller passing true must
    // also pass a non-null parent.
    View root = inflater.inflate(R.layout.show_sever_warning_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private ShowSeverWarningAlertBinding( @NonNull RelativeLayout rootView,
       @NonNull AppCompatTextView alertServerMessages,
       @NonNull AppCompatTextView txtServerOkay) {
    this.rootView = rootView;
    this.alertServerMessages = alertServerMessages;
    this.txtServerOkay = txtServerOkay;
  }

  @NonNull
  public static ShowSeverWarningAlertBinding bind( @NonNull View rootView) {
    int id;
    // Each step writes its ID into id before searching, so a break reports the first child not
    // found. For example, if only txtServerOkay is absent, the message names txtServerOkay.
    missingId: {
      id = R.id.alertServerMessages;
      AppCompatTextView alertServerMessages = ViewBindings.findChildViewById(rootView, id);
      if (alertServerMessages == null) {
        break missingId;
      }

      id = R.id.txtServerOkay;
      AppCompatTextView txtServerOkay = ViewBindings.findChildViewById(rootView, id);
      if (txtServerOkay == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new ShowSeverWarningAlertBinding((RelativeLayout) rootView, alertServerMessages,
          txtServerOkay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
