/*
 * Wraps one inflated screen layout and hands out typed references to 35 of its child views, plus
 * the root, so callers never look views up by id themselves. `inflate` creates the view tree from
 * `R.layout.layout_sws_basic_details`, optionally adds it to a parent, and passes it to `bind`.
 * `bind` checks each required id in a fixed order and builds the object only when every view was
 * found; otherwise it throws naming the first missing id. After construction nothing changes:
 * every field is final and set once, so a binding stays tied to the single view tree it was built
 * from.
 */
package in.gov.eldazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
 * Instances come only from `bind`, directly or through either `inflate`, because the constructor
 * is private; there is no way to create a binding with some views absent.
 */
public final class LayoutSwsBasicDetailsBinding implements ViewBinding {
  /**
   * The same `View` object that `bind` searched, cast to `LinearLayout`; `getRoot` returns it and
   * every public field below is a view inside it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field name is the camel-case form of the view's id; for example
   * `R.id.sws_block_tehsil` becomes `swsBlockTehsil`. Renaming an id in the layout therefore
   * renames the field, and callers must follow.
   */
  @NonNull
  public final ImageView addNewSWS;

  @NonNull
  public final AppCompatTextView getSwsGeotagLocation;

  @NonNull
  public final RelativeLayout layerPlusSWS;

  @NonNull
  public final RelativeLayout layerSearchBySerilNo;

  @NonNull
  public final LinearLayout layerSwsGeotagLocation;

  @NonNull
  public final LinearLayout llSerialNumber;

  @NonNull
  public final AppCompatButton onClicSwsBasicDetailsNext;

  @NonNull
  public final RecyclerView rvSwsSrNo;

  @NonNull
  public final ImageView searchOldCensusData;

  @NonNull
  public final Spinner swsBlockTehsil;

  @NonNull
  public final Spinner swsCharacteristicsWaterBody;

  @NonNull
  public final Spinner swsDistrict;

  /**
   * Declared as a plain `TextView`, unlike the `AppCompatTextView` fields. Each field type has to
   * match the real class of the view in the layout, because `findChildViewById` returns a generic
   * type and the cast happens when it is stored into the typed local in `bind`, throwing
   * `ClassCastException` there on a mismatch.
   */
  @NonNull
  public final TextView swsDoe;

  @NonNull
  public final EditText swsIndividualFarmerName;

  /**
   * The latitude and longitude groups are each four separate views with their own ids; `bind`
   * requires all eight, so dropping any one from the layout makes binding fail.
   */
  @NonNull
  public final AppCompatTextView swsLatitude;

  @NonNull
  public final AppCompatTextView swsLatitudeDegree;

  @NonNull
  public final AppCompatTextView swsLatitudeMinute;

  @NonNull
  public final AppCompatTextView swsLatitudeSecond;

  @NonNull
  public final AppCompatTextView swsLongitude;

  @NonNull
  public final AppCompatTextView swsLongitudeDegree;

  @NonNull
  public final AppCompatTextView swsLongitudeMinute;

  @NonNull
  public final AppCompatTextView swsLongitudeSecond;

  @NonNull
  public final Spinner swsOwnerOfScheme;

  @NonNull
  public final EditText swsSrnoOfScheme;

  @NonNull
  public final Spinner swsState;

  @NonNull
  public final Spinner swsSurfaceFlowScheme;

  @NonNull
  public final Spinner swsSurfaceLiftScheme;

  @NonNull
  public final Spinner swsSurfaceWaterSchemeInstall;

  @NonNull
  public final Spinner swsTypeOfScheme;

  @NonNull
  public final Spinner swsTypeOfSchemeFilter;

  @NonNull
  public final Spinner swsVillage;

  @NonNull
  public final Spinner swsWhetherTheCorrespondingWaterBody;

  @NonNull
  public final AppCompatTextView txtCharacteristicsWaterBody;

  @NonNull
  public final AppCompatTextView txtSearchBySchemeType;

