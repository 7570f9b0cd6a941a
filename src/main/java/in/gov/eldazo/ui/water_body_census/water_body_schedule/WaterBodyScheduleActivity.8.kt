package `in`.gov.eldazo.ui.water_body_census.water_body_schedule

import android.app.AlertDialog
import android.view.View
import androidx.activity.result.b_2
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.LocationListener
import `in`.gov.eldazo.R
import `in`.gov.eldazo.census_db.MiCensusDBHelper
import `in`.gov.eldazo.common.BaseActivity
import `in`.gov.eldazo.databinding.ActivityWaterBodyScheduleBinding
import `in`.gov.eldazo.interfaces.WbsCallback
import `in`.gov.eldazo.model.MiCensusResponseMasterModel
import `in`.gov.eldazo.session_manager.UserSessionManager
import `in`.gov.eldazo.ui.account.CommonHelper
import `in`.gov.eldazo.ui.re_drafting.BindingHelper
import `in`.gov.eldazo.utils.AppKonstant
import `in`.gov.eldazo.utils.AppUtils

class WaterBodyScheduleActivity : BaseActivity<ActivityWaterBodyScheduleBinding>(),
    GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, LocationListener, WbsCallback {

    /**
     * db is nullable and is used only through !!, so it has to be set before any save.
     */
    private var db: MiCensusDBHelper? = null
    /**
     * The value 1 selects the path that checks the network. The value is stored in the record as
     * text through toString().
     */
    private var flagRuralUrbanType = 0
    /**
     * If this or getGeoLocationDetailsFlag equals 1, the networked type-1 path skips the location
     * dialog.
     */
    private var geoLocationFlag = 0
    /**
     * This is read together with geoLocationFlag, and either one being 1 is enough.
     */
    private var getGeoLocationDetailsFlag = 0
    /**
     * This holds the code-to-id lists for basins, sub-basins and water body types, and it must be
     * assigned before any save.
     */
    private lateinit var mMasterData: MiCensusResponseMasterModel

    /**
     * This supplies the name, userType, mobileNo and id written with each draft.
     */
    private lateinit var mSessionManager: UserSessionManager
    /**
     * Zero blocks saving with the serial-number message.
     */
    private var srNoSchemeFlag = 0
    /**
     * Only "rural" and "urban" are compared here. Any other value skips both the village and ward
     * checks.
     */
    private var flagUserDescription = ""
    private var schemeSrNo = ""

    /**
     * This is empty by default and is written as-is if it is never assigned.
     */
    private var mRefWBSObjId = ""
    private var mRefStateId = ""

    private var mRefDistId = ""
    private var mRefBlockId = ""
    private var mRefVillageId = ""

    private var mRefTownId = ""
    private var mRefWardId = ""
    private var mRefBasinId = ""
    private var mRefSubBasinId = ""
    /**
     * This is filled from the water body type spinner by code prefix before each write.
     */
    private var mRefWaterBodyTypeId = ""
    private var mRefWhetherLocatedDTribalId = ""
    private var mRefOwnershipId = ""
    private var mRefWhetherWaterBodyInUseId = ""
    private var mRefInUsePreferencesId1 = ""
    private var mRefInUsePreferencesId2 = ""
    private var mRefInUsePreferencesId3 = ""
    private var mRefNotInUseReasonId = ""
    private var mRefWaterBodyTypeByNatureId = ""
    private var mRefManMadeWaterBodyTypeId = ""
    private var mRefWhetherBodyUnderRepairId = ""
    private var mRefWhetherAssociatedWithCentralSchemeId = ""
    private var mRefNameCentralSchemeId = ""
    private var mRefDoesWaterThroughoutYearId = ""
    private var mRefNoOfMonthsWithoutWaterId = ""
    private var mRefFilledUpStorageId = ""
    private var mRefWhetherStilPresentInWaterBodyId = ""
    private var mRefFillingUpStorageSpaceStatusId = ""
    private var mRefWhetherWUAisFormedId = ""
    private var mRefWhetherWaterBodyIncludedIrrigationPlanId = ""
    private var mRefWhetherWaterBodyEncroachedId = ""
    private var mRefExtentOfEncroachmentId = ""
    private var mRefExtentOfAreaWUAId = ""
    private var mRefWhetherStandaloneOrConnectedId = ""
    private var mRefWhetherWaterBodyCapturedPreviousCensusId = ""
    private var mRefWhetherWaterBodyPresentSACDatabaseId = ""

    /**
     * This stays empty until a location is set. The rural check treats both coordinates being
     * empty as no location.
     */
    private var mLatitude = ""
    private var mLongitude = ""

    /**
     * This is not private, so it can be assigned from outside this class. It is saved unchanged
     * with every draft write.
     */
    var mImageBase64: String = ""

    private var villageLgd = ""

    private var isGeoCodeAvailable = ""

    /**
     * This is set to "Draft" on every press and passed as the next-to-last argument of each write.
     */
    private var saveDraft = ""
    /**
     * This is passed as the last argument of each write.
     */
    private var geoLocationEnabled = ""

    /**
     * This is the suffix of the "WBS-" tempId and keeps the draft row's identity across saves.
     */
    private var randomTempId: String

    // Validates the first tab, then opens the second tab and saves or updates the draft record.
    private fun onOperationClickAction(
        activity: WaterBodyScheduleActivity, view: View,
    ) {
        // There are three paths. Type 1 with network adds the geolocation gate. Type 1 without
        // network and every other type skip that gate. All three run the same checks in the same
        // order and end in the same draft write, so a change to one path needs the same change in
        // the other two.
        when {
            flagRuralUrbanType == 1 -> {
                when {
                    // The network state decides only whether the geolocation gate applies.
                    // Validation, tab switch and save are the same either way.
                    activity.checkNetwork(activity) -> {
                        // This is set before validation runs, so saveDraft stays "Draft" even when
                        // a check fails and nothing is saved.
                        saveDraft = "Draft"
                        // The camera check runs first, so while the permission is denied no other
                        // validation message can appear. The same holds on all three paths.
                        if (checkCameraPermission() == false) {
                            showPermissionAlert("Camera Permission is Denied, Open Settings to Allow Permission")
                        } else if (flagUserDescription == "rural" && !CommonHelper.isSpinnerSelection(
                                binding.layarWbInfoOne.wbsVillage, "Select"
                            ) && mLatitude == "" && mLongitude == ""
                        ) {
                            // This is reached only for "rural" when a village is chosen but both
                            // coordinates are still empty. If either coordinate holds any text,
                            // the check passes.
                            showPermissionAlert("Location Permission is Denied, Open Settings to Allow Permission")
                        } else if (flagUserDescription == "rural" && CommonHelper.isSpinnerSelection(
                                binding.layarWbInfoOne.wbsVillage, "Select"
                            )
                        ) {
                            // The location check above needs a chosen village and this one needs
                            // an unchosen village, so at most one of the two can fire for a rural
                            // entry.
                            activity.showValidationAlertInfo("Please select village")
                        } else if (flagUserDescription == "urban" && CommonHelper.isSpinnerSelection(
                                binding.layarWbInfoOne.wbsTownWardNo, "Select"
                            )
                        ) {
                            // Only "urban" reaches this check. If flagUserDescription is neither
                            // "rural" nor "urban", both the village and the ward checks are
                            // skipped.
                            activity.showValidationAlertInfo("Select Ward No.")
                        } else if (srNoSchemeFlag == 0) {
                            // Zero means no serial number has been picked yet. Any other value
                            // passes.
                            activity.showValidationAlertInfo("Select serial number of water body")
                        } else if (CommonHelper.isSpinnerSelection(
                                binding.layarWbInfoOne.wbsWaterBodyType, "Select"
                            )
                        ) {
                            activity.showValidationAlertInfo("Select type of water body")
                        } else if (b_2.e(binding.layarWbInfoOne.wbsKhataKhesraPlotSurvey) == 0) {
                            // A zero result from b_2.e on the khasra field stops the flow here.
                            // Any other result passes.
                            activity.showValidationAlertInfo("Enter Khasra number/plot no/survey no in which water body is located")
                        } else if (geoLocationFlag != 1 && getGeoLocationDetailsFlag != 1) {

                            // The dialog is created but not yet shown, so its view and window can
                            // be set up before show() is called.
                            val builder = AlertDialog.Builder(activity).create()
                            val dialogLayout =
                                activity.layoutInflater.inflate(R.layout.location_alert_layout, null)
                            val rePull = dialogLayout.findViewById<AppCompatTextView>(R.id.txt_yes)
                            val btnCancel = dialogLayout.findViewById<AppCompatTextView>(R.id.txt_no)

                            builder.setView(dialogLayout)

                            // The yes button gets code 5 and the no button gets code 6. Both
                            // listeners receive this dialog instance and the activity.
                            rePull.setOnClickListener(
                                WaterBodyScheduleDialogClickListener(activity, builder, 5)
                            )

                            btnCancel.setOnClickListener(
                                WaterBodyScheduleDialogClickListener(activity, builder, 6)
                            )

                            // Touching outside the dialog does not close it, so the user has to
                            // pick yes or no. This setting does not affect the back key.
                            builder.setCanceledOnTouchOutside(false)

                            builder.window?.apply {
                                b_2.A(0, this)
                            }

                            builder.show()

                        } else {
                            // All five panels are set explicitly, so whichever panel was visible
                            // is hidden and only the second stays on screen.
                            binding.layarWbInfoOne.root.visibility = View.GONE
                            binding.layarWbInfoTwo.root.visibility = View.VISIBLE
                            binding.layarWbInfoThree.root.visibility = View.GONE
                            binding.layarWbInfoFour.root.visibility = View.GONE
                            binding.layarWbInfoFive.root.visibility = View.GONE

                            // Each helper call colours one tab and returns the binding from which
                            // the next tab is read. The tabs are handled in order one through
                            // five. Tab two gets color_selected_tab and the rest get white.
                            val wbOneTab = binding.wbOneTab
                            val wbTwoTab = (BindingHelper.setColorAndGetWaterBodyScheduleBinding(
                                resources, R.color.white, wbOneTab, this
                            ) as ActivityWaterBodyScheduleBinding).wbTwoTab
                            val wbThreeTab = (BindingHelper.setColorAndGetWaterBodyScheduleBinding(
                                resources, R.color.color_selected_tab, wbTwoTab, this
                            ) as ActivityWaterBodyScheduleBinding).wbThreeTab
                            val wbFourTab = (BindingHelper.setColorAndGetWaterBodyScheduleBinding(
                                resources, R.color.white, wbThreeTab, this
                            ) as ActivityWaterBodyScheduleBinding).wbFourTab
                            val wbFiveTab = (BindingHelper.setColorAndGetWaterBodyScheduleBinding(
                                resources, R.color.white, wbFourTab, this
                            ) as ActivityWaterBodyScheduleBinding).wbFiveTab
                            val tabsBinding = BindingHelper.setColorAndGetWaterBodyScheduleBinding(
                                resources, R.color.white, wbFiveTab, this
                            ) as ActivityWaterBodyScheduleBinding
                            // The runnable is queued on the scroll view and not run at once, so it
                            // runs on a later UI pass after the visibility changes above. Code 4
                            // is used here, code 5 on the offline path and code 6 on the
                            // other-type path.
                            tabsBinding.mScrollView.post(
                                WaterBodyScheduleRunnable(this, 4)
                            )

                            // The basin id is resolved from the spinner text. The part before the
                            // first "-" is compared with each basinCode as a string, so "12-Name"
                            // matches code 12. Text with no "-" is compared whole. With no match,
                            // mRefBasinId keeps its old value. The loop does not break, so with
                            // duplicate codes the last match wins.
                            if (!CommonHelper.isSpinnerSelection(
                                    binding.layarWbInfoOne.wbsBasin, "Select"
                                )
                            ) {
                                val tagToDelete = "-"
                                val basinSelection =
                                    binding.layarWbInfoOne.wbsBasin.selectedItem.toString().split(tagToDelete)[0]

                                // mMasterData is lateinit and must be assigned before this click,
                                // or reading it throws UninitializedPropertyAccessException.
                                for (i in mMasterData.refBasin) {
                                    if (i.basinCode.toString() == basinSelection) {
                                        mRefBasinId = i.id.toString()
                                    }
                                }
                            }

                            // This is the same prefix match against subBasinCode. A spinner left
                            // on "Select" keeps the previous mRefSubBasinId.
                            if (!CommonHelper.isSpinnerSelection(
                                    binding.layarWbInfoOne.wbsSubbasin, "Select"
                                )
                            ) {
                                val tagToDelete = "-"
                                val subbasinSelection =
                                    binding.layarWbInfoOne.wbsSubbasin.selectedItem.toString().split(tagToDelete)[0]

                                for (i in mMasterData.refSubBasin) {
                                    if (i.subBasinCode.toString() == subbasinSelection) {
                                        mRefSubBasinId = i.id.toString()
                                    }
                                }
                            }

                            // The water body type was already checked against "Select" in
                            // validation, so on this path this lookup always runs.
                            if (!CommonHelper.isSpinnerSelection(
                                    binding.layarWbInfoOne.wbsWaterBodyType, "Select"
                                )
                            ) {
                                val tagToDelete = "-"
                                val waterBodyTypeSelection =
                                    binding.layarWbInfoOne.wbsWaterBodyType.selectedItem.toString().split(tagToDelete)[0]

                                for (i in mMasterData.refWaterBodyType) {
                                    if (i.waterBodyTypeCode.toString() == waterBodyTypeSelection) {
                                        mRefWaterBodyTypeId = i.id.toString()
                                    }
                                }
                            }


                            // The UID is built from five fields, each given '/' as the separator.
                            // The serial number field is appended last and gets no separator
                            // argument.
                            val uidBuilder = StringBuilder()
                            var uidBinding = BindingHelper.appendEditTextAndGetWaterBodyScheduleBinding(
                                binding.layarWbInfoOne.wbsUidRU, uidBuilder, '/', this
                            ) as ActivityWaterBodyScheduleBinding
                            uidBinding = BindingHelper.appendEditTextAndGetWaterBodyScheduleBinding(
                                uidBinding.layarWbInfoOne.wbsUidState, uidBuilder, '/', this
                            ) as ActivityWaterBodyScheduleBinding
                            uidBinding = BindingHelper.appendEditTextAndGetWaterBodyScheduleBinding(
                                uidBinding.layarWbInfoOne.wbsUiDist, uidBuilder, '/', this
                            ) as ActivityWaterBodyScheduleBinding
                            uidBinding = BindingHelper.appendEditTextAndGetWaterBodyScheduleBinding(
                                uidBinding.layarWbInfoOne.wbsUidTehsilBlockTown, uidBuilder, '/', this
                            ) as ActivityWaterBodyScheduleBinding
                            uidBinding = BindingHelper.appendEditTextAndGetWaterBodyScheduleBinding(
                                uidBinding.layarWbInfoOne.wbsUidVillageWard, uidBuilder, '/', this
                            ) as ActivityWaterBodyScheduleBinding
                            val uBuild =
                                uidBuilder.append(uidBinding.layarWbInfoOne.wbsUidSlNoWaterBody.text).toString()

                            // The latitude text is built from degree and minute, each given '/',
                            // with the seconds appended by appendViewTextAndBuild. It is stored
                            // next to the raw mLatitude as a separate column.
                            val latBuilder = StringBuilder()
                            var latBinding = BindingHelper.appendTextViewAndGetWaterBodyScheduleBinding(
                                binding.layarWbInfoOne.wbsLatitudeDegree, latBuilder, '/', this
                            ) as ActivityWaterBodyScheduleBinding
                            latBinding = BindingHelper.appendTextViewAndGetWaterBodyScheduleBinding(
                                latBinding.layarWbInfoOne.wbsLatitudeMinute, latBuilder, '/', this
                            ) as ActivityWaterBodyScheduleBinding
                            val latUid = CommonHelper.appendViewTextAndBuild(
                                latBinding.layarWbInfoOne.wbsLatitudeSecond, latBuilder
                            )

                            // The longitude text is built the same way as latUid and is stored
                            // next to the raw mLongitude.
                            val lonBuilder = StringBuilder()
                            var lonBinding = BindingHelper.appendTextViewAndGetWaterBodyScheduleBinding(
                                binding.layarWbInfoOne.wbsLongitudeDegree, lonBuilder, '/', this
                            ) as ActivityWaterBodyScheduleBinding
                            lonBinding = BindingHelper.appendTextViewAndGetWaterBodyScheduleBinding(
                                lonBinding.layarWbInfoOne.wbsLongitudeMinute, lonBuilder, '/', this
                            ) as ActivityWaterBodyScheduleBinding
                            val lonUid = CommonHelper.appendViewTextAndBuild(
                                lonBinding.layarWbInfoOne.wbsLongitudeSecond, lonBuilder
                            )

                            // randomTempId is not changed anywhere in this method, so every press
                            // in the same activity builds the same tempId. The first successful
                            // press inserts a row, and later presses update that row instead of
                            // adding another.
                            val tempId = "WBS-$randomTempId"

                            // db is dereferenced with !!, so it must be assigned before this click
                            // or the call throws NullPointerException.
                            if (db!!.doesTempIdExist(
                                    "mi_census_water_body_schedule",
                                    "$tempId"
                                )
                            ) {
                                // Arguments are positional and must match the helper's parameter
                                // order exactly. The same list goes to all six save and update
                                // calls in this method, so adding or moving a column means editing
                                // all six. Each write re-reads the enumeration date, stores the
                                // status "offline", and passes mSessionManager.id three times.
                                db!!.updateWaterBodySchedule(
                                    tempId,
                                    mRefWBSObjId,
                                    flagRuralUrbanType.toString(),
                                    mRefStateId,
                                    mRefDistId,
                                    mRefBlockId,
                                    mRefVillageId,
                                    villageLgd,
                                    isGeoCodeAvailable,
                                    mRefTownId,
                                    mRefWardId,
                                    schemeSrNo,
                                    AppUtils.getEnumurationDate(),
                                    "",
                                    "",
                                    uBuild,
                                    binding.layarWbInfoOne.wbsNameOfWaterBodyWithLandmarks.text.toString(),
                                    mRefBasinId,
                                    mRefSubBasinId,
                                    mRefWaterBodyTypeId,
                                    binding.layarWbInfoOne.wbsNaturOfStorage.text.toString(),
                                    binding.layarWbInfoOne.wbsKhataKhesraPlotSurvey.text.toString(),
                                    latUid,
                                    mLatitude,
                                    lonUid,
                                    mLongitude,
                                    mRefWhetherLocatedDTribalId,
                                    mRefOwnershipId,
                                    mRefWhetherWaterBodyInUseId,
                                    mRefInUsePreferencesId1,
                                    mRefInUsePreferencesId2,
                                    mRefInUsePreferencesId3,
                                    binding.layarWbInfoTwo.wbsCCAofWaterBody.text.toString(),
                                    binding.layarWbInfoTwo.wbsIPCofWaterBody.text.toString(),
                                    mRefNotInUseReasonId,
                                    mRefWaterBodyTypeByNatureId,
                                    mRefManMadeWaterBodyTypeId,
                                    binding.layarWbInfoThree.wbsYrrOfConstruction.text.toString(),
                                    binding.layarWbInfoThree.wbsOriginalCost.text.toString(),
                                    binding.layarWbInfoThree.wbsYrrOfRenovation.text.toString(),
                                    binding.layarWbInfoThree.wbsCostOfLastRepair.text.toString(),
                                    mRefWhetherBodyUnderRepairId,
                                    binding.layarWbInfoThree.wbsShecmeUnderWhichRevival.text.toString(),
                                    binding.layarWbInfoThree.wbsYrrOfInclusion.text.toString(),
                                    binding.layarWbInfoThree.wbsTargatedYrrOfCompletion.text.toString(),
                                    binding.layarWbInfoThree.wbsEstimatedCost.text.toString(),
                                    binding.layarWbInfoThree.wbsTargetOfPotentialRevival.text.toString(),
                                    binding.layarWbInfoThree.wbsIrrigationPotentialRevived.text.toString(),
                                    "",
                                    mRefWhetherAssociatedWithCentralSchemeId,
                                    mRefNameCentralSchemeId,
                                    mRefDoesWaterThroughoutYearId,
                                    mRefNoOfMonthsWithoutWaterId,
                                    binding.layarWbInfoFour.wbsWaterSpreadAreaDuringRefYear.text.toString(),
                                    binding.layarWbInfoFour.wbsWaterSpreadAreaDuringCurrentYear.text.toString(),
                                    binding.layarWbInfoFour.wbsMinimumWaterSpreadArea.text.toString(),
                                    binding.layarWbInfoFour.wbsMaximumWaterSpreadArea.text.toString(),
                                    binding.layarWbInfoFour.wbsMaxDepthWaterBody.text.toString(),
                                    binding.layarWbInfoFour.wbsStorageCapacityWaterBodyOriginal.text.toString(),
                                    binding.layarWbInfoFour.wbsStorageCapacityWaterBodyPresent.text.toString(),
                                    mRefFilledUpStorageId,
                                    mRefWhetherStilPresentInWaterBodyId,
                                    mRefFillingUpStorageSpaceStatusId,
                                    binding.layarWbInfoFive.wbsBenifitedTownCities.text.toString(),
                                    binding.layarWbInfoFive.wbsBenifitedVillage.text.toString(),
                                    binding.layarWbInfoFive.wbsBenifitedPeopleDirectly.text.toString(),
                                    mRefWhetherWUAisFormedId,
                                    mRefExtentOfAreaWUAId,
                                    binding.layarWbInfoFive.wbsNoOfWUAFormed.text.toString(),
                                    mRefWhetherWaterBodyIncludedIrrigationPlanId,
                                    mRefWhetherWaterBodyEncroachedId,
                                    mRefExtentOfEncroachmentId,
                                    binding.layarWbInfoFive.wbsAppPrcentageAreaEnroachment.text.toString(),
                                    mRefWhetherStandaloneOrConnectedId,
                                    binding.layarWbInfoFive.wbsNoOfConnectedWaterBodies.text.toString(),
                                    binding.layarWbInfoFive.txtWbsMapWithSACData.text.toString(),
                                    mRefWhetherWaterBodyPresentSACDatabaseId,
                                    mRefWhetherWaterBodyCapturedPreviousCensusId,
                                    mImageBase64,
                                    "",
                                    "",
                                    "",
                                    "",
                                    mSessionManager.name,
                                    mSessionManager.userType,
                                    mSessionManager.mobileNo,
                                    "",
                                    "",
                                    "",
                                    "",
                                    "",
                                    mSessionManager.id,
                                    mSessionManager.id,
                                    mSessionManager.id,
                                    "",
                                    "",
                                    "",
                                    "offline",
                                    "",
                                    saveDraft,
                                    geoLocationEnabled,
                                )

                                // The stored row is read back by tempId with "Single" and passed
                                // to the debug log, after the write so that it shows the saved
                                // values.
                                AppKonstant.debugLog(
                                    db!!.getWBSAllRecords(
                                        this,
                                        "mi_census_water_body_schedule",
                                        "$tempId", "Single"
                                    ).toString()
                                )

                            } else {
                                // The ids are resolved again from the same spinner selections just
                                // before the insert. The spinners do not change between here and
                                // the lookups above.
                                if (!CommonHelper.isSpinnerSelection(
                                        binding.layarWbInfoOne.wbsBasin, "Select"
                                    )
                                ) {
                                    val tagToDelete = "-"
                                    val basinSelection =
                                        binding.layarWbInfoOne.wbsBasin.selectedItem.toString().split(tagToDelete)[0]

                                    for (i in mMasterData.refBasin) {
                                        if (i.basinCode.toString() == basinSelection) {
                                            mRefBasinId = i.id.toString()
                                        }
                                    }
                                }

                                // This is the same prefix match against subBasinCode, made before
                                // the insert.
                                if (!CommonHelper.isSpinnerSelection(
                                        binding.layarWbInfoOne.wbsSubbasin, "Select"
                                    )
                                ) {
                                    val tagToDelete = "-"
                                    val subbasinSelection =
                                        binding.layarWbInfoOne.wbsSubbasin.selectedItem.toString().split(tagToDelete)[0]

                                    for (i in mMasterData.refSubBasin) {
                                        if (i.subBasinCode.toString() == subbasinSelection) {
                                            mRefSubBasinId = i.id.toString()
                                        }
                                    }
                                }

                                // The water body type id is resolved again before the insert. The
                                // validation above guarantees a real selection.
                                if (!CommonHelper.isSpinnerSelection(
                                        binding.layarWbInfoOne.wbsWaterBodyType, "Select"
                                    )
                                ) {
                                    val tagToDelete = "-"
                                    val waterBodyTypeSelection =
                                        binding.layarWbInfoOne.wbsWaterBodyType.selectedItem.toString().split(tagToDelete)[0]

                                    for (i in mMasterData.refWaterBodyType) {
                                        if (i.waterBodyTypeCode.toString() == waterBodyTypeSelection) {
                                            mRefWaterBodyTypeId = i.id.toString()
                                        }
                                    }
                                }


                                // This takes the same positional list as the update call above.
                                // The only difference is that a new row is inserted under tempId
                                // instead of an existing one being overwritten.
                                db!!.saveWaterBodySchedule(
                                    tempId,
                                    mRefWBSObjId,
                                    flagRuralUrbanType.toString(),
                                    mRefStateId,
                                    mRefDistId,
                                    mRefBlockId,
                                    mRefVillageId,
                                    villageLgd,
                                    isGeoCodeAvailable,
                                    mRefTownId,
                                    mRefWardId,
                                    schemeSrNo,
                                    AppUtils.getEnumurationDate(),
                                    "",
                                    "",
                                    uBuild,
                                    binding.layarWbInfoOne.wbsNameOfWaterBodyWithLandmarks.text.toString(),
                                    mRefBasinId,
                                    mRefSubBasinId,
                                    mRefWaterBodyTypeId,
                                    binding.layarWbInfoOne.wbsNaturOfStorage.text.toString(),
                                    binding.layarWbInfoOne.wbsKhataKhesraPlotSurvey.text.toString(),
                                    latUid,
                                    mLatitude,
                                    lonUid,
                                    mLongitude,
                                    mRefWhetherLocatedDTribalId,
                                    mRefOwnershipId,
                                    mRefWhetherWaterBodyInUseId,
                                    mRefInUsePreferencesId1,
                                    mRefInUsePreferencesId2,
                                    mRefInUsePreferencesId3,
                                    binding.layarWbInfoTwo.wbsCCAofWaterBody.text.toString(),
                                    binding.layarWbInfoTwo.wbsIPCofWaterBody.text.toString(),
                                    mRefNotInUseReasonId,
                                    mRefWaterBodyTypeByNatureId,
                                    mRefManMadeWaterBodyTypeId,
                                    binding.layarWbInfoThree.wbsYrrOfConstruction.text.toString(),
                                    binding.layarWbInfoThree.wbsOriginalCost.text.toString(),
                                    binding.layarWbInfoThree.wbsYrrOfRenovation.text.toString(),
                                    binding.layarWbInfoThree.wbsCostOfLastRepair.text.toString(),
                                    mRefWhetherBodyUnderRepairId,
                                    binding.layarWbInfoThree.wbsShecmeUnderWhichRevival.text.toString(),
                                    binding.layarWbInfoThree.wbsYrrOfInclusion.text.toString(),
                                    binding.layarWbInfoThree.wbsTargatedYrrOfCompletion.text.toString(),
                                    binding.layarWbInfoThree.wbsEstimatedCost.text.toString(),
                                    binding.layarWbInfoThree.wbsTargetOfPotentialRevival.text.toString(),
                                    binding.layarWbInfoThree.wbsIrrigationPotentialRevived.text.toString(),
                                    "",
                                    mRefWhetherAssociatedWithCentralSchemeId,
                                    mRefNameCentralSchemeId,
                                    mRefDoesWaterThroughoutYearId,
                                    mRefNoOfMonthsWithoutWaterId,
                                    binding.layarWbInfoFour.wbsWaterSpreadAreaDuringRefYear.text.toString(),
                                    binding.layarWbInfoFour.wbsWaterSpreadAreaDuringCurrentYear.text.toString(),
                                    binding.layarWbInfoFour.wbsMinimumWaterSpreadArea.text.toString(),
                                    binding.layarWbInfoFour.wbsMaximumWaterSpreadArea.text.toString(),
                                    binding.layarWbInfoFour.wbsMaxDepthWaterBody.text.toString(),
                                    binding.layarWbInfoFour.wbsStorageCapacityWaterBodyOriginal.text.toString(),
                                    binding.layarWbInfoFour.wbsStorageCapacityWaterBodyPresent.text.toString(),
                                    mRefFilledUpStorageId,
                                    mRefWhetherStilPresentInWaterBodyId,
                                    mRefFillingUpStorageSpaceStatusId,
                                    binding.layarWbInfoFive.wbsBenifitedTownCities.text.toString(),
                                    binding.layarWbInfoFive.wbsBenifitedVillage.text.toString(),
                                    binding.layarWbInfoFive.wbsBenifitedPeopleDirectly.text.toString(),
                                    mRefWhetherWUAisFormedId,
                                    mRefExtentOfAreaWUAId,
                                    binding.layarWbInfoFive.wbsNoOfWUAFormed.text.toString(),
                                    mRefWhetherWaterBodyIncludedIrrigationPlanId,
                                    mRefWhetherWaterBodyEncroachedId,
                                    mRefExtentOfEncroachmentId,
                                    binding.layarWbInfoFive.wbsAppPrcentageAreaEnroachment.text.toString(),
                                    mRefWhetherStandaloneOrConnectedId,
                                    binding.layarWbInfoFive.wbsNoOfConnectedWaterBodies.text.toString(),
                                    binding.layarWbInfoFive.txtWbsMapWithSACData.text.toString(),
                                    mRefWhetherWaterBodyPresentSACDatabaseId,
                                    mRefWhetherWaterBodyCapturedPreviousCensusId,
                                    mImageBase64,
                                    "",
                                    "",
                                    "",
                                    "",
                                    mSessionManager.name,
                                    mSessionManager.userType,
                                    mSessionManager.mobileNo,
                                    "",
                                    "",
                                    "",
                                    "",
                                    "",
                                    mSessionManager.id,
                                    mSessionManager.id,
                                    mSessionManager.id,
                                    "",
                                    "",
                                    "",
                                    "offline",
                                    "",
                                    saveDraft,
                                    geoLocationEnabled,
                                )

                                // The newly inserted row is read back by tempId and logged.
                                AppKonstant.debugLog(
                                    db!!.getWBSAllRecords(
                                        this,
                                        "mi_census_water_body_schedule",
                                        "$tempId", "Single"
                                    ).toString()
                                )

                            }
                        }
                    }

                    else -> {
                        // This is the offline type-1 path. It runs the same checks as the
                        // networked path but has no geolocation gate, so it goes straight to tab
                        // two and the save.
                        saveDraft = "Draft"
                        // The camera check comes first here too, ahead of every field check.
                        if (checkCameraPermission() == false) {
                            showPermissionAlert("Camera Permission is Denied, Open Settings to Allow Permission")
                        } else if (flagUserDescription == "rural" && !CommonHelper.isSpinnerSelection(
                                binding.layarWbInfoOne.wbsVillage, "Select"
                            ) && mLatitude == "" && mLongitude == ""
                        ) {
                            // As on the networked path, this needs a chosen rural village with
                            // both coordinates empty.
                            showPermissionAlert("Location Permission is Denied, Open Settings to Allow Permission")
                        } else if (flagUserDescription == "rural" && CommonHelper.isSpinnerSelection(
                                binding.layarWbInfoOne.wbsVillage, "Select"
                            )
                        ) {
                            activity.showValidationAlertInfo("Please select village")
                        } else if (flagUserDescription == "urban" && CommonHelper.isSpinnerSelection(
                                binding.layarWbInfoOne.wbsTownWardNo, "Select"
                            )
                        ) {
                            activity.showValidationAlertInfo("Select Ward No.")
                        } else if (srNoSchemeFlag == 0) {
                            // The serial-number check here is the same as on the networked path.
                            // Zero blocks.
                            activity.showValidationAlertInfo("Select serial number of water body")
                        } else if (CommonHelper.isSpinnerSelection(
                                binding.layarWbInfoOne.wbsWaterBodyType, "Select"
                            )
                        ) {
                            activity.showValidationAlertInfo("Select type of water body")
                        } else if (b_2.e(binding.layarWbInfoOne.wbsKhataKhesraPlotSurvey) == 0) {
                            // A zero b_2.e result on the khasra field blocks here as well.
                            activity.showValidationAlertInfo("Enter Khasra number/plot no/survey no in which water body is located")
                        } else {
                            // Only panel two is left visible.
                            binding.layarWbInfoOne.root.visibility = View.GONE
                            binding.layarWbInfoTwo.root.visibility = View.VISIBLE
                            binding.layarWbInfoThree.root.visibility = View.GONE
                            binding.layarWbInfoFour.root.visibility = View.GONE
                            binding.layarWbInfoFive.root.visibility = View.GONE

                            // This is the same tab colouring chain, with tab two selected.
                            val wbOneTab = binding.wbOneTab
                            val wbTwoTab = (BindingHelper.setColorAndGetWaterBodyScheduleBinding(
                                resources, R.color.white, wbOneTab, this
                            ) as ActivityWaterBodyScheduleBinding).wbTwoTab
                            val wbThreeTab = (BindingHelper.setColorAndGetWaterBodyScheduleBinding(
                                resources, R.color.color_selected_tab, wbTwoTab, this
                            ) as ActivityWaterBodyScheduleBinding).wbThreeTab
                            val wbFourTab = (BindingHelper.setColorAndGetWaterBodyScheduleBinding(
                                resources, R.color.white, wbThreeTab, this
                            ) as ActivityWaterBodyScheduleBinding).wbFourTab
                            val wbFiveTab = (BindingHelper.setColorAndGetWaterBodyScheduleBinding(
                                resources, R.color.white, wbFourTab, this
                            ) as ActivityWaterBodyScheduleBinding).wbFiveTab
                            val tabsBinding = BindingHelper.setColorAndGetWaterBodyScheduleBinding(
                                resources, R.color.white, wbFiveTab, this
                            ) as ActivityWaterBodyScheduleBinding
                            // Code 5 marks the offline type-1 switch for the runnable.
                            tabsBinding.mScrollView.post(
                                WaterBodyScheduleRunnable(this, 5)
                            )

                            // The basin prefix lookup works as on the networked path. No match
                            // keeps the earlier id.
                            if (!CommonHelper.isSpinnerSelection(
                                    binding.layarWbInfoOne.wbsBasin, "Select"
                                )
                            ) {
                                val tagToDelete = "-"
                                val basinSelection =
                                    binding.layarWbInfoOne.wbsBasin.selectedItem.toString().split(tagToDelete)[0]

                                for (i in mMasterData.refBasin) {
                                    if (i.basinCode.toString() == basinSelection) {
                                        mRefBasinId = i.id.toString()
                                    }
                                }
                            }

                            if (!CommonHelper.isSpinnerSelection(
                                    binding.layarWbInfoOne.wbsSubbasin, "Select"
                                )
                            ) {
                                val tagToDelete = "-"
                                val subbasinSelection =
                                    binding.layarWbInfoOne.wbsSubbasin.selectedItem.toString().split(tagToDelete)[0]

                                for (i in mMasterData.refSubBasin) {
                                    if (i.subBasinCode.toString() == subbasinSelection) {
                                        mRefSubBasinId = i.id.toString()
                                    }
                                }
                            }

                            if (!CommonHelper.isSpinnerSelection(
                                    binding.layarWbInfoOne.wbsWaterBodyType, "Select"
                                )
                            ) {
                                val tagToDelete = "-"
                                val waterBodyTypeSelection =
                                    binding.layarWbInfoOne.wbsWaterBodyType.selectedItem.toString().split(tagToDelete)[0]

                                for (i in mMasterData.refWaterBodyType) {
                                    if (i.waterBodyTypeCode.toString() == waterBodyTypeSelection) {
                                        mRefWaterBodyTypeId = i.id.toString()
                                    }
                                }
                            }


                            // The UID is assembled the same way, with five '/'-separated parts and
                            // then the serial.
                            val uidBuilder = StringBuilder()
                            var uidBinding = BindingHelper.appendEditTextAndGetWaterBodyScheduleBinding(
                                binding.layarWbInfoOne.wbsUidRU, uidBuilder, '/', this
                            ) as ActivityWaterBodyScheduleBinding
                            uidBinding = BindingHelper.appendEditTextAndGetWaterBodyScheduleBinding(
                                uidBinding.layarWbInfoOne.wbsUidState, uidBuilder, '/', this
                            ) as ActivityWaterBodyScheduleBinding
                            uidBinding = BindingHelper.appendEditTextAndGetWaterBodyScheduleBinding(
                                uidBinding.layarWbInfoOne.wbsUiDist, uidBuilder, '/', this
                            ) as ActivityWaterBodyScheduleBinding
                            uidBinding = BindingHelper.appendEditTextAndGetWaterBodyScheduleBinding(
                                uidBinding.layarWbInfoOne.wbsUidTehsilBlockTown, uidBuilder, '/', this
                            ) as ActivityWaterBodyScheduleBinding
                            uidBinding = BindingHelper.appendEditTextAndGetWaterBodyScheduleBinding(
                                uidBinding.layarWbInfoOne.wbsUidVillageWard, uidBuilder, '/', this
                            ) as ActivityWaterBodyScheduleBinding
                            val uBuild =
                                uidBuilder.append(uidBinding.layarWbInfoOne.wbsUidSlNoWaterBody.text).toString()

                            // The latitude text is built from degree, minute and second.
                            val latBuilder = StringBuilder()
                            var latBinding = BindingHelper.appendTextViewAndGetWaterBodyScheduleBinding(
                                binding.layarWbInfoOne.wbsLatitudeDegree, latBuilder, '/', this
                            ) as ActivityWaterBodyScheduleBinding
                            latBinding = BindingHelper.appendTextViewAndGetWaterBodyScheduleBinding(
                                latBinding.layarWbInfoOne.wbsLatitudeMinute, latBuilder, '/', this
                            ) as ActivityWaterBodyScheduleBinding
                            val latUid = CommonHelper.appendViewTextAndBuild(
                                latBinding.layarWbInfoOne.wbsLatitudeSecond, latBuilder
                            )

                            // The longitude text is built the same way as the latitude text.
                            val lonBuilder = StringBuilder()
                            var lonBinding = BindingHelper.appendTextViewAndGetWaterBodyScheduleBinding(
                                binding.layarWbInfoOne.wbsLongitudeDegree, lonBuilder, '/', this
                            ) as ActivityWaterBodyScheduleBinding
                            lonBinding = BindingHelper.appendTextViewAndGetWaterBodyScheduleBinding(
                                lonBinding.layarWbInfoOne.wbsLongitudeMinute, lonBuilder, '/', this
                            ) as ActivityWaterBodyScheduleBinding
                            val lonUid = CommonHelper.appendViewTextAndBuild(
                                lonBinding.layarWbInfoOne.wbsLongitudeSecond, lonBuilder
                            )

                            // This uses the same "WBS-" prefix as the networked path, so a draft
                            // started online can be updated here under the same id.
                            val tempId = "WBS-$randomTempId"

                            // If a row with this tempId already exists it is updated. Otherwise a
                            // new row is inserted.
                            if (db!!.doesTempIdExist(
                                    "mi_census_water_body_schedule",
                                    "$tempId"
                                )
                            ) {
                                // The argument order must match saveWaterBodySchedule and the
                                // other four calls.
                                db!!.updateWaterBodySchedule(
                                    tempId,
                                    mRefWBSObjId,
                                    flagRuralUrbanType.toString(),
                                    mRefStateId,
                                    mRefDistId,
                                    mRefBlockId,
                                    mRefVillageId,
                                    villageLgd,
                                    isGeoCodeAvailable,
                                    mRefTownId,
                                    mRefWardId,
                                    schemeSrNo,
                                    AppUtils.getEnumurationDate(),
                                    "",
                                    "",
                                    uBuild,
                                    binding.layarWbInfoOne.wbsNameOfWaterBodyWithLandmarks.text.toString(),
                                    mRefBasinId,
                                    mRefSubBasinId,
                                    mRefWaterBodyTypeId,
                                    binding.layarWbInfoOne.wbsNaturOfStorage.text.toString(),
                                    binding.layarWbInfoOne.wbsKhataKhesraPlotSurvey.text.toString(),
                                    latUid,
                                    mLatitude,
                                    lonUid,
                                    mLongitude,
                                    mRefWhetherLocatedDTribalId,
                                    mRefOwnershipId,
                                    mRefWhetherWaterBodyInUseId,
                                    mRefInUsePreferencesId1,
                                    mRefInUsePreferencesId2,
                                    mRefInUsePreferencesId3,
                                    binding.layarWbInfoTwo.wbsCCAofWaterBody.text.toString(),
                                    binding.layarWbInfoTwo.wbsIPCofWaterBody.text.toString(),
                                    mRefNotInUseReasonId,
                                    mRefWaterBodyTypeByNatureId,
                                    mRefManMadeWaterBodyTypeId,
                                    binding.layarWbInfoThree.wbsYrrOfConstruction.text.toString(),
                                    binding.layarWbInfoThree.wbsOriginalCost.text.toString(),
                                    binding.layarWbInfoThree.wbsYrrOfRenovation.text.toString(),
                                    binding.layarWbInfoThree.wbsCostOfLastRepair.text.toString(),
                                    mRefWhetherBodyUnderRepairId,
                                    binding.layarWbInfoThree.wbsShecmeUnderWhichRevival.text.toString(),
                                    binding.layarWbInfoThree.wbsYrrOfInclusion.text.toString(),
                                    binding.layarWbInfoThree.wbsTargatedYrrOfCompletion.text.toString(),
                                    binding.layarWbInfoThree.wbsEstimatedCost.text.toString(),
                                    binding.layarWbInfoThree.wbsTargetOfPotentialRevival.text.toString(),
                                    binding.layarWbInfoThree.wbsIrrigationPotentialRevived.text.toString(),
                                    "",
                                    mRefWhetherAssociatedWithCentralSchemeId,
                                    mRefNameCentralSchemeId,
                                    mRefDoesWaterThroughoutYearId,
                                    mRefNoOfMonthsWithoutWaterId,
                                    binding.layarWbInfoFour.wbsWaterSpreadAreaDuringRefYear.text.toString(),
                                    binding.layarWbInfoFour.wbsWaterSpreadAreaDuringCurrentYear.text.toString(),
                                    binding.layarWbInfoFour.wbsMinimumWaterSpreadArea.text.toString(),
                                    binding.layarWbInfoFour.wbsMaximumWaterSpreadArea.text.toString(),
                                    binding.layarWbInfoFour.wbsMaxDepthWaterBody.text.toString(),
                                    binding.layarWbInfoFour.wbsStorageCapacityWaterBodyOriginal.text.toString(),
                                    binding.layarWbInfoFour.wbsStorageCapacityWaterBodyPresent.text.toString(),
                                    mRefFilledUpStorageId,
                                    mRefWhetherStilPresentInWaterBodyId,
                                    mRefFillingUpStorageSpaceStatusId,
                                    binding.layarWbInfoFive.wbsBenifitedTownCities.text.toString(),
                                    binding.layarWbInfoFive.wbsBenifitedVillage.text.toString(),
                                    binding.layarWbInfoFive.wbsBenifitedPeopleDirectly.text.toString(),
                                    mRefWhetherWUAisFormedId,
                                    mRefExtentOfAreaWUAId,
                                    binding.layarWbInfoFive.wbsNoOfWUAFormed.text.toString(),
                                    mRefWhetherWaterBodyIncludedIrrigationPlanId,
                                    mRefWhetherWaterBodyEncroachedId,
                                    mRefExtentOfEncroachmentId,
                                    binding.layarWbInfoFive.wbsAppPrcentageAreaEnroachment.text.toString(),
                                    mRefWhetherStandaloneOrConnectedId,
                                    binding.layarWbInfoFive.wbsNoOfConnectedWaterBodies.text.toString(),
                                    binding.layarWbInfoFive.txtWbsMapWithSACData.text.toString(),
                                    mRefWhetherWaterBodyPresentSACDatabaseId,
                                    mRefWhetherWaterBodyCapturedPreviousCensusId,
                                    mImageBase64,
                                    "",
                                    "",
                                    "",
                                    "",
                                    mSessionManager.name,
                                    mSessionManager.userType,
                                    mSessionManager.mobileNo,
                                    "",
                                    "",
                                    "",
                                    "",
                                    "",
                                    mSessionManager.id,
                                    mSessionManager.id,
                                    mSessionManager.id,
                                    "",
                                    "",
                                    "",
                                    "offline",
                                    "",
                                    saveDraft,
                                    geoLocationEnabled,
                                )

                                // The row is logged after the update.
                                AppKonstant.debugLog(
                                    db!!.getWBSAllRecords(
                                        this,
                                        "mi_census_water_body_schedule",
                                        "$tempId", "Single"
                                    ).toString()
                                )

                            } else {
                                // The ids are resolved again from unchanged spinners before the
                                // offline insert.
                                if (!CommonHelper.isSpinnerSelection(
                                        binding.layarWbInfoOne.wbsBasin, "Select"
                                    )
                                ) {
                                    val tagToDelete = "-"
                                    val basinSelection =
                                        binding.layarWbInfoOne.wbsBasin.selectedItem.toString().split(tagToDelete)[0]

                                    for (i in mMasterData.refBasin) {
                                        if (i.basinCode.toString() == basinSelection) {
                                            mRefBasinId = i.id.toString()
                                        }
                                    }
                                }

                                if (!CommonHelper.isSpinnerSelection(
                                        binding.layarWbInfoOne.wbsSubbasin, "Select"
                                    )
                                ) {
                                    val tagToDelete = "-"
                                    val subbasinSelection =
                                        binding.layarWbInfoOne.wbsSubbasin.selectedItem.toString().split(tagToDelete)[0]

                                    for (i in mMasterData.refSubBasin) {
                                        if (i.subBasinCode.toString() == subbasinSelection) {
                                            mRefSubBasinId = i.id.toString()
                                        }
                                    }
                                }

                                if (!CommonHelper.isSpinnerSelection(
                                        binding.layarWbInfoOne.wbsWaterBodyType, "Select"
                                    )
                                ) {
                                    val tagToDelete = "-"
                                    val waterBodyTypeSelection =
                                        binding.layarWbInfoOne.wbsWaterBodyType.selectedItem.toString().split(tagToDelete)[0]

                                    for (i in mMasterData.refWaterBodyType) {
                                        if (i.waterBodyTypeCode.toString() == waterBodyTypeSelection) {
                                            mRefWaterBodyTypeId = i.id.toString()
                                        }
                                    }
                                }


                                // This is the offline insert. Its status argument is still
                                // "offline" and its draft flag is "Draft".
                                db!!.saveWaterBodySchedule(
                                    tempId,
                                    mRefWBSObjId,
                                    flagRuralUrbanType.toString(),
                                    mRefStateId,
                                    mRefDistId,
                                    mRefBlockId,
                                    mRefVillageId,
                                    villageLgd,
                                    isGeoCodeAvailable,
                                    mRefTownId,
                                    mRefWardId,
                                    schemeSrNo,
                                    AppUtils.getEnumurationDate(),
                                    "",
                                    "",
                                    uBuild,
                                    binding.layarWbInfoOne.wbsNameOfWaterBodyWithLandmarks.text.toString(),
                                    mRefBasinId,
                                    mRefSubBasinId,
                                    mRefWaterBodyTypeId,
                                    binding.layarWbInfoOne.wbsNaturOfStorage.text.toString(),
                                    binding.layarWbInfoOne.wbsKhataKhesraPlotSurvey.text.toString(),
                                    latUid,
                                    mLatitude,
                                    lonUid,
                                    mLongitude,
                                    mRefWhetherLocatedDTribalId,
                                    mRefOwnershipId,
                                    mRefWhetherWaterBodyInUseId,
                                    mRefInUsePreferencesId1,
                                    mRefInUsePreferencesId2,
                                    mRefInUsePreferencesId3,
                                    binding.layarWbInfoTwo.wbsCCAofWaterBody.text.toString(),
                                    binding.layarWbInfoTwo.wbsIPCofWaterBody.text.toString(),
                                    mRefNotInUseReasonId,
                                    mRefWaterBodyTypeByNatureId,
                                    mRefManMadeWaterBodyTypeId,
                                    binding.layarWbInfoThree.wbsYrrOfConstruction.text.toString(),
                                    binding.layarWbInfoThree.wbsOriginalCost.text.toString(),
                                    binding.layarWbInfoThree.wbsYrrOfRenovation.text.toString(),
                                    binding.layarWbInfoThree.wbsCostOfLastRepair.text.toString(),
                                    mRefWhetherBodyUnderRepairId,
                                    binding.layarWbInfoThree.wbsShecmeUnderWhichRevival.text.toString(),
                                    binding.layarWbInfoThree.wbsYrrOfInclusion.text.toString(),
                                    binding.layarWbInfoThree.wbsTargatedYrrOfCompletion.text.toString(),
                                    binding.layarWbInfoThree.wbsEstimatedCost.text.toString(),
                                    binding.layarWbInfoThree.wbsTargetOfPotentialRevival.text.toString(),
                                    binding.layarWbInfoThree.wbsIrrigationPotentialRevived.text.toString(),
                                    "",
                                    mRefWhetherAssociatedWithCentralSchemeId,
                                    mRefNameCentralSchemeId,
                                    mRefDoesWaterThroughoutYearId,
                                    mRefNoOfMonthsWithoutWaterId,
                                    binding.layarWbInfoFour.wbsWaterSpreadAreaDuringRefYear.text.toString(),
                                    binding.layarWbInfoFour.wbsWaterSpreadAreaDuringCurrentYear.text.toString(),
                                    binding.layarWbInfoFour.wbsMinimumWaterSpreadArea.text.toString(),
                                    binding.layarWbInfoFour.wbsMaximumWaterSpreadArea.text.toString(),
                                    binding.layarWbInfoFour.wbsMaxDepthWaterBody.text.toString(),
                                    binding.layarWbInfoFour.wbsStorageCapacityWaterBodyOriginal.text.toString(),
                                    binding.layarWbInfoFour.wbsStorageCapacityWaterBodyPresent.text.toString(),
                                    mRefFilledUpStorageId,
                                    mRefWhetherStilPresentInWaterBodyId,
                                    mRefFillingUpStorageSpaceStatusId,
                                    binding.layarWbInfoFive.wbsBenifitedTownCities.text.toString(),
                                    binding.layarWbInfoFive.wbsBenifitedVillage.text.toString(),
                                    binding.layarWbInfoFive.wbsBenifitedPeopleDirectly.text.toString(),
                                    mRefWhetherWUAisFormedId,
                                    mRefExtentOfAreaWUAId,
                                    binding.layarWbInfoFive.wbsNoOfWUAFormed.text.toString(),
                                    mRefWhetherWaterBodyIncludedIrrigationPlanId,
                                    mRefWhetherWaterBodyEncroachedId,
                                    mRefExtentOfEncroachmentId,
                                    binding.layarWbInfoFive.wbsAppPrcentageAreaEnroachment.text.toString(),
                                    mRefWhetherStandaloneOrConnectedId,
                                    binding.layarWbInfoFive.wbsNoOfConnectedWaterBodies.text.toString(),
                                    binding.layarWbInfoFive.txtWbsMapWithSACData.text.toString(),
                                    mRefWhetherWaterBodyPresentSACDatabaseId,
                                    mRefWhetherWaterBodyCapturedPreviousCensusId,
                                    mImageBase64,
                                    "",
                                    "",
                                    "",
                                    "",
                                    mSessionManager.name,
                                    mSessionManager.userType,
                                    mSessionManager.mobileNo,
                                    "",
                                    "",
                                    "",
                                    "",
                                    "",
                                    mSessionManager.id,
                                    mSessionManager.id,
                                    mSessionManager.id,
                                    "",
                                    "",
                                    "",
                                    "offline",
                                    "",
                                    saveDraft,
                                    geoLocationEnabled,
                                )

                                // The inserted row is read back for the log.
                                AppKonstant.debugLog(
                                    db!!.getWBSAllRecords(
                                        this,
                                        "mi_census_water_body_schedule",
                                        "$tempId", "Single"
                                    ).toString()
                                )

                            }
                        }
                    }
                }
            }

            else -> {
                // Types other than 1 are never tested for network and never meet the geolocation
                // gate.
                saveDraft = "Draft"
                // The camera permission still comes first on this path.
                if (checkCameraPermission() == false) {
                    showPermissionAlert("Camera Permission is Denied, Open Settings to Allow Permission")
                } else if (flagUserDescription == "rural" && !CommonHelper.isSpinnerSelection(
                        binding.layarWbInfoOne.wbsVillage, "Select"
                    ) && mLatitude == "" && mLongitude == ""
                ) {
                    // This is the same rural location rule: a chosen village with both coordinates
                    // empty.
                    showPermissionAlert("Location Permission is Denied, Open Settings to Allow Permission")
                } else if (flagUserDescription == "rural" && CommonHelper.isSpinnerSelection(
                        binding.layarWbInfoOne.wbsVillage, "Select"
                    )
                ) {
                    // The wording here, "Select Village", differs from the other two paths.
                    activity.showValidationAlertInfo("Select Village")
                } else if (flagUserDescription == "urban" && CommonHelper.isSpinnerSelection(
                        binding.layarWbInfoOne.wbsTownWardNo, "Select"
                    )
                ) {
                    // Only "urban" descriptions are tested for a ward.
                    activity.showValidationAlertInfo("Select Ward No.")
                } else if (srNoSchemeFlag == 0) {
                    activity.showValidationAlertInfo("Select serial number of water body")
                } else if (CommonHelper.isSpinnerSelection(
                        binding.layarWbInfoOne.wbsWaterBodyType, "Select"
                    )
                ) {
                    activity.showValidationAlertInfo("Select type of water body")
                } else if (b_2.e(binding.layarWbInfoOne.wbsKhataKhesraPlotSurvey) == 0) {
                    activity.showValidationAlertInfo("Enter Khasra number/plot no/survey no in which water body is located")
                } else {
                    // Panel two is shown and the other four are hidden.
                    binding.layarWbInfoOne.root.visibility = View.GONE
                    binding.layarWbInfoTwo.root.visibility = View.VISIBLE
                    binding.layarWbInfoThree.root.visibility = View.GONE
                    binding.layarWbInfoFour.root.visibility = View.GONE
                    binding.layarWbInfoFive.root.visibility = View.GONE

                    // This is the same tab colouring chain, with tab two in color_selected_tab.
                    val wbOneTab = binding.wbOneTab
                    val wbTwoTab = (BindingHelper.setColorAndGetWaterBodyScheduleBinding(
                        resources, R.color.white, wbOneTab, this
                    ) as ActivityWaterBodyScheduleBinding).wbTwoTab
                    val wbThreeTab = (BindingHelper.setColorAndGetWaterBodyScheduleBinding(
                        resources, R.color.color_selected_tab, wbTwoTab, this
                    ) as ActivityWaterBodyScheduleBinding).wbThreeTab
                    val wbFourTab = (BindingHelper.setColorAndGetWaterBodyScheduleBinding(
                        resources, R.color.white, wbThreeTab, this
                    ) as ActivityWaterBodyScheduleBinding).wbFourTab
                    val wbFiveTab = (BindingHelper.setColorAndGetWaterBodyScheduleBinding(
                        resources, R.color.white, wbFourTab, this
                    ) as ActivityWaterBodyScheduleBinding).wbFiveTab
                    val tabsBinding = BindingHelper.setColorAndGetWaterBodyScheduleBinding(
                        resources, R.color.white, wbFiveTab, this
                    ) as ActivityWaterBodyScheduleBinding
                    // Code 6 marks this path's switch for the runnable.
                    tabsBinding.mScrollView.post(
                        WaterBodyScheduleRunnable(this, 6)
                    )

                    // This is the basin prefix lookup on the other-type path.
                    if (!CommonHelper.isSpinnerSelection(
                            binding.layarWbInfoOne.wbsBasin, "Select"
                        )
                    ) {
                        val tagToDelete = "-"
                        val basinSelection =
                            binding.layarWbInfoOne.wbsBasin.selectedItem.toString().split(tagToDelete)[0]

                        for (i in mMasterData.refBasin) {
                            if (i.basinCode.toString() == basinSelection) {
                                mRefBasinId = i.id.toString()
                            }
                        }
                    }

                    if (!CommonHelper.isSpinnerSelection(
                            binding.layarWbInfoOne.wbsSubbasin, "Select"
                        )
                    ) {
                        val tagToDelete = "-"
                        val subbasinSelection =
                            binding.layarWbInfoOne.wbsSubbasin.selectedItem.toString().split(tagToDelete)[0]

                        for (i in mMasterData.refSubBasin) {
                            if (i.subBasinCode.toString() == subbasinSelection) {
                                mRefSubBasinId = i.id.toString()
                            }
                        }
                    }

                    if (!CommonHelper.isSpinnerSelection(
                            binding.layarWbInfoOne.wbsWaterBodyType, "Select"
                        )
                    ) {
                        val tagToDelete = "-"
                        val waterBodyTypeSelection =
                            binding.layarWbInfoOne.wbsWaterBodyType.selectedItem.toString().split(tagToDelete)[0]

                        for (i in mMasterData.refWaterBodyType) {
                            if (i.waterBodyTypeCode.toString() == waterBodyTypeSelection) {
                                mRefWaterBodyTypeId = i.id.toString()
                            }
                        }
                    }


                    // The UID is assembled from the same six fields in the same order.
                    val uidBuilder = StringBuilder()
                    var uidBinding = BindingHelper.appendEditTextAndGetWaterBodyScheduleBinding(
                        binding.layarWbInfoOne.wbsUidRU, uidBuilder, '/', this
                    ) as ActivityWaterBodyScheduleBinding
                    uidBinding = BindingHelper.appendEditTextAndGetWaterBodyScheduleBinding(
                        uidBinding.layarWbInfoOne.wbsUidState, uidBuilder, '/', this
                    ) as ActivityWaterBodyScheduleBinding
                    uidBinding = BindingHelper.appendEditTextAndGetWaterBodyScheduleBinding(
                        uidBinding.layarWbInfoOne.wbsUiDist, uidBuilder, '/', this
                    ) as ActivityWaterBodyScheduleBinding
                    uidBinding = BindingHelper.appendEditTextAndGetWaterBodyScheduleBinding(
                        uidBinding.layarWbInfoOne.wbsUidTehsilBlockTown, uidBuilder, '/', this
                    ) as ActivityWaterBodyScheduleBinding
                    uidBinding = BindingHelper.appendEditTextAndGetWaterBodyScheduleBinding(
                        uidBinding.layarWbInfoOne.wbsUidVillageWard, uidBuilder, '/', this
                    ) as ActivityWaterBodyScheduleBinding
                    val uBuild =
                        uidBuilder.append(uidBinding.layarWbInfoOne.wbsUidSlNoWaterBody.text).toString()

                    val latBuilder = StringBuilder()
                    var latBinding = BindingHelper.appendTextViewAndGetWaterBodyScheduleBinding(
                        binding.layarWbInfoOne.wbsLatitudeDegree, latBuilder, '/', this
                    ) as ActivityWaterBodyScheduleBinding
                    latBinding = BindingHelper.appendTextViewAndGetWaterBodyScheduleBinding(
                        latBinding.layarWbInfoOne.wbsLatitudeMinute, latBuilder, '/', this
                    ) as ActivityWaterBodyScheduleBinding
                    val latUid = CommonHelper.appendViewTextAndBuild(
                        latBinding.layarWbInfoOne.wbsLatitudeSecond, latBuilder
                    )

                    val lonBuilder = StringBuilder()
                    var lonBinding = BindingHelper.appendTextViewAndGetWaterBodyScheduleBinding(
                        binding.layarWbInfoOne.wbsLongitudeDegree, lonBuilder, '/', this
                    ) as ActivityWaterBodyScheduleBinding
                    lonBinding = BindingHelper.appendTextViewAndGetWaterBodyScheduleBinding(
                        lonBinding.layarWbInfoOne.wbsLongitudeMinute, lonBuilder, '/', this
                    ) as ActivityWaterBodyScheduleBinding
                    val lonUid = CommonHelper.appendViewTextAndBuild(
                        lonBinding.layarWbInfoOne.wbsLongitudeSecond, lonBuilder
                    )

                    // This is the same tempId rule. Repeated presses update one row.
                    val tempId = "WBS-$randomTempId"

                    // An existing tempId leads to an update and a missing one to an insert.
                    if (db!!.doesTempIdExist(
                            "mi_census_water_body_schedule",
                            "$tempId"
                        )
                    ) {
                        // This must stay in step with the other five calls' argument order.
                        db!!.updateWaterBodySchedule(
                            tempId,
                            mRefWBSObjId,
                            flagRuralUrbanType.toString(),
                            mRefStateId,
                            mRefDistId,
                            mRefBlockId,
                            mRefVillageId,
                            villageLgd,
                            isGeoCodeAvailable,
                            mRefTownId,
                            mRefWardId,
                            schemeSrNo,
                            AppUtils.getEnumurationDate(),
                            "",
                            "",
                            uBuild,
                            binding.layarWbInfoOne.wbsNameOfWaterBodyWithLandmarks.text.toString(),
                            mRefBasinId,
                            mRefSubBasinId,
                            mRefWaterBodyTypeId,
                            binding.layarWbInfoOne.wbsNaturOfStorage.text.toString(),
                            binding.layarWbInfoOne.wbsKhataKhesraPlotSurvey.text.toString(),
                            latUid,
                            mLatitude,
                            lonUid,
                            mLongitude,
                            mRefWhetherLocatedDTribalId,
                            mRefOwnershipId,
                            mRefWhetherWaterBodyInUseId,
                            mRefInUsePreferencesId1,
                            mRefInUsePreferencesId2,
                            mRefInUsePreferencesId3,
                            binding.layarWbInfoTwo.wbsCCAofWaterBody.text.toString(),
                            binding.layarWbInfoTwo.wbsIPCofWaterBody.text.toString(),
                            mRefNotInUseReasonId,
                            mRefWaterBodyTypeByNatureId,
                            mRefManMadeWaterBodyTypeId,
                            binding.layarWbInfoThree.wbsYrrOfConstruction.text.toString(),
                            binding.layarWbInfoThree.wbsOriginalCost.text.toString(),
                            binding.layarWbInfoThree.wbsYrrOfRenovation.text.toString(),
                            binding.layarWbInfoThree.wbsCostOfLastRepair.text.toString(),
                            mRefWhetherBodyUnderRepairId,
                            binding.layarWbInfoThree.wbsShecmeUnderWhichRevival.text.toString(),
                            binding.layarWbInfoThree.wbsYrrOfInclusion.text.toString(),
                            binding.layarWbInfoThree.wbsTargatedYrrOfCompletion.text.toString(),
                            binding.layarWbInfoThree.wbsEstimatedCost.text.toString(),
                            binding.layarWbInfoThree.wbsTargetOfPotentialRevival.text.toString(),
                            binding.layarWbInfoThree.wbsIrrigationPotentialRevived.text.toString(),
                            "",
                            mRefWhetherAssociatedWithCentralSchemeId,
                            mRefNameCentralSchemeId,
                            mRefDoesWaterThroughoutYearId,
                            mRefNoOfMonthsWithoutWaterId,
                            binding.layarWbInfoFour.wbsWaterSpreadAreaDuringRefYear.text.toString(),
                            binding.layarWbInfoFour.wbsWaterSpreadAreaDuringCurrentYear.text.toString(),
                            binding.layarWbInfoFour.wbsMinimumWaterSpreadArea.text.toString(),
                            binding.layarWbInfoFour.wbsMaximumWaterSpreadArea.text.toString(),
                            binding.layarWbInfoFour.wbsMaxDepthWaterBody.text.toString(),
                            binding.layarWbInfoFour.wbsStorageCapacityWaterBodyOriginal.text.toString(),
                            binding.layarWbInfoFour.wbsStorageCapacityWaterBodyPresent.text.toString(),
                            mRefFilledUpStorageId,
                            mRefWhetherStilPresentInWaterBodyId,
                            mRefFillingUpStorageSpaceStatusId,
                            binding.layarWbInfoFive.wbsBenifitedTownCities.text.toString(),
                            binding.layarWbInfoFive.wbsBenifitedVillage.text.toString(),
                            binding.layarWbInfoFive.wbsBenifitedPeopleDirectly.text.toString(),
                            mRefWhetherWUAisFormedId,
                            mRefExtentOfAreaWUAId,
                            binding.layarWbInfoFive.wbsNoOfWUAFormed.text.toString(),
                            mRefWhetherWaterBodyIncludedIrrigationPlanId,
                            mRefWhetherWaterBodyEncroachedId,
                            mRefExtentOfEncroachmentId,
                            binding.layarWbInfoFive.wbsAppPrcentageAreaEnroachment.text.toString(),
                            mRefWhetherStandaloneOrConnectedId,
                            binding.layarWbInfoFive.wbsNoOfConnectedWaterBodies.text.toString(),
                            binding.layarWbInfoFive.txtWbsMapWithSACData.text.toString(),
                            mRefWhetherWaterBodyPresentSACDatabaseId,
                            mRefWhetherWaterBodyCapturedPreviousCensusId,
                            mImageBase64,
                            "",
                            "",
                            "",
                            "",
                            mSessionManager.name,
                            mSessionManager.userType,
                            mSessionManager.mobileNo,
                            "",
                            "",
                            "",
                            "",
                            "",
                            mSessionManager.id,
                            mSessionManager.id,
                            mSessionManager.id,
                            "",
                            "",
                            "",
                            "offline",
                            "",
                            saveDraft,
                            geoLocationEnabled,
                        )

                        // The updated row is logged.
                        AppKonstant.debugLog(
                            db!!.getWBSAllRecords(
                                this,
                                "mi_census_water_body_schedule",
                                "$tempId", "Single"
                            ).toString()
                        )

                    } else {
                        // The ids are resolved again before this insert.
                        if (!CommonHelper.isSpinnerSelection(
                                binding.layarWbInfoOne.wbsBasin, "Select"
                            )
                        ) {
                            val tagToDelete = "-"
                            val basinSelection =
                                binding.layarWbInfoOne.wbsBasin.selectedItem.toString().split(tagToDelete)[0]

                            for (i in mMasterData.refBasin) {
                                if (i.basinCode.toString() == basinSelection) {
                                    mRefBasinId = i.id.toString()
                                }
                            }
                        }

                        if (!CommonHelper.isSpinnerSelection(
                                binding.layarWbInfoOne.wbsSubbasin, "Select"
                            )
                        ) {
                            val tagToDelete = "-"
                            val subbasinSelection =
                                binding.layarWbInfoOne.wbsSubbasin.selectedItem.toString().split(tagToDelete)[0]

                            for (i in mMasterData.refSubBasin) {
                                if (i.subBasinCode.toString() == subbasinSelection) {
                                    mRefSubBasinId = i.id.toString()
                                }
                            }
                        }

                        if (!CommonHelper.isSpinnerSelection(
                                binding.layarWbInfoOne.wbsWaterBodyType, "Select"
                            )
                        ) {
                            val tagToDelete = "-"
                            val waterBodyTypeSelection =
                                binding.layarWbInfoOne.wbsWaterBodyType.selectedItem.toString().split(tagToDelete)[0]

                            for (i in mMasterData.refWaterBodyType) {
                                if (i.waterBodyTypeCode.toString() == waterBodyTypeSelection) {
                                    mRefWaterBodyTypeId = i.id.toString()
                                }
                            }
                        }


                        // This insert takes the same argument list as the update above.
                        db!!.saveWaterBodySchedule(
                            tempId,
                            mRefWBSObjId,
                            flagRuralUrbanType.toString(),
                            mRefStateId,
                            mRefDistId,
                            mRefBlockId,
                            mRefVillageId,
                            villageLgd,
                            isGeoCodeAvailable,
                            mRefTownId,
                            mRefWardId,
                            schemeSrNo,
                            AppUtils.getEnumurationDate(),
                            "",
                            "",
                            uBuild,
                            binding.layarWbInfoOne.wbsNameOfWaterBodyWithLandmarks.text.toString(),
                            mRefBasinId,
                            mRefSubBasinId,
                            mRefWaterBodyTypeId,
                            binding.layarWbInfoOne.wbsNaturOfStorage.text.toString(),
                            binding.layarWbInfoOne.wbsKhataKhesraPlotSurvey.text.toString(),
                            latUid,
                            mLatitude,
                            lonUid,
                            mLongitude,
                            mRefWhetherLocatedDTribalId,
                            mRefOwnershipId,
                            mRefWhetherWaterBodyInUseId,
                            mRefInUsePreferencesId1,
                            mRefInUsePreferencesId2,
                            mRefInUsePreferencesId3,
                            binding.layarWbInfoTwo.wbsCCAofWaterBody.text.toString(),
                            binding.layarWbInfoTwo.wbsIPCofWaterBody.text.toString(),
                            mRefNotInUseReasonId,
                            mRefWaterBodyTypeByNatureId,
                            mRefManMadeWaterBodyTypeId,
                            binding.layarWbInfoThree.wbsYrrOfConstruction.text.toString(),
                            binding.layarWbInfoThree.wbsOriginalCost.text.toString(),
                            binding.layarWbInfoThree.wbsYrrOfRenovation.text.toString(),
                            binding.layarWbInfoThree.wbsCostOfLastRepair.text.toString(),
                            mRefWhetherBodyUnderRepairId,
                            binding.layarWbInfoThree.wbsShecmeUnderWhichRevival.text.toString(),
                            binding.layarWbInfoThree.wbsYrrOfInclusion.text.toString(),
                            binding.layarWbInfoThree.wbsTargatedYrrOfCompletion.text.toString(),
                            binding.layarWbInfoThree.wbsEstimatedCost.text.toString(),
                            binding.layarWbInfoThree.wbsTargetOfPotentialRevival.text.toString(),
                            binding.layarWbInfoThree.wbsIrrigationPotentialRevived.text.toString(),
                            "",
                            mRefWhetherAssociatedWithCentralSchemeId,
                            mRefNameCentralSchemeId,
                            mRefDoesWaterThroughoutYearId,
                            mRefNoOfMonthsWithoutWaterId,
                            binding.layarWbInfoFour.wbsWaterSpreadAreaDuringRefYear.text.toString(),
                            binding.layarWbInfoFour.wbsWaterSpreadAreaDuringCurrentYear.text.toString(),
                            binding.layarWbInfoFour.wbsMinimumWaterSpreadArea.text.toString(),
                            binding.layarWbInfoFour.wbsMaximumWaterSpreadArea.text.toString(),
                            binding.layarWbInfoFour.wbsMaxDepthWaterBody.text.toString(),
                            binding.layarWbInfoFour.wbsStorageCapacityWaterBodyOriginal.text.toString(),
                            binding.layarWbInfoFour.wbsStorageCapacityWaterBodyPresent.text.toString(),
                            mRefFilledUpStorageId,
                            mRefWhetherStilPresentInWaterBodyId,
                            mRefFillingUpStorageSpaceStatusId,
                            binding.layarWbInfoFive.wbsBenifitedTownCities.text.toString(),
                            binding.layarWbInfoFive.wbsBenifitedVillage.text.toString(),
                            binding.layarWbInfoFive.wbsBenifitedPeopleDirectly.text.toString(),
                            mRefWhetherWUAisFormedId,
                            mRefExtentOfAreaWUAId,
                            binding.layarWbInfoFive.wbsNoOfWUAFormed.text.toString(),
                            mRefWhetherWaterBodyIncludedIrrigationPlanId,
                            mRefWhetherWaterBodyEncroachedId,
                            mRefExtentOfEncroachmentId,
                            binding.layarWbInfoFive.wbsAppPrcentageAreaEnroachment.text.toString(),
                            mRefWhetherStandaloneOrConnectedId,
                            binding.layarWbInfoFive.wbsNoOfConnectedWaterBodies.text.toString(),
                            binding.layarWbInfoFive.txtWbsMapWithSACData.text.toString(),
                            mRefWhetherWaterBodyPresentSACDatabaseId,
                            mRefWhetherWaterBodyCapturedPreviousCensusId,
                            mImageBase64,
                            "",
                            "",
                            "",
                            "",
                            mSessionManager.name,
                            mSessionManager.userType,
                            mSessionManager.mobileNo,
                            "",
                            "",
                            "",
                            "",
                            "",
                            mSessionManager.id,
                            mSessionManager.id,
                            mSessionManager.id,
                            "",
                            "",
                            "",
                            "offline",
                            "",
                            saveDraft,
                            geoLocationEnabled,
                        )

                        // The inserted row is logged.
                        AppKonstant.debugLog(
                            db!!.getWBSAllRecords(
                                this,
                                "mi_census_water_body_schedule",
                                "$tempId", "Single"
                            ).toString()
                        )

                    }
                }
            }
        }

    }
}
