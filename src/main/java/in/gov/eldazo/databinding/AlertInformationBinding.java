/*
 * Inflates or wraps the alert_information layout and holds its LinearLayout root with four child
 * views: message text, header, information text and okay text. Both inflate overloads pass the
 * inflated tree to bind. bind looks up the children by id in a fixed order, and builds an instance
 * only when all are present. Otherwise it throws a NullPointerException naming the first absent
 * id. The fields are final, so the references are fixed for the life of the binding.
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

public final class AlertInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView alertMessage;

  @NonNull
  public final RelativeLayout infoHeader;

  @NonNull
  public final AppCompatTextView txtInformation;

  @NonNull
  public final AppCompatTextView txtOkay;

  private AlertInformationBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView alertMessage, @NonNull RelativeLayout infoHeader,
      @NonNull AppCompatTextView txtInformation, @NonNull AppCompatTextView txtOkay) {
    this.rootView = rootView;
    this.alertMessage = alertMessage;
    this.infoHeader = infoHeader;
    this.txtInformation = txtInformation;
    this.txtOkay = txtOkay;
  }

  /**
   * No parent is given, so the root comes back detached and without parent-derived layout params.
   */
  @NonNull
  public static AlertInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflation passes parent only for layout params and never attaches. addView below attaches when
   * requested, so parent must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static AlertInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.alert_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertInformationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id`.
    int id;
    missingId: {
      // Each failed lookup stops the checks at once. For example, with alertMessage present and
      // infoHeader missing, txtInformation and txt_okay are never looked up, and the message names
      // infoHeader.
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

      // This field is bound from R.id.txt_okay, an underscore id, whereas the other lookups here
      // use camel-case ids.
      id = R.id.txt_okay;
      AppCompatTextView txtOkay = ViewBindings.findChildViewById(rootView, id);
      if (txtOkay == null) {
        break missingId;
      }

      // Only once all four views are found is the root cast to LinearLayout, which throws
      // ClassCastException for any other root type.
      return new AlertInformationBinding((LinearLayout) rootView, alertMessage, infoHeader,
          txtInformation, txtOkay);
    }
    // getResourceName gives the package:type/entry name of the id that failed, so the exception
    // points at the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
