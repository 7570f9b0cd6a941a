/*
 * Binds the first splash layout, where only layersSeventhCensus is required and imgEmblem is
 * optional. The inflate overloads build R.layout.activity_splash_a, and bind finds both views
 * under the root, throwing only when the required one is absent.
 */
package in.gov.eldazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.gov.eldazo.R;

public final class ActivitySplashABinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Nullable because bind stores whatever the lookup returns, so callers must check for null
   * before using it.
   */
  @Nullable
  public final ImageView imgEmblem;

  @NonNull
  public final LinearLayout layersSeventhCensus;

  private ActivitySplashABinding(@NonNull View rootView, @Nullable ImageView imgEmblem,
      @NonNull LinearLayout layersSeventhCensus) {
    this.rootView = rootView;
    this.imgEmblem = imgEmblem;
    this.layersSeventhCensus = layersSeventhCensus;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashABinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splash_a, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashABinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No null check and no assignment to id here: a layout without this view still binds, and
      // the field is simply left null.
      ImageView imgEmblem = ViewBindings.findChildViewById(rootView, R.id.imgEmblem);

      id = R.id.layersSeventhCensus;
      LinearLayout layersSeventhCensus = ViewBindings.findChildViewById(rootView, id);
      if (layersSeventhCensus == null) {
        break missingId;
      }

      // No cast is needed because the root is stored as a plain View, so any root type is
      // accepted.
      return new ActivitySplashABinding(rootView, imgEmblem, layersSeventhCensus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
