package `in`.gov.eldazo.ui.water_body_census.water_body_schedule

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.LocationListener
import `in`.gov.eldazo.common.BaseActivity
import `in`.gov.eldazo.databinding.ActivityWaterBodyScheduleBinding
import `in`.gov.eldazo.interfaces.WbsCallback
import `in`.gov.eldazo.model.MiCensusResponseMasterModel
import `in`.gov.eldazo.model.MiCensusWBScheduleMasterModel
import `in`.gov.eldazo.utils.AppKonstant
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WaterBodyScheduleActivity :
    BaseActivity<ActivityWaterBodyScheduleBinding>(),
    LocationListener,
    GoogleApiClient.ConnectionCallbacks,
    GoogleApiClient.OnConnectionFailedListener,
    WbsCallback {
    private var flagRuralUrbanType: Int = 0
    private lateinit var mMasterData: MiCensusResponseMasterModel
    private lateinit var mWBSMasterData: MiCensusWBScheduleMasterModel
    private val mSrNoWbsScheme_Status: ArrayList<String> = ArrayList<String>()
    /**
     * Each map holds the keys SR_NO, WBS_NAME, WBS_TYPE, WBS_OWNER_SHIP and WBS_STATUS; a missing
     * name, type or owner becomes "".
     */
    private var mWBSSerialNumber: ArrayList<HashMap<String, String>> = ArrayList<HashMap<String, String>>()
    private var mRefStateId = ""
    private var mRefDistId = ""
    private var mRefBlockId = ""
    private var mRefVillageId = ""
    private var mRefTownId = ""
    private var mRefWardId = ""
    private var mMRefStateCode = ""
    private var mMRefDistCode = ""
    private var mMRefBlockCode = ""
    private var mMRefVillageCode = ""

    // Collects the water bodies recorded for the selected state, district and either
    // rural (block and village) or urban (town and ward) location.
    private fun getAllWBSForSelctedLocation() {
        showProgressDialog("Please wait...")
        val stateIdPara = binding.layarWbInfoOne.wbsState.selectedItem.toString()

        val districtIdPara = binding.layarWbInfoOne.wbsDistrict.selectedItem.toString()
        // Spinner items start with the LGD code before the first "-", so "123-Name" gives "123".
        val mRefLgdStateCode = stateIdPara.split("-")[0]
        val mRefLgdDistCode = districtIdPara.split("-")[0]
        // The first entry with a matching LGD code wins; if none matches, mRefStateId and
        // mMRefStateCode keep their previous values.
        for (item in mMasterData.refState) {
            if (mRefLgdStateCode == item.lgdCode) {
                mRefStateId = "${item.id}"
                mMRefStateCode = "${item.stateCode}"
                AppKonstant.debugLog("mMRefStateCode$mMRefStateCode")
                break
            }
        }
        AppKonstant.debugLog("STATEID::$mRefStateId")
        for (item in mMasterData.refDistrict) {
            if (mRefLgdDistCode == item.lgdCode) {
                mRefDistId = "${item.id}"
                mMRefDistCode = "${item.districtCode}"
                AppKonstant.debugLog("mMRefDistCode$mMRefDistCode")
                break
            }
        }
        AppKonstant.debugLog("DISTTID::$mRefDistId")

        try {
            // 1 selects the rural branch and 2 the urban branch; any other value, including the
            // default 0, builds no list after the progress dialog is shown.
            if (flagRuralUrbanType == 1) {
                // Only the id is reset here; mMRefVillageCode keeps its last value when no village
                // matches.
                mRefVillageId = ""
                val mRefLgdBlockId = binding.layarWbInfoOne.wbsBlockTehsil.selectedItem.toString()
                val mRefLgdVillageId = binding.layarWbInfoOne.wbsVillage.selectedItem.toString()

                val mRefLgdBlockCode = mRefLgdBlockId.split("-")[0]
                val mRefLgdVillageCode = mRefLgdVillageId.split("-")[0]

                for (iBlock in mMasterData.refBlockTehsil) {
                    if (mRefLgdBlockCode == iBlock.lgdCode) {
                        mRefBlockId = "${iBlock.id}"
                        mMRefBlockCode = "${iBlock.blockTehsilCode}"
                        AppKonstant.debugLog("mMRefBlockCode$mMRefBlockCode")
                        break
                    }
                }
                AppKonstant.debugLog("BLOCKID::$mRefBlockId")

                for (iVillage in mMasterData.refVillage) {
                    if (mRefLgdVillageCode == iVillage.lgdCode) {
                        mRefVillageId = "${iVillage.id}"
                        mMRefVillageCode = "${iVillage.villageCode}"
                        AppKonstant.debugLog("mMRefVillageCode$mMRefVillageCode")
                        break
                    }
                }
                AppKonstant.debugLog("VILLAGEID::$mRefVillageId")

                // Both lists are cleared on the calling thread before the coroutine appends to
                // them, so each call rebuilds them from scratch.
                mSrNoWbsScheme_Status.clear()
                mWBSSerialNumber.clear()
                // "Select" sits at index 0, so entry i of mSrNoWbsScheme_Status matches entry i-1
                // of mWBSSerialNumber.
                mSrNoWbsScheme_Status.add("Select")

                lifecycleScope.launch(Dispatchers.IO) {
                    // The maps are keyed by the id as a string so that
                    // "${item.refWaterBodyTypeId}" finds its entry; if two entries share an id,
                    // associateBy keeps the last one, while the firstOrNull lookups in the urban
                    // branch keep the first.
                    val waterBodyType = mMasterData.refWaterBodyType.associateBy { "${it.id}" }
                    val waterBodyOwnerShip =
                        mMasterData.refWaterBodyOwnership.associateBy { "${it.id}" }
                    val allVillageWbsData =
                        mWBSMasterData.miCensusWaterBodyScheduleData.filter {
                            // A record is kept only when all four location codes match exactly as
                            // strings.
                            mMRefStateCode == it.stateCode
                                    && mMRefDistCode == it.districtCode
                                    && mMRefBlockCode == it.blockTehsilCode
                                    && mMRefVillageCode == it.villageCode
                        }
                    allVillageWbsData.forEach { item ->
                        AppKonstant.debugLog("DATA MATCHED-COLLECT ALL WBS")
                        // Each entry reads "serial-status", for example "3-1" for serial 3 with
                        // status 1.
                        mSrNoWbsScheme_Status.add("${item.siNoOfWaterBodyWithinVillageTown}-${item.sNoSchemeStatus}")
                        mWBSSerialNumber.add(
                            hashMapOf(
                                "SR_NO" to "${item.siNoOfWaterBodyWithinVillageTown}",
                                "WBS_NAME" to (item.waterBodyName ?: ""),
                                "WBS_TYPE" to
                                    (waterBodyType["${item.refWaterBodyTypeId}"]?.waterBodyType
                                        ?: ""),
                                "WBS_OWNER_SHIP" to
                                    (waterBodyOwnerShip["${item.refWaterBodyOwnershipId}"]?.owner
                                        ?: ""),
                                "WBS_STATUS" to "${item.sNoSchemeStatus}",
                            ),
                        )
                    }
                    // The result is handed to the UI on the main thread, after the whole list has
                    // been built on the IO dispatcher.
                    withContext(Dispatchers.Main) {
                        setValueIntoSrNoMainThread(mWBSSerialNumber)
                    }
                }
            } else if (flagRuralUrbanType == 2) {
                mRefWardId = ""
                val mRefLgdTownCode = binding.layarWbInfoOne.wbsTownMunicipality.selectedItem.toString()
                val mRefLgdWardCode = binding.layarWbInfoOne.wbsTownWardNo.selectedItem.toString()

                val mRefLgdTownIdParsed = mRefLgdTownCode.split("-")[0]
                val mRefLgdWardIdParsed = mRefLgdWardCode.split("-")[0]

                for (iTown in mMasterData.refTownMunicipality) {
                    if (mRefLgdTownIdParsed == iTown.lgdCode) {
                        mRefTownId = "${iTown.id}"
                        // The urban branch stores the town code in mMRefBlockCode and the ward
                        // code in mMRefVillageCode, and the filter below compares those same
                        // fields against townMunicipaltyCode and wardCode.
                        mMRefBlockCode = "${iTown.townMunicipalityCode}"
                        break
                    }
                }
                AppKonstant.debugLog("TOWNID::$mRefTownId")

                for (iWard in mMasterData.refWard) {
                    if (mRefLgdWardIdParsed == iWard.lgdCode) {
                        mRefWardId = "${iWard.id}"
                        mMRefVillageCode = "${iWard.wardCode}"
                        break
                    }
                }
                AppKonstant.debugLog("WARDID::$mRefWardId")

                mSrNoWbsScheme_Status.clear()
                mWBSSerialNumber.clear()
                mSrNoWbsScheme_Status.add("Select")

                lifecycleScope.launch(Dispatchers.IO) {
                    val allVillageWbsData =
                        mWBSMasterData.miCensusWaterBodyScheduleData.filter {
                            mMRefStateCode == it.stateCode
                                    && mMRefDistCode == it.districtCode
                                    && mMRefBlockCode == it.townMunicipaltyCode
                                    && mMRefVillageCode == it.wardCode
                        }
                    allVillageWbsData.forEach { item ->
                        AppKonstant.debugLog("DATA MATCHED-COLLECT ALL WBS")
                        mSrNoWbsScheme_Status.add("${item.siNoOfWaterBodyWithinVillageTown}-${item.sNoSchemeStatus}")
                        val waterBodyType =
                            mMasterData.refWaterBodyType.firstOrNull {
                                "${it.id}" == "${item.refWaterBodyTypeId}"
                            }?.waterBodyType
                                ?: ""
                        val waterBodyOwnership =
                            mMasterData.refWaterBodyOwnership.firstOrNull {
                                "${it.id}" == "${item.refWaterBodyOwnershipId}"
                            }?.owner
                                ?: ""
                        mWBSSerialNumber.add(
                            hashMapOf(
                                "SR_NO" to "${item.siNoOfWaterBodyWithinVillageTown}",
                                "WBS_NAME" to (item.waterBodyName ?: ""),
                                "WBS_TYPE" to waterBodyType,
                                "WBS_OWNER_SHIP" to waterBodyOwnership,
                                "WBS_STATUS" to "${item.sNoSchemeStatus}",
                            ),
                        )
                    }
                    withContext(Dispatchers.Main) {
                        setValueIntoSrNoMainThread(mWBSSerialNumber)
                    }
                }
            }
        } catch (e: Exception) {
            binding.layarWbInfoOne.rvWbsSrNo.visibility = View.GONE
            showValidationAlertInfo("No water bodies were captured in this location as per the data of first census of water bodies, click on plus icon to add new one.")
            clearData()
        }
    }

}
