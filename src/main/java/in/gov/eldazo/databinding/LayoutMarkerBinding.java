/*
 * Binds the views of layout_marker, a RelativeLayout header, a status spinner and three text
 * views, to public fields. bind looks up the five children by id in order and throws
 * NullPointerException naming the first one missing. inflate creates the tree from the layout and
 * then delegates to bind.
 */
package in.gov.eldazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.gov.eldazo.R;

public final class LayoutMarkerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout infoHeader;

  @NonNull
  public final Spinner statusSpinner;

  @NonNull
  public final AppCompatTextView txtInformation;

  @NonNull
  public final AppCompatTextView txtNo;

  @NonNull
  public final AppCompatTextView txtYes;

  /**
   * Private, so instances are built only through bind with the views it found.
   */
  private LayoutMarkerBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout infoHeader,
      @NonNull Spinner statusSpinner, @NonNull AppCompatTextView txtInformation,
      @NonNull AppCompatTextView txtNo, @NonNull AppCompatTextView txtYes) {
    this.rootView = rootView;
    this.infoHeader = infoHeader;
    this.statusSpinner = statusSpinner;
    this.txtInformation = txtInformation;
    this.txtNo = txtNo;
    this.txtYes = txtYes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree with no parent and leaves it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; a true attachToParent adds the root below and
    // then requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMarkerBinding bind(@NonNull View rootView) {
    // The id of the last looked-up view is kept so a missing one can be reported.
    int id;
    // The five lookups run in a fixed order; the first null exits with id naming it. For example,
    // if both txt_no and txt_yes are missing, txt_no is reported.
    missingId: {
      id = R.id.infoHeader;
      RelativeLayout infoHeader = ViewBindings.findChildViewById(rootView, id);
      if (infoHeader == null) {
        break missingId;
      }

      id = R.id.statusSpinner;
      Spinner statusSpinner = ViewBindings.findChildViewById(rootView, id);
      if (statusSpinner == null) {
        break missingId;
      }

      id = R.id.txtInformation;
      AppCompatTextView txtInformation = ViewBindings.findChildViewById(rootView, id);
      if (txtInformation == null) {
        break missingId;
      }

      id = R.id.txt_no;
      AppCompatTextView txtNo = ViewBindings.findChildViewById(rootView, id);
      if (txtNo == null) {
        break missingId;
      }

      id = R.id.txt_yes;
      AppCompatTextView txtYes = ViewBindings.findChildViewById(rootView, id);
      if (txtYes == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after every child is found, so a root of another
      // type throws ClassCastException here rather than the missing-view exception.
      return new LayoutMarkerBinding((LinearLayout) rootView, infoHeader, statusSpinner,
          txtInformation, txtNo, txtYes);
    }
    // Converts the failed id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
