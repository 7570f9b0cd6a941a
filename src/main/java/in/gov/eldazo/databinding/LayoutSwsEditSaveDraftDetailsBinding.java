/*
 * Inflates or wraps the draft list layout and finds its RecyclerView and its no-data text view.
 * Each inflate overload passes the inflated root to bind. bind returns a binding only when both
 * views are found; otherwise it throws with the missing ID's resource name.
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

/**
 * Binds layout_sws_edit_save_draft_details: a draft list and a no-data text, both required. The
 * root must be a LinearLayout or the cast in bind fails.
 */
public final class LayoutSwsEditSaveDraftDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvSWSDraftList;

  @NonNull
  public final AppCompatTextView swsNoDataFound;

  /**
   * Private; bind is the only caller, and it passes views it has already found.
   */
  private LayoutSwsEditSaveDraftDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvSWSDraftList, @NonNull AppCompatTextView swsNoDataFound) {
    this.rootView = rootView;
    this.rvSWSDraftList = rvSWSDraftList;
    this.swsNoDataFound = swsNoDataFound;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSwsEditSaveDraftDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSwsEditSaveDraftDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is the layout root rather than the parent. The parent
    // is still used for layout parameters.
    View root = inflater.inflate(R.layout.layout_sws_edit_save_draft_details, parent, false);
    // A true value with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSwsEditSaveDraftDetailsBinding bind(@NonNull View rootView) {
    int id;
    // The list is looked up first, so if both views are missing the message names rvSWSDraftList.
    // id is set before each search, so a break leaves it at the missing view.
    missingId: {
      id = R.id.rvSWSDraftList;
      RecyclerView rvSWSDraftList = ViewBindings.findChildViewById(rootView, id);
      if (rvSWSDraftList == null) {
        break missingId;
      }

      id = R.id.swsNoDataFound;
      AppCompatTextView swsNoDataFound = ViewBindings.findChildViewById(rootView, id);
      if (swsNoDataFound == null) {
        break missingId;
      }

      return new LayoutSwsEditSaveDraftDetailsBinding((LinearLayout) rootView, rvSWSDraftList,
          swsNoDataFound);
    }
    // For example, if only swsNoDataFound is absent, id equals R.id.swsNoDataFound here.
    // getResourceName turns it into the full name appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

