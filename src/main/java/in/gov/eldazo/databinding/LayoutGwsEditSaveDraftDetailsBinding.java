/*
 * Wraps the draft-list layout, holding the root LinearLayout, a text view and a RecyclerView.
 * inflate builds the tree, and bind finds both children by id in that order; it refuses to build
 * the binding unless both exist.
 */
package in.gov.eldazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.gov.eldazo.R;

public final class LayoutGwsEditSaveDraftDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView gwsNoDataFound;

  @NonNull
  public final RecyclerView rvGWSDraftList;

  private LayoutGwsEditSaveDraftDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView gwsNoDataFound, @NonNull RecyclerView rvGWSDraftList) {
    this.rootView = rootView;
    this.gwsNoDataFound = gwsNoDataFound;
    this.rvGWSDraftList = rvGWSDraftList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGwsEditSaveDraftDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGwsEditSaveDraftDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root; attaching is left to the
    // explicit addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_gws_edit_save_draft_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGwsEditSaveDraftDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Only two lookups happen here. If gwsNoDataFound is missing, the list is never searched and
    // the exception names gwsNoDataFound.
    missingId: {
      id = R.id.gwsNoDataFound;
      AppCompatTextView gwsNoDataFound = ViewBindings.findChildViewById(rootView, id);
      if (gwsNoDataFound == null) {
        break missingId;
      }

      id = R.id.rvGWSDraftList;
      RecyclerView rvGWSDraftList = ViewBindings.findChildViewById(rootView, id);
      if (rvGWSDraftList == null) {
        break missingId;
      }

      // The root is cast without a check, so the layout's top view must be a LinearLayout or this
      // throws ClassCastException.
      return new LayoutGwsEditSaveDraftDetailsBinding((LinearLayout) rootView, gwsNoDataFound,
          rvGWSDraftList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
