/*
 * Wraps the show_permission_alert layout, whose root is a LinearLayout, in a holder of four child
 * references: a RelativeLayout header and three text views. Both inflate overloads create the tree
 * and defer to bind. bind finds each id in turn and either builds the holder or throws a
 * NullPointerException for the first absent id. Each field is final and is guaranteed non-null
 * after construction.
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

public final class ShowPermissionAlertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * In this layout infoHeader is a RelativeLayout, so a view with this id of another class fails
   * with ClassCastException inside bind.
   */
  @NonNull
  public final RelativeLayout infoHeader;

  @NonNull
  public final AppCompatTextView showPerAlertMessage;

  @NonNull
  public final AppCompatTextView txtInformation;

  @NonNull
  public final AppCompatTextView txtPerOk;

  /**
   * Only bind calls this constructor, and it does so after all four lookups succeed.
   */
  private ShowPermissionAlertBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout infoHeader, @NonNull AppCompatTextView showPerAlertMessage,
      @NonNull AppCompatTextView txtInformation, @NonNull AppCompatTextView txtPerOk) {
    this.rootView = rootView;
    this.infoHeader = infoHeader;
    this.showPerAlertMessage = showPerAlertMessage;
    this.txtInformation = txtInformation;
    this.txtPerOk = txtPerOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowPermissionAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowPermissionAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only; attaching is done separately below.
    View root = inflater.inflate(R.layout.show_permission_alert, parent, false);
    // A true flag with a null parent makes addView throw. The view is added before bind validates
    // it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowPermissionAlertBinding bind(@NonNull View rootView) {
    // Leaves the block with id holding the first view that could not be found.
    int id;
    missingId: {
      // Ids are checked in field order, so infoHeader is looked up first and is the one reported
      // when every view is missing.
      id = R.id.infoHeader;
      RelativeLayout infoHeader = ViewBindings.findChildViewById(rootView, id);
      if (infoHeader == null) {
        break missingId;
      }

      id = R.id.showPerAlertMessage;
      AppCompatTextView showPerAlertMessage = ViewBindings.findChildViewById(rootView, id);
      if (showPerAlertMessage == null) {
        break missingId;
      }

      id = R.id.txtInformation;
      AppCompatTextView txtInformation = ViewBindings.findChildViewById(rootView, id);
      if (txtInformation == null) {
        break missingId;
      }

      // The XML id txt_Per_ok is read into the field txtPerOk.
      id = R.id.txt_Per_ok;
      AppCompatTextView txtPerOk = ViewBindings.findChildViewById(rootView, id);
      if (txtPerOk == null) {
        break missingId;
      }

      // This line runs only when all four views were found. The cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new ShowPermissionAlertBinding((LinearLayout) rootView, infoHeader,
          showPerAlertMessage, txtInformation, txtPerOk);
    }
    // E.g. "in.gov.eldazo:id/txtInformation" when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