  @NonNull
  public final AppCompatTextView txtWhetherTheCorrespondingWaterBody;

  /**
   * Many parameters share a type (twelve are `Spinner`s, eleven `AppCompatTextView`s), so the
   * argument order in `bind`'s call must match this list exactly. A swap still compiles and
   * silently points a field at the wrong view.
   */
  private LayoutSwsBasicDetailsBinding(@NonNull LinearLayout rootView, @NonNull ImageView addNewSWS,
      @NonNull AppCompatTextView getSwsGeotagLocation, @NonNull RelativeLayout layerPlusSWS,
      @NonNull RelativeLayout layerSearchBySerilNo, @NonNull LinearLayout layerSwsGeotagLocation,
      @NonNull LinearLayout llSerialNumber, @NonNull AppCompatButton onClicSwsBasicDetailsNext,
      @NonNull RecyclerView rvSwsSrNo, @NonNull ImageView searchOldCensusData,
      @NonNull Spinner swsBlockTehsil, @NonNull Spinner swsCharacteristicsWaterBody,
      @NonNull Spinner swsDistrict, @NonNull TextView swsDoe,
      @NonNull EditText swsIndividualFarmerName, @NonNull AppCompatTextView swsLatitude,
      @NonNull AppCompatTextView swsLatitudeDegree, @NonNull AppCompatTextView swsLatitudeMinute,
      @NonNull AppCompatTextView swsLatitudeSecond, @NonNull AppCompatTextView swsLongitude,
      @NonNull AppCompatTextView swsLongitudeDegree, @NonNull AppCompatTextView swsLongitudeMinute,
      @NonNull AppCompatTextView swsLongitudeSecond, @NonNull Spinner swsOwnerOfScheme,
      @NonNull EditText swsSrnoOfScheme, @NonNull Spinner swsState,
      @NonNull Spinner swsSurfaceFlowScheme, @NonNull Spinner swsSurfaceLiftScheme,
      @NonNull Spinner swsSurfaceWaterSchemeInstall, @NonNull Spinner swsTypeOfScheme,
      @NonNull Spinner swsTypeOfSchemeFilter, @NonNull Spinner swsVillage,
      @NonNull Spinner swsWhetherTheCorrespondingWaterBody,
      @NonNull AppCompatTextView txtCharacteristicsWaterBody,
      @NonNull AppCompatTextView txtSearchBySchemeType,
      @NonNull AppCompatTextView txtWhetherTheCorrespondingWaterBody) {
    // No checks are made here; non-null values are guaranteed by `bind`, which throws before
    // calling this constructor if any lookup returned null.
    this.rootView = rootView;
    this.addNewSWS = addNewSWS;
    this.getSwsGeotagLocation = getSwsGeotagLocation;
    this.layerPlusSWS = layerPlusSWS;
    this.layerSearchBySerilNo = layerSearchBySerilNo;
    this.layerSwsGeotagLocation = layerSwsGeotagLocation;
    this.llSerialNumber = llSerialNumber;
    this.onClicSwsBasicDetailsNext = onClicSwsBasicDetailsNext;
    this.rvSwsSrNo = rvSwsSrNo;
    this.searchOldCensusData = searchOldCensusData;
    this.swsBlockTehsil = swsBlockTehsil;
    this.swsCharacteristicsWaterBody = swsCharacteristicsWaterBody;
    this.swsDistrict = swsDistrict;
    this.swsDoe = swsDoe;
    this.swsIndividualFarmerName = swsIndividualFarmerName;
    this.swsLatitude = swsLatitude;
    this.swsLatitudeDegree = swsLatitudeDegree;
    this.swsLatitudeMinute = swsLatitudeMinute;
    this.swsLatitudeSecond = swsLatitudeSecond;
    this.swsLongitude = swsLongitude;
    this.swsLongitudeDegree = swsLongitudeDegree;
    this.swsLongitudeMinute = swsLongitudeMinute;
    this.swsLongitudeSecond = swsLongitudeSecond;
    this.swsOwnerOfScheme = swsOwnerOfScheme;
    this.swsSrnoOfScheme = swsSrnoOfScheme;
    this.swsState = swsState;
    this.swsSurfaceFlowScheme = swsSurfaceFlowScheme;
    this.swsSurfaceLiftScheme = swsSurfaceLiftScheme;
    this.swsSurfaceWaterSchemeInstall = swsSurfaceWaterSchemeInstall;
    this.swsTypeOfScheme = swsTypeOfScheme;
    this.swsTypeOfSchemeFilter = swsTypeOfSchemeFilter;
    this.swsVillage = swsVillage;
    this.swsWhetherTheCorrespondingWaterBody = swsWhetherTheCorrespondingWaterBody;
    this.txtCharacteristicsWaterBody = txtCharacteristicsWaterBody;
    this.txtSearchBySchemeType = txtSearchBySchemeType;
    this.txtWhetherTheCorrespondingWaterBody = txtWhetherTheCorrespondingWaterBody;
  }

