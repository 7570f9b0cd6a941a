package `in`.gov.eldazo.ui.mi_census.sws

import android.annotation.SuppressLint
import android.widget.ArrayAdapter
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.LocationListener
import `in`.gov.eldazo.common.BaseActivity
import `in`.gov.eldazo.databinding.ActivitySwsBinding
import `in`.gov.eldazo.interfaces.SwsCallback
import `in`.gov.eldazo.model.MiCensusResponseMasterModel
import `in`.gov.eldazo.model.MiCensusSWScheduleMasterModel
import `in`.gov.eldazo.utils.AppKonstant

class SurfaceWaterSchemeActivity : BaseActivity<ActivitySwsBinding>(),
    LocationListener,
    GoogleApiClient.ConnectionCallbacks,
    GoogleApiClient.OnConnectionFailedListener, SwsCallback {

    private var flagDataMatched: Int = 0
    private lateinit var mMasterData: MiCensusResponseMasterModel
    private lateinit var mSWSMasterData: MiCensusSWScheduleMasterModel
    private var mRefStateId: String = ""
    private var mRefDistId: String = ""
    private var mRefBlockId: String = ""
    private var mRefVillageId: String = ""
    private var mRefSWSObjId: String = ""

    private var mRefTypeOfSchemeId: String = ""
    private var mRefTypeOfSurfaceFlowId: String = ""
    private var mRefTypeOfSurfaceLiftId: String = ""
    private var mRefSchemeOwnerId: String = ""
    private var mRefWhetherCommandOfMajMedId: String = ""
    private var mRefReasonCommandAreaId: String = ""
    private var mRefWhetherSchemeMentForRechargeOfGroundWaterId: String = ""

    private var mRefStateCode: String = ""
    private var mRefDistCode: String = ""
    private var mRefBlockCode: String = ""
    private var mRefVillageCode: String = ""

    private lateinit var adapterSchemeType: ArrayAdapter<String>
    private lateinit var adapterSurfaceLift:ArrayAdapter<String>
    private lateinit var adapterSurfaceFlow:ArrayAdapter<String>
    private lateinit var adapterSchemeOwner:ArrayAdapter<String>
    private lateinit var adapterWhetherCommandOfMajMed:ArrayAdapter<String>
    private lateinit var adapterReasonCommandArea:ArrayAdapter<String>
    private lateinit var adapterWhetherSchemeMentForRechargeOfGroundWater:ArrayAdapter<String>

    // Resolves the selected location codes and fills the form from the saved scheme
    // with the given serial number; clears the form when no scheme matches.
    @SuppressLint("SuspiciousIndentation")
    private fun getSurfaceWaterSchemeData(schemeSrNo: String) {
        try {
            val mSelectedState =
                binding.layarSwsBasicDetails.swsState.selectedItem.toString()
            val mSelectedDistrict =
                binding.layarSwsBasicDetails.swsDistrict.selectedItem.toString()
            val mSelectedBlock =
                binding.layarSwsBasicDetails.swsBlockTehsil.selectedItem.toString()
            val mSelectedVillage =
                binding.layarSwsBasicDetails.swsVillage.selectedItem.toString()

            // Spinner items are labelled "code-name", so the part before the first hyphen is the
            // code. For example, "09-Name" gives "09". The same label form is rebuilt below for
            // getPosition lookups.
            val mStateCode: String = mSelectedState.split("-")[0]
            val mDistrictCode: String = mSelectedDistrict.split("-")[0]
            val mBlockCode: String = mSelectedBlock.split("-")[0]
            val mVillageCode: String = mSelectedVillage.split("-")[0]

            // No break, so if several entries share an lgdCode the last one wins. With no match,
            // mRefStateId and mRefStateCode keep their values from an earlier call.
            for (plot in mMasterData.refState) {
                if (mStateCode == plot.lgdCode) {
                    mRefStateId = plot.id.toString()
                    mRefStateCode = plot.stateCode.toString()
                }
            }

            AppKonstant.debugLog("STATEID::" + mRefStateId)

            // Same rule as the state lookup: the last match wins, and with no match the earlier
            // values are kept.
            for (plot in mMasterData.refDistrict) {
                if (mDistrictCode == plot.lgdCode) {
                    mRefDistId = plot.id.toString()
                    mRefDistCode = plot.districtCode.toString()
                }
            }


            AppKonstant.debugLog("DISTTID::" + mRefDistId)

            for (plot in mMasterData.refBlockTehsil) {
                if (mBlockCode == plot.lgdCode) {
                    mRefBlockId = plot.id.toString()
                    mRefBlockCode = plot.blockTehsilCode.toString()
                }
            }

            AppKonstant.debugLog("BLOCKID::" + mRefBlockId)

            for (plot in mMasterData.refVillage) {
                if (mVillageCode == plot.lgdCode) {
                    mRefVillageId = plot.id.toString()
                    mRefVillageCode = plot.villageCode.toString()
                }
            }

            AppKonstant.debugLog("VILLAGEID::" + mRefVillageId)
            AppKonstant.debugLog("STATECODE::" + mRefStateCode)
            AppKonstant.debugLog("DISTTCODE::" + mRefDistCode)
            AppKonstant.debugLog("BLOCKCODE::" + mRefBlockCode)
            AppKonstant.debugLog("VILLAGECODE::" + mRefVillageCode)
            AppKonstant.debugLog("SCHEME SR NO::" + schemeSrNo)

            // A saved scheme matches only when all four location codes and the serial number are
            // equal. The codes compared are the resolved ones, not the raw spinner codes.
            for (plotData in mSWSMasterData.miCensusSurfaceWaterSchemeData) {
                if (mRefStateCode == plotData.stateCode && mRefDistCode == plotData.districtCode
                    && mRefBlockCode == plotData.blockTehsilCode && mRefVillageCode == plotData.villageCode &&
                    schemeSrNo == plotData.sNoOfScheme
                ) {

                    // Once an existing scheme is loaded into the form, adding a new scheme from
                    // this screen is turned off.
                    binding.layarSwsBasicDetails.addNewSWS.isEnabled = false
                    mRefSWSObjId = plotData.id.toString()
                    AppKonstant.debugLog("SWS OBJ ID " + mRefSWSObjId)
                    AppKonstant.debugLog("DATA MATCHED")

                    // This stays 1 because the break below stops the loop right after the first
                    // match.
                    flagDataMatched = 1
                    // The UID fields are filled from the resolved location codes and the serial
                    // number.
                    binding.layoutSwsIrrigationDetails.swsUidRU.setText("1")
                    binding.layoutSwsIrrigationDetails.swsUidState.setText(mRefStateCode)
                    binding.layoutSwsIrrigationDetails.swsUidDist.setText(mRefDistCode)
                    binding.layoutSwsIrrigationDetails.swsTehsilBlockTown.setText(
                        mRefBlockCode
                    )
                    binding.layoutSwsIrrigationDetails.swsVillageWard.setText(mRefVillageCode)
                    binding.layoutSwsIrrigationDetails.swsSlNoWaterBody.setText(
                        schemeSrNo
                    )

                   // The id is kept together with the spinner position. The label must be built
                   // exactly as the adapter's items are built, or getPosition will not find it.
                   for (plot in mMasterData.refSchemeType) {
                        if(plotData.refSchemeTypeId==plot.id) {
                            mRefTypeOfSchemeId = plotData.refSchemeTypeId.toString()
                            binding.layarSwsBasicDetails.swsTypeOfScheme.setSelection(
                                adapterSchemeType.getPosition(
                                    plot.schemeTypeCode+"-"+plot.schemeTypeName))
                        }
                    }


                    for (plot in mMasterData.refSchemeTypeSurfaceLift) {
                        if(plotData.refSchemeTypeSurfaceFlowId==plot.id) {
                            mRefTypeOfSurfaceLiftId =plotData.refSchemeTypeSurfaceFlowId.toString()
                            binding.layarSwsBasicDetails.swsSurfaceFlowScheme.setSelection(
                                adapterSurfaceLift.getPosition(
                                    plot.surfaceLiftTypeCode+"-"+plot.surfaceLiftTypeName))
                        }
                    }

                    for (plot in mMasterData.refSchemeTypeSurfaceFlow) {
                        if(plotData.refSchemeTypeSurfaceLiftId==plot.id) {
                            mRefTypeOfSurfaceFlowId =plotData.refSchemeTypeSurfaceLiftId.toString()
                            binding.layarSwsBasicDetails.swsSurfaceLiftScheme.setSelection(
                                adapterSurfaceFlow.getPosition(
                                    plot.surfaceFlowTypeCode+"-"+plot.surfaceFlowTypeName))
                        }
                    }


                    for (plot in mMasterData.refSchemeOwner) {
                        if(plotData.refSchemeOwnerId==plot.id) {
                            mRefSchemeOwnerId = plotData.refSchemeOwnerId.toString()
                            binding.layarSwsBasicDetails.swsOwnerOfScheme.setSelection(
                                adapterSchemeOwner.getPosition(
                                    plot.schemeOwnerCode+"-"+plot.schemeOwnerName))
                        }
                    }


                    binding.layarSwsBasicDetails.swsIndividualFarmerName.setText(
                        plotData.individualOwnerName
                    )
                    binding.layarSwsBasicDetails.swsSrnoOfScheme.setText(plotData.sNoOfScheme)

                    binding.layoutSwsSchemeDetails.swsKhataKhesraPlot.setText(plotData.khasraNumber)

                    binding.layoutSwsCostDetails.swsCostOfConstruction.setText(
                        plotData.schemeConstructionCost
                    )


                    // refSelection feeds two separate fields, this one and the groundwater
                    // recharge field below. Each is matched on its own id from plotData.
                    for (plot in mMasterData.refSelection) {
                        if(plotData.refSelectionIdLocatedInMajorMediumScheme==plot.id) {
                            mRefWhetherCommandOfMajMedId = plotData.refSelectionIdLocatedInMajorMediumScheme.toString()
                            binding.layoutSwsCommand.swsWhetherCommandOfMajMed.setSelection(
                                adapterWhetherCommandOfMajMed.getPosition(
                                    plot.selectionCode+"-"+plot.selectionName))
                        }
                    }

                    binding.layoutSwsCommand.swsNameOfCommandArea.setText(plotData.commandAreaName)

                    for (plot in mMasterData.refReasonCommandArea) {
                        if(plotData.refReasonCommandAreaId==plot.id) {
                            mRefReasonCommandAreaId = plotData.refReasonCommandAreaId.toString()
                            binding.layoutSwsCommand.swsReasonCommandArea.setSelection(
                                adapterReasonCommandArea.getPosition(
                                    plot.reasonCommandAreaCode+"-"+plot.reasonCommandAreaName))
                        }
                    }

                    for (plot in mMasterData.refSelection) {
                        if(plotData.refSchemeRechargeOfGroundWaterId==plot.id) {
                            mRefWhetherSchemeMentForRechargeOfGroundWaterId = plotData.refSchemeRechargeOfGroundWaterId.toString()
                            binding.layoutSwsCommand.swsWhetherSchemeMentForRechargeOfGroundWater.setSelection(
                                adapterWhetherSchemeMentForRechargeOfGroundWater.getPosition(
                                    plot.selectionCode+"-"+plot.selectionName))
                        }
                    }
                    // Only the first matching scheme is loaded.
                    break
                } else {
                    // Each record that does not match resets the flag, so a match from an earlier
                    // call does not carry over once records are scanned. With an empty scheme list
                    // the loop never runs, and the flag keeps whatever an earlier call left.
                    flagDataMatched = 0
                }
            }

            // When nothing matched, the form is cleared and the user is told no record was found.
            if (flagDataMatched == 0) {
                clearData()
                showToastLong("Master data not found", this)
            }
        } catch (e: Exception) {
        }
    }

}
