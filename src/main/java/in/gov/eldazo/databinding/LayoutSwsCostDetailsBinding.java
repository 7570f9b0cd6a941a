/*
 * Gives typed access to the cost form: five text fields, two Spinners, and back and next buttons
 * under a LinearLayout root. Each inflate overload builds the view tree and passes its root to
 * bind. bind looks up each ID in a fixed order and, at the first one it cannot find, throws an
 * exception naming that resource. Otherwise it builds the binding in one step.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.gov.eldazo.R;

/**
 * Holds direct references to the views of layout_sws_cost_details, the cost tab of the surface
 * water scheme screens. Once bind returns, every field is non-null.
 */
public final class LayoutSwsCostDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton onClickSwsCostDetialsBack;

  @NonNull
  public final AppCompatButton onClickSwsCostDetialsNext;

  @NonNull
  public final EditText swsConstructionOfSchemeDigging;

  @NonNull
  public final EditText swsCostOfConstruction;

  @NonNull
  public final EditText swsCostOfMachinery;

  @NonNull
  public final EditText swsCostOfMachineryDistributionDevice;

  @NonNull
  public final EditText swsCostOfMaintainenance;

  /**
   * This Spinner and swsMajorSouceOfFinanceSecond are separate views with separate IDs. bind sets
   * neither their entries nor their selection.
   */
  @NonNull
  public final Spinner swsMajorSouceOfFinance;

  @NonNull
  public final Spinner swsMajorSouceOfFinanceSecond;

  /**
   * Private and reached only from bind after all nine lookups have succeeded. Five parameters are
   * EditTexts in a row, so arguments swapped at the call site would compile but bind the wrong
   * fields. Keep the call's argument order equal to this parameter list.
   */
  private LayoutSwsCostDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton onClickSwsCostDetialsBack,
      @NonNull AppCompatButton onClickSwsCostDetialsNext,
      @NonNull EditText swsConstructionOfSchemeDigging, @NonNull EditText swsCostOfConstruction,
      @NonNull EditText swsCostOfMachinery, @NonNull EditText swsCostOfMachineryDistributionDevice,
      @NonNull EditText swsCostOfMaintainenance, @NonNull Spinner swsMajorSouceOfFinance,
      @NonNull Spinner swsMajorSouceOfFinanceSecond) {
    this.rootView = rootView;
    this.onClickSwsCostDetialsBack = onClickSwsCostDetialsBack;
    this.onClickSwsCostDetialsNext = onClickSwsCostDetialsNext;
    this.swsConstructionOfSchemeDigging = swsConstructionOfSchemeDigging;
    this.swsCostOfConstruction = swsCostOfConstruction;
    this.swsCostOfMachinery = swsCostOfMachinery;
    this.swsCostOfMachineryDistributionDevice = swsCostOfMachineryDistributionDevice;
    this.swsCostOfMaintainenance = swsCostOfMaintainenance;
    this.swsMajorSouceOfFinance = swsMajorSouceOfFinance;
    this.swsMajorSouceOfFinanceSecond = swsMajorSouceOfFinanceSecond;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSwsCostDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSwsCostDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is the layout's own root view, which bind expects. The
    // parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.layout_sws_cost_details, parent, false);
    // True with a null parent throws NullPointerException at addView, so callers that attach must
    // pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSwsCostDetailsBinding bind(@NonNull View rootView) {
    int id;
    // In this class the two buttons are checked before any input field. id is updated before every
    // search, so after a break it holds the first ID in this order that was not found below
    // rootView.
    missingId: {
      id = R.id.onClickSwsCostDetialsBack;
      AppCompatButton onClickSwsCostDetialsBack = ViewBindings.findChildViewById(rootView, id);
      if (onClickSwsCostDetialsBack == null) {
        break missingId;
      }

      id = R.id.onClickSwsCostDetialsNext;
      AppCompatButton onClickSwsCostDetialsNext = ViewBindings.findChildViewById(rootView, id);
      if (onClickSwsCostDetialsNext == null) {
        break missingId;
      }

      id = R.id.sws_construction_of_scheme_digging;
      EditText swsConstructionOfSchemeDigging = ViewBindings.findChildViewById(rootView, id);
      if (swsConstructionOfSchemeDigging == null) {
        break missingId;
      }

      id = R.id.sws_cost_of_construction;
      EditText swsCostOfConstruction = ViewBindings.findChildViewById(rootView, id);
      if (swsCostOfConstruction == null) {
        break missingId;
      }

      id = R.id.sws_cost_of_machinery;
      EditText swsCostOfMachinery = ViewBindings.findChildViewById(rootView, id);
      if (swsCostOfMachinery == null) {
        break missingId;
      }

      id = R.id.sws_cost_of_machinery_distribution_device;
      EditText swsCostOfMachineryDistributionDevice = ViewBindings.findChildViewById(rootView, id);
      if (swsCostOfMachineryDistributionDevice == null) {
        break missingId;
      }

      id = R.id.sws_cost_of_maintainenance;
      EditText swsCostOfMaintainenance = ViewBindings.findChildViewById(rootView, id);
      if (swsCostOfMaintainenance == null) {
        break missingId;
      }

      id = R.id.sws_major_souce_of_finance;
      Spinner swsMajorSouceOfFinance = ViewBindings.findChildViewById(rootView, id);
      if (swsMajorSouceOfFinance == null) {
        break missingId;
      }

      id = R.id.sws_major_souce_of_finance_second;
      Spinner swsMajorSouceOfFinanceSecond = ViewBindings.findChildViewById(rootView, id);
      if (swsMajorSouceOfFinanceSecond == null) {
        break missingId;
      }

      // The root is cast here only after all nine lookups succeed. A missing view is therefore
      // always reported before a root of the wrong type causes ClassCastException.
      return new LayoutSwsCostDetailsBinding((LinearLayout) rootView, onClickSwsCostDetialsBack,
          onClickSwsCostDetialsNext, swsConstructionOfSchemeDigging, swsCostOfConstruction,
          swsCostOfMachinery, swsCostOfMachineryDistributionDevice, swsCostOfMaintainenance,
          swsMajorSouceOfFinance, swsMajorSouceOfFinanceSecond);
    }
    // For example, if only sws_cost_of_machinery is absent, the first four lookups pass, id equals
    // R.id.sws_cost_of_machinery at the break, and the message ends with that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