  /**
   * Returns the outermost view of the bound tree; it is the view to place on screen, and every
   * child field refers to a view somewhere beneath it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attaching, so the root's `layout_*` attributes get no parent to
   * build `LayoutParams` from and are ignored by `LayoutInflater`.
   */
  @NonNull
  public static LayoutSwsBasicDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSwsBasicDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; `parent`, when given, is only used to produce
    // `LayoutParams` for the root. Attaching is done separately below so the root returned here is
    // always the layout's own root, not the parent.
    View root = inflater.inflate(R.layout.layout_sws_basic_details, parent, false);
    // With `attachToParent` true, `parent` must be non-null or `addView` throws
    // `NullPointerException`. The root is appended after the parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is added to the parent before binding, so if `bind` throws, the root is already
    // attached to `parent`.
    return bind(root);
  }

  /**
   * Takes the root of an already inflated `layout_sws_basic_details` tree, for example one
   * inflated elsewhere, and returns a binding over it, or throws if a required child is missing.
   */
  @NonNull
  public static LayoutSwsBasicDetailsBinding bind(@NonNull View rootView) {
    // Each lookup that fails breaks out with the id of the missing view.
    int id;
    // Any `break` jumps past the `return` to the throw at the end, carrying the id of the lookup
    // that failed in `id`.
    missingId: {
      // Lookups run in this fixed order, and the first missing id stops the scan; when several
      // views are missing, only the earliest one in this sequence is reported.
      id = R.id.addNewSWS;
      ImageView addNewSWS = ViewBindings.findChildViewById(rootView, id);
      if (addNewSWS == null) {
        break missingId;
      }

      id = R.id.getSwsGeotagLocation;
      AppCompatTextView getSwsGeotagLocation = ViewBindings.findChildViewById(rootView, id);
      if (getSwsGeotagLocation == null) {
        break missingId;
      }

      id = R.id.layerPlusSWS;
      RelativeLayout layerPlusSWS = ViewBindings.findChildViewById(rootView, id);
      if (layerPlusSWS == null) {
        break missingId;
      }

      id = R.id.layerSearchBySerilNo;
      RelativeLayout layerSearchBySerilNo = ViewBindings.findChildViewById(rootView, id);
      if (layerSearchBySerilNo == null) {
        break missingId;
      }

      id = R.id.layerSwsGeotagLocation;
      LinearLayout layerSwsGeotagLocation = ViewBindings.findChildViewById(rootView, id);
      if (layerSwsGeotagLocation == null) {
        break missingId;
      }

      id = R.id.llSerialNumber;
      LinearLayout llSerialNumber = ViewBindings.findChildViewById(rootView, id);
      if (llSerialNumber == null) {
        break missingId;
      }

      id = R.id.onClicSwsBasicDetailsNext;
      AppCompatButton onClicSwsBasicDetailsNext = ViewBindings.findChildViewById(rootView, id);
      if (onClicSwsBasicDetailsNext == null) {
        break missingId;
      }

      id = R.id.rvSwsSrNo;
      RecyclerView rvSwsSrNo = ViewBindings.findChildViewById(rootView, id);
      if (rvSwsSrNo == null) {
        break missingId;
      }

      id = R.id.searchOldCensusData;
      ImageView searchOldCensusData = ViewBindings.findChildViewById(rootView, id);
      if (searchOldCensusData == null) {
        break missingId;
      }

      id = R.id.sws_block_tehsil;
      Spinner swsBlockTehsil = ViewBindings.findChildViewById(rootView, id);
      if (swsBlockTehsil == null) {
        break missingId;
      }

      id = R.id.sws_characteristics_water_body;
      Spinner swsCharacteristicsWaterBody = ViewBindings.findChildViewById(rootView, id);
      if (swsCharacteristicsWaterBody == null) {
        break missingId;
      }

      id = R.id.sws_district;
      Spinner swsDistrict = ViewBindings.findChildViewById(rootView, id);
      if (swsDistrict == null) {
        break missingId;
      }

      id = R.id.sws_doe;
      TextView swsDoe = ViewBindings.findChildViewById(rootView, id);
      if (swsDoe == null) {
        break missingId;
      }

      id = R.id.sws_individual_farmer_name;
      EditText swsIndividualFarmerName = ViewBindings.findChildViewById(rootView, id);
      if (swsIndividualFarmerName == null) {
        break missingId;
      }

      id = R.id.swsLatitude;
      AppCompatTextView swsLatitude = ViewBindings.findChildViewById(rootView, id);
      if (swsLatitude == null) {
        break missingId;
      }

      id = R.id.swsLatitudeDegree;
      AppCompatTextView swsLatitudeDegree = ViewBindings.findChildViewById(rootView, id);
      if (swsLatitudeDegree == null) {
        break missingId;
      }

      id = R.id.swsLatitudeMinute;
      AppCompatTextView swsLatitudeMinute = ViewBindings.findChildViewById(rootView, id);
      if (swsLatitudeMinute == null) {
        break missingId;
      }

      id = R.id.swsLatitudeSecond;
      AppCompatTextView swsLatitudeSecond = ViewBindings.findChildViewById(rootView, id);
      if (swsLatitudeSecond == null) {
        break missingId;
      }

      id = R.id.swsLongitude;
      AppCompatTextView swsLongitude = ViewBindings.findChildViewById(rootView, id);
      if (swsLongitude == null) {
        break missingId;
      }

      id = R.id.swsLongitudeDegree;
      AppCompatTextView swsLongitudeDegree = ViewBindings.findChildViewById(rootView, id);
      if (swsLongitudeDegree == null) {
        break missingId;
      }

      id = R.id.swsLongitudeMinute;
      AppCompatTextView swsLongitudeMinute = ViewBindings.findChildViewById(rootView, id);
      if (swsLongitudeMinute == null) {
        break missingId;
      }

      id = R.id.swsLongitudeSecond;
      AppCompatTextView swsLongitudeSecond = ViewBindings.findChildViewById(rootView, id);
      if (swsLongitudeSecond == null) {
        break missingId;
      }

      id = R.id.sws_owner_of_scheme;
      Spinner swsOwnerOfScheme = ViewBindings.findChildViewById(rootView, id);
      if (swsOwnerOfScheme == null) {
        break missingId;
      }

      id = R.id.sws_srno_of_scheme;
      EditText swsSrnoOfScheme = ViewBindings.findChildViewById(rootView, id);
      if (swsSrnoOfScheme == null) {
        break missingId;
      }

      id = R.id.sws_state;
      Spinner swsState = ViewBindings.findChildViewById(rootView, id);
      if (swsState == null) {
        break missingId;
      }

      id = R.id.sws_surface_flow_scheme;
      Spinner swsSurfaceFlowScheme = ViewBindings.findChildViewById(rootView, id);
      if (swsSurfaceFlowScheme == null) {
        break missingId;
      }

      id = R.id.sws_surface_lift_scheme;
      Spinner swsSurfaceLiftScheme = ViewBindings.findChildViewById(rootView, id);
      if (swsSurfaceLiftScheme == null) {
        break missingId;
      }

      id = R.id.sws_surface_water_scheme_install;
      Spinner swsSurfaceWaterSchemeInstall = ViewBindings.findChildViewById(rootView, id);
      if (swsSurfaceWaterSchemeInstall == null) {
        break missingId;
      }

      id = R.id.sws_type_of_scheme;
      Spinner swsTypeOfScheme = ViewBindings.findChildViewById(rootView, id);
      if (swsTypeOfScheme == null) {
        break missingId;
      }

      id = R.id.sws_type_of_scheme_filter;
      Spinner swsTypeOfSchemeFilter = ViewBindings.findChildViewById(rootView, id);
      if (swsTypeOfSchemeFilter == null) {
        break missingId;
      }

      id = R.id.sws_village;
      Spinner swsVillage = ViewBindings.findChildViewById(rootView, id);
      if (swsVillage == null) {
        break missingId;
      }

      id = R.id.sws_whether_the_corresponding_water_body;
      Spinner swsWhetherTheCorrespondingWaterBody = ViewBindings.findChildViewById(rootView, id);
      if (swsWhetherTheCorrespondingWaterBody == null) {
        break missingId;
      }

      id = R.id.txt_characteristics_water_body;
      AppCompatTextView txtCharacteristicsWaterBody = ViewBindings.findChildViewById(rootView, id);
      if (txtCharacteristicsWaterBody == null) {
        break missingId;
      }

      id = R.id.txtSearchBySchemeType;
      AppCompatTextView txtSearchBySchemeType = ViewBindings.findChildViewById(rootView, id);
      if (txtSearchBySchemeType == null) {
        break missingId;
      }

      id = R.id.txt_whether_the_corresponding_water_body;
      AppCompatTextView txtWhetherTheCorrespondingWaterBody = ViewBindings.findChildViewById(rootView, id);
      if (txtWhetherTheCorrespondingWaterBody == null) {
        break missingId;
      }

      // The root is cast only after all 35 lookups succeed, so a layout whose root is not a
      // `LinearLayout` throws `ClassCastException` here rather than the missing-view error.
      return new LayoutSwsBasicDetailsBinding((LinearLayout) rootView, addNewSWS,
          getSwsGeotagLocation, layerPlusSWS, layerSearchBySerilNo, layerSwsGeotagLocation,
          llSerialNumber, onClicSwsBasicDetailsNext, rvSwsSrNo, searchOldCensusData, swsBlockTehsil,
          swsCharacteristicsWaterBody, swsDistrict, swsDoe, swsIndividualFarmerName, swsLatitude,
          swsLatitudeDegree, swsLatitudeMinute, swsLatitudeSecond, swsLongitude, swsLongitudeDegree,
          swsLongitudeMinute, swsLongitudeSecond, swsOwnerOfScheme, swsSrnoOfScheme, swsState,
          swsSurfaceFlowScheme, swsSurfaceLiftScheme, swsSurfaceWaterSchemeInstall,
          swsTypeOfScheme, swsTypeOfSchemeFilter, swsVillage, swsWhetherTheCorrespondingWaterBody,
          txtCharacteristicsWaterBody, txtSearchBySchemeType, txtWhetherTheCorrespondingWaterBody);
    }
    // Reached only through a `break`, so `id` still holds the id that was being looked up.
    // Example: if every view before `sws_state` is found but `sws_state` is not, `id` is
    // `R.id.sws_state` and the message ends with its full resource name in `package:id/sws_state`
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    // A `NullPointerException` is thrown rather than returning null, so callers never receive a
    // binding with unfilled fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
