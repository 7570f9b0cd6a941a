/*
 * Binds the views of the layout_gws_command layout to typed final fields, using the same
 * inflate-then-bind path. inflate builds the view tree, and bind looks up each child id in order,
 * throwing a NullPointerException that names the first id it cannot find. Unlike the other fields,
 * lLayoutCommand is not looked up; it is the root view itself, so it and getRoot refer to the same
 * LinearLayout. A successful bind passes the views to the private constructor, the only place
 * where the fields are set.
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

public final class LayoutGwsCommandBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText gwsCulturableCommandArea;

  @NonNull
  public final AppCompatTextView gwsCulturableCommandAreaTxt;

  @NonNull
  public final LinearLayout gwsLayerNoCommandArea;

  @NonNull
  public final EditText gwsNameOfCommandArea;

  @NonNull
  public final Spinner gwsNameOfCommandAreaSpinner;

  @NonNull
  public final Spinner gwsReasonCommandArea;

  @NonNull
  public final Spinner gwsWhetherCommandOfMajMed;

  @NonNull
  public final Spinner gwsWhetherSchemeMentForRechargeOfGroundWater;

  /**
   * This is the same object as rootView, because bind assigns the cast root here instead of
   * searching for a child.
   */
  @NonNull
  public final LinearLayout lLayoutCommand;

  @NonNull
  public final AppCompatButton onClickGwsCommandBack;

  @NonNull
  public final AppCompatButton onClickGwsCommandNext;

  /**
   * The argument order must match the call in bind: the two AppCompatButton parameters, and the
   * several Spinner parameters, would still compile if swapped but would bind the wrong views.
   */
  private LayoutGwsCommandBinding(@NonNull LinearLayout rootView,
      @NonNull EditText gwsCulturableCommandArea,
      @NonNull AppCompatTextView gwsCulturableCommandAreaTxt,
      @NonNull LinearLayout gwsLayerNoCommandArea, @NonNull EditText gwsNameOfCommandArea,
      @NonNull Spinner gwsNameOfCommandAreaSpinner, @NonNull Spinner gwsReasonCommandArea,
      @NonNull Spinner gwsWhetherCommandOfMajMed,
      @NonNull Spinner gwsWhetherSchemeMentForRechargeOfGroundWater,
      @NonNull LinearLayout lLayoutCommand, @NonNull AppCompatButton onClickGwsCommandBack,
      @NonNull AppCompatButton onClickGwsCommandNext) {
    this.rootView = rootView;
    this.gwsCulturableCommandArea = gwsCulturableCommandArea;
    this.gwsCulturableCommandAreaTxt = gwsCulturableCommandAreaTxt;
    this.gwsLayerNoCommandArea = gwsLayerNoCommandArea;
    this.gwsNameOfCommandArea = gwsNameOfCommandArea;
    this.gwsNameOfCommandAreaSpinner = gwsNameOfCommandAreaSpinner;
    this.gwsReasonCommandArea = gwsReasonCommandArea;
    this.gwsWhetherCommandOfMajMed = gwsWhetherCommandOfMajMed;
    this.gwsWhetherSchemeMentForRechargeOfGroundWater = gwsWhetherSchemeMentForRechargeOfGroundWater;
    this.lLayoutCommand = lLayoutCommand;
    this.onClickGwsCommandBack = onClickGwsCommandBack;
    this.onClickGwsCommandNext = onClickGwsCommandNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGwsCommandBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGwsCommandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and then adds the root to parent by hand, so that bind receives the
    // layout itself. The parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_gws_command, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGwsCommandBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // A failed lookup breaks out with id still holding that view's id. Because lookups run in this
    // order, only the first missing view is reported.
    missingId: {
      id = R.id.gwsCulturableCommandArea;
      EditText gwsCulturableCommandArea = ViewBindings.findChildViewById(rootView, id);
      if (gwsCulturableCommandArea == null) {
        break missingId;
      }

      id = R.id.gwsCulturableCommandAreaTxt;
      AppCompatTextView gwsCulturableCommandAreaTxt = ViewBindings.findChildViewById(rootView, id);
      if (gwsCulturableCommandAreaTxt == null) {
        break missingId;
      }

      id = R.id.gwsLayerNoCommandArea;
      LinearLayout gwsLayerNoCommandArea = ViewBindings.findChildViewById(rootView, id);
      if (gwsLayerNoCommandArea == null) {
        break missingId;
      }

      id = R.id.gwsNameOfCommandArea;
      EditText gwsNameOfCommandArea = ViewBindings.findChildViewById(rootView, id);
      if (gwsNameOfCommandArea == null) {
        break missingId;
      }

      id = R.id.gwsNameOfCommandAreaSpinner;
      Spinner gwsNameOfCommandAreaSpinner = ViewBindings.findChildViewById(rootView, id);
      if (gwsNameOfCommandAreaSpinner == null) {
        break missingId;
      }

      id = R.id.gwsReasonCommandArea;
      Spinner gwsReasonCommandArea = ViewBindings.findChildViewById(rootView, id);
      if (gwsReasonCommandArea == null) {
        break missingId;
      }

      id = R.id.gwsWhetherCommandOfMajMed;
      Spinner gwsWhetherCommandOfMajMed = ViewBindings.findChildViewById(rootView, id);
      if (gwsWhetherCommandOfMajMed == null) {
        break missingId;
      }

      id = R.id.gwsWhetherSchemeMentForRechargeOfGroundWater;
      Spinner gwsWhetherSchemeMentForRechargeOfGroundWater = ViewBindings.findChildViewById(rootView, id);
      if (gwsWhetherSchemeMentForRechargeOfGroundWater == null) {
        break missingId;
      }

      // The root doubles as lLayoutCommand and is cast here, before the last two lookups. A root
      // that is not a LinearLayout therefore throws ClassCastException at this point, even if the
      // two buttons are also missing.
      LinearLayout lLayoutCommand = (LinearLayout) rootView;

      id = R.id.onClickGwsCommandBack;
      AppCompatButton onClickGwsCommandBack = ViewBindings.findChildViewById(rootView, id);
      if (onClickGwsCommandBack == null) {
        break missingId;
      }

      id = R.id.onClickGwsCommandNext;
      AppCompatButton onClickGwsCommandNext = ViewBindings.findChildViewById(rootView, id);
      if (onClickGwsCommandNext == null) {
        break missingId;
      }

      // rootView goes in twice: once as the root and once through lLayoutCommand.
      return new LayoutGwsCommandBinding((LinearLayout) rootView, gwsCulturableCommandArea,
          gwsCulturableCommandAreaTxt, gwsLayerNoCommandArea, gwsNameOfCommandArea,
          gwsNameOfCommandAreaSpinner, gwsReasonCommandArea, gwsWhetherCommandOfMajMed,
          gwsWhetherSchemeMentForRechargeOfGroundWater, lLayoutCommand, onClickGwsCommandBack,
          onClickGwsCommandNext);
    }
    // Reported as the full resource name, for example
    // in.gov.eldazo:id/gwsReasonCommandArea.
    String missingId = rootView.getResources().getResourceName(id);
    // The reported id is the one left by the failed lookup, so the message names the first missing
    // view in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
