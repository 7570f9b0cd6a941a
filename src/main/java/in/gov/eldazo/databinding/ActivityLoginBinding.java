/*
 * Holds direct references to the views of the activity_login layout. inflate builds the tree and
 * passes it to bind, which looks up every ID in turn. A missing required view (username, password,
 * captcha entry and text, login and textMinorIrrigation) makes bind throw a NullPointerException
 * naming that view. The optional ones are stored even when null. Unlike the other two bindings
 * here, the root is kept as a plain View with no cast, so a root of any type can be bound.
 */
package in.gov.eldazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.gov.eldazo.R;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Typed View rather than a layout class, so getRoot returns the root exactly as bind received
   * it.
   */
  @NonNull
  private final View rootView;

  /**
   * No null check guards this lookup, so the field is null whenever the bound layout lacks this
   * ID.
   */
  @Nullable
  public final TextView applicationVersion;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etRandomCaptcha;

  @NonNull
  public final EditText etUsername;

  @Nullable
  public final ImageView imgEmblem;

  /**
   * Typed as plain View, so callers can attach click listeners but get no button-specific methods
   * without a cast.
   */
  @NonNull
  public final View onClickLogin;

  /**
   * These four captcha-refresh views are all optional and independent; any subset may be null, so
   * code touching one must not assume the others exist.
   */
  @Nullable
  public final AppCompatTextView refreshCaptcha;

  @Nullable
  public final LinearLayout refreshCaptchaContainer;

  @Nullable
  public final ImageView refreshCaptchaIcon;

  @Nullable
  public final AppCompatTextView refreshCaptchaText;

  @NonNull
  public final View textMinorIrrigation;

  @NonNull
  public final TextView txtRandomCaptcha;

  @Nullable
  public final AppCompatTextView versionName;

  /**
   * Private so instances come only from bind; nullable arguments are stored unchanged.
   */
  private ActivityLoginBinding(@NonNull View rootView, @Nullable TextView applicationVersion,
      @NonNull EditText etPassword, @NonNull EditText etRandomCaptcha, @NonNull EditText etUsername,
      @Nullable ImageView imgEmblem, @NonNull View onClickLogin,
      @Nullable AppCompatTextView refreshCaptcha,
      @Nullable LinearLayout refreshCaptchaContainer, @Nullable ImageView refreshCaptchaIcon,
      @Nullable AppCompatTextView refreshCaptchaText, @NonNull View textMinorIrrigation,
      @NonNull TextView txtRandomCaptcha, @Nullable AppCompatTextView versionName) {
    this.rootView = rootView;
    this.applicationVersion = applicationVersion;
    this.etPassword = etPassword;
    this.etRandomCaptcha = etRandomCaptcha;
    this.etUsername = etUsername;
    this.imgEmblem = imgEmblem;
    this.onClickLogin = onClickLogin;
    this.refreshCaptcha = refreshCaptcha;
    this.refreshCaptchaContainer = refreshCaptchaContainer;
    this.refreshCaptchaIcon = refreshCaptchaIcon;
    this.refreshCaptchaText = refreshCaptchaText;
    this.textMinorIrrigation = textMinorIrrigation;
    this.txtRandomCaptcha = txtRandomCaptcha;
    this.versionName = versionName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Same inflate-then-attach order as the other bindings; passing attachToParent true with a null
   * parent throws at addView.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing;
    // views absent from some layout variants are left null.
    int id;
    missingId: {
      // id is still assigned for optional lookups even though they never break, so after a break
      // it always holds the last required ID tried.
      id = R.id.applicationVersion;
      TextView applicationVersion = ViewBindings.findChildViewById(rootView, id);

      id = R.id.etPassword;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.etRandomCaptcha;
      EditText etRandomCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (etRandomCaptcha == null) {
        break missingId;
      }

      id = R.id.etUsername;
      EditText etUsername = ViewBindings.findChildViewById(rootView, id);
      if (etUsername == null) {
        break missingId;
      }

      // Optional: a null result here does not stop binding.
      id = R.id.imgEmblem;
      ImageView imgEmblem = ViewBindings.findChildViewById(rootView, id);

      id = R.id.on_click_login;
      View onClickLogin = ViewBindings.findChildViewById(rootView, id);
      if (onClickLogin == null) {
        break missingId;
      }

      // The refresh-captcha lookups below run in sequence with no checks, so their absence never
      // blocks the required views that follow.
      id = R.id.refreshCaptcha;
      AppCompatTextView refreshCaptcha = ViewBindings.findChildViewById(rootView, id);

      id = R.id.refreshCaptchaContainer;
      LinearLayout refreshCaptchaContainer = ViewBindings.findChildViewById(rootView, id);

      id = R.id.refreshCaptchaIcon;
      ImageView refreshCaptchaIcon = ViewBindings.findChildViewById(rootView, id);

      id = R.id.refreshCaptchaText;
      AppCompatTextView refreshCaptchaText = ViewBindings.findChildViewById(rootView, id);

      // Required even though typed as a plain View; a layout that omits it fails here with the
      // missing-view error.
      id = R.id.textMinorIrrigation;
      View textMinorIrrigation = ViewBindings.findChildViewById(rootView, id);
      if (textMinorIrrigation == null) {
        break missingId;
      }

      id = R.id.txtRandomCaptcha;
      TextView txtRandomCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (txtRandomCaptcha == null) {
        break missingId;
      }

      // The last lookup is optional, so once txtRandomCaptcha is found the binding is always
      // constructed.
      id = R.id.versionName;
      AppCompatTextView versionName = ViewBindings.findChildViewById(rootView, id);

      // rootView is passed uncast, so unlike the other bind methods here no ClassCastException can
      // arise from the root's type.
      return new ActivityLoginBinding(rootView, applicationVersion, etPassword, etRandomCaptcha,
          etUsername, imgEmblem, onClickLogin, refreshCaptcha, refreshCaptchaContainer,
          refreshCaptchaIcon, refreshCaptchaText, textMinorIrrigation, txtRandomCaptcha,
          versionName);
    }
    // The message names only the first required view missing in lookup order; others missing after
    // it are not reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
