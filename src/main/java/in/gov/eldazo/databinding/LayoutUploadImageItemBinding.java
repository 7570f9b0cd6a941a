/*
 * Holds typed references to the views of the layout_upload_image_item layout: a CardView root, six
 * TextViews and the LinearLayout uploadImage. Both inflate overloads end in bind, and bind can
 * also be called directly on a root that was inflated elsewhere. bind looks up every required
 * child by id in a fixed order and builds the binding only when all of them are found; otherwise
 * it throws a NullPointerException naming the first id that is absent. The fields are final and
 * set once, so views added to or swapped into the tree later are not picked up.
 */
package in.gov.eldazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.gov.eldazo.R;

public final class LayoutUploadImageItemBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns it typed as CardView rather than as a
   * plain View.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvKhasraNumber;

  @NonNull
  public final TextView tvLgdCode;

  @NonNull
  public final TextView tvScheduleName;

  @NonNull
  public final TextView tvSerialNumber;

  @NonNull
  public final TextView tvVillageWardName;

  @NonNull
  public final LinearLayout uploadImage;

  private LayoutUploadImageItemBinding(@NonNull CardView rootView, @NonNull TextView tvId,
      @NonNull TextView tvKhasraNumber, @NonNull TextView tvLgdCode,
      @NonNull TextView tvScheduleName, @NonNull TextView tvSerialNumber,
      @NonNull TextView tvVillageWardName, @NonNull LinearLayout uploadImage) {
    this.rootView = rootView;
    this.tvId = tvId;
    this.tvKhasraNumber = tvKhasraNumber;
    this.tvLgdCode = tvLgdCode;
    this.tvScheduleName = tvScheduleName;
    this.tvSerialNumber = tvSerialNumber;
    this.tvVillageWardName = tvVillageWardName;
    this.uploadImage = uploadImage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUploadImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root's layout params are not resolved against any
    // ViewGroup and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUploadImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot makes inflate return the layout's own root instead of parent,
    // while a non-null parent still supplies layout params; attaching is done by hand just below.
    // If attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_upload_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUploadImageItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is assigned before each lookup so that a break leaves it holding the failed id. For
      // example, if tvId and tvKhasraNumber resolve but tvLgdCode does not, id equals
      // R.id.tvLgdCode when control leaves the block.
      id = R.id.tvId;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tvKhasraNumber;
      TextView tvKhasraNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvKhasraNumber == null) {
        break missingId;
      }

      id = R.id.tvLgdCode;
      TextView tvLgdCode = ViewBindings.findChildViewById(rootView, id);
      if (tvLgdCode == null) {
        break missingId;
      }

      id = R.id.tvScheduleName;
      TextView tvScheduleName = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleName == null) {
        break missingId;
      }

      id = R.id.tvSerialNumber;
      TextView tvSerialNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSerialNumber == null) {
        break missingId;
      }

      id = R.id.tvVillageWardName;
      TextView tvVillageWardName = ViewBindings.findChildViewById(rootView, id);
      if (tvVillageWardName == null) {
        break missingId;
      }

      id = R.id.uploadImage;
      LinearLayout uploadImage = ViewBindings.findChildViewById(rootView, id);
      if (uploadImage == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast throws ClassCastException if
      // rootView is not a CardView.
      return new LayoutUploadImageItemBinding((CardView) rootView, tvId, tvKhasraNumber, tvLgdCode,
          tvScheduleName, tvSerialNumber, tvVillageWardName, uploadImage);
    }
    // Turns the numeric id into its full resource name, a string ending in id/ followed by the
    // view's id name, so the message tells which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
