/*
 * Connects the layout R.layout.layout_sws_pump_operation to typed fields. inflate builds the view
 * tree, optionally adds it to a parent, and passes the root to bind. bind treats the root as a
 * LinearLayout and looks up two AppCompatButtons and eight EditTexts beneath it. It constructs the
 * binding only when every one is found; otherwise it throws a NullPointerException naming the
 * first absent id. A caller therefore gets either a fully populated binding or an exception, never
 * a partly filled one. All fields are final references set once in the constructor.
 */
package in.gov.eldazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.gov.eldazo.R;

/**
 * Each public field points at a view inside the inflated tree, so reading or changing a field's
 * view changes what is on screen.
 */
public final class LayoutSwsPumpOperationBinding implements ViewBinding {
  /**
   * This is the same object as llayoutPumpOperation, because bind passes the root view for both
   * arguments.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llayoutPumpOperation;

  @NonNull
  public final AppCompatButton onClickSwsPumpOperationBack;

  @NonNull
  public final AppCompatButton onClickSwsPumpOperationNext;

  @NonNull
  public final EditText swsAvgHrsPumpingKharifSeason;

  @NonNull
  public final EditText swsAvgHrsPumpingOtherSeason;

  @NonNull
  public final EditText swsAvgHrsPumpingParennialCrop;

  @NonNull
  public final EditText swsAvgHrsPumpingRabiSeason;

  @NonNull
  public final EditText swsDuringKharifSeason;

  @NonNull
  public final EditText swsDuringOther;

  @NonNull
  public final EditText swsDuringRabiSeason;

  @NonNull
  public final EditText swsParennialCrop;

  /**
   * The constructor is private, so instances come only from bind, after it has confirmed that
   * every argument is non-null.
   */
  private LayoutSwsPumpOperationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llayoutPumpOperation,
      @NonNull AppCompatButton onClickSwsPumpOperationBack,
      @NonNull AppCompatButton onClickSwsPumpOperationNext,
      @NonNull EditText swsAvgHrsPumpingKharifSeason, @NonNull EditText swsAvgHrsPumpingOtherSeason,
      @NonNull EditText swsAvgHrsPumpingParennialCrop,
      @NonNull EditText swsAvgHrsPumpingRabiSeason, @NonNull EditText swsDuringKharifSeason,
      @NonNull EditText swsDuringOther, @NonNull EditText swsDuringRabiSeason,
      @NonNull EditText swsParennialCrop) {
    this.rootView = rootView;
    this.llayoutPumpOperation = llayoutPumpOperation;
    this.onClickSwsPumpOperationBack = onClickSwsPumpOperationBack;
    this.onClickSwsPumpOperationNext = onClickSwsPumpOperationNext;
    this.swsAvgHrsPumpingKharifSeason = swsAvgHrsPumpingKharifSeason;
    this.swsAvgHrsPumpingOtherSeason = swsAvgHrsPumpingOtherSeason;
    this.swsAvgHrsPumpingParennialCrop = swsAvgHrsPumpingParennialCrop;
    this.swsAvgHrsPumpingRabiSeason = swsAvgHrsPumpingRabiSeason;
    this.swsDuringKharifSeason = swsDuringKharifSeason;
    this.swsDuringOther = swsDuringOther;
    this.swsDuringRabiSeason = swsDuringRabiSeason;
    this.swsParennialCrop = swsParennialCrop;
  }

  /**
   * Returns the top-level view of this layout, which is the view to place on screen or in a
   * parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSwsPumpOperationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSwsPumpOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, inflate would return the parent instead of the
    // layout root, and bind would then search the wrong view. The parent, when given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.layout_sws_pump_operation, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSwsPumpOperationBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    LinearLayout llayoutPumpOperation = (LinearLayout) rootView;

    // id is declared outside the labeled block, so the value assigned last survives a break and
    // identifies the missing view.
    int id;
    // Any break skips the return and falls through to the throw below. The lookups run in this
    // order, so when several views are missing, only the first one in order is reported. For
    // example, if the back button exists but the next button does not, id still holds
    // R.id.onClickSwsPumpOperationNext at the break.
    missingId: {
      id = R.id.onClickSwsPumpOperationBack;
      AppCompatButton onClickSwsPumpOperationBack = ViewBindings.findChildViewById(rootView, id);
      if (onClickSwsPumpOperationBack == null) {
        break missingId;
      }

      id = R.id.onClickSwsPumpOperationNext;
      AppCompatButton onClickSwsPumpOperationNext = ViewBindings.findChildViewById(rootView, id);
      if (onClickSwsPumpOperationNext == null) {
        break missingId;
      }

      id = R.id.swsAvgHrsPumpingKharifSeason;
      EditText swsAvgHrsPumpingKharifSeason = ViewBindings.findChildViewById(rootView, id);
      if (swsAvgHrsPumpingKharifSeason == null) {
        break missingId;
      }

      id = R.id.swsAvgHrsPumpingOtherSeason;
      EditText swsAvgHrsPumpingOtherSeason = ViewBindings.findChildViewById(rootView, id);
      if (swsAvgHrsPumpingOtherSeason == null) {
        break missingId;
      }

      id = R.id.swsAvgHrsPumpingParennialCrop;
      EditText swsAvgHrsPumpingParennialCrop = ViewBindings.findChildViewById(rootView, id);
      if (swsAvgHrsPumpingParennialCrop == null) {
        break missingId;
      }

      id = R.id.swsAvgHrsPumpingRabiSeason;
      EditText swsAvgHrsPumpingRabiSeason = ViewBindings.findChildViewById(rootView, id);
      if (swsAvgHrsPumpingRabiSeason == null) {
        break missingId;
      }

      id = R.id.swsDuringKharifSeason;
      EditText swsDuringKharifSeason = ViewBindings.findChildViewById(rootView, id);
      if (swsDuringKharifSeason == null) {
        break missingId;
      }

      id = R.id.swsDuringOther;
      EditText swsDuringOther = ViewBindings.findChildViewById(rootView, id);
      if (swsDuringOther == null) {
        break missingId;
      }

      id = R.id.swsDuringRabiSeason;
      EditText swsDuringRabiSeason = ViewBindings.findChildViewById(rootView, id);
      if (swsDuringRabiSeason == null) {
        break missingId;
      }

      id = R.id.swsParennialCrop;
      EditText swsParennialCrop = ViewBindings.findChildViewById(rootView, id);
      if (swsParennialCrop == null) {
        break missingId;
      }

      // This line is reached only when all ten lookups succeeded. The root cast here yields the
      // same object that was cast above.
      return new LayoutSwsPumpOperationBinding((LinearLayout) rootView, llayoutPumpOperation,
          onClickSwsPumpOperationBack, onClickSwsPumpOperationNext,
          swsAvgHrsPumpingKharifSeason, swsAvgHrsPumpingOtherSeason,
          swsAvgHrsPumpingParennialCrop, swsAvgHrsPumpingRabiSeason, swsDuringKharifSeason,
          swsDuringOther, swsDuringRabiSeason, swsParennialCrop);
    }
    // getResourceName turns the integer id into its readable "package:type/entry" form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
