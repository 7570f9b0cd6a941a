/*
 * Wraps the views of the layout_wb_info_one layout in one object with a typed field per child
 * view, so callers reach each view without their own id lookups. The inflate overloads inflate the
 * layout and pass its root to bind. bind looks up each child id under that root in a fixed order,
 * casts each result to its declared type, and builds the object only if every lookup succeeds;
 * otherwise it throws, naming the first id it could not find. The object keeps only final
 * references: it sets no text, listener, adapter or visibility on any view.
 */
package in.gov.eldazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.gov.eldazo.R;

/**
 * Every field is final and set once by the private constructor, and only bind calls that
 * constructor, so every instance holds a complete set of views from one inflated layout.
 */
public final class LayoutWbInfoOneBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout; it is kept private and exposed only through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addNewWBS;

  @NonNull
  public final AppCompatButton getWbsGeotagLocation;

  /**
   * Both this and layerForUrban are only held here; this class never shows or hides either of
   * them.
   */
  @NonNull
  public final LinearLayout layerForRural;

  @NonNull
  public final LinearLayout layerForUrban;

  @NonNull
  public final LinearLayout layerGwsGeotagLocation;

  @NonNull
  public final RelativeLayout layerPlusGWS;

  @NonNull
  public final LinearLayout layerwbsGeotagLocation;

  @NonNull
  public final AppCompatButton onClickWBOneNext;

  @NonNull
  public final AppCompatTextView refWaterBodyGeotagLocation;

  @NonNull
  public final AppCompatTextView refWbsGeotagLocation;

  @NonNull
  public final RelativeLayout rlViewWBMap;

  /**
   * A descendant bound from R.id.root_layout, separate from rootView, which is the layout's
   * outermost view and is returned by getRoot.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RadioButton rural;

  /**
   * This class attaches no adapter or layout manager, and a RecyclerView without a layout manager
   * lays out no items, so the caller has to set both before items appear.
   */
  @NonNull
  public final RecyclerView rvWbsSrNo;

  @NonNull
  public final AppCompatTextView txtNameOfWaterBodyWithLandmarks;

  @NonNull
  public final AppCompatTextView txtNaturOfStorage;

  @NonNull
  public final RadioButton urban;

  @NonNull
  public final AppCompatTextView waterBodyLat;

  @NonNull
  public final AppCompatTextView waterBodyLng;

  /**
   * Bound from R.id.wbs_basin; ids written in snake_case map to camelCase fields, so
   * wbs_block_tehsil becomes wbsBlockTehsil, while ids already in camelCase, such as
   * wbsWaterBodyType, keep their name.
   */
  @NonNull
  public final Spinner wbsBasin;

  @NonNull
  public final Spinner wbsBlockTehsil;

  @NonNull
  public final Spinner wbsDistrict;

  /**
   * Declared as a plain TextView, unlike the AppCompatTextView fields. The type here, the cast in
   * bind and the constructor parameter must agree, or bind fails with a ClassCastException.
   */
  @NonNull
  public final TextView wbsDoe;

  /**
   * The EditText fields give direct access to what is typed; reading or checking their text is
   * left to the code that holds this object.
   */
  @NonNull
  public final EditText wbsKhataKhesraPlotSurvey;

  @NonNull
  public final AppCompatTextView wbsLatitude;

  @NonNull
  public final AppCompatTextView wbsLatitudeDegree;

  @NonNull
  public final AppCompatTextView wbsLatitudeMinute;

  @NonNull
  public final AppCompatTextView wbsLatitudeSecond;

  @NonNull
  public final AppCompatTextView wbsLongitude;

  @NonNull
  public final AppCompatTextView wbsLongitudeDegree;

  @NonNull
  public final AppCompatTextView wbsLongitudeMinute;

  @NonNull
  public final AppCompatTextView wbsLongitudeSecond;

  @NonNull
  public final EditText wbsNameOfWaterBodyWithLandmarks;

  @NonNull
  public final EditText wbsNaturOfStorage;

  /**
   * The RadioGroup and the rural and urban RadioButton fields are looked up independently by id;
   * this class does not tie them together.
   */
  @NonNull
  public final RadioGroup wbsRuralUrban;

  @NonNull
  public final Spinner wbsState;

  @NonNull
  public final Spinner wbsSubbasin;

  @NonNull
  public final Spinner wbsTownMunicipality;

  @NonNull
  public final Spinner wbsTownWardNo;

  @NonNull
  public final AppCompatTextView wbsTxtSlNoTown;

  @NonNull
  public final AppCompatTextView wbsTxtSlNoVillage;

  @NonNull
  public final AppCompatTextView wbsTxtTehsilBlock;

  @NonNull
  public final AppCompatTextView wbsTxtTown;

  @NonNull
  public final AppCompatTextView wbsTxtVillage;

  @NonNull
  public final AppCompatTextView wbsTxtWard;

  @NonNull
  public final EditText wbsUiDist;

  @NonNull
  public final EditText wbsUidRU;

  @NonNull
  public final EditText wbsUidSlNoWaterBody;

  @NonNull
  public final EditText wbsUidState;

  @NonNull
  public final EditText wbsUidTehsilBlockTown;

  @NonNull
  public final EditText wbsUidVillageWard;

  @NonNull
  public final Spinner wbsVillage;

  @NonNull
  public final Spinner wbsWaterBodyType;

  /**
   * Parameters arrive in the same order bind passes them. Many share a type, such as the
   * AppCompatTextView and EditText groups, so swapping two of them in either place still compiles
   * but silently binds a field to the wrong view.
   */
  private LayoutWbInfoOneBinding(@NonNull LinearLayout rootView, @NonNull ImageView addNewWBS,
      @NonNull AppCompatButton getWbsGeotagLocation, @NonNull LinearLayout layerForRural,
      @NonNull LinearLayout layerForUrban, @NonNull LinearLayout layerGwsGeotagLocation,
      @NonNull RelativeLayout layerPlusGWS, @NonNull LinearLayout layerwbsGeotagLocation,
      @NonNull AppCompatButton onClickWBOneNext,
      @NonNull AppCompatTextView refWaterBodyGeotagLocation,
      @NonNull AppCompatTextView refWbsGeotagLocation, @NonNull RelativeLayout rlViewWBMap,
      @NonNull LinearLayout rootLayout, @NonNull RadioButton rural, @NonNull RecyclerView rvWbsSrNo,
      @NonNull AppCompatTextView txtNameOfWaterBodyWithLandmarks,
      @NonNull AppCompatTextView txtNaturOfStorage, @NonNull RadioButton urban,
      @NonNull AppCompatTextView waterBodyLat, @NonNull AppCompatTextView waterBodyLng,
      @NonNull Spinner wbsBasin, @NonNull Spinner wbsBlockTehsil, @NonNull Spinner wbsDistrict,
      @NonNull TextView wbsDoe, @NonNull EditText wbsKhataKhesraPlotSurvey,
      @NonNull AppCompatTextView wbsLatitude, @NonNull AppCompatTextView wbsLatitudeDegree,
      @NonNull AppCompatTextView wbsLatitudeMinute, @NonNull AppCompatTextView wbsLatitudeSecond,
      @NonNull AppCompatTextView wbsLongitude, @NonNull AppCompatTextView wbsLongitudeDegree,
      @NonNull AppCompatTextView wbsLongitudeMinute, @NonNull AppCompatTextView wbsLongitudeSecond,
      @NonNull EditText wbsNameOfWaterBodyWithLandmarks, @NonNull EditText wbsNaturOfStorage,
      @NonNull RadioGroup wbsRuralUrban, @NonNull Spinner wbsState, @NonNull Spinner wbsSubbasin,
      @NonNull Spinner wbsTownMunicipality, @NonNull Spinner wbsTownWardNo,
      @NonNull AppCompatTextView wbsTxtSlNoTown, @NonNull AppCompatTextView wbsTxtSlNoVillage,
      @NonNull AppCompatTextView wbsTxtTehsilBlock, @NonNull AppCompatTextView wbsTxtTown,
      @NonNull AppCompatTextView wbsTxtVillage, @NonNull AppCompatTextView wbsTxtWard,
      @NonNull EditText wbsUiDist, @NonNull EditText wbsUidRU, @NonNull EditText wbsUidSlNoWaterBody,
      @NonNull EditText wbsUidState, @NonNull EditText wbsUidTehsilBlockTown,
      @NonNull EditText wbsUidVillageWard, @NonNull Spinner wbsVillage,
      @NonNull Spinner wbsWaterBodyType) {
    // No null checks are made here; non-null arguments are guaranteed only because bind checks
    // each lookup before calling.
    this.rootView = rootView;
    this.addNewWBS = addNewWBS;
    this.getWbsGeotagLocation = getWbsGeotagLocation;
    this.layerForRural = layerForRural;
    this.layerForUrban = layerForUrban;
    this.layerGwsGeotagLocation = layerGwsGeotagLocation;
    this.layerPlusGWS = layerPlusGWS;
    this.layerwbsGeotagLocation = layerwbsGeotagLocation;
    this.onClickWBOneNext = onClickWBOneNext;
    this.refWaterBodyGeotagLocation = refWaterBodyGeotagLocation;
    this.refWbsGeotagLocation = refWbsGeotagLocation;
    this.rlViewWBMap = rlViewWBMap;
    this.rootLayout = rootLayout;
    this.rural = rural;
    this.rvWbsSrNo = rvWbsSrNo;
    this.txtNameOfWaterBodyWithLandmarks = txtNameOfWaterBodyWithLandmarks;
    this.txtNaturOfStorage = txtNaturOfStorage;
    this.urban = urban;
    this.waterBodyLat = waterBodyLat;
    this.waterBodyLng = waterBodyLng;
    this.wbsBasin = wbsBasin;
    this.wbsBlockTehsil = wbsBlockTehsil;
    this.wbsDistrict = wbsDistrict;
    this.wbsDoe = wbsDoe;
    this.wbsKhataKhesraPlotSurvey = wbsKhataKhesraPlotSurvey;
    this.wbsLatitude = wbsLatitude;
    this.wbsLatitudeDegree = wbsLatitudeDegree;
    this.wbsLatitudeMinute = wbsLatitudeMinute;
    this.wbsLatitudeSecond = wbsLatitudeSecond;
    this.wbsLongitude = wbsLongitude;
    this.wbsLongitudeDegree = wbsLongitudeDegree;
    this.wbsLongitudeMinute = wbsLongitudeMinute;
    this.wbsLongitudeSecond = wbsLongitudeSecond;
    this.wbsNameOfWaterBodyWithLandmarks = wbsNameOfWaterBodyWithLandmarks;
    this.wbsNaturOfStorage = wbsNaturOfStorage;
    this.wbsRuralUrban = wbsRuralUrban;
    this.wbsState = wbsState;
    this.wbsSubbasin = wbsSubbasin;
    this.wbsTownMunicipality = wbsTownMunicipality;
    this.wbsTownWardNo = wbsTownWardNo;
    this.wbsTxtSlNoTown = wbsTxtSlNoTown;
    this.wbsTxtSlNoVillage = wbsTxtSlNoVillage;
    this.wbsTxtTehsilBlock = wbsTxtTehsilBlock;
    this.wbsTxtTown = wbsTxtTown;
    this.wbsTxtVillage = wbsTxtVillage;
    this.wbsTxtWard = wbsTxtWard;
    this.wbsUiDist = wbsUiDist;
    this.wbsUidRU = wbsUidRU;
    this.wbsUidSlNoWaterBody = wbsUidSlNoWaterBody;
    this.wbsUidState = wbsUidState;
    this.wbsUidTehsilBlockTown = wbsUidTehsilBlockTown;
    this.wbsUidVillageWard = wbsUidVillageWard;
    this.wbsVillage = wbsVillage;
    this.wbsWaterBodyType = wbsWaterBodyType;
  }

  /**
   * Returns the LinearLayout that bind received, the view to hand to whatever displays this
   * layout; the same instance is returned on every call.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent: nothing is attached, and the root's XML layout parameters
   * are not resolved against any parent.
   */
  @NonNull
  public static LayoutWbInfoOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, because the inflated root is passed to
   * parent.addView.
   */
  @NonNull
  public static LayoutWbInfoOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that LayoutInflater returns the layout's own root rather
    // than parent; bind needs that root, and parent is still used to build the root's layout
    // parameters when given.
    View root = inflater.inflate(R.layout.layout_wb_info_one, parent, false);
    // Attaching after inflation keeps the same end result as inflating with attachToRoot true
    // while keeping hold of the root view.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any failure in bind happens after the optional addView, so a missing view throws with the
    // root already added to parent.
    return bind(root);
  }

  /**
   * Also usable on a view inflated elsewhere from this layout. Preconditions: rootView is a
   * LinearLayout and has a descendant for every id below with the matching view type.
   */
  @NonNull
  public static LayoutWbInfoOneBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with its id for the error message.
    int id;
    // Each null check below breaks out of this labelled block, which skips the return and falls
    // through to the throw with id still holding the failed lookup.
    missingId: {
      // Lookups run in a fixed order and stop at the first null, so when several views are missing
      // only the earliest in this order is reported.
      id = R.id.addNewWBS;
      // findChildViewById searches the children of rootView and below, and returns null on no
      // match; the cast throws ClassCastException if a view with this id has a different type.
      ImageView addNewWBS = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (addNewWBS == null) {
        break missingId;
      }

      id = R.id.getWbsGeotagLocation;
      AppCompatButton getWbsGeotagLocation = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (getWbsGeotagLocation == null) {
        break missingId;
      }

      id = R.id.layerForRural;
      LinearLayout layerForRural = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layerForRural == null) {
        break missingId;
      }

      id = R.id.layerForUrban;
      LinearLayout layerForUrban = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layerForUrban == null) {
        break missingId;
      }

      id = R.id.layerGwsGeotagLocation;
      LinearLayout layerGwsGeotagLocation = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layerGwsGeotagLocation == null) {
        break missingId;
      }

      id = R.id.layerPlusGWS;
      RelativeLayout layerPlusGWS = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layerPlusGWS == null) {
        break missingId;
      }

      id = R.id.layerwbsGeotagLocation;
      LinearLayout layerwbsGeotagLocation = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layerwbsGeotagLocation == null) {
        break missingId;
      }

      id = R.id.onClickWBOneNext;
      AppCompatButton onClickWBOneNext = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (onClickWBOneNext == null) {
        break missingId;
      }

      id = R.id.refWaterBodyGeotagLocation;
      AppCompatTextView refWaterBodyGeotagLocation = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (refWaterBodyGeotagLocation == null) {
        break missingId;
      }

      id = R.id.refWbsGeotagLocation;
      AppCompatTextView refWbsGeotagLocation = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (refWbsGeotagLocation == null) {
        break missingId;
      }

      id = R.id.rlViewWBMap;
      RelativeLayout rlViewWBMap = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlViewWBMap == null) {
        break missingId;
      }

      // The id resource name differs from the field name; renaming root_layout in the XML requires
      // changing this reference too.
      id = R.id.root_layout;
      LinearLayout rootLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.rural;
      RadioButton rural = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rural == null) {
        break missingId;
      }

      // Cast to the androidx RecyclerView class, so the layout must use that class for this id.
      id = R.id.rvWbsSrNo;
      RecyclerView rvWbsSrNo = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvWbsSrNo == null) {
        break missingId;
      }

      id = R.id.txt_name_of_water_body_with_landmarks;
      AppCompatTextView txtNameOfWaterBodyWithLandmarks = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtNameOfWaterBodyWithLandmarks == null) {
        break missingId;
      }

      id = R.id.txtNaturOfStorage;
      AppCompatTextView txtNaturOfStorage = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtNaturOfStorage == null) {
        break missingId;
      }

      id = R.id.urban;
      RadioButton urban = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (urban == null) {
        break missingId;
      }

      id = R.id.waterBodyLat;
      AppCompatTextView waterBodyLat = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (waterBodyLat == null) {
        break missingId;
      }

      id = R.id.waterBodyLng;
      AppCompatTextView waterBodyLng = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (waterBodyLng == null) {
        break missingId;
      }

      // The Spinner lookups that follow are only located here; their entries and selection
      // listeners are not set by this class.
      id = R.id.wbs_basin;
      Spinner wbsBasin = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (wbsBasin == null) {
        break missingId;
      }

      id = R.id.wbs_block_tehsil;
      Spinner wbsBlockTehsil = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (wbsBlockTehsil == null) {
        break missingId;
      }

      id = R.id.wbs_district;
      Spinner wbsDistrict = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (wbsDistrict == null) {
        break missingId;
      }

      id = R.id.wbs_doe;
      TextView wbsDoe = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (wbsDoe == null) {
        break missingId;
      }

      // From here on, each lookup repeats the same three steps: set id, find and cast, and break
      // out on null.
      id = R.id.wbsKhataKhesraPlotSurvey;
      EditText wbsKhataKhesraPlotSurvey = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (wbsKhataKhesraPlotSurvey == null) {
        break missingId;
      }

      id = R.id.wbsLatitude;
      AppCompatTextView wbsLatitude = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (wbsLatitude == null) {
        break missingId;
      }

      id = R.id.wbsLatitudeDegree;
      AppCompatTextView wbsLatitudeDegree = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (wbsLatitudeDegree == null) {
        break missingId;
      }

      id = R.id.wbsLatitudeMinute;
      AppCompatTextView wbsLatitudeMinute = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (wbsLatitudeMinute == null) {
        break missingId;
      }

      id = R.id.wbsLatitudeSecond;
      AppCompatTextView wbsLatitudeSecond = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (wbsLatitudeSecond == null) {
        break missingId;
      }

      id = R.id.wbsLongitude;
      AppCompatTextView wbsLongitude = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (wbsLongitude == null) {
        break missingId;
      }

      id = R.id.wbsLongitudeDegree;
      AppCompatTextView wbsLongitudeDegree = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (wbsLongitudeDegree == null) {
        break missingId;
      }

      id = R.id.wbsLongitudeMinute;
      AppCompatTextView wbsLongitudeMinute = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (wbsLongitudeMinute == null) {
        break missingId;
      }

      id = R.id.wbsLongitudeSecond;
      AppCompatTextView wbsLongitudeSecond = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (wbsLongitudeSecond == null) {
        break missingId;
      }

      id = R.id.wbs_name_of_water_body_with_landmarks;
      EditText wbsNameOfWaterBodyWithLandmarks = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (wbsNameOfWaterBodyWithLandmarks == null) {
        break missingId;
      }

      id = R.id.wbsNaturOfStorage;
      EditText wbsNaturOfStorage = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (wbsNaturOfStorage == null) {
        break missingId;
      }

      // A RadioGroup found here holds its RadioButton children, but rural and urban were already
      // found on their own, so their ids must exist whatever group contains them.
      id = R.id.wbs_rural_urban;
      RadioGroup wbsRuralUrban = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (wbsRuralUrban == null) {
        break missingId;
      }

      id = R.id.wbs_state;
      Spinner wbsState = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (wbsState == null) {
        break missingId;
      }

      id = R.id.wbs_subbasin;
      Spinner wbsSubbasin = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (wbsSubbasin == null) {
        break missingId;
      }

      id = R.id.wbs_town_municipality;
      Spinner wbsTownMunicipality = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (wbsTownMunicipality == null) {
        break missingId;
      }

      id = R.id.wbs_town_ward_no;
      Spinner wbsTownWardNo = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (wbsTownWardNo == null) {
        break missingId;
      }

      id = R.id.wbsTxtSlNoTown;
      AppCompatTextView wbsTxtSlNoTown = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (wbsTxtSlNoTown == null) {
        break missingId;
      }

      id = R.id.wbsTxtSlNoVillage;
      AppCompatTextView wbsTxtSlNoVillage = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (wbsTxtSlNoVillage == null) {
        break missingId;
      }

      id = R.id.wbsTxtTehsilBlock;
      AppCompatTextView wbsTxtTehsilBlock = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (wbsTxtTehsilBlock == null) {
        break missingId;
      }

      id = R.id.wbsTxtTown;
      AppCompatTextView wbsTxtTown = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (wbsTxtTown == null) {
        break missingId;
      }

      id = R.id.wbsTxtVillage;
      AppCompatTextView wbsTxtVillage = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (wbsTxtVillage == null) {
        break missingId;
      }

      id = R.id.wbsTxtWard;
      AppCompatTextView wbsTxtWard = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (wbsTxtWard == null) {
        break missingId;
      }

      // The six EditText lookups from here have ids that match their field names exactly, so no
      // name mapping is involved.
      id = R.id.wbsUiDist;
      EditText wbsUiDist = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (wbsUiDist == null) {
        break missingId;
      }

      id = R.id.wbsUidRU;
      EditText wbsUidRU = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (wbsUidRU == null) {
        break missingId;
      }

      id = R.id.wbsUidSlNoWaterBody;
      EditText wbsUidSlNoWaterBody = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (wbsUidSlNoWaterBody == null) {
        break missingId;
      }

      id = R.id.wbsUidState;
      EditText wbsUidState = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (wbsUidState == null) {
        break missingId;
      }

      id = R.id.wbsUidTehsilBlockTown;
      EditText wbsUidTehsilBlockTown = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (wbsUidTehsilBlockTown == null) {
        break missingId;
      }

      id = R.id.wbsUidVillageWard;
      EditText wbsUidVillageWard = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (wbsUidVillageWard == null) {
        break missingId;
      }

      id = R.id.wbs_village;
      Spinner wbsVillage = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (wbsVillage == null) {
        break missingId;
      }

      // Last lookup; when it succeeds every field has a non-null view and control reaches the
      // constructor call.
      id = R.id.wbsWaterBodyType;
      Spinner wbsWaterBodyType = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (wbsWaterBodyType == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only after all child lookups pass, so a layout whose root
      // is another type throws ClassCastException here instead of the missing-view error.
      return new LayoutWbInfoOneBinding((LinearLayout) rootView, addNewWBS, getWbsGeotagLocation,
          layerForRural, layerForUrban, layerGwsGeotagLocation, layerPlusGWS, layerwbsGeotagLocation,
          onClickWBOneNext, refWaterBodyGeotagLocation, refWbsGeotagLocation, rlViewWBMap,
          rootLayout, rural, rvWbsSrNo, txtNameOfWaterBodyWithLandmarks, txtNaturOfStorage, urban,
          waterBodyLat, waterBodyLng, wbsBasin, wbsBlockTehsil, wbsDistrict, wbsDoe,
          wbsKhataKhesraPlotSurvey, wbsLatitude, wbsLatitudeDegree, wbsLatitudeMinute,
          wbsLatitudeSecond, wbsLongitude, wbsLongitudeDegree, wbsLongitudeMinute,
          wbsLongitudeSecond, wbsNameOfWaterBodyWithLandmarks, wbsNaturOfStorage, wbsRuralUrban,
          wbsState, wbsSubbasin, wbsTownMunicipality, wbsTownWardNo, wbsTxtSlNoTown,
          wbsTxtSlNoVillage, wbsTxtTehsilBlock, wbsTxtTown, wbsTxtVillage, wbsTxtWard, wbsUiDist,
          wbsUidRU, wbsUidSlNoWaterBody, wbsUidState, wbsUidTehsilBlockTown, wbsUidVillageWard,
          wbsVillage, wbsWaterBodyType);
    }
    // Reached only through a break; getResourceName turns the numeric id into a readable name of
    // the form package:id/name, for example ending in id/wbs_doe when the wbs_doe lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // bind fails at once with the missing view's name rather than returning null, so callers never
    // hold a partly filled binding, and a mismatch between this class and the XML shows up on
    // first bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
