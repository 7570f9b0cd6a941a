package `in`.gov.eldazo.ui.mi_census.sws

import android.Manifest
import android.content.IntentSender
import android.content.pm.PackageManager
import android.location.Location
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.common.api.ResultCallback
import com.google.android.gms.location.LocationListener
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResult
import com.google.android.gms.location.LocationSettingsStatusCodes
import `in`.gov.eldazo.census_db.MiCensusDBHelper
import `in`.gov.eldazo.common.BaseActivity
import `in`.gov.eldazo.databinding.ActivitySwsBinding
import `in`.gov.eldazo.interfaces.SwsCallback
import `in`.gov.eldazo.model.MiCensusResponseMasterModel
import `in`.gov.eldazo.model.MiCensusSWScheduleMasterModel
import `in`.gov.eldazo.model.UniqueIdWaterBody
import `in`.gov.eldazo.ui.account.CommonHelper
import `in`.gov.eldazo.utils.AppKonstant
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SurfaceWaterSchemeActivity : BaseActivity<ActivitySwsBinding>(), LocationListener,
    GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener,
    SwsCallback {

    private var db: MiCensusDBHelper? = null
    private var googleApiClient: GoogleApiClient? = null
    private lateinit var mMasterData: MiCensusResponseMasterModel
    private lateinit var mSWSMasterData: MiCensusSWScheduleMasterModel
    private val REQUEST_CHECK_SETTINGS_GPS: Int

    private var mylocation: Location? = null
    private var mSWSSerialNumber: ArrayList<HashMap<String, String>> = arrayListOf()
    private var mSWSUniqueId: ArrayList<String> = arrayListOf()
    private var mSWSCharacteristicsWaterBody: ArrayList<String> = arrayListOf()

    private var mRefStateId: String = ""
    private var mRefDistId: String = ""
    private var mRefBlockId: String = ""
    private var mRefVillageId: String = ""
    private var mRefStateCode: String = ""
    private var mRefDistCode: String = ""
    private var mRefBlockCode: String = ""
    private var mRefVillageCode: String = ""

    private fun getAllSWSForSelctedLocation() {
        val stateName = getBinding().layarSwsBasicDetails.swsState.selectedItem.toString()
        val districtName = getBinding().layarSwsBasicDetails.swsDistrict.selectedItem.toString()
        val tehsilName = getBinding().layarSwsBasicDetails.swsBlockTehsil.selectedItem.toString()
        val villageName = getBinding().layarSwsBasicDetails.swsVillage.selectedItem.toString()

        // Spinner items read as "code-name", so the text before the first "-" is the LGD code,
        // e.g. "12-Name" gives "12". An item with no "-" is used whole.
        val stateLgdCode = stateName.split("-")[0]
        val distLgdCode = districtName.split("-")[0]
        val tehsilLgdCode = tehsilName.split("-")[0]
        val villageLgdCode = villageName.split("-")[0]

        //get masterIds
        for (states in mMasterData.refState) {
            // The first matching entry wins. If nothing matches, mRefStateId and mRefStateCode
            // keep the values from the earlier selection, because they are not reset here. The
            // same holds for the district, block and village loops.
            if (stateLgdCode == states.lgdCode) {
                mRefStateId = states.id.toString()
                mRefStateCode = states.stateCode.toString()
                break
            }
        }
        CommonHelper.appendAndLog(StringBuilder("STATEID::"), mRefStateId, AppKonstant.Companion)

        for (states in mMasterData.refDistrict) {
            if (distLgdCode == states.lgdCode) {
                mRefDistId = states.id.toString()
                mRefDistCode = states.districtCode.toString()
                break
            }
        }
        CommonHelper.appendAndLog(StringBuilder("DISTTID::"), mRefDistId, AppKonstant.Companion)

        for (states in mMasterData.refBlockTehsil) {
            if (tehsilLgdCode == states.lgdCode) {
                mRefBlockId = states.id.toString()
                mRefBlockCode = states.blockTehsilCode.toString()
                break
            }
        }
        CommonHelper.appendAndLog(StringBuilder("BLOCKID::"), mRefBlockId, AppKonstant.Companion)

        for (states in mMasterData.refVillage) {
            if (villageLgdCode == states.lgdCode) {
                mRefVillageId = states.id.toString()
                mRefVillageCode = states.villageCode.toString()
                break
            }
        }
        CommonHelper.appendAndLog(StringBuilder("VILLAGEID::"), mRefVillageId, AppKonstant.Companion)

        //fill the unique id and water body lists for the selected village
        mSWSUniqueId.clear()
        // "Select" stays at index 0, so real unique ids start at index 1.
        mSWSUniqueId.add("Select")
        mSWSCharacteristicsWaterBody.clear()
        mSWSCharacteristicsWaterBody.add("Select")
        // A null refVillageId turns into the string "null", so it never matches a real village id.
        val filteredWBList = mSWSMasterData.wbsUniqueIdList.filter {
            it.refVillageId.toString() ==
                    mRefVillageId
        }
        for (item in filteredWBList) {
            mSWSUniqueId.add(item.wbsUniqueId.toString())
        }

        val filteredWBList1 = mSWSMasterData.wbsUniqueIdList.filter {
            it.refVillageId.toString() ==
                    mRefVillageId
        }
        for (item in filteredWBList1) {
            mSWSCharacteristicsWaterBody.add(item.wbnKhasranUniqueId.toString())
        }

        //add water bodies stored locally for this village
        val waterBodiesList: List<UniqueIdWaterBody> =
            db!!.getUniqueIdWBDataByVillageId(mRefVillageId)
        for (wb in waterBodiesList) {
            // The name and the khasra number are joined with no separator. For example, "Pond" and
            // "45" give "Pond45".
            mSWSCharacteristicsWaterBody.add(wb.water_body_name + wb.khasra_numbar)
        }

        // The list is cleared on the main thread before the IO coroutine fills it again.
        // showSwsList only runs after filling is done.
        mSWSSerialNumber.clear()
        lifecycleScope.launch(Dispatchers.IO) {
            // Schemes are matched on all four location codes, not on the ids. A scheme must match
            // state, district, block and village to be listed.
            val filteredwBList = mSWSMasterData.miCensusSurfaceWaterSchemeData.filter {
                it.stateCode == mRefStateCode &&
                        it.districtCode == mRefDistCode &&
                        it.blockTehsilCode == mRefBlockCode &&
                        it.villageCode == mRefVillageCode
            }
            for (item in filteredwBList) {
                AppKonstant.debugLog("DATA MATCHED-COLLECT ALL GWS")
                val hashMap = hashMapOf<String, String>()
                hashMap["SR_NO"] = item.sNoOfScheme.toString()
                val schemeTypeInfo = mMasterData.refSchemeType.firstOrNull {
                    it.id.toString() == item.refSchemeTypeId.toString()
                }
                hashMap["SCHEME_TYPE"] = schemeTypeInfo?.schemeTypeName ?: ""

                val schemeSubTypeInfo = mMasterData.refSchemeTypeSurfaceFlow.firstOrNull {
                    it.id.toString() == item.refSchemeTypeSurfaceFlowId.toString()
                }
                // The surface flow subtype takes priority. The surface lift subtype is used only
                // when no flow name is found, and the value stays "" if neither is found.
                var subTypeValue = schemeSubTypeInfo?.surfaceFlowTypeName ?: ""
                if (subTypeValue.isEmpty()) {
                    val schemeSubTypeInfo = mMasterData.refSchemeTypeSurfaceLift.firstOrNull {
                        it.id.toString() == item.refSchemeTypeSurfaceLiftId.toString()
                    }
                    if (schemeSubTypeInfo?.surfaceLiftTypeName?.isNotEmpty() == true) {
                        subTypeValue = schemeSubTypeInfo.surfaceLiftTypeName!!
                    }
                }
                hashMap["SCHEME_SUBTYPE"] = subTypeValue

                val schemeOwner = mMasterData.refSchemeOwner.firstOrNull {
                    it.id.toString() ==
                            item.refSchemeOwnerId.toString()
                }
                // An owner code of 5 means "Private". Any other code, including a null code, means
                // "Public". An unmatched owner gives "".
                val schemeType =
                    if (schemeOwner == null) "" else if (schemeOwner.schemeOwnerCode?.toInt() == 5) "Private" else "Public"
                hashMap["GWS_OWNER_SHIP"] = schemeType
                hashMap["GWS_KHASRA_NUMBER"] = item.khasraNumber.toString()
                hashMap["WBS_UNQ_ID"] = item.wbsUniqueId.toString()
                hashMap["SWS_CURRENT_STATUS"] = item.sNoSchemeStatus.toString()
                mSWSSerialNumber.add(hashMap)
            }
            withContext(Dispatchers.Main) {
                showSwsList()
            }
        }
    }

    private fun getCurrentLocation() {
        // Nothing happens unless the client exists, is connected and fine location permission is
        // granted.
        googleApiClient?.let { client ->
            if (client.isConnected) {
                if (ContextCompat.checkSelfPermission(
                        this@SurfaceWaterSchemeActivity,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    //get last known location
                    mylocation = LocationServices.FusedLocationApi.getLastLocation(client)

                    val locationRequest = LocationRequest()
                    // The values are in milliseconds: updates come every 10 s, and never faster
                    // than every 3 s.
                    locationRequest.interval = 10000
                    locationRequest.fastestInterval = 3000
                    locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
                    val builder = LocationSettingsRequest.Builder()
                        .addLocationRequest(locationRequest)
                    // Shows the enable-location dialog without a "never" option.
                    builder.setAlwaysShow(true)
                    // Updates are sent to this activity's onLocationChanged until they are
                    // removed.
                    LocationServices.FusedLocationApi.requestLocationUpdates(
                        client,
                        locationRequest,
                        this
                    )
                    val result =
                        LocationServices.SettingsApi.checkLocationSettings(client, builder.build())
                    result.setResultCallback(object : ResultCallback<LocationSettingsResult?> {

                        override fun onResult(result: LocationSettingsResult) {
                            val status = result.status
                            when (status.statusCode) {
                                // The permission is checked again because this callback runs
                                // asynchronously, after the first check.
                                LocationSettingsStatusCodes.SUCCESS -> if (ContextCompat.checkSelfPermission(
                                        this@SurfaceWaterSchemeActivity,
                                        Manifest.permission.ACCESS_FINE_LOCATION
                                    ) == PackageManager.PERMISSION_GRANTED
                                ) {
                                    mylocation = LocationServices.FusedLocationApi.getLastLocation(
                                        googleApiClient!!
                                    )
                                }

                                // Location is off or not accurate enough. The system dialog's
                                // outcome comes back through onActivityResult with
                                // REQUEST_CHECK_SETTINGS_GPS.
                                LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> try {
                                    status.startResolutionForResult(
                                        this@SurfaceWaterSchemeActivity,
                                        REQUEST_CHECK_SETTINGS_GPS
                                    )
                                } catch (e: IntentSender.SendIntentException) {
                                    // the settings dialog could not be shown; ignored
                                }
                            }
                        }
                    })


                }
            }
        }
    }


}
