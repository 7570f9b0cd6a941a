/*
 * Wraps the nav_header_main layout, whose root is a LinearLayout, by looking up five child views:
 * two image views, two text views and a plain View. Both inflate overloads create the tree and
 * call bind. bind resolves each id in a fixed order and either builds the holder or throws a
 * NullPointerException for the first absent id. Every field is public, final and non-null once an
 * instance exists.
 */
package in.gov.eldazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.gov.eldazo.R;

public final class NavHeaderMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icUserImg;

  @NonNull
  public final ImageView imgEmblem;

  @NonNull
  public final AppCompatTextView userType;

  @NonNull
  public final AppCompatTextView username;

  @NonNull
  public final View viewA;

  /**
   * The constructor is private, so bind's successful path is the only caller, and each argument
   * has already passed its null check.
   */
  private NavHeaderMainBinding(@NonNull LinearLayout rootView, @NonNull ImageView icUserImg,
      @NonNull ImageView imgEmblem, @NonNull AppCompatTextView userType,
      @NonNull AppCompatTextView username, @NonNull View viewA) {
    this.rootView = rootView;
    this.icUserImg = icUserImg;
    this.imgEmblem = imgEmblem;
    this.userType = userType;
    this.username = username;
    this.viewA = viewA;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not converted into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the parent only supplies LayoutParams.
    View root = inflater.inflate(R.layout.nav_header_main, parent, false);
    // When attachToParent is true, a null parent makes addView throw. The view is also added
    // before its children are checked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderMainBinding bind(@NonNull View rootView) {
    // Leaves the block with id holding the first view that could not be found.
    int id;
    missingId: {
      // The XML id ic_user_img is read into the field icUserImg. Lookups run in field order, so a
      // missing ic_user_img is reported even when later views are also absent.
      id = R.id.ic_user_img;
      ImageView icUserImg = ViewBindings.findChildViewById(rootView, id);
      if (icUserImg == null) {
        break missingId;
      }

      id = R.id.imgEmblem;
      ImageView imgEmblem = ViewBindings.findChildViewById(rootView, id);
      if (imgEmblem == null) {
        break missingId;
      }

      id = R.id.userType;
      AppCompatTextView userType = ViewBindings.findChildViewById(rootView, id);
      if (userType == null) {
        break missingId;
      }

      id = R.id.username;
      AppCompatTextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      id = R.id.viewA;
      View viewA = ViewBindings.findChildViewById(rootView, id);
      if (viewA == null) {
        break missingId;
      }

      // This line runs only when all five views were found. The cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new NavHeaderMainBinding((LinearLayout) rootView, icUserImg, imgEmblem, userType,
          username, viewA);
    }
    // Gives e.g. "in.gov.eldazo:id/username" when the username view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
