/*
 * Binds R.layout.location_alert_layout, a LinearLayout root holding one RelativeLayout and four
 * AppCompatTextView children, each exposed as a final field. Both inflate overloads inflate the
 * layout without attaching it, add it to a parent only on request, and pass it to bind. bind looks
 * up the five child ids in order and returns an instance only if every one is found. Otherwise it
 * throws a NullPointerException carrying the resource name of the first absent id. A root that is
 * not a LinearLayout fails the cast at construction.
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

public final class LocationAlertLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView alertMessage;

  @NonNull
  public final RelativeLayout infoHeader;

  @NonNull
  public final AppCompatTextView txtInformation;

  @NonNull
  public final AppCompatTextView txtNo;

  @NonNull
  public final AppCompatTextView txtYes;

  /**
   * Private, so every instance comes from bind with all five children already checked for null.
   */
  private LocationAlertLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView alertMessage, @NonNull RelativeLayout infoHeader,
      @NonNull AppCompatTextView txtInformation, @NonNull AppCompatTextView txtNo,
      @NonNull AppCompatTextView txtYes) {
    this.rootView = rootView;
    this.alertMessage = alertMessage;
    this.infoHeader = infoHeader;
    this.txtInformation = txtInformation;
    this.txtNo = txtNo;
    this.txtYes = txtYes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationAlertLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no parent-generated params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationAlertLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.location_alert_layout, parent, false);
    // Passing true with a null parent throws from addView, so a parent must be given whenever
    // attachment is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationAlertLayoutBinding bind(@NonNull View rootView) {
    // The first missing child view leaves the block; its id is reported below.
    int id;
    missingId: {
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

      id = R.id.txtInformation;
      AppCompatTextView txtInformation = ViewBindings.findChildViewById(rootView, id);
      if (txtInformation == null) {
        break missingId;
      }

      // The resource ids here use underscores, so R.id.txt_no backs the field txtNo, and
      // R.id.txt_yes backs txtYes.
      id = R.id.txt_no;
      AppCompatTextView txtNo = ViewBindings.findChildViewById(rootView, id);
      if (txtNo == null) {
        break missingId;
      }

      id = R.id.txt_yes;
      AppCompatTextView txtYes = ViewBindings.findChildViewById(rootView, id);
      if (txtYes == null) {
        break missingId;
      }

      return new LocationAlertLayoutBinding((LinearLayout) rootView, alertMessage, infoHeader,
          txtInformation, txtNo, txtYes);
    }
    // For example, a layout lacking txt_yes yields a message ending in id/txt_yes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
