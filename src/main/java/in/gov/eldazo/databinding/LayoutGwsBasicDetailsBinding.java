/*
 * Binds the views of the layout_gws_basic_details layout to typed final fields so callers can
 * reach them without their own findViewById calls. Both inflate overloads build the view tree from
 * the layout resource and pass its root to bind, which is the only path to the private
 * constructor. bind looks up each child id in a fixed order and stops at the first one it cannot
 * find, throwing a NullPointerException that names that id. Otherwise it casts the root to
 * LinearLayout and stores every view it found. getRoot later hands back that same root.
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
 * Instances never change after construction: every field is final and is set once by the private
 * constructor, which bind calls only after all of its lookups have succeeded.
 */
public final class LayoutGwsBasicDetailsBinding implements ViewBinding {
  /**
   * The inflated layout root, which getRoot returns; bind casts it to LinearLayout, so a root of
   * another type fails with ClassCastException before the constructor runs.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public view field from here on is non-null in a constructed binding, because bind
   * reaches the constructor only after each lookup has returned a view.
   */
  @NonNull
  public final ImageView addNewGWS;

  @NonNull
  public final AppCompatTextView getGwsGeotagLocation;

  @NonNull
  public final Spinner gwsBlockTehsil;

  @NonNull
  public final Spinner gwsDistrict;

  @NonNull
  public final TextView gwsDoe;

  @NonNull
  public final EditText gwsIndividualFarmerName;

  @NonNull
  public final AppCompatTextView gwsLatitude;

  @NonNull
  public final AppCompatTextView gwsLatitudeDegree;

  @NonNull
  public final AppCompatTextView gwsLatitudeMinute;

  @NonNull
  public final AppCompatTextView gwsLatitudeSecond;

  @NonNull
  public final AppCompatTextView gwsLongitude;

  @NonNull
  public final AppCompatTextView gwsLongitudeDegree;

  @NonNull
  public final AppCompatTextView gwsLongitudeMinute;

  @NonNull
  public final AppCompatTextView gwsLongitudeSecond;

  @NonNull
  public final Spinner gwsOwnerOfScheme;

  @NonNull
  public final EditText gwsSrnoOfScheme;

  @NonNull
  public final Spinner gwsState;

  @NonNull
  public final Spinner gwsTypeOfDugwell;

  @NonNull
  public final Spinner gwsTypeOfScheme;

  @NonNull
  public final Spinner gwsTypeOfSchemeFilter;

  @NonNull
  public final Spinner gwsTypeOfTubewell;

  @NonNull
  public final Spinner gwsVillage;

  @NonNull
  public final LinearLayout layerGwsGeotagLocation;

  @NonNull
  public final RelativeLayout layerPlusGWS;

  @NonNull
  public final RelativeLayout layerSearchBySerilNo;

  @NonNull
  public final LinearLayout llSerialNumber;

  @NonNull
  public final AppCompatButton onClicGwsBasicDetailsNext;

  @NonNull
  public final RecyclerView rvGwsSrNo;

  @NonNull
  public final ImageView searchOldCensusData;

  @NonNull
  public final AppCompatTextView txtSearchBySchemeType;

