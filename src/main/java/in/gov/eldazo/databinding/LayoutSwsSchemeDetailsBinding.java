/*
 * Connects the layout R.layout.layout_sws_scheme_details to typed fields, following the same
 * inflate-then-bind path. bind casts the root to a LinearLayout and searches it for two buttons,
 * three Spinners, two EditTexts and one AppCompatTextView. It builds the binding only when all of
 * them are found. The first absent view ends bind with a NullPointerException that carries the
 * view's resource name. The binding keeps no state other than these final view references.
 */
package in.gov.eldazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.gov.eldazo.R;

/**
 * Exposes the views directly as final fields; callers read selections and text from the Spinners
 * and EditTexts through these references.
 */
public final class LayoutSwsSchemeDetailsBinding implements ViewBinding {
  /**
   * Points to the same LinearLayout as lLayoutScheme, since bind passes the cast root for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lLayoutScheme;

  @NonNull
  public final AppCompatButton onClickSwsSchemeDetialsBack;

  @NonNull
  public final AppCompatButton onClickSwsSchemeDetialsNext;

  @NonNull
  public final Spinner swsGenderOfOwner;

  @NonNull
  public final EditText swsKhataKhesraPlot;

  @NonNull
  public final Spinner swsSocialStatusOfOwner;

  @NonNull
  public final EditText swsTotalOwnershipHolding;

  @NonNull
  public final Spinner swsYearOfCommission;

  @NonNull
  public final AppCompatTextView totalHoldingOwnertxt;

  /**
   * Private, so bind is the only way to obtain an instance, and it supplies only non-null views.
   */
  private LayoutSwsSchemeDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lLayoutScheme, @NonNull AppCompatButton onClickSwsSchemeDetialsBack,
      @NonNull AppCompatButton onClickSwsSchemeDetialsNext, @NonNull Spinner swsGenderOfOwner,
      @NonNull EditText swsKhataKhesraPlot, @NonNull Spinner swsSocialStatusOfOwner,
      @NonNull EditText swsTotalOwnershipHolding, @NonNull Spinner swsYearOfCommission,
      @NonNull AppCompatTextView totalHoldingOwnertxt) {
    this.rootView = rootView;
    this.lLayoutScheme = lLayoutScheme;
    this.onClickSwsSchemeDetialsBack = onClickSwsSchemeDetialsBack;
    this.onClickSwsSchemeDetialsNext = onClickSwsSchemeDetialsNext;
    this.swsGenderOfOwner = swsGenderOfOwner;
    this.swsKhataKhesraPlot = swsKhataKhesraPlot;
    this.swsSocialStatusOfOwner = swsSocialStatusOfOwner;
    this.swsTotalOwnershipHolding = swsTotalOwnershipHolding;
    this.swsYearOfCommission = swsYearOfCommission;
    this.totalHoldingOwnertxt = totalHoldingOwnertxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSwsSchemeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSwsSchemeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the call returns the layout root itself. Attaching
    // is handled separately below.
    View root = inflater.inflate(R.layout.layout_sws_scheme_details, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers that attach must
    // supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSwsSchemeDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    LinearLayout lLayoutScheme = (LinearLayout) rootView;

    // Assigned before each lookup, so after a break it still names the view that was not found.
    int id;
    // A break out of this block bypasses the return and leads to the throw. The order of the
    // lookups decides which id is reported when several views are absent.
    missingId: {
      id = R.id.onClickSwsSchemeDetialsBack;
      AppCompatButton onClickSwsSchemeDetialsBack = ViewBindings.findChildViewById(rootView, id);
      if (onClickSwsSchemeDetialsBack == null) {
        break missingId;
      }

      id = R.id.onClickSwsSchemeDetialsNext;
      AppCompatButton onClickSwsSchemeDetialsNext = ViewBindings.findChildViewById(rootView, id);
      if (onClickSwsSchemeDetialsNext == null) {
        break missingId;
      }

      // From here on, the searched ids use snake_case names that differ from the camelCase field
      // names they fill, so a renamed XML id must be matched by these R.id references.
      id = R.id.sws_gender_of_owner;
      Spinner swsGenderOfOwner = ViewBindings.findChildViewById(rootView, id);
      if (swsGenderOfOwner == null) {
        break missingId;
      }

      id = R.id.sws_khata_khesra_plot;
      EditText swsKhataKhesraPlot = ViewBindings.findChildViewById(rootView, id);
      if (swsKhataKhesraPlot == null) {
        break missingId;
      }

      id = R.id.sws_social_status_of_owner;
      Spinner swsSocialStatusOfOwner = ViewBindings.findChildViewById(rootView, id);
      if (swsSocialStatusOfOwner == null) {
        break missingId;
      }

      id = R.id.sws_total_ownership_holding;
      EditText swsTotalOwnershipHolding = ViewBindings.findChildViewById(rootView, id);
      if (swsTotalOwnershipHolding == null) {
        break missingId;
      }

      id = R.id.sws_year_of_commission;
      Spinner swsYearOfCommission = ViewBindings.findChildViewById(rootView, id);
      if (swsYearOfCommission == null) {
        break missingId;
      }

      id = R.id.totalHoldingOwnertxt;
      AppCompatTextView totalHoldingOwnertxt = ViewBindings.findChildViewById(rootView, id);
      if (totalHoldingOwnertxt == null) {
        break missingId;
      }

      // This line runs only when none of the eight lookups broke out of the block.
      return new LayoutSwsSchemeDetailsBinding((LinearLayout) rootView, lLayoutScheme,
          onClickSwsSchemeDetialsBack, onClickSwsSchemeDetialsNext, swsGenderOfOwner,
          swsKhataKhesraPlot, swsSocialStatusOfOwner, swsTotalOwnershipHolding,
          swsYearOfCommission, totalHoldingOwnertxt);
    }
    // The message is built from the full resource name rather than the raw integer, which makes
    // the missing view identifiable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
