/*
 * Binds the crash-details layout, whose LinearLayout root holds three text views. inflate creates
 * the tree and bind resolves the views by id in order. bind throws NullPointerException with the
 * first missing id's resource name rather than returning an incomplete binding.
 */
package in.gov.eldazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.gov.eldazo.R;

public final class ActivityCrashDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView crashDetailsTextView;

  /**
   * Typed as TextView, so any click handling for it is attached to a TextView.
   */
  @NonNull
  public final TextView shareButton;

  @NonNull
  public final TextView txtCrash;

  private ActivityCrashDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView crashDetailsTextView, @NonNull TextView shareButton,
      @NonNull TextView txtCrash) {
    this.rootView = rootView;
    this.crashDetailsTextView = crashDetailsTextView;
    this.shareButton = shareButton;
    this.txtCrash = txtCrash;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCrashDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCrashDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attaching is done below so bind receives the
    // inflated root.
    View root = inflater.inflate(R.layout.activity_crash_details, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCrashDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks here with id still set to that view's id. For example, a missing
    // txtCrash leaves id as R.id.txtCrash after the first two lookups succeed.
    missingId: {
      id = R.id.crashDetailsTextView;
      TextView crashDetailsTextView = ViewBindings.findChildViewById(rootView, id);
      if (crashDetailsTextView == null) {
        break missingId;
      }

      id = R.id.shareButton;
      TextView shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.txtCrash;
      TextView txtCrash = ViewBindings.findChildViewById(rootView, id);
      if (txtCrash == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ActivityCrashDetailsBinding((LinearLayout) rootView, crashDetailsTextView,
          shareButton, txtCrash);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
