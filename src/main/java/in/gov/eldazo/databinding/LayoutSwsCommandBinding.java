/*
 * Wraps a second screen layout, `R.layout.layout_sws_command`, giving typed access to nine child
 * views plus the root. It works the same way as the basic-details binding: `inflate` builds the
 * tree and optionally attaches it, then `bind` checks required ids in order and throws on the
 * first missing one. One difference is that the root itself is also exposed a second time as a
 * public field.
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

public final class LayoutSwsCommandBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView culturableCommandTxt;

  /**
   * The same object as `rootView`: `bind` assigns it from the root cast rather than from a child
   * lookup, so it is never a separate child layout.
   */
  @NonNull
  public final LinearLayout lLayoutCommand;

  @NonNull
  public final AppCompatButton onClickSwsCommandBack;

  @NonNull
  public final AppCompatButton onClickSwsCommandNext;

  @NonNull
  public final EditText swsCulturableCommandArea;

  @NonNull
  public final EditText swsNameOfCommandArea;

  @NonNull
  public final Spinner swsNameOfCommandAreaSpinner;

  @NonNull
  public final Spinner swsReasonCommandArea;

  @NonNull
  public final Spinner swsWhetherCommandOfMajMed;

  @NonNull
  public final Spinner swsWhetherSchemeMentForRechargeOfGroundWater;

  /**
   * Private and called only from `bind`; with four `Spinner`s and two `EditText`s among the
   * parameters, the argument order there must match this list or fields silently swap views.
   */
  private LayoutSwsCommandBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView culturableCommandTxt, @NonNull LinearLayout lLayoutCommand,
      @NonNull AppCompatButton onClickSwsCommandBack,
      @NonNull AppCompatButton onClickSwsCommandNext, @NonNull EditText swsCulturableCommandArea,
      @NonNull EditText swsNameOfCommandArea, @NonNull Spinner swsNameOfCommandAreaSpinner,
      @NonNull Spinner swsReasonCommandArea, @NonNull Spinner swsWhetherCommandOfMajMed,
      @NonNull Spinner swsWhetherSchemeMentForRechargeOfGroundWater) {
    this.rootView = rootView;
    this.culturableCommandTxt = culturableCommandTxt;
    this.lLayoutCommand = lLayoutCommand;
    this.onClickSwsCommandBack = onClickSwsCommandBack;
    this.onClickSwsCommandNext = onClickSwsCommandNext;
    this.swsCulturableCommandArea = swsCulturableCommandArea;
    this.swsNameOfCommandArea = swsNameOfCommandArea;
    this.swsNameOfCommandAreaSpinner = swsNameOfCommandAreaSpinner;
    this.swsReasonCommandArea = swsReasonCommandArea;
    this.swsWhetherCommandOfMajMed = swsWhetherCommandOfMajMed;
    this.swsWhetherSchemeMentForRechargeOfGroundWater = swsWhetherSchemeMentForRechargeOfGroundWater;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSwsCommandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSwsCommandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching and, when asked, adds the root to `parent` itself;
    // `parent` must then be non-null. If `bind` later throws, the root stays attached.
    View root = inflater.inflate(R.layout.layout_sws_command, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSwsCommandBinding bind(@NonNull View rootView) {
    // Each lookup that fails breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.culturable_command_txt;
      AppCompatTextView culturableCommandTxt = ViewBindings.findChildViewById(rootView, id);
      if (culturableCommandTxt == null) {
        break missingId;
      }

      // The root is cast here, after only the first lookup, so a root that is not a `LinearLayout`
      // throws `ClassCastException` at this step unless `culturable_command_txt` was already
      // missing.
      LinearLayout lLayoutCommand = (LinearLayout) rootView;

      id = R.id.onClickSwsCommandBack;
      AppCompatButton onClickSwsCommandBack = ViewBindings.findChildViewById(rootView, id);
      if (onClickSwsCommandBack == null) {
        break missingId;
      }

      id = R.id.onClickSwsCommandNext;
      AppCompatButton onClickSwsCommandNext = ViewBindings.findChildViewById(rootView, id);
      if (onClickSwsCommandNext == null) {
        break missingId;
      }

      id = R.id.swsCulturableCommandArea;
      EditText swsCulturableCommandArea = ViewBindings.findChildViewById(rootView, id);
      if (swsCulturableCommandArea == null) {
        break missingId;
      }

      id = R.id.swsNameOfCommandArea;
      EditText swsNameOfCommandArea = ViewBindings.findChildViewById(rootView, id);
      if (swsNameOfCommandArea == null) {
        break missingId;
      }

      id = R.id.swsNameOfCommandAreaSpinner;
      Spinner swsNameOfCommandAreaSpinner = ViewBindings.findChildViewById(rootView, id);
      if (swsNameOfCommandAreaSpinner == null) {
        break missingId;
      }

      id = R.id.swsReasonCommandArea;
      Spinner swsReasonCommandArea = ViewBindings.findChildViewById(rootView, id);
      if (swsReasonCommandArea == null) {
        break missingId;
      }

      id = R.id.swsWhetherCommandOfMajMed;
      Spinner swsWhetherCommandOfMajMed = ViewBindings.findChildViewById(rootView, id);
      if (swsWhetherCommandOfMajMed == null) {
        break missingId;
      }

      id = R.id.swsWhetherSchemeMentForRechargeOfGroundWater;
      Spinner swsWhetherSchemeMentForRechargeOfGroundWater = ViewBindings.findChildViewById(rootView, id);
      if (swsWhetherSchemeMentForRechargeOfGroundWater == null) {
        break missingId;
      }

      // `rootView` is passed twice, once as the private root and once as `lLayoutCommand`, so both
      // fields refer to one view.
      return new LayoutSwsCommandBinding((LinearLayout) rootView, culturableCommandTxt,
          lLayoutCommand, onClickSwsCommandBack, onClickSwsCommandNext, swsCulturableCommandArea,
          swsNameOfCommandArea, swsNameOfCommandAreaSpinner, swsReasonCommandArea,
          swsWhetherCommandOfMajMed, swsWhetherSchemeMentForRechargeOfGroundWater);
    }
    // `id` names the failed lookup; for example, a missing `swsReasonCommandArea` after all
    // earlier views are found yields a message ending in the `package:id/swsReasonCommandArea`
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
