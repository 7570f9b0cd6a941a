package `in`.gov.eldazo.ui.re_drafting

import android.widget.ArrayAdapter
import `in`.gov.eldazo.common.BaseActivity
import `in`.gov.eldazo.databinding.ActivityWaterBodySchemeReDraftingBinding
import `in`.gov.eldazo.model.MiCensusResponseMasterModel
import `in`.gov.eldazo.model.WaterBodyValidation

/**
 * Screen for re-drafting a saved water body record. setLocalWBSData refills every form section
 * from that record, using the master lists in mMasterData to turn stored ids back into spinner
 * labels.
 */
class WaterBodySchemeReDraftingActivity : BaseActivity<ActivityWaterBodySchemeReDraftingBinding?>() {
    private lateinit var mMasterData: MiCensusResponseMasterModel
    /**
     * A value of 2 takes the ward path when filling the form, and any other value takes the
     * village path. Only 1 and 2 fill unique-id parts 3 and 4.
     */
    private var flagRuralUrbanType = 0



    //Spinner Init
    private lateinit var adapterVillage: ArrayAdapter<String>
    private lateinit var adapterWard: ArrayAdapter<String>
    private lateinit var adapterBasin: ArrayAdapter<String>
    private lateinit var adapterWaterBodyType: ArrayAdapter<String>


    //Spinner Masters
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
    private lateinit var adapterWhetherStandaloneOrConnected: ArrayAdapter<String>
    private lateinit var adapterWhetherWaterBodyPresentSACDatabase: ArrayAdapter<String>
    private lateinit var adapterWhetherWaterBodyCapturedPreviousCensus: ArrayAdapter<String>
    private lateinit var adapterExtentOfAreaWUA: ArrayAdapter<String>

    //Spinner List Data
    private val mExtentOfAreaWUAName = ArrayList<String>()
    private val mWhetherStandaloneOrConnectedName = ArrayList<String>()

    //Master Id Data
    private var mRefBasinId = ""
    private var mRefWardId = ""
    private var mRefWaterBodyTypeId = ""

    private var mRefWhetherLocatedDTribalId = ""
    private var mRefOwnershipId = ""
    private var mRefWhetherWaterBodyInUseId = ""
    private var mRefInUsePreferencesId1 = ""
    private var mRefNotInUseReasonId = ""
    private var mRefWaterBodyTypeByNatureId = ""
    private var mRefManMadeWaterBodyTypeId = ""

    //Physical Connectivity / Condition
    private var mRefWhetherBodyUnderRepairId = ""
    private var mRefWhetherAssociatedWithCentralSchemeId = ""
    private var mRefNameCentralSchemeId = ""
    private var mRefDoesWaterThroughoutYearId = ""
    private var mRefNoOfMonthsWithoutWaterId = ""

    //Water Body Details
    private var mRefFilledUpStorageId = ""
    private var mRefWhetherStilPresentInWaterBodyId = ""
    private var mRefFillingUpStorageSpaceStatusId = ""

    //Impacts
    private var mRefWhetherWUAisFormedId = ""
    private var mRefWhetherWaterBodyIncludedIrrigationPlanId = ""
    private var mRefWhetherWaterBodyEncroachedId = ""
    private var mRefExtentOfEncroachmentId = ""
    private var mRefWhetherStandaloneOrConnectedId = ""
    private var mRefWhetherWaterBodyCapturedPreviousCensusId = ""
    private var mRefWhetherWaterBodyPresentSACDatabaseId = ""

    //Other
    private var mInuseId1 = ""
    private var mNotInUseId = ""
    private var mLatitude = ""
    private var mLongitude = ""


