package `in`.gov.eldazo.ui.water_body_census.water_body_schedule

import android.Manifest
import android.content.IntentSender
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.location.Location
import android.util.Base64
import androidx.core.content.ContextCompat
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.common.api.ResultCallback
import com.google.android.gms.location.LocationListener
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResult
import com.google.android.gms.location.LocationSettingsStatusCodes
import `in`.gov.eldazo.common.BaseActivity
import `in`.gov.eldazo.databinding.ActivityWaterBodyScheduleBinding
import `in`.gov.eldazo.interfaces.WbsCallback
import `in`.gov.eldazo.model.MiCensusResponseMasterModel
import `in`.gov.eldazo.model.MiCensusWBScheduleMasterModel
import `in`.gov.eldazo.model.MiCensusWaterBodyScheduleData
import `in`.gov.eldazo.model.RefBlockTehsil
import `in`.gov.eldazo.model.RefDistrict
import `in`.gov.eldazo.model.RefState
import `in`.gov.eldazo.model.RefTownMunicipality
import `in`.gov.eldazo.model.RefVillage
import `in`.gov.eldazo.model.RefWard
import `in`.gov.eldazo.utils.AppKonstant
import java.io.ByteArrayOutputStream

class WaterBodyScheduleActivity :
    BaseActivity<ActivityWaterBodyScheduleBinding>(),
    LocationListener,
    GoogleApiClient.ConnectionCallbacks,
    GoogleApiClient.OnConnectionFailedListener,
    WbsCallback {

    /**
     * Request code that identifies the result of the location settings dialog when it returns to
     * this activity.
     */
    private val REQUEST_CHECK_SETTINGS_GPS: Int = 0
    private var mylocation: Location?=null
    private var googleApiClient: GoogleApiClient?=null

    private var schemeSrNo:String=""
    private var flagRuralUrbanType: Int = 0
    private var mRefWBSObjId: String=""
    private var mRefStateId: String=""
    private var mRefDistId: String=""
    private var mRefBlockId: String=""
    private var mRefVillageId: String=""
    private var mRefTownId: String=""
    private var mRefWardId: String=""
    private var  mRefStateCode: String=""
    private var mRefDistCode: String=""
    private var mRefBlockCode: String=""
    private var mRefVillageCode: String=""
    private var mRefTownCode: String=""
    private var mRefWardCode: String=""
    private var flagDataMatched = 0
    private var flagRefilled: Int = 0
    private lateinit var mMasterData: MiCensusResponseMasterModel
    private lateinit var mWBSMasterData: MiCensusWBScheduleMasterModel


    //to convert image to base 64 string
    private fun getBase64String(bitmap: Bitmap): String {
        val byteArrayOutputStream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream)
        return Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.NO_WRAP)
    }

    /**
     * Does nothing unless the client exists, is connected and fine location permission is granted.
     * Each failed check returns silently with no request made.
     */
    private fun getCurrentLocation() {
        if (googleApiClient != null) {
            if (googleApiClient!!.isConnected) {
                if (ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    // The last known location can be null, for example before any fix exists, so
                    // mylocation may stay null after this line.
                    mylocation =
                        LocationServices.FusedLocationApi.getLastLocation(googleApiClient!!)
                    val locationRequest = LocationRequest()
                    // Updates arrive about every 10 s, and never faster than every 3 s.
                    locationRequest.interval = 10000
                    locationRequest.fastestInterval = 3000
                    locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
                    val builder = LocationSettingsRequest.Builder().addLocationRequest(
                        locationRequest
                    )
                    // Shows the enable-location dialog without a "never" option.
                    builder.setAlwaysShow(true)
                    // Updates are delivered to this activity through its LocationListener
                    // callback.
                    LocationServices.FusedLocationApi.requestLocationUpdates(
                        googleApiClient!!,
                        locationRequest,
                        this
                    )
                    val result = LocationServices.SettingsApi.checkLocationSettings(
                        googleApiClient!!, builder.build())
                    result.setResultCallback(object : ResultCallback<LocationSettingsResult> {
                        override fun onResult(result: LocationSettingsResult) {
                            val status = result.status
                            // Status codes other than SUCCESS and RESOLUTION_REQUIRED fall through
                            // with no action.
                            when (status.statusCode) {
                                LocationSettingsStatusCodes.SUCCESS ->                                     // All location settings are satisfied. The client can
                                    // initialize location
                                    // requests here.
                                    if (ContextCompat.checkSelfPermission(
                                            this@WaterBodyScheduleActivity,
                                            Manifest.permission.ACCESS_FINE_LOCATION
                                        ) == PackageManager.PERMISSION_GRANTED
                                    ) {
                                        // The permission is checked again because this callback
                                        // runs later, after the first check.
                                        mylocation =
                                            LocationServices.FusedLocationApi.getLastLocation(
                                                googleApiClient!!
                                            )
                                    }
                                // The user's answer comes back to this activity under
                                // REQUEST_CHECK_SETTINGS_GPS.
                                LocationSettingsStatusCodes.RESOLUTION_REQUIRED ->                                     // Location settings are not satisfied. But could be
                                    // fixed by showing the user
                                    // a dialog.
                                    try {
                                        // Show the dialog by calling
                                        // startResolutionForResult().
                                        status.startResolutionForResult(
                                            this@WaterBodyScheduleActivity,
                                            REQUEST_CHECK_SETTINGS_GPS
                                        )
                                    } catch (e: IntentSender.SendIntentException) {
                                    }
                            }
                        }
                    })
                }
            }
        }
    }


    // Resolves the ids and codes of the selected location and binds the
    // saved water body schedule record that matches them and the serial number
    private fun getWaterBodyScheduleData(wbsSrNo: String) {
        // Marked as refilled before the lookup, whether or not a record is found.
        flagRefilled = 1
        var stateName =
            binding.layarWbInfoOne.wbsState.selectedItem.toString() // selected state
        var distName =
            binding.layarWbInfoOne.wbsDistrict.selectedItem.toString() // selected district
        // Spinner text is expected as "<lgdCode>-<name>", so "27-Name" gives "27". Text without a
        // dash is compared whole.
        var stateName2 = stateName.split("-")[0]
        var distName2 = distName.split("-")[0]
        // fetch state id from masterData.refState
        for (stateMast: RefState in mMasterData.refState) {
            if (stateName2 == stateMast.lgdCode) {
                mRefStateId = stateMast.id.toString()
                mRefStateCode = stateMast.stateCode.toString()
            }
        }
        AppKonstant.debugLog("STATEID::" + mRefStateId)
        // fetch district id from masterData.refDistrict
        for (distMast: RefDistrict in mMasterData.refDistrict) {
            if (distName2 == distMast.lgdCode) {
                mRefDistId = distMast.id.toString()
                mRefDistCode = distMast.districtCode.toString()
            }
        }
        AppKonstant.debugLog("DISTTID::" + mRefDistId)

        // 1 selects the village path and 2 the town path. Any other value resolves only state and
        // district and searches no records.
        if (flagRuralUrbanType == 1) {

            var blockName =
                binding.layarWbInfoOne.wbsBlockTehsil.selectedItem.toString() // selected block
            var villageName =
                binding.layarWbInfoOne.wbsVillage.selectedItem.toString() // selected village
            var b = blockName.split("-")[0]
            var v = villageName.split("-")[0]
            // fetch block id from masterData.refBlockTehsil
            for (blockMast: RefBlockTehsil in mMasterData.refBlockTehsil) {
                if (b == blockMast.lgdCode) {
                    mRefBlockId = blockMast.id.toString()
                    mRefBlockCode = blockMast.blockTehsilCode.toString()
                }
            }
            AppKonstant.debugLog("BLOCKID::" + mRefBlockId)
            // fetch village id from masterData.refVillage
            for (villageMast: RefVillage in mMasterData.refVillage) {
                if (v == villageMast.lgdCode) {
                    mRefVillageId = villageMast.id.toString()
                    mRefVillageCode = villageMast.villageCode.toString()
                }
            }
            AppKonstant.debugLog("VILLAGEID::" + mRefVillageId)
            // Every record must have a non-null serial number, or this loop throws.
            for (wbsVillage: MiCensusWaterBodyScheduleData in mWBSMasterData.miCensusWaterBodyScheduleData) {

                var siNoOfWbsite = when(wbsVillage.siNoOfWaterBodyWithinVillageTown!!.length){
                    1 -> "00"+wbsVillage.siNoOfWaterBodyWithinVillageTown
                    2 -> "0"+wbsVillage.siNoOfWaterBodyWithinVillageTown
                    else -> wbsVillage.siNoOfWaterBodyWithinVillageTown


                }


                  // The serial number is compared exactly as stored, so "5" and "005" do not
                  // match.
                  if (mRefStateCode == wbsVillage.stateCode
                      && mRefDistCode == wbsVillage.districtCode
                      && mRefBlockCode == wbsVillage.blockTehsilCode
                      && mRefVillageCode == wbsVillage.villageCode
                      && wbsSrNo == wbsVillage.siNoOfWaterBodyWithinVillageTown
                    ) {
                    AppKonstant.debugLog("DATA FOUND")
                    // Every matching record is bound in turn. If several match, the last one's
                    // data and id are what remain.
                    flagDataMatched = 1
                    mRefWBSObjId = wbsVillage.id.toString() //here object id will be fetch
                    bindData(wbsVillage)
                }
            }

        } else if (flagRuralUrbanType == 2) {
            var townName =
                binding.layarWbInfoOne.wbsTownMunicipality.selectedItem.toString() // selected town
            var wardName =
                binding.layarWbInfoOne.wbsTownWardNo.selectedItem.toString() // selected ward no
            var t = townName.split("-")[0]
            var w = wardName.split("-")[0]

            // fetch town id from masterData.refTownMunicipality
            for (townMast: RefTownMunicipality in mMasterData.refTownMunicipality) {
                if (t == townMast.lgdCode) {
                    mRefTownId = townMast.id.toString()
                    mRefTownCode = townMast.townMunicipalityCode.toString()
                }
            }
            AppKonstant.debugLog("TOWNID::" + mRefTownId)
            // fetch ward id from masterData.refWard
            for (wardMast: RefWard in mMasterData.refWard) {
                if (w == wardMast.lgdCode) {
                    mRefWardId = wardMast.id.toString()
                    mRefWardCode = wardMast.wardCode.toString()
                }
            }

            AppKonstant.debugLog("WARDID::" + mRefWardId)

            for (wbsTown: MiCensusWaterBodyScheduleData in mWBSMasterData.miCensusWaterBodyScheduleData) {

                if (mRefStateCode == wbsTown.stateCode
                    && mRefDistCode == wbsTown.districtCode
                    && mRefTownCode == wbsTown.townMunicipaltyCode
                    && mRefWardCode == wbsTown.wardCode
                    && wbsSrNo == wbsTown.siNoOfWaterBodyWithinVillageTown) {

                    AppKonstant.debugLog("DATA FOUND")
                    flagDataMatched = 1
                    mRefWBSObjId = wbsTown.id.toString()
                    bindData(wbsTown)
                }
            }

        }
        // clearData runs only while flagDataMatched is still 0. This method sets the flag to 1 but
        // never sets it back.
        if(flagDataMatched == 0){
            clearData()
            AppKonstant.debugLog("water body schedule' data not found")

        }
    }

}