  /**
   * Private so that bind, which has already checked every view, is the only way to build a
   * binding. The argument order must match the call in bind exactly: many parameters share a type,
   * such as Spinner or AppCompatTextView, so a swapped pair would still compile but would bind the
   * wrong views.
   */
  private LayoutGwsBasicDetailsBinding(@NonNull LinearLayout rootView, @NonNull ImageView addNewGWS,
      @NonNull AppCompatTextView getGwsGeotagLocation, @NonNull Spinner gwsBlockTehsil,
      @NonNull Spinner gwsDistrict, @NonNull TextView gwsDoe,
      @NonNull EditText gwsIndividualFarmerName, @NonNull AppCompatTextView gwsLatitude,
      @NonNull AppCompatTextView gwsLatitudeDegree, @NonNull AppCompatTextView gwsLatitudeMinute,
      @NonNull AppCompatTextView gwsLatitudeSecond, @NonNull AppCompatTextView gwsLongitude,
      @NonNull AppCompatTextView gwsLongitudeDegree, @NonNull AppCompatTextView gwsLongitudeMinute,
      @NonNull AppCompatTextView gwsLongitudeSecond, @NonNull Spinner gwsOwnerOfScheme,
      @NonNull EditText gwsSrnoOfScheme, @NonNull Spinner gwsState,
      @NonNull Spinner gwsTypeOfDugwell, @NonNull Spinner gwsTypeOfScheme,
      @NonNull Spinner gwsTypeOfSchemeFilter, @NonNull Spinner gwsTypeOfTubewell,
      @NonNull Spinner gwsVillage, @NonNull LinearLayout layerGwsGeotagLocation,
      @NonNull RelativeLayout layerPlusGWS, @NonNull RelativeLayout layerSearchBySerilNo,
      @NonNull LinearLayout llSerialNumber, @NonNull AppCompatButton onClicGwsBasicDetailsNext,
      @NonNull RecyclerView rvGwsSrNo, @NonNull ImageView searchOldCensusData,
      @NonNull AppCompatTextView txtSearchBySchemeType) {
    this.rootView = rootView;
    this.addNewGWS = addNewGWS;
    this.getGwsGeotagLocation = getGwsGeotagLocation;
    this.gwsBlockTehsil = gwsBlockTehsil;
    this.gwsDistrict = gwsDistrict;
    this.gwsDoe = gwsDoe;
    this.gwsIndividualFarmerName = gwsIndividualFarmerName;
    this.gwsLatitude = gwsLatitude;
    this.gwsLatitudeDegree = gwsLatitudeDegree;
    this.gwsLatitudeMinute = gwsLatitudeMinute;
    this.gwsLatitudeSecond = gwsLatitudeSecond;
    this.gwsLongitude = gwsLongitude;
    this.gwsLongitudeDegree = gwsLongitudeDegree;
    this.gwsLongitudeMinute = gwsLongitudeMinute;
    this.gwsLongitudeSecond = gwsLongitudeSecond;
    this.gwsOwnerOfScheme = gwsOwnerOfScheme;
    this.gwsSrnoOfScheme = gwsSrnoOfScheme;
    this.gwsState = gwsState;
    this.gwsTypeOfDugwell = gwsTypeOfDugwell;
    this.gwsTypeOfScheme = gwsTypeOfScheme;
    this.gwsTypeOfSchemeFilter = gwsTypeOfSchemeFilter;
    this.gwsTypeOfTubewell = gwsTypeOfTubewell;
    this.gwsVillage = gwsVillage;
    this.layerGwsGeotagLocation = layerGwsGeotagLocation;
    this.layerPlusGWS = layerPlusGWS;
    this.layerSearchBySerilNo = layerSearchBySerilNo;
    this.llSerialNumber = llSerialNumber;
    this.onClicGwsBasicDetailsNext = onClicGwsBasicDetailsNext;
    this.rvGwsSrNo = rvGwsSrNo;
    this.searchOldCensusData = searchOldCensusData;
    this.txtSearchBySchemeType = txtSearchBySchemeType;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers can use LinearLayout methods
   * on the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGwsBasicDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere; the caller must add it to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGwsBasicDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, even when the caller asked to attach. The parent only supplies
    // layout params for the root, and bind needs the inflated layout itself rather than the parent
    // that LayoutInflater returns when it attaches.
    View root = inflater.inflate(R.layout.layout_gws_basic_details, parent, false);
    if (attachToParent) {
      // A caller that passes attachToParent true must also pass a non-null parent, because addView
      // is called on it directly.
      parent.addView(root);
    }
    // bind runs after the root is attached, so if a view is missing, bind still throws even though
    // the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static LayoutGwsBasicDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the error path,
    // with id still holding the lookup that failed. Lookups run in this order, so only the first
    // missing view is reported, even if later ones are also missing.
    missingId: {
      id = R.id.addNewGWS;
      // findChildViewById searches the descendants of rootView, never rootView itself, and finds
      // nothing when rootView is not a ViewGroup; in that case this first lookup fails and
      // addNewGWS's id is the one reported.
      ImageView addNewGWS = ViewBindings.findChildViewById(rootView, id);
      if (addNewGWS == null) {
        break missingId;
      }

      id = R.id.getGwsGeotagLocation;
      AppCompatTextView getGwsGeotagLocation = ViewBindings.findChildViewById(rootView, id);
      if (getGwsGeotagLocation == null) {
        break missingId;
      }

      id = R.id.gws_block_tehsil;
      Spinner gwsBlockTehsil = ViewBindings.findChildViewById(rootView, id);
      if (gwsBlockTehsil == null) {
        break missingId;
      }

      id = R.id.gws_district;
      Spinner gwsDistrict = ViewBindings.findChildViewById(rootView, id);
      if (gwsDistrict == null) {
        break missingId;
      }

      id = R.id.gws_doe;
      TextView gwsDoe = ViewBindings.findChildViewById(rootView, id);
      if (gwsDoe == null) {
        break missingId;
      }

      id = R.id.gws_individual_farmer_name;
      EditText gwsIndividualFarmerName = ViewBindings.findChildViewById(rootView, id);
      if (gwsIndividualFarmerName == null) {
        break missingId;
      }

      id = R.id.gwsLatitude;
      AppCompatTextView gwsLatitude = ViewBindings.findChildViewById(rootView, id);
      if (gwsLatitude == null) {
        break missingId;
      }

      id = R.id.gwsLatitudeDegree;
      AppCompatTextView gwsLatitudeDegree = ViewBindings.findChildViewById(rootView, id);
      if (gwsLatitudeDegree == null) {
        break missingId;
      }

      id = R.id.gwsLatitudeMinute;
      AppCompatTextView gwsLatitudeMinute = ViewBindings.findChildViewById(rootView, id);
      if (gwsLatitudeMinute == null) {
        break missingId;
      }

      id = R.id.gwsLatitudeSecond;
      AppCompatTextView gwsLatitudeSecond = ViewBindings.findChildViewById(rootView, id);
      if (gwsLatitudeSecond == null) {
        break missingId;
      }

      id = R.id.gwsLongitude;
      AppCompatTextView gwsLongitude = ViewBindings.findChildViewById(rootView, id);
      if (gwsLongitude == null) {
        break missingId;
      }

      id = R.id.gwsLongitudeDegree;
      AppCompatTextView gwsLongitudeDegree = ViewBindings.findChildViewById(rootView, id);
      if (gwsLongitudeDegree == null) {
        break missingId;
      }

      id = R.id.gwsLongitudeMinute;
      AppCompatTextView gwsLongitudeMinute = ViewBindings.findChildViewById(rootView, id);
      if (gwsLongitudeMinute == null) {
        break missingId;
      }

      id = R.id.gwsLongitudeSecond;
      AppCompatTextView gwsLongitudeSecond = ViewBindings.findChildViewById(rootView, id);
      if (gwsLongitudeSecond == null) {
        break missingId;
      }

      id = R.id.gws_owner_of_scheme;
      Spinner gwsOwnerOfScheme = ViewBindings.findChildViewById(rootView, id);
      if (gwsOwnerOfScheme == null) {
        break missingId;
      }

      id = R.id.gws_srno_of_scheme;
      EditText gwsSrnoOfScheme = ViewBindings.findChildViewById(rootView, id);
      if (gwsSrnoOfScheme == null) {
        break missingId;
      }

      id = R.id.gws_state;
      Spinner gwsState = ViewBindings.findChildViewById(rootView, id);
      if (gwsState == null) {
        break missingId;
      }

      id = R.id.gws_type_of_dugwell;
      Spinner gwsTypeOfDugwell = ViewBindings.findChildViewById(rootView, id);
      if (gwsTypeOfDugwell == null) {
        break missingId;
      }

      id = R.id.gws_type_of_scheme;
      Spinner gwsTypeOfScheme = ViewBindings.findChildViewById(rootView, id);
      if (gwsTypeOfScheme == null) {
        break missingId;
      }

      id = R.id.gws_type_of_scheme_filter;
      Spinner gwsTypeOfSchemeFilter = ViewBindings.findChildViewById(rootView, id);
      if (gwsTypeOfSchemeFilter == null) {
        break missingId;
      }

      id = R.id.gws_type_of_tubewell;
      Spinner gwsTypeOfTubewell = ViewBindings.findChildViewById(rootView, id);
      if (gwsTypeOfTubewell == null) {
        break missingId;
      }

      id = R.id.gws_village;
      Spinner gwsVillage = ViewBindings.findChildViewById(rootView, id);
      if (gwsVillage == null) {
        break missingId;
      }

      id = R.id.layerGwsGeotagLocation;
      LinearLayout layerGwsGeotagLocation = ViewBindings.findChildViewById(rootView, id);
      if (layerGwsGeotagLocation == null) {
        break missingId;
      }

      id = R.id.layerPlusGWS;
      RelativeLayout layerPlusGWS = ViewBindings.findChildViewById(rootView, id);
      if (layerPlusGWS == null) {
        break missingId;
      }

      id = R.id.layerSearchBySerilNo;
      RelativeLayout layerSearchBySerilNo = ViewBindings.findChildViewById(rootView, id);
      if (layerSearchBySerilNo == null) {
        break missingId;
      }

      id = R.id.llSerialNumber;
      LinearLayout llSerialNumber = ViewBindings.findChildViewById(rootView, id);
      if (llSerialNumber == null) {
        break missingId;
      }

      id = R.id.onClicGwsBasicDetailsNext;
      AppCompatButton onClicGwsBasicDetailsNext = ViewBindings.findChildViewById(rootView, id);
      if (onClicGwsBasicDetailsNext == null) {
        break missingId;
      }

      id = R.id.rvGwsSrNo;
      RecyclerView rvGwsSrNo = ViewBindings.findChildViewById(rootView, id);
      if (rvGwsSrNo == null) {
        break missingId;
      }

      id = R.id.searchOldCensusData;
      ImageView searchOldCensusData = ViewBindings.findChildViewById(rootView, id);
      if (searchOldCensusData == null) {
        break missingId;
      }

      id = R.id.txtSearchBySchemeType;
      AppCompatTextView txtSearchBySchemeType = ViewBindings.findChildViewById(rootView, id);
      if (txtSearchBySchemeType == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded; this cast is the only check on the root's
      // type.
      return new LayoutGwsBasicDetailsBinding((LinearLayout) rootView, addNewGWS,
          getGwsGeotagLocation, gwsBlockTehsil, gwsDistrict, gwsDoe, gwsIndividualFarmerName,
          gwsLatitude, gwsLatitudeDegree, gwsLatitudeMinute, gwsLatitudeSecond, gwsLongitude,
          gwsLongitudeDegree, gwsLongitudeMinute, gwsLongitudeSecond, gwsOwnerOfScheme,
          gwsSrnoOfScheme, gwsState, gwsTypeOfDugwell, gwsTypeOfScheme, gwsTypeOfSchemeFilter,
          gwsTypeOfTubewell, gwsVillage, layerGwsGeotagLocation, layerPlusGWS, layerSearchBySerilNo,
          llSerialNumber, onClicGwsBasicDetailsNext, rvGwsSrNo, searchOldCensusData,
          txtSearchBySchemeType);
    }
    // getResourceName gives the full "package:type/entry" form, so a missing gws_doe is reported
    // as in.gov.eldazo:id/gws_doe.
    String missingId = rootView.getResources().getResourceName(id);
    // Using NullPointerException means a missing view fails at bind time with its resource name,
    // instead of yielding a binding with a null field that fails later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
