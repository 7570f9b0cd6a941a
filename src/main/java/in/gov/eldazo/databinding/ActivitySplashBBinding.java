/*
 * Binds the second splash layout, whose root is a RelativeLayout containing an emblem container, a
 * text view and four line views. The inflate overloads build R.layout.activity_splash_b and call
 * bind, which requires all six child IDs in a fixed order. bind either returns an instance with
 * every field set or throws a NullPointerException naming the first missing view.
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

public final class ActivitySplashBBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layerEMblum;

  @NonNull
  public final AppCompatTextView textMinorIrrigation;

  @NonNull
  public final View viewYellowLineA;

  @NonNull
  public final View viewYellowLineB;

  @NonNull
  public final View viewYellowLineC;

  @NonNull
  public final View viewYellowLineD;

  /**
   * Private, so instances exist only after bind has found all six views.
   */
  private ActivitySplashBBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layerEMblum, @NonNull AppCompatTextView textMinorIrrigation,
      @NonNull View viewYellowLineA, @NonNull View viewYellowLineB, @NonNull View viewYellowLineC,
      @NonNull View viewYellowLineD) {
    this.rootView = rootView;
    this.layerEMblum = layerEMblum;
    this.textMinorIrrigation = textMinorIrrigation;
    this.viewYellowLineA = viewYellowLineA;
    this.viewYellowLineB = viewYellowLineB;
    this.viewYellowLineC = viewYellowLineC;
    this.viewYellowLineD = viewYellowLineD;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false leaves the root without parent layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params at this point; with attachToParent true, parent must
    // be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_splash_b, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id and breaks out on null, so the message built after
    // this block names the missing view; for example, if viewYellowLineC is absent, the earlier
    // lookups have succeeded and the error reports viewYellowLineC.
    missingId: {
      id = R.id.layerEMblum;
      LinearLayout layerEMblum = ViewBindings.findChildViewById(rootView, id);
      if (layerEMblum == null) {
        break missingId;
      }

      id = R.id.textMinorIrrigation;
      AppCompatTextView textMinorIrrigation = ViewBindings.findChildViewById(rootView, id);
      if (textMinorIrrigation == null) {
        break missingId;
      }

      id = R.id.viewYellowLineA;
      View viewYellowLineA = ViewBindings.findChildViewById(rootView, id);
      if (viewYellowLineA == null) {
        break missingId;
      }

      id = R.id.viewYellowLineB;
      View viewYellowLineB = ViewBindings.findChildViewById(rootView, id);
      if (viewYellowLineB == null) {
        break missingId;
      }

      id = R.id.viewYellowLineC;
      View viewYellowLineC = ViewBindings.findChildViewById(rootView, id);
      if (viewYellowLineC == null) {
        break missingId;
      }

      id = R.id.viewYellowLineD;
      View viewYellowLineD = ViewBindings.findChildViewById(rootView, id);
      if (viewYellowLineD == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout; a layout with a different root type throws
      // a ClassCastException here.
      return new ActivitySplashBBinding((RelativeLayout) rootView, layerEMblum, textMinorIrrigation,
          viewYellowLineA, viewYellowLineB, viewYellowLineC, viewYellowLineD);
    }
    // getResourceName maps the failed integer ID back to its readable resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
