/*
 * Inflates or wraps the quality sampling alert layout and finds its title, message and okay views
 * once, so callers use final fields instead of repeated lookups. Both inflate overloads end in
 * bind, which either returns a complete binding or throws, naming the first view it could not
 * find.
 */
package in.gov.eldazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.gov.eldazo.R;

/**
 * Binds activity_quality_sampling: a title, a message and an okay text, all required. The root
 * must be a LinearLayout or the cast in bind fails.
 */
public final class ActivityQualitySamplingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView alertMessage;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final AppCompatTextView txtOkay;

  /**
   * Private, so instances come only from bind, after each view has been found.
   */
  private ActivityQualitySamplingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView alertMessage, @NonNull TextView txtTitle,
      @NonNull AppCompatTextView txtOkay) {
    this.rootView = rootView;
    this.alertMessage = alertMessage;
    this.txtTitle = txtTitle;
    this.txtOkay = txtOkay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQualitySamplingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQualitySamplingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout's own root, which bind needs.
    // The parent only supplies layout parameters, and any attaching is done by hand just below.
    View root = inflater.inflate(R.layout.activity_quality_sampling, parent, false);
    // Passing true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQualitySamplingBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so a break leaves it holding the ID that was not found. For
    // example, if alertMessage is found but txtTitle is not, id equals R.id.txtTitle at the break
    // and txt_okay is never searched.
    missingId: {
      id = R.id.alertMessage;
      TextView alertMessage = ViewBindings.findChildViewById(rootView, id);
      if (alertMessage == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_okay;
      AppCompatTextView txtOkay = ViewBindings.findChildViewById(rootView, id);
      if (txtOkay == null) {
        break missingId;
      }

      return new ActivityQualitySamplingBinding((LinearLayout) rootView, alertMessage, txtTitle,
          txtOkay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
