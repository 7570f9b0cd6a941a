/*
 * Binds the layout_urban_basic_info layout, whose LinearLayout root must contain an
 * AppCompatButton, a TextView and three Spinners. Both inflate overloads inflate the layout and
 * pass the root to bind, which resolves each child by id. bind returns a fully populated binding
 * or throws a NullPointerException naming the first missing id. The references are final, so the
 * tree is never queried again after bind returns.
 */
package in.gov.eldazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.gov.eldazo.R;

public final class LayoutUrbanBasicInfoBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a LinearLayout; the cast in bind is what guarantees that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton usBasicDetailsNext;

  @NonNull
  public final TextView usDateOfEnumeration;

  @NonNull
  public final Spinner usDistrict;

  @NonNull
  public final Spinner usState;

  @NonNull
  public final Spinner usTownMuncipality;

  private LayoutUrbanBasicInfoBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton usBasicDetailsNext, @NonNull TextView usDateOfEnumeration,
      @NonNull Spinner usDistrict, @NonNull Spinner usState, @NonNull Spinner usTownMuncipality) {
    this.rootView = rootView;
    this.usBasicDetailsNext = usBasicDetailsNext;
    this.usDateOfEnumeration = usDateOfEnumeration;
    this.usDistrict = usDistrict;
    this.usState = usState;
    this.usTownMuncipality = usTownMuncipality;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUrbanBasicInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the root gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUrbanBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's root; when
    // attachToParent is true, addView attaches it, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_urban_basic_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUrbanBasicInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookups run in field order, and only the first failure is reported: if both usDistrict
      // and usState are missing, id still equals R.id.usDistrict when the block is left.
      id = R.id.usBasicDetailsNext;
      AppCompatButton usBasicDetailsNext = ViewBindings.findChildViewById(rootView, id);
      if (usBasicDetailsNext == null) {
        break missingId;
      }

      id = R.id.usDateOfEnumeration;
      TextView usDateOfEnumeration = ViewBindings.findChildViewById(rootView, id);
      if (usDateOfEnumeration == null) {
        break missingId;
      }

      id = R.id.usDistrict;
      Spinner usDistrict = ViewBindings.findChildViewById(rootView, id);
      if (usDistrict == null) {
        break missingId;
      }

      id = R.id.usState;
      Spinner usState = ViewBindings.findChildViewById(rootView, id);
      if (usState == null) {
        break missingId;
      }

      id = R.id.usTownMuncipality;
      Spinner usTownMuncipality = ViewBindings.findChildViewById(rootView, id);
      if (usTownMuncipality == null) {
        break missingId;
      }

      // Only reached when all five lookups returned a view; a root that is not a LinearLayout
      // makes this cast throw ClassCastException.
      return new LayoutUrbanBasicInfoBinding((LinearLayout) rootView, usBasicDetailsNext,
          usDateOfEnumeration, usDistrict, usState, usTownMuncipality);
    }
    // The full resource name of the id that failed goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