    /**
     * Fills the form from a saved record. Each spinner is selected by rebuilding its "code-name"
     * label from the master row whose id equals the stored id, and that id is kept in the matching
     * mRef field. The whole body runs inside one catch-all: any exception (a short split, a null
     * hit by !!, a non-numeric code) stops filling at that point. Later fields keep their previous
     * values, and no error is shown.
     */
    private fun setLocalWBSData(item: WaterBodyValidation) {
        validationCheck()
        try {

            if (flagRuralUrbanType == 2) {
                // Ids are compared as strings, so the stored "5" matches master id 5 but "05" does
                // not. None of these loops break, so if two master rows share an id, the last one
                // decides the selection.
                for (data in mMasterData.refWard) {
                    if (item.refWardId == data.id.toString()) {
                        mRefWardId = item.refWardId!!
                        // The label must equal the adapter text exactly, for example "801234-Ward
                        // 3". ArrayAdapter.getPosition returns -1 when no entry matches.
                        binding?.layarWbInfoOne!!.wbsTownWardNo.setSelection(
                            adapterWard.getPosition(data.lgdCode.toString() + "-" + data.wardName)
                        )
                    }
                }
            } else {
                for (data in mMasterData.refVillage) {
                    if (item.refVillageId == data.id.toString()) {
                        mRefWardId = item.refVillageId!!
                        binding?.layarWbInfoOne!!.wbsVillage.setSelection(
                            adapterVillage.getPosition(data.lgdCode.toString() + "-" + data.villageName)
                        )
                    }
                }
            }
            for (data in mMasterData.refBasin) {
                if (item.refBasinId == data.id.toString()) {
                    mRefBasinId = item.refBasinId!!
                    binding?.layarWbInfoOne!!.wbsBasin.setSelection(
                        adapterBasin.getPosition(data.basinCode.toString() + "-" + data.basinName)
                    )
                    // The basin id is worked out again from the selected spinner text rather than
                    // from item.refBasinId. Only the part before the first '-' is compared with
                    // basinCode, so the label has to start with the code. mRefBasinId must be set
                    // before setSubBasin runs.
                    val mRBId =
                        binding?.layarWbInfoOne!!.wbsBasin.selectedItem.toString()
                            .split("-")[0]
                    for (disData in mMasterData.refBasin) {
                        if (disData.basinCode.toString() == mRBId) {
                            mRefBasinId = disData.id.toString()
                            // Stops at the first basin whose code matches, so setSubBasin is
                            // called at most once per matching basin row.
                            setSubBasin(item)
                            break
                        }
                    }
                }
            }
            for (data in mMasterData.refWaterBodyType) {
                if (item.refWaterBodyTypeId == data.id.toString()) {
                    mRefWaterBodyTypeId = item.refWaterBodyTypeId!!
                    binding?.layarWbInfoOne!!.wbsWaterBodyType.setSelection(
                        adapterWaterBodyType.getPosition(data.waterBodyTypeCode.toString() + "-" + data.waterBodyType)
                    )
                }
            }
            binding?.layarWbInfoOne!!.wbsKhataKhesraPlotSurvey.setText(item.khasraNumber)
            binding?.layarWbInfoOne!!.wbsNameOfWaterBodyWithLandmarks.setText(item.waterBodyName)

            // Kotlin turns a null into the text "null" here, so a missing coordinate is stored as
            // "null" rather than as an empty string.
            mLatitude = item.latitudeDecimal.toString()
            mLongitude = item.longitudeDecimal.toString()

            // Latitude, longitude and unique id parts are separated by '/'
            binding?.layarWbInfoOne!!.wbsLatitudeDegree.setText(
                item.latitude.toString().split("/")[0]
            )
            binding?.layarWbInfoOne!!.wbsLatitudeMinute.setText(
                item.latitude.toString().split("/")[1]
            )
            binding?.layarWbInfoOne!!.wbsLatitudeSecond.setText(
                item.latitude.toString().split("/")[2]
            )

            binding?.layarWbInfoOne!!.wbsLongitudeDegree.setText(
                item.longitude.toString().split("/")[0]
            )
            binding?.layarWbInfoOne!!.wbsLongitudeMinute.setText(
                item.longitude.toString().split("/")[1]
            )
            binding?.layarWbInfoOne!!.wbsLongitudeSecond.setText(
                item.longitude.toString().split("/")[2]
            )

            // The unique id needs at least six '/'-separated parts. Parts 0 to 2 fill the RU,
            // state and district fields.
            binding?.layarWbInfoOne!!.wbsUidRU.setText(
                item.uniqueId.toString().split("/")[0]
            )
            binding?.layarWbInfoOne!!.wbsUidState.setText(
                item.uniqueId.toString().split("/")[1]
            )
            binding?.layarWbInfoOne!!.wbsUiDist.setText(
                item.uniqueId.toString().split("/")[2]
            )
            if (flagRuralUrbanType == 1) {
                binding?.layarWbInfoOne!!.wbsUidTehsilBlockTown.setText(
                    item.uniqueId.toString().split("/")[3]
                )
                binding?.layarWbInfoOne!!.wbsUidVillageWard.setText(
                    item.uniqueId.toString().split("/")[4]
                )
            } else if (flagRuralUrbanType == 2) {
                binding?.layarWbInfoOne!!.wbsUidTehsilBlockTown.setText(
                    item.uniqueId.toString().split("/")[3]
                )
                binding?.layarWbInfoOne!!.wbsUidVillageWard.setText(
                    item.uniqueId.toString().split("/")[4]
                )
            }
            // Part 5 is always read, whatever the flag value, so a unique id with fewer than six
            // parts throws here.
            binding?.layarWbInfoOne!!.wbsUidSlNoWaterBody.setText(
                item.uniqueId.toString().split("/")[5]
            )


            for (data in mMasterData.refWaterBodyLocation) {
                if (item.refWaterBodyLocationId == data.id.toString()) {
                    mRefWhetherLocatedDTribalId = item.refWaterBodyLocationId.toString()
                    binding?.layarWbInfoTwo!!.wbsWhetherLocatedDTribal.setSelection(
                        adapterWhetherLocatedDTribal.getPosition(data.waterBodyLocationCode.toString() + "-" + data.waterBodyLocation))
                }
            }

            for (data in mMasterData.refWaterBodyOwnership) {
                if (item.refWaterBodyOwnershipId == data.id.toString()) {
                    mRefOwnershipId = item.refWaterBodyOwnershipId.toString()
                    binding?.layarWbInfoTwo!!.wbsOwnership.setSelection(
                        adapterOwnership.getPosition(data.ownerCode.toString() + "-" + data.owner)
                    )
                }
            }

            for (data in mMasterData.refSelection) {
                if (item.refWaterBodyInUseId == data.id.toString()) {
                    mRefWhetherWaterBodyInUseId = item.refWaterBodyInUseId.toString()
                    binding?.layarWbInfoTwo!!.wbsWheterWaterBodyInUse.setSelection(
                        adapterWhetherWaterBodyInUse.getPosition(data.selectionCode.toString() + "-" + data.selectionName))

                    //Not In Use Reason
                    val nId =
                        binding?.layarWbInfoTwo!!.wbsNotInUseReason.selectedItem.toString().split("-")[0]
                    for (dat in mMasterData.refSelection) {
                        if (dat.selectionCode.toString() == nId) {
                            mRefNotInUseReasonId = dat.id.toString()
                            // A selection code of 1 fills the three in-use preference fields from
                            // the in-use reason list. Any other code selects a reason in the
                            // not-in-use spinner instead. A code that is not a number throws
                            // NumberFormatException.
                            if (dat.selectionCode!!.toInt() == 1) {
                                for (dd in mMasterData.refReasonWaterBodyStatusInUse) {
                                    if (item.refReasonWaterBodyInUseId1 == dd.id.toString()) {
                                        mRefInUsePreferencesId1 =
                                            item.refReasonWaterBodyInUseId1.toString()
                                        // The in-use preferences are shown as "code-reason" text
                                        // in plain text fields, not as spinner selections.
                                        binding?.layarWbInfoTwo!!.wbsInUsePref1.setText(
                                            dd.statusReasonCode.toString() + "-" + dd.statusReason
                                        )
                                    }
                                    if (item.refReasonWaterBodyInUseId2 == dd.id.toString()) {
                                        mRefInUsePreferencesId1 =
                                            item.refReasonWaterBodyInUseId2.toString()
                                        binding?.layarWbInfoTwo!!.wbsInUsePref2.setText(
                                            dd.statusReasonCode.toString() + "-" + dd.statusReason
                                        )
                                    }
                                    if (item.refReasonWaterBodyInUseId3 == dd.id.toString()) {
                                        mRefInUsePreferencesId1 =
                                            item.refReasonWaterBodyInUseId3.toString()
                                        binding?.layarWbInfoTwo!!.wbsInUsePref3.setText(
                                            dd.statusReasonCode.toString() + "-" + dd.statusReason
                                        )
                                    }
                                }
                            } else {
                                // Here the reason id is taken straight from the item, so a null id
                                // becomes the text "null" and matches no master row.
                                for (dd in mMasterData.refReasonWaterBodyStatusNotInUse) {
                                    if (item.refReasonWaterBodyNotInUseId.toString() == dd.id.toString()) {
                                        mRefNotInUseReasonId =
                                            item.refReasonWaterBodyNotInUseId.toString()
                                        binding?.layarWbInfoTwo!!.wbsNotInUseReason.setSelection(
                                            adapterNotInUseReason.getPosition(dd.statusReasonCode.toString() + "-" + dd.statusReason))
                                    }
                                }
                            }
                            // Only the first refSelection row whose code matches the prefix is
                            // used.
                            break
                        }
                    }
                }
            }

            binding!!.layarWbInfoTwo.wbsCCAofWaterBody.setText(item.ccaWaterBody)
            binding!!.layarWbInfoTwo.wbsIPCofWaterBody.setText(item.ipcWaterBody)

            for (data in mMasterData.refWaterBodyNature) {
                if (item.refWaterBodyNatureId == data.id.toString()) {
                    mRefWaterBodyTypeByNatureId = item.refWaterBodyNatureId.toString()
                    binding?.layarWbInfoTwo!!.wbsWaterBodyTypeByNature.setSelection(
                        adapterWaterBodyTypeByNature.getPosition(data.waterBodyNatureCode.toString() + "-" + data.waterBodyNature))
                }
            }

            for (data in mMasterData.refManMadeWaterBodyType) {
                if (item.refManMadeWaterBodyTypeId == data.id.toString()) {
                    mRefManMadeWaterBodyTypeId = item.refManMadeWaterBodyTypeId.toString()
                    binding?.layarWbInfoTwo!!.wbsManMadeWaterBodyType.setSelection(
                        adapterManMadeWaterBodyType.getPosition(data.waterBodyTypeCode.toString() + "-" + data.waterBodyType))
                }
            }


            //Physical Connectivity
            binding!!.layarWbInfoThree.wbsYrrOfConstruction.setText(item.constructionYear)
            binding!!.layarWbInfoThree.wbsOriginalCost.setText(item.constructionCost)
            binding!!.layarWbInfoThree.wbsYrrOfRenovation.setText(item.renovationYear)
            binding!!.layarWbInfoThree.wbsCostOfLastRepair.setText(item.renovationCost)

            for (data in mMasterData.refSelection) {
                if (item.refWaterBodyUnderRepairRenovationRestorationId == data.id.toString()) {
                    mRefWhetherBodyUnderRepairId =
                        item.refWaterBodyUnderRepairRenovationRestorationId.toString()
                    binding?.layarWbInfoThree!!.wbsWhetherBodyUnderRepair.setSelection(
                        adapterWhetherBodyUnderRepair.getPosition(data.selectionCode.toString() + "-" + data.selectionName))
                }
            }

            binding!!.layarWbInfoThree.wbsShecmeUnderWhichRevival.setText(item.schemeUnderRevivalIsBeingDone)
            binding!!.layarWbInfoThree.wbsYrrOfInclusion.setText(item.schemeInclusionYear)
            binding!!.layarWbInfoThree.wbsTargatedYrrOfCompletion.setText(item.targetedCompletionYear)
            binding!!.layarWbInfoThree.wbsEstimatedCost.setText(item.estimatedCost)
            binding!!.layarWbInfoThree.wbsTargetOfPotentialRevival.setText(item.targetPotentialRevival)
            binding!!.layarWbInfoThree.wbsIrrigationPotentialRevived.setText(item.irrigationPotentialRevived)

            for (data in mMasterData.refSelection) {
                if (item.refSelectionIdAssociatedCentralScheme == data.id.toString()) {
                    mRefWhetherAssociatedWithCentralSchemeId =
                        item.refSelectionIdAssociatedCentralScheme.toString()
                    binding?.layarWbInfoThree!!.wbsWhetehrWBAssociatedCentralBody.setSelection(
                        adapterWhetherAssociatedWithCentralScheme.getPosition(data.selectionCode.toString() + "-" + data.selectionName))
                }
            }

            for (data in mMasterData.refCentralScheme) {
                if (item.refCentralSchemeId == data.id.toString()) {
                    mRefNameCentralSchemeId = item.refCentralSchemeId.toString()
                    binding?.layarWbInfoThree!!.wbsNameAssociatedCentralScheme.setSelection(
                        adapterNameCentralScheme.getPosition(data.schemeTypeCode.toString() + "-" + data.schemeType)
                    )
                }
            }
            for (data in mMasterData.refSelection) {
                if (item.refSelectionIdWaterThroughoutYear == data.id.toString()) {
                    mRefDoesWaterThroughoutYearId =
                        item.refSelectionIdWaterThroughoutYear.toString()
                    binding?.layarWbInfoThree!!.wbsDoesWaterThroughoutTheYear.setSelection(
                        adapterDoesWaterThroughoutYear.getPosition(data.selectionCode.toString() + "-" + data.selectionName))
                }
            }
            for (data in mMasterData.refWaterBodyContainsNoWaterSince) {
                if (item.refWaterBodyContainsNoWaterSinceId == data.id.toString()) {
                    mRefNoOfMonthsWithoutWaterId =
                        item.refWaterBodyContainsNoWaterSinceId.toString()
                    // This label joins code and name with '~', not '-'. The adapter entries for
                    // this spinner must be built the same way, or getPosition finds nothing.
                    binding?.layarWbInfoThree!!.wbsNoOfMonthWater.setSelection(
                        adapterNoOfMonthsWithoutWater.getPosition(data.schemeTypeCode.toString() + "~" + data.schemeType))
                }
            }

            //Water Body Details
            binding!!.layarWbInfoFour.wbsWaterSpreadAreaDuringRefYear.setText(item.waterBodyDuringReferenceYear)
            binding!!.layarWbInfoFour.wbsWaterSpreadAreaDuringCurrentYear.setText(item.waterBodyDuringCurrentYear)
            binding!!.layarWbInfoFour.wbsMinimumWaterSpreadArea.setText(item.minimumWaterSpreadArea)
            binding!!.layarWbInfoFour.wbsMaximumWaterSpreadArea.setText(item.maximumWaterSpreadArea)
            binding!!.layarWbInfoFour.wbsMaxDepthWaterBody.setText(item.maxDepthWaterBodyFullyFilled)
            binding!!.layarWbInfoFour.wbsStorageCapacityWaterBodyOriginal.setText(item.storageCapacityWaterBodyOriginal)
            binding!!.layarWbInfoFour.wbsStorageCapacityWaterBodyPresent.setText(item.storageCapacityWaterBodyPresent)
            for (data in mMasterData.refFilledUpStorage) {
                if (item.refFilledUpStorageId == data.id.toString()) {
                    mRefFilledUpStorageId = item.refFilledUpStorageId.toString()
                    binding?.layarWbInfoFour!!.wbsFilledUpStorage.setSelection(
                        adapterFilledUpStorage.getPosition(data.filledUpStorageCode.toString() + "-" + data.filledUpStorageName))
                }
            }
            for (data in mMasterData.refSelection) {
                if (item.refSelectionIdSiltPresent == data.id.toString()) {
                    mRefWhetherStilPresentInWaterBodyId = item.refSelectionIdSiltPresent.toString()
                    binding?.layarWbInfoFour!!.wbsWhetherStilPresentInWaterBody.setSelection(
                        adapterWhetherStilPresentInWaterBody.getPosition(data.selectionCode.toString() + "-" + data.selectionName))
                }
            }
            for (data in mMasterData.refFilledUpStorageSpace) {
                if (item.refFilledUpStorageSpaceId == data.id.toString()) {
                    mRefFillingUpStorageSpaceStatusId = item.refFilledUpStorageSpaceId.toString()
                    binding?.layarWbInfoFour!!.wbsFillingUpStorageSpaceStatus.setSelection(
                        adapterFillingUpStorageSpaceStatus.getPosition(data.filledUpStorageSpaceCode.toString() + "-" + data.filledUpStorageSpaceName)
                    )
                }
            }

            //Impact On Socio Eco
            binding!!.layarWbInfoFive.wbsBenifitedTownCities.setText(item.noOfTownCitiesBenefited)
            binding!!.layarWbInfoFive.wbsBenifitedVillage.setText(item.noOfVillagesBenefited)
            binding!!.layarWbInfoFive.wbsBenifitedPeopleDirectly.setText(item.noPeopleBenefitedByWaterBody)

            for (data in mMasterData.refSelectionAugmentation) {
                if (item.refSelectionIdWuaExists == data.id.toString()) {
                    mRefWhetherWUAisFormedId = item.refSelectionIdWuaExists.toString()
                    binding?.layarWbInfoFive!!.wbsWhetherWUAisFormed.setSelection(
                        adapterWhetherWUAisFormed.getPosition(data.selectionCode.toString() + "-" + data.selectionName))
                }
            }

            // Matched on the stored label text. The label, not an id, is what gets recorded.
            for (data in mExtentOfAreaWUAName) {
                if (item.extentOfAreaCoveredByWua == data) {
                    mRefWhetherWUAisFormedId = item.extentOfAreaCoveredByWua.toString()
                    binding?.layarWbInfoFive!!.wbsExtentOfAreaWUA.setSelection(
                        adapterExtentOfAreaWUA.getPosition(data)
                    )
                }
            }

            binding!!.layarWbInfoFive.wbsNoOfWUAFormed.setText(item.numberOfWuaFormed)
            for (data in mMasterData.refSelection) {
                if (item.refSelectionIdDipSipExists == data.id.toString()) {
                    mRefWhetherWaterBodyIncludedIrrigationPlanId =
                        item.refSelectionIdDipSipExists.toString()
                    binding?.layarWbInfoFive!!.wbsWhetherWaterBodyIncludedIrrigationPlan.setSelection(
                        adapterWhetherWaterBodyIncludedIrrigationPlan.getPosition(data.selectionCode.toString() + "-" + data.selectionName))
                }
            }
            for (data in mMasterData.refSelection) {
                if (item.refSelectionIdWaterBodyEncroached == data.id.toString()) {
                    mRefWhetherWaterBodyEncroachedId =
                        item.refSelectionIdWaterBodyEncroached.toString()
                    binding?.layarWbInfoFive!!.wbsWhetherWaterBodyEncroached.setSelection(
                        adapterWhetherWaterBodyEncroached.getPosition(data.selectionCode.toString() + "-" + data.selectionName))
                }
            }
            for (data in mMasterData.refSelection) {
                if (item.refSelectionIdEncroachmentAssessed == data.id.toString()) {
                    mRefExtentOfEncroachmentId =
                        item.refSelectionIdEncroachmentAssessed.toString()
                    binding?.layarWbInfoFive!!.wbsExtentOfEncroachment.setSelection(
                        adapterExtentOfEncroachment.getPosition(data.selectionCode.toString() + "-" + data.selectionName))
                }
            }
            binding!!.layarWbInfoFive.wbsAppPrcentageAreaEnroachment.setText(item.areaEncroachedPercentage)
            // Same label-text matching as the WUA extent spinner above.
            for (data in mWhetherStandaloneOrConnectedName) {
                if (item.standaloneOrConnected == data) {
                    mRefWhetherStandaloneOrConnectedId = item.standaloneOrConnected.toString()
                    binding?.layarWbInfoFive!!.wbsWhetherStandaloneOrConnected.setSelection(
                        adapterWhetherStandaloneOrConnected.getPosition(data)
                    )
                }
            }
            binding!!.layarWbInfoFive.wbsNoOfConnectedWaterBodies.setText(item.numberOfConnectedWaterBodies)
            for (data in mMasterData.refSelection) {
                if (item.refSelectionIdWaterBodyPrsentSacData == data.id.toString()) {
                    mRefWhetherWaterBodyPresentSACDatabaseId =
                        item.refSelectionIdWaterBodyPrsentSacData.toString()
                    binding?.layarWbInfoFive!!.wbsWhetherWaterBodyPresentSACDatabase.setSelection(
                        adapterWhetherWaterBodyPresentSACDatabase.getPosition(data.selectionCode.toString() + "-" + data.selectionName))
                }
            }
            binding!!.layarWbInfoFive.txtWbsMapWithSACData.setText(item.uniqueId)

            for (data in mMasterData.refSelection) {
                if (item.refSelectionIdPreviousCensus == data.id.toString()) {
                    mRefWhetherWaterBodyCapturedPreviousCensusId =
                        item.refSelectionIdPreviousCensus.toString()
                    binding?.layarWbInfoFive!!.wbsWhetherWaterBodyCapturedPreviousCensus.setSelection(
                        adapterWhetherWaterBodyCapturedPreviousCensus.getPosition(data.selectionCode.toString() + "-" + data.selectionName))
                }
            }
            // These keep the raw stored reason ids, whatever the selection-code branch above did.
            // A null id becomes the text "null".
            mInuseId1 = item.refReasonWaterBodyInUseId1.toString()
            mNotInUseId = item.refReasonWaterBodyNotInUseId.toString()
        } catch (ignored: Exception) {

        }
    }

}
