package `in`.gov.eldazo.ui.sync_edit_operation

import android.view.View
import android.widget.ArrayAdapter
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.LocationListener
import com.google.gson.JsonObject
import `in`.gov.eldazo.common.BaseActivity
import `in`.gov.eldazo.databinding.ActivityWaterBodyEditBinding
import `in`.gov.eldazo.model.MiCensusResponseMasterModel
import `in`.gov.eldazo.utils.AppKonstant
import java.util.ArrayList

/**
 * Edit screen for one saved water body schedule. It also receives location updates and Google API
 * client connection callbacks.
 */
class WaterBodyEditActivity : BaseActivity<ActivityWaterBodyEditBinding>(),
    LocationListener, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    //All Global Variables/////////////////////////
    private var flagRuralUrbanType: Int = 0;
    private lateinit var mMasterData: MiCensusResponseMasterModel;
    /**
     * Only the first element is read when the form is filled. If the list is empty, the form stays
     * blank, because the IndexOutOfBoundsException is swallowed.
     */
    private var localWaterBodyScheduleData: ArrayList<JsonObject> = ArrayList<JsonObject>();

    /**
     * Base64 image text taken from the saved "image_path" field. It is handed to setBase64Image to
     * show the photo.
     */
    internal var mImageBase64: String = "";
    /**
     * Each mRef...Id below holds the raw stored id with its quotes removed. It is set only when
     * that id matches an entry in the master list, so otherwise it keeps its previous value.
     */
    private var mRefBasinId: String = "";
    private var mRefVillageId: String = "";
    private var mRefWardId: String = "";
    private var mRefWaterBodyTypeId: String = "";
    private var mRefWhetherLocatedDTribalId: String = "";
    private var mRefOwnershipId: String = "";
    private var mRefWhetherWaterBodyInUseId: String = "";
    private var mRefInUsePreferencesId1: String = "";
    private var mRefInUsePreferencesId2: String = "";
    private var mRefInUsePreferencesId3: String = "";
    private var mRefNotInUseReasonId: String = "";
    private var mRefWaterBodyTypeByNatureId: String = "";
    private var mRefManMadeWaterBodyTypeId: String = "";
    private var mRefWhetherBodyUnderRepairId: String = "";
    private var mRefWhetherAssociatedWithCentralSchemeId: String = "";
    private var mRefNameCentralSchemeId: String = "";
    private var mRefDoesWaterThroughoutYearId: String = "";
    private var mRefNoOfMonthsWithoutWaterId: String = "";
    private var mRefFilledUpStorageId: String = "";
    private var mRefWhetherStilPresentInWaterBodyId: String = "";
    private var mRefFillingUpStorageSpaceStatusId: String = "";
    private var mRefWhetherWUAisFormedId: String = "";
    private var mRefWhetherWaterBodyIncludedIrrigationPlanId: String = "";
    private var mRefWhetherWaterBodyEncroachedId: String = "";
    private var mRefExtentOfEncroachmentId: String = "";
    private var mRefExtentOfAreaWUAId: String = "";
    private var mRefWhetherStandaloneOrConnectedId: String = "";
    private var mRefWhetherWaterBodyCapturedPreviousCensusId: String = "";
    private var mRefWhetherWaterBodyPresentSACDatabaseId: String = "";
    /**
     * Assigned only on the village path, and only when a stored village id matches. On the ward
     * path it is never assigned here, so reading it later throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mMRefVillageCode: String;

    // Adapter
    private lateinit var adapterBasin: ArrayAdapter<String>
    private lateinit var adapterWard: ArrayAdapter<String>
    private lateinit var adapterVillage: ArrayAdapter<String>
    private lateinit var adapterWaterBodyType: ArrayAdapter<String>
    private lateinit var adapterWhetherLocatedDTribal: ArrayAdapter<String>
    private lateinit var adapterOwnership: ArrayAdapter<String>
    private lateinit var adapterWhetherWaterBodyInUse: ArrayAdapter<String>
    private lateinit var adapterNotInUseReason: ArrayAdapter<String>
    private lateinit var adapterWaterBodyTypeByNature: ArrayAdapter<String>
    private lateinit var adapterManMadeWaterBodyType: ArrayAdapter<String>
    private lateinit var adapterWhetherBodyUnderRepair: ArrayAdapter<String>
    private lateinit var adapterWhetherAssociatedWithCentralScheme: ArrayAdapter<String>
    private lateinit var adapterNameCentralScheme: ArrayAdapter<String>
    private lateinit var adapterDoesWaterThroughoutYear: ArrayAdapter<String>
    private lateinit var adapterNoOfMonthsWithoutWater: ArrayAdapter<String>
    private lateinit var adapterFilledUpStorage: ArrayAdapter<String>
    private lateinit var adapterWhetherStilPresentInWaterBody: ArrayAdapter<String>
    private lateinit var adapterFillingUpStorageSpaceStatus: ArrayAdapter<String>
    private lateinit var adapterWhetherWUAisFormed: ArrayAdapter<String>
    private lateinit var adapterWhetherWaterBodyIncludedIrrigationPlan: ArrayAdapter<String>
    private lateinit var adapterWhetherWaterBodyEncroached: ArrayAdapter<String>
    private lateinit var adapterExtentOfEncroachment: ArrayAdapter<String>
    /**
     * Display entries whose text before the first "-" is compared with the stored
     * extent_of_area_covered_by_wua value.
     */
    private val mExtentOfAreaWUAName: ArrayList<String> = ArrayList<String>();
    /**
     * Entries compared whole against the stored standalone_or_connected value, with no code/name
     * split.
     */
    private val mWhetherStandaloneOrConnectedName: ArrayList<String> = ArrayList<String>();
    private lateinit var adapterExtentOfAreaWUA: ArrayAdapter<String>
    private lateinit var adapterWhetherStandaloneOrConnected: ArrayAdapter<String>
    private lateinit var adapterWhetherWaterBodyPresentSACDatabase: ArrayAdapter<String>
    private lateinit var adapterWhetherWaterBodyCapturedPreviousCensus: ArrayAdapter<String>

    /**
     * Assigned from the stored decimal fields during filling. If filling fails before that step,
     * both stay uninitialized and any later read throws.
     */
    private lateinit var mLatitude: String;
    private lateinit var mLongitude: String;

    // Fills the edit screen from the locally saved water body schedule data.
    private fun setLocalWBSData() {
        try {
            AppKonstant.debugLog("refgdCode" + localWaterBodyScheduleData[0].toString());
            // Urban records select a ward. All other records select a village.
            if (flagRuralUrbanType == 2) {
                for (wardData in mMasterData.refWard) {
                    // Gson's JsonElement.toString() returns JSON text, so a string value comes
                    // back quoted. Stripping the quotes lets it be compared with the id text. A
                    // JSON null comes back as "null" and matches no id.
                    if (localWaterBodyScheduleData[0].get("ref_ward_id").toString().replace("\"", "") == wardData.id.toString()) {
                        AppKonstant.debugLog(("=========" + localWaterBodyScheduleData[0].get("ref_ward_id").toString().replace("\"", "") == wardData.id.toString()).toString())
                        mRefWardId = (localWaterBodyScheduleData[0].get("ref_ward_id").toString().replace("\"", ""));
                        // Adapter entries are "code-name" strings, so the key must be built the
                        // same way. ArrayAdapter.getPosition returns -1 when the text is not
                        // present.
                        binding.layarWbInfoOne.wbsTownWardNo.setSelection(adapterWard.getPosition((wardData.lgdCode.toString() + "-" + wardData.wardName)))
                    }
                }
            } else {
                for (villageData in mMasterData.refVillage) {
                    if (localWaterBodyScheduleData[0].get("ref_village_id").toString().replace("\"", "") == villageData.id.toString()) {
                        mRefVillageId = (localWaterBodyScheduleData[0].get("ref_village_id").toString().replace("\"", ""));
                        mMRefVillageCode = villageData.villageCode.toString();
                        binding.layarWbInfoOne.wbsVillage.setSelection(
                            adapterVillage.getPosition(
                                (villageData.lgdCode.toString() + "-" + villageData.villageName)
                            )
                        )
                    }
                }
            }
            // Matching loops do not break, so if ids repeat, the last match wins.
            for (basinData in mMasterData.refBasin) {
                if (localWaterBodyScheduleData[0].get("ref_basin_id").toString().replace("\"", "") == basinData.id.toString()) {
                    mRefBasinId = (localWaterBodyScheduleData[0].get("ref_basin_id").toString().replace("\"", ""));
                    binding.layarWbInfoOne.wbsBasin.setSelection(
                        adapterBasin.getPosition(
                            (basinData.basinCode.toString() + "-" + basinData.basinName)
                        )
                    )
                    // Reads the selection just set and takes the text before the first "-" as the
                    // basin code. A basin name containing "-" still yields the code at index 0.
                    val basinId = binding.layarWbInfoOne.wbsBasin.selectedItem.toString().split("-");
                    for (basinDataNew in mMasterData.refBasin) {
                        if (basinDataNew.basinCode.toString() == basinId[0]) {
                            // Replaces the stored id with the id of the basin whose code matches
                            // the shown entry. This keeps mRefBasinId consistent with the spinner
                            // before the sub-basins are loaded.
                            mRefBasinId = basinDataNew.id.toString();
                            // Sub-basins depend on mRefBasinId, so this call must follow its
                            // assignment.
                            setSubBasin();
                            break;
                        }
                    }
                }
            }
            for (waterBodyTypeData in mMasterData.refWaterBodyType) {
                if (localWaterBodyScheduleData[0].get("ref_water_body_type_id").toString().replace("\"", "") == waterBodyTypeData.id.toString()) {
                    mRefWaterBodyTypeId = (localWaterBodyScheduleData[0].get("ref_water_body_type_id").toString().replace("\"", ""));
                    binding.layarWbInfoOne.wbsWaterBodyType.setSelection(
                        adapterWaterBodyType.getPosition(
                            (waterBodyTypeData.waterBodyTypeCode.toString() + "-" + waterBodyTypeData.waterBodyType)
                        )
                    )
                }
            }
            // Plain text fields are copied with only the quotes removed. A JSON null shows as
            // "null".
            binding.layarWbInfoOne.wbsNaturOfStorage.setText(localWaterBodyScheduleData[0].get("nature_of_storage").toString().replace("\"", ""));
            binding.layarWbInfoOne.wbsKhataKhesraPlotSurvey.setText(localWaterBodyScheduleData[0].get("khasra_number").toString().replace("\"", ""));
            binding.layarWbInfoOne.wbsNameOfWaterBodyWithLandmarks.setText(localWaterBodyScheduleData[0].get("water_body_name").toString().replace("\"", ""));
            // The decimal coordinate is kept separately from the text fields. Later code can use
            // it without parsing the text boxes again.
            mLatitude = localWaterBodyScheduleData[0].get("latitude_decimal").toString().replace("\"", "");
            mLongitude = localWaterBodyScheduleData[0].get("longitude_decimal").toString().replace("\"", "");
            binding.layarWbInfoOne.wbsLatitude.setText(localWaterBodyScheduleData[0].get("latitude_decimal").toString().replace("\"", ""));
            // "latitude" is stored as degree/minute/second joined by "/". For example, "23/15/30"
            // fills 23, 15 and 30. With fewer than three parts, the index throws and the rest of
            // the form is not filled.
            binding.layarWbInfoOne.wbsLatitudeDegree.setText(
                localWaterBodyScheduleData[0].get("latitude")
                    .toString().replace("\"", "").split("/")[0]
            );
            binding.layarWbInfoOne.wbsLatitudeMinute.setText(
                localWaterBodyScheduleData[0].get("latitude")
                    .toString().replace("\"", "").split("/")[1]
            );
            binding.layarWbInfoOne.wbsLatitudeSecond.setText(
                localWaterBodyScheduleData[0].get("latitude")
                    .toString().replace("\"", "").split("/")[2]
            );
            binding.layarWbInfoOne.wbsLongitude.setText(localWaterBodyScheduleData[0].get("longitude_decimal").toString().replace("\"", ""));
            // "longitude" uses the same degree/minute/second layout as "latitude", and the same
            // failure applies.
            binding.layarWbInfoOne.wbsLongitudeDegree.setText(
                localWaterBodyScheduleData[0].get("longitude")
                    .toString().replace("\"", "").split("/")[0]
            );
            binding.layarWbInfoOne.wbsLongitudeMinute.setText(
                localWaterBodyScheduleData[0].get("longitude")
                    .toString().replace("\"", "").split("/")[1]
            );
            binding.layarWbInfoOne.wbsLongitudeSecond.setText(
                localWaterBodyScheduleData[0].get("longitude")
                    .toString().replace("\"", "").split("/")[2]
            );


            // unique_id is read as six "/"-separated parts. For example, "1/2/3/4/5/6" puts 1, 2
            // and 3 into the first three boxes and 6 into the serial-number box.
            binding.layarWbInfoOne.wbsUidRU.setText(localWaterBodyScheduleData[0].get("unique_id").toString().replace("\"", "").split("/")[0])
            binding.layarWbInfoOne.wbsUidState.setText(localWaterBodyScheduleData[0].get("unique_id").toString().replace("\"", "").split("/")[1])
            binding.layarWbInfoOne.wbsUiDist.setText(localWaterBodyScheduleData[0].get("unique_id").toString().replace("\"", "").split("/")[2])
            // Parts 3 and 4 go in only for flag values 1 and 2. For any other flag, those two
            // boxes are left as they were, but part 5 is still read below.
            if (flagRuralUrbanType == 1) {
                binding.layarWbInfoOne.wbsUidTehsilBlockTown.setText(localWaterBodyScheduleData[0].get("unique_id").toString().replace("\"", "").split("/")[3])
                binding.layarWbInfoOne.wbsUidVillageWard.setText(localWaterBodyScheduleData[0].get("unique_id").toString().replace("\"", "").split("/")[4])
            } else if (flagRuralUrbanType == 2) {
                binding.layarWbInfoOne.wbsUidTehsilBlockTown.setText(localWaterBodyScheduleData[0].get("unique_id").toString().replace("\"", "").split("/")[3])
                binding.layarWbInfoOne.wbsUidVillageWard.setText(localWaterBodyScheduleData[0].get("unique_id").toString().replace("\"", "").split("/")[4])
            }

            // Index 5 requires at least six parts whatever the flag is. A shorter unique_id stops
            // the fill here.
            binding.layarWbInfoOne.wbsUidSlNoWaterBody.setText(localWaterBodyScheduleData[0].get("unique_id").toString().replace("\"", "").split("/")[5])


            // Set Second Layer

            for (wbl in mMasterData.refWaterBodyLocation) {
                if (localWaterBodyScheduleData[0].get("ref_water_body_location_id").toString().replace("\"", "") == wbl.id.toString()) {
                    mRefWhetherLocatedDTribalId = localWaterBodyScheduleData[0].get("ref_water_body_location_id").toString().replace("\"", "");
                    binding.layarWbInfoTwo.wbsWhetherLocatedDTribal.setSelection(
                        adapterWhetherLocatedDTribal.getPosition(
                            (wbl.waterBodyLocationCode.toString() + "-" + wbl.waterBodyLocation)
                        )
                    )
                }
            }
            // set water body ownership.
            for (wbO in mMasterData.refWaterBodyOwnership) {
                if (localWaterBodyScheduleData[0].get("ref_water_body_ownership_id").toString().replace("\"", "") == wbO.id.toString()) {
                    mRefOwnershipId = localWaterBodyScheduleData[0].get("ref_water_body_ownership_id").toString().replace("\"", "");
                    binding.layarWbInfoTwo.wbsOwnership.setSelection(
                        adapterOwnership.getPosition(
                            (wbO.ownerCode.toString() + "-" + wbO.owner)
                        )
                    )
                }
            }
            // set water body is in use or not.
            for (wbIU in mMasterData.refSelection) {
                if (localWaterBodyScheduleData[0].get("ref_water_body_in_use_id").toString().replace("\"", "") == wbIU.id.toString()) {
                    mRefWhetherWaterBodyInUseId = localWaterBodyScheduleData[0].get("ref_water_body_in_use_id").toString().replace("\"", "");
                    binding.layarWbInfoTwo.wbsWheterWaterBodyInUse.setSelection(
                        adapterWhetherWaterBodyInUse.getPosition(
                            (wbIU.selectionCode.toString() + "-" + wbIU.selectionName)
                        )
                    )
                }
            }
            // set water body reason in use or not.
            var whetherWaterBodyInUseIdis = binding.layarWbInfoTwo.wbsWheterWaterBodyInUse.selectedItem.toString().split("-");
            // The code before "-" of the in-use selection decides which reason list applies. 1
            // shows the up-to-three in-use preferences, and anything else shows the single
            // not-in-use reason. A non-numeric code throws here and ends the fill.
            if (whetherWaterBodyInUseIdis[0].toInt() == 1) {
                // is in use
                for (wbIUR in mMasterData.refReasonWaterBodyStatusInUse) {
                    // Each preference row is made visible only when its stored id matches a
                    // reason. Rows with no match keep their current visibility.
                    if (localWaterBodyScheduleData[0].get("ref_reason_water_body_in_use_id1").toString().replace("\"", "") == wbIUR.id.toString()) {
                        binding.layarWbInfoTwo.layerPref1.visibility = View.VISIBLE;
                        mRefInUsePreferencesId1 = localWaterBodyScheduleData[0].get("ref_reason_water_body_in_use_id1").toString().replace("\"", "");
                        // The preferences go into text fields, not spinners, as "code-name".
                        binding.layarWbInfoTwo.wbsInUsePref1.setText(
                            (wbIUR.statusReasonCode.toString() + "-" + wbIUR.statusReason)
                        )
                    }
                    // The second preference is compared only when its stored value is not empty.
                    if (localWaterBodyScheduleData[0].get("ref_reason_water_body_in_use_id2").toString().replace("\"", "") != "") {
                        if (localWaterBodyScheduleData[0].get("ref_reason_water_body_in_use_id2").toString().replace("\"", "") == wbIUR.id.toString()) {
                            binding.layarWbInfoTwo.layerPref2.visibility = View.VISIBLE;
                            mRefInUsePreferencesId2 = localWaterBodyScheduleData[0].get("ref_reason_water_body_in_use_id2").toString().replace("\"", "");
                            binding.layarWbInfoTwo.wbsInUsePref2.setText(
                                (wbIUR.statusReasonCode.toString() + "-" + wbIUR.statusReason)
                            )
                        }
                    }
                    if (localWaterBodyScheduleData[0].get("ref_reason_water_body_in_use_id3").toString().replace("\"", "") == wbIUR.id.toString()) {
                        binding.layarWbInfoTwo.layerPref3.visibility = View.VISIBLE;
                        mRefInUsePreferencesId3 = localWaterBodyScheduleData[0].get("ref_reason_water_body_in_use_id3").toString().replace("\"", "");
                        binding.layarWbInfoTwo.wbsInUsePref3.setText(
                            (wbIUR.statusReasonCode.toString() + "-" + wbIUR.statusReason)
                        )
                    }
                }
            } else {
                for (wbInUR in mMasterData.refReasonWaterBodyStatusNotInUse) {
                    if (localWaterBodyScheduleData[0].get("ref_reason_water_body_not_in_use_id").toString().replace("\"", "") == wbInUR.id.toString()) {
                        mRefNotInUseReasonId = localWaterBodyScheduleData[0].get("ref_reason_water_body_not_in_use_id").toString().replace("\"", "");
                        // Not-in-use is the only reason set in this branch, so the in-use
                        // preference rows are not touched.
                        binding.layarWbInfoTwo.wbsNotInUseReason.setSelection(
                            adapterNotInUseReason.getPosition(
                                (wbInUR.statusReasonCode.toString() + "-" + wbInUR.statusReason)
                            )
                        );
                    }
                }
            }
            // set CCA of water body.
            binding.layarWbInfoTwo.wbsCCAofWaterBody.setText(localWaterBodyScheduleData[0].get("cca_water_body").toString().replace("\"", ""));
            // set IPC of water body.
            binding.layarWbInfoTwo.wbsIPCofWaterBody.setText(localWaterBodyScheduleData[0].get("ipc_water_body").toString().replace("\"", ""));
            // set water body type by nature
            for (wbN in mMasterData.refWaterBodyNature) {
                if (localWaterBodyScheduleData[0].get("ref_water_body_nature_id").toString().replace("\"", "") == wbN.id.toString()) {
                    mRefWaterBodyTypeByNatureId = localWaterBodyScheduleData[0].get("ref_water_body_nature_id").toString().replace("\"", "");
                    binding.layarWbInfoTwo.wbsWaterBodyTypeByNature.setSelection(
                        adapterWaterBodyTypeByNature.getPosition(
                            (wbN.waterBodyNatureCode.toString() + "-" + wbN.waterBodyNature)
                        )
                    )
                }
            }
            // set man made water body type
            for (wbmm in mMasterData.refManMadeWaterBodyType) {
                if (localWaterBodyScheduleData[0].get("ref_man_made_water_body_type_id").toString().replace("\"", "") == wbmm.id.toString()) {
                    mRefManMadeWaterBodyTypeId = localWaterBodyScheduleData[0].get("ref_man_made_water_body_type_id").toString().replace("\"", "");
                    binding.layarWbInfoTwo.wbsManMadeWaterBodyType.setSelection(
                        adapterManMadeWaterBodyType.getPosition(
                            (wbmm.waterBodyTypeCode.toString() + "-" + wbmm.waterBodyType)
                        )
                    )
                }
            }
            //Set Third Layer
            // yrr of construction
            binding.layarWbInfoThree.wbsYrrOfConstruction.setText(localWaterBodyScheduleData[0].get("construction_year").toString().replace("\"", ""));
            // Cost and year fields are copied as text with no parsing, so any stored format shows
            // as is.
            binding.layarWbInfoThree.wbsOriginalCost.setText(localWaterBodyScheduleData[0].get("construction_cost").toString().replace("\"", ""));
            binding.layarWbInfoThree.wbsYrrOfRenovation.setText(localWaterBodyScheduleData[0].get("renovation_year").toString().replace("\"", ""));
            binding.layarWbInfoThree.wbsCostOfLastRepair.setText(localWaterBodyScheduleData[0].get("renovation_cost").toString().replace("\"", ""));
            for (wbuR in mMasterData.refSelection) {
                if (localWaterBodyScheduleData[0].get("ref_water_body_under_repair_renovation_restoration_id").toString().replace("\"", "") == wbuR.id.toString()) {
                    mRefWhetherBodyUnderRepairId = localWaterBodyScheduleData[0].get("ref_water_body_under_repair_renovation_restoration_id").toString().replace("\"", "");
                    binding.layarWbInfoThree.wbsWhetherBodyUnderRepair.setSelection(
                        adapterWhetherBodyUnderRepair.getPosition(
                            (wbuR.selectionCode.toString() + "-" + wbuR.selectionName)
                        )
                    )
                }
            }
            binding.layarWbInfoThree.wbsShecmeUnderWhichRevival.setText(localWaterBodyScheduleData[0].get("scheme_under_revival_is_being_done").toString().replace("\"", ""));
            binding.layarWbInfoThree.wbsYrrOfInclusion.setText(localWaterBodyScheduleData[0].get("scheme_inclusion_year").toString().replace("\"", ""));
            binding.layarWbInfoThree.wbsTargatedYrrOfCompletion.setText(localWaterBodyScheduleData[0].get("targeted_completion_year").toString().replace("\"", ""));
            binding.layarWbInfoThree.wbsEstimatedCost.setText(localWaterBodyScheduleData[0].get("estimated_cost").toString().replace("\"", ""));
            binding.layarWbInfoThree.wbsTargetOfPotentialRevival.setText(localWaterBodyScheduleData[0].get("target_potential_revival").toString().replace("\"", ""));
            binding.layarWbInfoThree.wbsIrrigationPotentialRevived.setText(localWaterBodyScheduleData[0].get("irrigation_potential_revived").toString().replace("\"", ""));
            for (wbAC in mMasterData.refSelection) {
                if (localWaterBodyScheduleData[0].get("ref_selection_id_associated_central_scheme").toString().replace("\"", "") == wbAC.id.toString()) {
                    mRefWhetherAssociatedWithCentralSchemeId = localWaterBodyScheduleData[0].get("ref_selection_id_associated_central_scheme").toString().replace("\"", "");
                    binding.layarWbInfoThree.wbsWhetehrWBAssociatedCentralBody.setSelection(
                        adapterWhetherAssociatedWithCentralScheme.getPosition(
                            (wbAC.selectionCode.toString() + "-" + wbAC.selectionName)
                        )
                    )
                }
            }
            for (wbNCS in mMasterData.refCentralScheme) {
                if (localWaterBodyScheduleData[0].get("ref_central_scheme_id").toString().replace("\"", "") == wbNCS.id.toString()) {
                    mRefNameCentralSchemeId = localWaterBodyScheduleData[0].get("ref_central_scheme_id").toString().replace("\"", "");
                    binding.layarWbInfoThree.wbsNameAssociatedCentralScheme.setSelection(
                        adapterNameCentralScheme.getPosition(
                            (wbNCS.schemeTypeCode.toString() + "-" + wbNCS.schemeType)
                        )
                    )
                }
            }
            for (wbDTY in mMasterData.refSelection) {
                if (localWaterBodyScheduleData[0].get("ref_selection_id_water_throughout_year").toString().replace("\"", "") == wbDTY.id.toString()) {
                    mRefDoesWaterThroughoutYearId = localWaterBodyScheduleData[0].get("ref_selection_id_water_throughout_year").toString().replace("\"", "");
                    binding.layarWbInfoThree.wbsDoesWaterThroughoutTheYear.setSelection(
                        adapterDoesWaterThroughoutYear.getPosition(
                            (wbDTY.selectionCode.toString() + "-" + wbDTY.selectionName)
                        )
                    )
                }
            }
            for (wbNOFM in mMasterData.refWaterBodyContainsNoWaterSince) {
                if (localWaterBodyScheduleData[0].get("ref_water_body_contains_no_water_since_id").toString().replace("\"", "") == wbNOFM.id.toString()) {
                    mRefNoOfMonthsWithoutWaterId = localWaterBodyScheduleData[0].get("ref_water_body_contains_no_water_since_id").toString().replace("\"", "");
                    // This list is keyed with "~" between code and name, not "-". Its adapter
                    // entries must use the same separator for getPosition to find them.
                    binding.layarWbInfoThree.wbsNoOfMonthWater.setSelection(
                        adapterNoOfMonthsWithoutWater.getPosition(
                            (wbNOFM.schemeTypeCode.toString() + "~" + wbNOFM.schemeType)
                        )
                    )
                }
            }
            // Set Fourth Layer
            binding.layarWbInfoFour.wbsWaterSpreadAreaDuringRefYear.setText(localWaterBodyScheduleData[0].get("water_body_during_reference_year").toString().replace("\"", ""));
            binding.layarWbInfoFour.wbsWaterSpreadAreaDuringCurrentYear.setText(localWaterBodyScheduleData[0].get("water_body_during_current_year").toString().replace("\"", ""));
            binding.layarWbInfoFour.wbsMinimumWaterSpreadArea.setText(localWaterBodyScheduleData[0].get("minimum_water_spread_area").toString().replace("\"", ""));
            binding.layarWbInfoFour.wbsMaximumWaterSpreadArea.setText(localWaterBodyScheduleData[0].get("maximum_water_spread_area").toString().replace("\"", ""));
            binding.layarWbInfoFour.wbsMaxDepthWaterBody.setText(localWaterBodyScheduleData[0].get("max_depth_water_body_fully_filled").toString().replace("\"", ""));
            binding.layarWbInfoFour.wbsStorageCapacityWaterBodyOriginal.setText(localWaterBodyScheduleData[0].get("storage_capacity_water_body_original").toString().replace("\"", ""));
            binding.layarWbInfoFour.wbsStorageCapacityWaterBodyPresent.setText(localWaterBodyScheduleData[0].get("storage_capacity_water_body_present").toString().replace("\"", ""));
            // The filled-up storage selections use the filledUpStorage code and name fields, not
            // selectionCode.
            for (wbFUS in mMasterData.refFilledUpStorage) {
                if (localWaterBodyScheduleData[0].get("ref_filled_up_storage_id").toString().replace("\"", "") == wbFUS.id.toString()) {
                    mRefFilledUpStorageId = localWaterBodyScheduleData[0].get("ref_filled_up_storage_id").toString().replace("\"", "");
                    binding.layarWbInfoFour.wbsFilledUpStorage.setSelection(
                        adapterFilledUpStorage.getPosition(
                            (wbFUS.filledUpStorageCode.toString() + "-" + wbFUS.filledUpStorageName)
                        )
                    )
                }
            }
            for (wbFS in mMasterData.refSelection) {
                if (localWaterBodyScheduleData[0].get("ref_selection_id_silt_present").toString().replace("\"", "") == wbFS.id.toString()) {
                    mRefWhetherStilPresentInWaterBodyId = localWaterBodyScheduleData[0].get("ref_selection_id_silt_present").toString().replace("\"", "");
                    binding.layarWbInfoFour.wbsWhetherStilPresentInWaterBody.setSelection(
                        adapterWhetherStilPresentInWaterBody.getPosition(
                            (wbFS.selectionCode.toString() + "-" + wbFS.selectionName)
                        )
                    )
                }
            }
            for (wbFUSS in mMasterData.refFilledUpStorageSpace) {
                if (localWaterBodyScheduleData[0].get("ref_filled_up_storage_space_id").toString().replace("\"", "") == wbFUSS.id.toString()) {
                    mRefFillingUpStorageSpaceStatusId = localWaterBodyScheduleData[0].get("ref_filled_up_storage_space_id").toString().replace("\"", "");
                    binding.layarWbInfoFour.wbsFillingUpStorageSpaceStatus.setSelection(
                        adapterFillingUpStorageSpaceStatus.getPosition(
                            (wbFUSS.filledUpStorageSpaceCode.toString() + "-" + wbFUSS.filledUpStorageSpaceName)
                        )
                    )
                }
            }

            // Set Fifth Layer
            binding.layarWbInfoFive.wbsBenifitedTownCities.setText(localWaterBodyScheduleData[0].get("no_of_town_cities_benefited").toString().replace("\"", ""));
            binding.layarWbInfoFive.wbsBenifitedVillage.setText(localWaterBodyScheduleData[0].get("no_of_villages_benefited").toString().replace("\"", ""));
            binding.layarWbInfoFive.wbsBenifitedPeopleDirectly.setText(localWaterBodyScheduleData[0].get("no_people_benefited_by_water_body").toString().replace("\"", ""));
            // WUA existence is matched against refSelectionAugmentation, not refSelection. Its ids
            // must be looked up in that list.
            for (wbW in mMasterData.refSelectionAugmentation) {
                if (localWaterBodyScheduleData[0].get("ref_selection_id_wua_exists").toString().replace("\"", "") == wbW.id.toString()) {
                    mRefWhetherWUAisFormedId = localWaterBodyScheduleData[0].get("ref_selection_id_wua_exists").toString().replace("\"", "");
                    binding.layarWbInfoFive.wbsWhetherWUAisFormed.setSelection(
                        adapterWhetherWUAisFormed.getPosition(
                            (wbW.selectionCode.toString() + "-" + wbW.selectionName)
                        )
                    )
                }
            }
            for (wbEWaterBody in mExtentOfAreaWUAName) {
                // Only the code part of each entry is compared. The stored raw value, not a master
                // id, becomes mRefExtentOfAreaWUAId.
                if (localWaterBodyScheduleData[0].get("extent_of_area_covered_by_wua").toString().replace("\"", "") == wbEWaterBody.split("-")[0]) {
                    mRefExtentOfAreaWUAId = localWaterBodyScheduleData[0].get("extent_of_area_covered_by_wua").toString().replace("\"", "");
                    // The position comes from the full entry text, which is the same string the
                    // adapter holds.
                    binding.layarWbInfoFive.wbsExtentOfAreaWUA.setSelection(adapterExtentOfAreaWUA.getPosition(wbEWaterBody));
                }
            }
            binding.layarWbInfoFive.wbsNoOfWUAFormed.setText(localWaterBodyScheduleData[0].get("number_of_wua_formed").toString().replace("\"", ""));
            for (wbWaterServed in mMasterData.refSelection) {
                if (localWaterBodyScheduleData[0].get("ref_selection_id_dip_sip_exists").toString().replace("\"", "") == wbWaterServed.id.toString()) {
                    mRefWhetherWaterBodyIncludedIrrigationPlanId = localWaterBodyScheduleData[0].get("ref_selection_id_dip_sip_exists").toString().replace("\"", "");
                    binding.layarWbInfoFive.wbsWhetherWaterBodyIncludedIrrigationPlan.setSelection(
                        adapterWhetherWaterBodyIncludedIrrigationPlan.getPosition(
                            (wbWaterServed.selectionCode.toString() + "-" + wbWaterServed.selectionName)
                        )
                    )
                }
            }
            for (wbWaterBodyEncroached in mMasterData.refSelection) {
                if (localWaterBodyScheduleData[0].get("ref_selection_id_water_body_encroached").toString().replace("\"", "") == wbWaterBodyEncroached.id.toString()) {
                    mRefWhetherWaterBodyEncroachedId = localWaterBodyScheduleData[0].get("ref_selection_id_water_body_encroached").toString().replace("\"", "");
                    binding.layarWbInfoFive.wbsWhetherWaterBodyEncroached.setSelection(
                        adapterWhetherWaterBodyEncroached.getPosition(
                            (wbWaterBodyEncroached.selectionCode.toString() + "-" + wbWaterBodyEncroached.selectionName)
                        )
                    )
                }
            }
            for (wbEEncroachment in mMasterData.refSelection) {
                if (localWaterBodyScheduleData[0].get("ref_selection_id_encroachment_assessed").toString().replace("\"", "") == wbEEncroachment.id.toString()) {
                    mRefExtentOfEncroachmentId = localWaterBodyScheduleData[0].get("ref_selection_id_encroachment_assessed").toString().replace("\"", "");
                    binding.layarWbInfoFive.wbsExtentOfEncroachment.setSelection(
                        adapterExtentOfEncroachment.getPosition(
                            (wbEEncroachment.selectionCode.toString() + "-" + wbEEncroachment.selectionName)
                        )
                    )
                }
            }
            binding.layarWbInfoFive.wbsAppPrcentageAreaEnroachment.setText(localWaterBodyScheduleData[0].get("area_encroached_percentage").toString().replace("\"", ""));
            for (wbWhetherSorC in mWhetherStandaloneOrConnectedName) {
                // The stored value must equal a whole entry of mWhetherStandaloneOrConnectedName
                // for a selection to be made.
                if (localWaterBodyScheduleData[0].get("standalone_or_connected").toString().replace("\"", "") == wbWhetherSorC) {
                    mRefWhetherStandaloneOrConnectedId = localWaterBodyScheduleData[0].get("standalone_or_connected").toString().replace("\"", "");
                    binding.layarWbInfoFive.wbsWhetherStandaloneOrConnected.setSelection(
                        adapterWhetherStandaloneOrConnected.getPosition(
                            wbWhetherSorC
                        )
                    )
                }
            }
            binding.layarWbInfoFive.wbsNoOfConnectedWaterBodies.setText(localWaterBodyScheduleData[0].get("number_of_connected_water_bodies").toString().replace("\"", ""));
            for (wbSACData in mMasterData.refSelection) {
                if (localWaterBodyScheduleData[0].get("ref_selection_id_water_body_prsent_sac_data").toString().replace("\"", "") == wbSACData.id.toString()) {
                    mRefWhetherWaterBodyPresentSACDatabaseId = localWaterBodyScheduleData[0].get("ref_selection_id_water_body_prsent_sac_data").toString().replace("\"", "");
                    binding.layarWbInfoFive.wbsWhetherWaterBodyPresentSACDatabase.setSelection(
                        adapterWhetherWaterBodyPresentSACDatabase.getPosition(
                            (wbSACData.selectionCode.toString() + "-" + wbSACData.selectionName)
                        )
                    )
                }
            }
            // The stored uniqueLgdCodeId is shown as text only. No id field is set from it.
            binding.layarWbInfoFive.txtWbsMapWithSACData.setText(localWaterBodyScheduleData[0].get("uniqueLgdCodeId").toString().replace("\"", ""));
            // An empty previous-census value skips matching and falls back to a fixed spinner
            // position.
            if (localWaterBodyScheduleData[0].get("ref_selection_id_previous_census").toString().replace("\"", "") != "") {
                for (wbWPreviousCencus in mMasterData.refSelection) {
                    if (localWaterBodyScheduleData[0].get("ref_selection_id_previous_census").toString().replace("\"", "") == wbWPreviousCencus.id.toString()) {
                        mRefWhetherWaterBodyCapturedPreviousCensusId = localWaterBodyScheduleData[0].get("ref_selection_id_previous_census").toString().replace("\"", "");
                        binding.layarWbInfoFive.wbsWhetherWaterBodyCapturedPreviousCensus.setSelection(
                            adapterWhetherWaterBodyCapturedPreviousCensus.getPosition(
                                (wbWPreviousCencus.selectionCode.toString() + "-" + wbWPreviousCencus.selectionName)
                            )
                        )
                    }
                }
            } else {
                // Position 2 is the third entry. The adapter must hold at least three items for
                // this default to apply.
                binding.layarWbInfoFive.wbsWhetherWaterBodyCapturedPreviousCensus.setSelection(2);
            }
            // The image must come after every other field. If an earlier step throws, the image is
            // not loaded.
            mImageBase64 = localWaterBodyScheduleData[0].get("image_path").toString().replace("\"", "");
            // The image view is made visible before decoding, so it is shown even if the stored
            // text is empty.
            binding.layarWbInfoFive.wbsWaterBodyImage.visibility = View.VISIBLE;
            setBase64Image(binding.layarWbInfoFive.wbsWaterBodyImage, mImageBase64)
        } catch (e: java.lang.Exception) {
        }
    }
}
