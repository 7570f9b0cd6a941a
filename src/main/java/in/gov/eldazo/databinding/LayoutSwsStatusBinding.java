/*
 * Connects the layout R.layout.layout_sws_status to typed fields. inflate creates the tree and
 * passes its root to bind. bind casts the root to a LinearLayout and looks up two buttons, three
 * Spinners and one EditText inside it. If any of them is absent, bind throws a
 * NullPointerException with that view's resource name instead of returning a partial binding.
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
 * The instance is immutable: every view reference is final and assigned once in the private
 * constructor.
 */
public final class LayoutSwsStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lLayoutStatus;

  @NonNull
  public final AppCompatButton onClickSwsStatusBack;

  @NonNull
  public final AppCompatButton onClickSwsStatusNext;

  @NonNull
  public final Spinner swsCurrentStatusOfScheme;

  @NonNull
  public final EditText swsNoofyrsNotinuse;

  @NonNull
  public final Spinner swsReasonForPermannently;

  @NonNull
  public final Spinner swsReasonForTemprorarly;

  /**
   * Only bind calls this constructor, and it calls it after every lookup has returned a view.
   */
  private LayoutSwsStatusBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lLayoutStatus,
      @NonNull AppCompatButton onClickSwsStatusBack,
      @NonNull AppCompatButton onClickSwsStatusNext,
      @NonNull Spinner swsCurrentStatusOfScheme, @NonNull EditText swsNoofyrsNotinuse,
      @NonNull Spinner swsReasonForPermannently,
      @NonNull Spinner swsReasonForTemprorarly) {
    this.rootView = rootView;
    this.lLayoutStatus = lLayoutStatus;
    this.onClickSwsStatusBack = onClickSwsStatusBack;
    this.onClickSwsStatusNext = onClickSwsStatusNext;
    this.swsCurrentStatusOfScheme = swsCurrentStatusOfScheme;
    this.swsNoofyrsNotinuse = swsNoofyrsNotinuse;
    this.swsReasonForPermannently = swsReasonForPermannently;
    this.swsReasonForTemprorarly = swsReasonForTemprorarly;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSwsStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSwsStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument makes inflate return the layout root rather than the parent, which bind
    // requires.
    View root = inflater.inflate(R.layout.layout_sws_status, parent, false);
    // parent must not be null on this path, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSwsStatusBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    LinearLayout lLayoutStatus = (LinearLayout) rootView;

    // id keeps the id of the lookup that failed, because the break leaves the block immediately
    // after that assignment.
    int id;
    // Exiting this block by break means a view was missing; the normal exit is the return inside
    // it. For example, if only sws_noofyrs_notinuse is absent, the four lookups before it pass,
    // and id ends as R.id.sws_noofyrs_notinuse.
    missingId: {
      id = R.id.onClickSwsStatusBack;
      AppCompatButton onClickSwsStatusBack = ViewBindings.findChildViewById(rootView, id);
      if (onClickSwsStatusBack == null) {
        break missingId;
      }

      id = R.id.onClickSwsStatusNext;
      AppCompatButton onClickSwsStatusNext = ViewBindings.findChildViewById(rootView, id);
      if (onClickSwsStatusNext == null) {
        break missingId;
      }

      id = R.id.sws_current_status_of_scheme;
      Spinner swsCurrentStatusOfScheme = ViewBindings.findChildViewById(rootView, id);
      if (swsCurrentStatusOfScheme == null) {
        break missingId;
      }

      id = R.id.sws_noofyrs_notinuse;
      EditText swsNoofyrsNotinuse = ViewBindings.findChildViewById(rootView, id);
      if (swsNoofyrsNotinuse == null) {
        break missingId;
      }

      id = R.id.sws_reason_for_permannently;
      Spinner swsReasonForPermannently = ViewBindings.findChildViewById(rootView, id);
      if (swsReasonForPermannently == null) {
        break missingId;
      }

      id = R.id.sws_reason_for_temprorarly;
      Spinner swsReasonForTemprorarly = ViewBindings.findChildViewById(rootView, id);
      if (swsReasonForTemprorarly == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as lLayoutStatus, so both fields refer
      // to one view.
      return new LayoutSwsStatusBinding((LinearLayout) rootView, lLayoutStatus,
          onClickSwsStatusBack, onClickSwsStatusNext, swsCurrentStatusOfScheme, swsNoofyrsNotinuse,
          swsReasonForPermannently, swsReasonForTemprorarly);
    }
    // Resolves the integer id to its resource name for a readable error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
