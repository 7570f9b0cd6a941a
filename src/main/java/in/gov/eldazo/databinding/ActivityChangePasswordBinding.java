/*
 * Binds the change-password layout: inflate builds the view tree and passes its root to bind,
 * which looks up eight child views by id and wraps them with the ConstraintLayout root in one
 * immutable object. If any view is absent, bind throws a NullPointerException naming the first
 * missing id, so a caller never receives a binding with a null field.
 */
package in.gov.eldazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.gov.eldazo.R;

public final class ActivityChangePasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView applicationVersion;

  @NonNull
  public final Button btnSubmit;

  /**
   * The two password fields are plain EditText references; nothing here reads or compares their
   * contents.
   */
  @NonNull
  public final EditText etConfirmPassword;

  @NonNull
  public final EditText etNewPassword;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final ImageView onClickBack;

  @NonNull
  public final TextView tvPasswordCriteria;

  @NonNull
  public final TextView txtTitle;

  private ActivityChangePasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView applicationVersion, @NonNull Button btnSubmit,
      @NonNull EditText etConfirmPassword, @NonNull EditText etNewPassword,
      @NonNull LinearLayout header, @NonNull ImageView onClickBack,
      @NonNull TextView tvPasswordCriteria, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.applicationVersion = applicationVersion;
    this.btnSubmit = btnSubmit;
    this.etConfirmPassword = etConfirmPassword;
    this.etNewPassword = etNewPassword;
    this.header = header;
    this.onClickBack = onClickBack;
    this.tvPasswordCriteria = tvPasswordCriteria;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded, so the returned view is the inflated root rather than the
    // parent; the parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    if (attachToParent) {
      // Requires a non-null parent; with the one-argument inflate this branch is never taken.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, which is the missing one if the block exits early.
    int id;
    missingId: {
      id = R.id.applicationVersion;
      TextView applicationVersion = ViewBindings.findChildViewById(rootView, id);
      if (applicationVersion == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etConfirmPassword;
      EditText etConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPassword == null) {
        break missingId;
      }

      id = R.id.etNewPassword;
      EditText etNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (etNewPassword == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // Resource id on_click_back maps to the field onClickBack.
      id = R.id.on_click_back;
      ImageView onClickBack = ViewBindings.findChildViewById(rootView, id);
      if (onClickBack == null) {
        break missingId;
      }

      id = R.id.tvPasswordCriteria;
      TextView tvPasswordCriteria = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordCriteria == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // All eight views were found; a root that is not a ConstraintLayout makes this cast throw
      // ClassCastException.
      return new ActivityChangePasswordBinding((ConstraintLayout) rootView, applicationVersion,
          btnSubmit, etConfirmPassword, etNewPassword, header, onClickBack, tvPasswordCriteria,
          txtTitle);
    }
    // For example, if etNewPassword is missing after the first three lookups succeed, id is
    // R.id.etNewPassword and its package-qualified name is placed in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
