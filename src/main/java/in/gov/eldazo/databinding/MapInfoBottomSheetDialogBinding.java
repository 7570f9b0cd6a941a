/*
 * Wraps the map_info_bottom_sheet_dialog layout, whose root is a CardView, in a holder of
 * seventeen typed child references. The children include two buttons, idBtnEnterWB and
 * idBtnRemark, and a wbsSrNo text view. Both inflate overloads create the tree and pass its root
 * to bind. bind resolves each id in turn and throws a NullPointerException at the first one it
 * cannot find. The private constructor is called only after every lookup succeeds, so each public
 * field is non-null and never reassigned.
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

public final class MapInfoBottomSheetDialogBinding implements ViewBinding {
  /**
   * This field is kept private and handed out by getRoot with its CardView type intact.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView cancelBottomSheet;

  @NonNull
  public final Button idBtnEnterWB;

  @NonNull
  public final Button idBtnRemark;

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
  public final AppCompatTextView wbsSrNo;

  @NonNull
  public final AppCompatTextView wbsStatus;

  @NonNull
  public final AppCompatTextView wbsTypeOfWB;

  /**
   * This constructor is reached only from bind, after all seventeen views were found. The order of
   * its arguments must match the order of the arguments in the call inside bind.
   */
  private MapInfoBottomSheetDialogBinding(@NonNull CardView rootView,
      @NonNull ImageView cancelBottomSheet, @NonNull Button idBtnEnterWB,
      @NonNull Button idBtnRemark, @NonNull LinearLayout infoHeader, @NonNull LinearLayout lat,
      @NonNull TextView latitude, @NonNull LinearLayout llLocType, @NonNull TextView locType,
      @NonNull LinearLayout longi, @NonNull TextView longitude, @NonNull TextView txtTitle,
      @NonNull View view, @NonNull LinearLayout wbInfo, @NonNull AppCompatTextView wbsNameOfWB,
      @NonNull AppCompatTextView wbsSrNo, @NonNull AppCompatTextView wbsStatus,
      @NonNull AppCompatTextView wbsTypeOfWB) {
    this.rootView = rootView;
    this.cancelBottomSheet = cancelBottomSheet;
    this.idBtnEnterWB = idBtnEnterWB;
    this.idBtnRemark = idBtnRemark;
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
    this.wbsSrNo = wbsSrNo;
    this.wbsStatus = wbsStatus;
    this.wbsTypeOfWB = wbsTypeOfWB;
  }

  /**
   * Returns CardView in place of the View required by ViewBinding, so card-specific methods need
   * no cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MapInfoBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater does not create LayoutParams from the root's layout_
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapInfoBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here. The parent serves only to size the LayoutParams, so
    // root is the inflated CardView and not the parent.
    View root = inflater.inflate(R.layout.map_info_bottom_sheet_dialog, parent, false);
    // A true flag with a null parent makes addView throw. Attaching happens before bind, so if
    // bind later throws, the view is already in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapInfoBottomSheetDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with id holding the first view that could not be found.
    int id;
    missingId: {
      // Each step records the id before the lookup, so that after a break, id names the view that
      // was not found. Steps run in field order, so the earliest missing view wins.
      id = R.id.cancelBottomSheet;
      ImageView cancelBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (cancelBottomSheet == null) {
        break missingId;
      }

      id = R.id.idBtnEnterWB;
      Button idBtnEnterWB = ViewBindings.findChildViewById(rootView, id);
      if (idBtnEnterWB == null) {
        break missingId;
      }

      id = R.id.idBtnRemark;
      Button idBtnRemark = ViewBindings.findChildViewById(rootView, id);
      if (idBtnRemark == null) {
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

      // The XML id ll_loc_type is read into the field llLocType. Renaming the id in the layout
      // means changing this constant as well.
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

      // If wbsSrNo is missing, the check stops here, and wbsStatus and wbsTypeOfWB are never
      // looked up.
      id = R.id.wbsSrNo;
      AppCompatTextView wbsSrNo = ViewBindings.findChildViewById(rootView, id);
      if (wbsSrNo == null) {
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

      // All lookups succeeded at this point. The root is cast to CardView and throws
      // ClassCastException if the layout's top element is of another type.
      return new MapInfoBottomSheetDialogBinding((CardView) rootView, cancelBottomSheet,
          idBtnEnterWB, idBtnRemark, infoHeader, lat, latitude, llLocType, locType, longi,
          longitude, txtTitle, view, wbInfo, wbsNameOfWB, wbsSrNo, wbsStatus, wbsTypeOfWB);
    }
    // For example, a layout lacking wbsSrNo yields "Missing required view with ID:
    // in.gov.eldazo:id/wbsSrNo".
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException whose message carries the fully qualified
    // resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
