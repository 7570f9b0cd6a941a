/*
 * Binds the R.layout.layout_wbs_edit_save_draft_details layout, whose LinearLayout root holds a
 * RecyclerView and a text view. Both inflate overloads inflate the layout and pass it to bind.
 * bind finds the two children and throws, naming the first absent id. Callers reach the children
 * through the public fields and the root through getRoot.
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

public final class LayoutWbsEditSaveDraftDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvWBSDraftList;

  @NonNull
  public final AppCompatTextView wbsNoDataFound;

  /**
   * Private, with bind as its only caller, so both child views are non-null once constructed.
   */
  private LayoutWbsEditSaveDraftDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvWBSDraftList, @NonNull AppCompatTextView wbsNoDataFound) {
    this.rootView = rootView;
    this.rvWBSDraftList = rvWBSDraftList;
    this.wbsNoDataFound = wbsNoDataFound;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWbsEditSaveDraftDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWbsEditSaveDraftDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attachment happens in the next step, and needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_wbs_edit_save_draft_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWbsEditSaveDraftDetailsBinding bind(@NonNull View rootView) {
    // The first missing child view leaves the block; its id is reported below.
    int id;
    missingId: {
      // rvWBSDraftList is checked first, so if both views are absent, the message names it.
      id = R.id.rvWBSDraftList;
      RecyclerView rvWBSDraftList = ViewBindings.findChildViewById(rootView, id);
      if (rvWBSDraftList == null) {
        break missingId;
      }

      id = R.id.wbsNoDataFound;
      AppCompatTextView wbsNoDataFound = ViewBindings.findChildViewById(rootView, id);
      if (wbsNoDataFound == null) {
        break missingId;
      }

      return new LayoutWbsEditSaveDraftDetailsBinding((LinearLayout) rootView, rvWBSDraftList,
          wbsNoDataFound);
    }
    // Names whichever id broke out of the block, using its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
