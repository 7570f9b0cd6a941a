/*
 * Wraps the cost-details layout in one object with a final field per view. inflate builds the view
 * tree from R.layout.layout_gws_cost_details and passes it to bind. bind looks up each required
 * child by id in a fixed order and hands the found views to the private constructor. A binding is
 * therefore built with every view or not at all: the first missing id ends in a
 * NullPointerException that names it.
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

public final class LayoutGwsCostDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText gwsConstructionOfSchemeDrillingDigging;

  @NonNull
  public final EditText gwsCostOfConstruction;

  @NonNull
  public final EditText gwsCostOfMachinaryDistributionDevice;

  @NonNull
  public final EditText gwsCostOfMachinery;

  @NonNull
  public final EditText gwsCostOfMaintainenance;

  @NonNull
  public final Spinner gwsMajorSouceOfFinance;

  @NonNull
  public final Spinner gwsMajorSouceOfFinanceSecond;

  /**
   * Not found by id: bind casts the root itself to LinearLayout and stores it here, so this field
   * is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout lLayoutCost;

  @NonNull
  public final AppCompatButton onClickGwsCostDetialsBack;

  @NonNull
  public final AppCompatButton onClickGwsCostDetialsNext;

  /**
   * Private, so instances come only from bind, which null-checks every argument first; the
   * constructor stores them without further checks.
   */
  private LayoutGwsCostDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull EditText gwsConstructionOfSchemeDrillingDigging,
      @NonNull EditText gwsCostOfConstruction, @NonNull EditText gwsCostOfMachinaryDistributionDevice,
      @NonNull EditText gwsCostOfMachinery, @NonNull EditText gwsCostOfMaintainenance,
      @NonNull Spinner gwsMajorSouceOfFinance, @NonNull Spinner gwsMajorSouceOfFinanceSecond,
      @NonNull LinearLayout lLayoutCost, @NonNull AppCompatButton onClickGwsCostDetialsBack,
      @NonNull AppCompatButton onClickGwsCostDetialsNext) {
    this.rootView = rootView;
    this.gwsConstructionOfSchemeDrillingDigging = gwsConstructionOfSchemeDrillingDigging;
    this.gwsCostOfConstruction = gwsCostOfConstruction;
    this.gwsCostOfMachinaryDistributionDevice = gwsCostOfMachinaryDistributionDevice;
    this.gwsCostOfMachinery = gwsCostOfMachinery;
    this.gwsCostOfMaintainenance = gwsCostOfMaintainenance;
    this.gwsMajorSouceOfFinance = gwsMajorSouceOfFinance;
    this.gwsMajorSouceOfFinanceSecond = gwsMajorSouceOfFinanceSecond;
    this.lLayoutCost = lLayoutCost;
    this.onClickGwsCostDetialsBack = onClickGwsCostDetialsBack;
    this.onClickGwsCostDetialsNext = onClickGwsCostDetialsNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGwsCostDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no parent layout params and nothing is
    // attached; the caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGwsCostDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout root and uses the parent
    // only for layout params. Attaching happens through addView below, which throws a
    // NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.layout_gws_cost_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGwsCostDetailsBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so after any break it still names the view that was not
    // found.
    int id;
    // Labeled block used as a forward jump: every failed lookup breaks out to the throw below, and
    // only a run where all lookups succeed reaches the return.
    missingId: {
      id = R.id.gws_construction_of_scheme_drilling_digging;
      // findChildViewById searches below the root and returns null for an absent id. Its generic
      // result is cast on assignment, so a view of another class under this id throws
      // ClassCastException instead.
      EditText gwsConstructionOfSchemeDrillingDigging = ViewBindings.findChildViewById(rootView, id);
      if (gwsConstructionOfSchemeDrillingDigging == null) {
        break missingId;
      }

      id = R.id.gws_cost_of_construction;
      EditText gwsCostOfConstruction = ViewBindings.findChildViewById(rootView, id);
      if (gwsCostOfConstruction == null) {
        break missingId;
      }

      id = R.id.gws_cost_of_machinary_distribution_device;
      EditText gwsCostOfMachinaryDistributionDevice = ViewBindings.findChildViewById(rootView, id);
      if (gwsCostOfMachinaryDistributionDevice == null) {
        break missingId;
      }

      id = R.id.gws_cost_of_machinery;
      EditText gwsCostOfMachinery = ViewBindings.findChildViewById(rootView, id);
      if (gwsCostOfMachinery == null) {
        break missingId;
      }

      id = R.id.gws_cost_of_maintainenance;
      EditText gwsCostOfMaintainenance = ViewBindings.findChildViewById(rootView, id);
      if (gwsCostOfMaintainenance == null) {
        break missingId;
      }

      id = R.id.gws_major_souce_of_finance;
      Spinner gwsMajorSouceOfFinance = ViewBindings.findChildViewById(rootView, id);
      if (gwsMajorSouceOfFinance == null) {
        break missingId;
      }

      id = R.id.gws_major_souce_of_finance_second;
      Spinner gwsMajorSouceOfFinanceSecond = ViewBindings.findChildViewById(rootView, id);
      if (gwsMajorSouceOfFinanceSecond == null) {
        break missingId;
      }

      // Taken from the root rather than searched for, so it has no null check; a root that is not
      // a LinearLayout throws ClassCastException here.
      LinearLayout lLayoutCost = (LinearLayout) rootView;

      id = R.id.onClickGwsCostDetialsBack;
      AppCompatButton onClickGwsCostDetialsBack = ViewBindings.findChildViewById(rootView, id);
      if (onClickGwsCostDetialsBack == null) {
        break missingId;
      }

      id = R.id.onClickGwsCostDetialsNext;
      AppCompatButton onClickGwsCostDetialsNext = ViewBindings.findChildViewById(rootView, id);
      if (onClickGwsCostDetialsNext == null) {
        break missingId;
      }

      return new LayoutGwsCostDetailsBinding((LinearLayout) rootView,
          gwsConstructionOfSchemeDrillingDigging, gwsCostOfConstruction,
          gwsCostOfMachinaryDistributionDevice, gwsCostOfMachinery, gwsCostOfMaintainenance,
          gwsMajorSouceOfFinance, gwsMajorSouceOfFinanceSecond, lLayoutCost,
          onClickGwsCostDetialsBack, onClickGwsCostDetialsNext);
    }
    // Example: if only the second Spinner is absent, id still holds
    // R.id.gws_major_souce_of_finance_second, and the message ends with that id's
    // package:type/entry name. The two button lookups after it are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
