/*
 * Wraps the map_cent_point_info_bottom_sheet layout in a holder of typed view references. Both
 * inflate overloads build the view tree and hand its root to bind, so a tree from either path is
 * checked the same way. bind looks up fifteen child views by id in a fixed order, and builds the
 * holder only when all of them are found. If one is absent, bind throws a NullPointerException
 * naming the first missing id. After construction the holder keeps no other state, and each field
 * is final and set once.
 */
package in.gov.eldazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.gov.eldazo.R;

public final class MapCentPointInfoBottomSheetBinding implements ViewBinding {
  /**
   * This field is private and reachable only through getRoot, which returns it as a CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView cancelBottomSheet;

  @NonNull
  public final Button idBtnWB;

  @NonNull
  public final LinearLayout infoHeader;

  @NonNull
  public final LinearLayout lat;

  @NonNull
  public final TextView latitude;

  @NonNull
  public final LinearLayout llLocType;

  @NonNull
  public final TextView locType;

  @NonNull
  public final LinearLayout longi;

  @NonNull
  public final TextView longitude;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final View view;

  @NonNull
  public final LinearLayout wbInfo;

  @NonNull
  public final AppCompatTextView wbsNameOfWB;

  @NonNull
  public final AppCompatTextView wbsStatus;

  @NonNull
  public final AppCompatTextView wbsTypeOfWB;

  /**
   * The constructor is private, so bind is the only way to create an instance. bind calls it only
   * after every lookup returned non-null, and that is what lets each field carry the NonNull
   * contract.
   */
  private MapCentPointInfoBottomSheetBinding(@NonNull CardView rootView,
      @NonNull ImageView cancelBottomSheet, @NonNull Button idBtnWB,
      @NonNull LinearLayout infoHeader, @NonNull LinearLayout lat, @NonNull TextView latitude,
      @NonNull LinearLayout llLocType, @NonNull TextView locType, @NonNull LinearLayout longi,
      @NonNull TextView longitude, @NonNull TextView txtTitle, @NonNull View view,
      @NonNull LinearLayout wbInfo, @NonNull AppCompatTextView wbsNameOfWB,
      @NonNull AppCompatTextView wbsStatus, @NonNull AppCompatTextView wbsTypeOfWB) {
    this.rootView = rootView;
    this.cancelBottomSheet = cancelBottomSheet;
    this.idBtnWB = idBtnWB;
    this.infoHeader = infoHeader;
    this.lat = lat;
    this.latitude = latitude;
    this.llLocType = llLocType;
    this.locType = locType;
    this.longi = longi;
    this.longitude = longitude;
    this.txtTitle = txtTitle;
    this.view = view;
    this.wbInfo = wbInfo;
    this.wbsNameOfWB = wbsNameOfWB;
    this.wbsStatus = wbsStatus;
    this.wbsTypeOfWB = wbsTypeOfWB;
  }

  /**
   * This override narrows the View type returned by ViewBinding to CardView, so callers can use
   * card methods without a cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MapCentPointInfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout_ attributes are not turned into LayoutParams. Use
    // the three-argument form when the sheet goes into a known container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapCentPointInfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching LayoutParams. Attachment is
    // kept false here and done by hand below, so root is always the layout's own root and never
    // the parent.
    View root = inflater.inflate(R.layout.map_cent_point_info_bottom_sheet, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws. The view is added
    // before bind checks its children, so if bind fails the view is already attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapCentPointInfoBottomSheetBinding bind(@NonNull View rootView) {
    // Leaves the block with id holding the first view that could not be found.
    int id;
    missingId: {
      // Ids are checked in field order, and the first null ends the search. For example, if both
      // latitude and txtTitle are absent, only latitude is reported.
      id = R.id.cancelBottomSheet;
      // findChildViewById is generic, so its result is cast to the declared type at this call. A
      // view with this id but of another class throws ClassCastException here instead of being
      // reported as missing.
      ImageView cancelBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (cancelBottomSheet == null) {
        break missingId;
      }

      id = R.id.idBtnWB;
      Button idBtnWB = ViewBindings.findChildViewById(rootView, id);
      if (idBtnWB == null) {
        break missingId;
      }

      id = R.id.infoHeader;
      LinearLayout infoHeader = ViewBindings.findChildViewById(rootView, id);
      if (infoHeader == null) {
        break missingId;
      }

      id = R.id.lat;
      LinearLayout lat = ViewBindings.findChildViewById(rootView, id);
      if (lat == null) {
        break missingId;
      }

      id = R.id.latitude;
      TextView latitude = ViewBindings.findChildViewById(rootView, id);
      if (latitude == null) {
        break missingId;
      }

      id = R.id.ll_loc_type;
      LinearLayout llLocType = ViewBindings.findChildViewById(rootView, id);
      if (llLocType == null) {
        break missingId;
      }

      id = R.id.locType;
      TextView locType = ViewBindings.findChildViewById(rootView, id);
      if (locType == null) {
        break missingId;
      }

      id = R.id.longi;
      LinearLayout longi = ViewBindings.findChildViewById(rootView, id);
      if (longi == null) {
        break missingId;
      }

      id = R.id.longitude;
      TextView longitude = ViewBindings.findChildViewById(rootView, id);
      if (longitude == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.wbInfo;
      LinearLayout wbInfo = ViewBindings.findChildViewById(rootView, id);
      if (wbInfo == null) {
        break missingId;
      }

      id = R.id.wbsNameOfWB;
      AppCompatTextView wbsNameOfWB = ViewBindings.findChildViewById(rootView, id);
      if (wbsNameOfWB == null) {
        break missingId;
      }

      id = R.id.wbsStatus;
      AppCompatTextView wbsStatus = ViewBindings.findChildViewById(rootView, id);
      if (wbsStatus == null) {
        break missingId;
      }

      id = R.id.wbsTypeOfWB;
      AppCompatTextView wbsTypeOfWB = ViewBindings.findChildViewById(rootView, id);
      if (wbsTypeOfWB == null) {
        break missingId;
      }

      // This line runs only when all fifteen lookups succeeded. The cast assumes the layout root
      // is a CardView and throws ClassCastException if it is not.
      return new MapCentPointInfoBottomSheetBinding((CardView) rootView, cancelBottomSheet, idBtnWB,
          infoHeader, lat, latitude, llLocType, locType, longi, longitude, txtTitle, view, wbInfo,
          wbsNameOfWB, wbsStatus, wbsTypeOfWB);
    }
    // getResourceName yields "package:id/name", e.g. "in.gov.eldazo:id/txtTitle" when
    // txtTitle is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so code that wants to catch this
    // failure must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
