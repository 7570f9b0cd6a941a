/*
 * Binds the activity_upload_image layout. inflate builds the layout and hands its root to bind,
 * which looks up six child views by ID and returns an object holding direct references to them. If
 * any lookup fails, bind throws, naming the first missing ID, so a returned instance always has
 * every field set. There are no included sub-layouts, so every field is a plain view.
 */
package in.gov.eldazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.gov.eldazo.R;

public final class ActivityUploadImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView applicationVersion;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final ImageView onClickBack;

  @NonNull
  public final RecyclerView rvUploadImageList;

  @NonNull
  public final TextView txtTitle;

  /**
   * Declared as AppCompatTextView. A view of another type at this ID makes the typed assignment in
   * bind throw ClassCastException.
   */
  @NonNull
  public final AppCompatTextView uploadImageNoDataFound;

  /**
   * Private, so the only way to obtain an instance is through bind after its checks.
   */
  private ActivityUploadImageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView applicationVersion, @NonNull LinearLayout header,
      @NonNull ImageView onClickBack, @NonNull RecyclerView rvUploadImageList,
      @NonNull TextView txtTitle, @NonNull AppCompatTextView uploadImageNoDataFound) {
    this.rootView = rootView;
    this.applicationVersion = applicationVersion;
    this.header = header;
    this.onClickBack = onClickBack;
    this.rvUploadImageList = rvUploadImageList;
    this.txtTitle = txtTitle;
    this.uploadImageNoDataFound = uploadImageNoDataFound;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUploadImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. When attachToParent is true the root is added
    // below, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_upload_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUploadImageBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id first, so leaving this block early keeps the failing ID for
    // the message after it.
    missingId: {
      id = R.id.applicationVersion;
      TextView applicationVersion = ViewBindings.findChildViewById(rootView, id);
      if (applicationVersion == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.on_click_back;
      ImageView onClickBack = ViewBindings.findChildViewById(rootView, id);
      if (onClickBack == null) {
        break missingId;
      }

      id = R.id.rvUploadImageList;
      RecyclerView rvUploadImageList = ViewBindings.findChildViewById(rootView, id);
      if (rvUploadImageList == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.uploadImageNoDataFound;
      AppCompatTextView uploadImageNoDataFound = ViewBindings.findChildViewById(rootView, id);
      if (uploadImageNoDataFound == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The cast requires the layout root to be a
      // LinearLayout.
      return new ActivityUploadImageBinding((LinearLayout) rootView, applicationVersion, header,
          onClickBack, rvUploadImageList, txtTitle, uploadImageNoDataFound);
    }
    // Turns the failing numeric ID into its resource name so the exception message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
