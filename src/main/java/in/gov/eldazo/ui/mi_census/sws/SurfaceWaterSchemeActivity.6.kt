/*
 * Runs a form for one surface water scheme record, split into eight tab layouts inside one scroll
 * view, and saves it through MiCensusDBHelper. Tab switching needs a fetched location (mLatitude
 * and mLongitude), and fetching a location needs a photo in imgCaptureSws, so the working order is
 * village and date, then photo, then location, then the tabs. Submit runs an ordered chain of
 * checks, turns spinner labels into master-data ids, and then inserts or updates the row keyed
 * "SWS-" plus randomTempId. The runnable, dialog listener and String extensions at the end work on
 * the activity through its binding and its two public location flags.
 */
package `in`.gov.eldazo.ui.mi_census.sws

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.drawable.ColorDrawable
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.util.Base64
import android.view.View
import android.widget.ScrollView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.LocationListener
import com.google.android.gms.location.LocationRequest
import `in`.gov.eldazo.R
import `in`.gov.eldazo.census_db.MiCensusDBHelper
import `in`.gov.eldazo.common.BaseActivity
import `in`.gov.eldazo.databinding.ActivitySwsBinding
import `in`.gov.eldazo.interfaces.SwsCallback
import `in`.gov.eldazo.model.MiCensusResponseMasterModel
import `in`.gov.eldazo.session_manager.UserSessionManager
import `in`.gov.eldazo.ui.account.CommonHelper
import `in`.gov.eldazo.utils.AppUtils
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Handles the tab, photo, location, submit and evaluation clicks in onClick, and fills coordinates
 * for SwsCallback in fillGeoCodeLatitudeLongitude. The Google location and connection listener
 * methods it implements have empty bodies. Form answers stay partly in the views and partly in the
 * fields below, and the save call reads both.
 */
class SurfaceWaterSchemeActivity : BaseActivity<ActivitySwsBinding>(), LocationListener,
    GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, SwsCallback {

    /**
     * Holds the rounded latitude text written by getLocation's success callback. This value and
     * mLongitude must both be non-empty before any tab button switches layouts, and submit refuses
     * to go on while both are still empty.
     */
    private var mLatitude: String = ""
    private var mLongitude: String = ""
    /**
     * Suffix of the record key, which is always "SWS-" plus this value. The key is used for the
     * settings entry, the existence check and the insert or update. Reading it before it is
     * assigned throws, and the catch in the submit branch shows that exception's text.
     */
    private lateinit var randomTempId: String
    /**
     * Set to "Final" on every submit tap before any check runs, and passed to the save call as its
     * draft status argument.
     */
    private lateinit var saveDraft: String
    /**
     * Master lists searched on submit: scheme types, surface flow and lift types, selection values
     * and scheme owners. Each search turns a spinner label or code into an id.
     */
    private lateinit var mMasterData: MiCensusResponseMasterModel
    /**
     * Used with !! on submit. If it is still null at that point, the NullPointerException is
     * caught in the submit branch and shown as error text.
     */
    private var db: MiCensusDBHelper? = null
    private lateinit var mSessionManager: UserSessionManager

    var slNo = ""
    /**
     * Submit stops with a request for the serial number of the scheme while this is 0.
     */
    var srNoSchemeFlag: Int = 0
    private lateinit var villageLgd: String
    /**
     * Both values are written into every saved row as they are. Like the other lateinit fields,
     * they must be assigned before submit reads them.
     */
    private lateinit var isGeoCodeAvailable: String
    private lateinit var geoLocationEnabled: String
    /**
     * When this is 1, submit stops with the duplicate-record message, before any spinner is
     * checked.
     */
    private var flagDuplicateRecord = 0
    /**
     * Set to 1 by locationErrorShow and disableGpsLayout, and set back to 0 by the dialog
     * listener. Together with getGeoLocationDetailsFlag it decides whether submit saves at once or
     * first shows the location yes/no dialog.
     */
    var geoLocationFlag = 0

    /**
     * Passed into the saved row as it is. The photo that getLocation encodes goes to the image DAO
     * and is not stored in this field.
     */
    var mImageBase64: String = ""
    private var slnosbsUniqueId: String = ""
    /**
     * Holds the whole selected label of the characteristics spinner rather than a looked-up id,
     * because submit copies selectedItem.toString() straight into it.
     */
    private var swsCharacteristicsWaterBodyId: String = ""
    /**
     * The SWS object, state, district, block and village ids go into the saved row right after the
     * record key, in that order.
     */
    private var mRefStateId: String = ""
    private var mRefDistId: String = ""
    private var mRefBlockId: String = ""
    private var mRefVillageId: String = ""
    private var mRefSWSObjId: String = ""
    /**
     * Submit resolves this id, the next four and mRefSchemeOwnerId from their spinners. Each one
     * stays "" while its spinner shows "Select" or when no master entry matches, and it is written
     * to the row as that string.
     */
    private var mRefTypeOfSchemeId: String = ""
    private var mRefTypeOfSurfaceFlowId: String = ""
    private var mRefTypeOfSurfaceLiftId: String = ""
    private var mRefSurfaceWaterSchemeInstallId: String = ""
    private var mRefwhetherTheCorrespondingWaterBodyId: String = ""
    private var mRefSchemeOwnerId: String = ""
    /**
     * The submit branch reads these ids but never assigns them. Whatever value they hold at save
     * time, "" at first, is written into the row.
     */
    private var mSocialStatusOfOwnerId: String = ""
    private var mGenderOfOwnerId: String = ""
    private var mYearOfCommissioningId: String = ""
    private var mRefFinanceSourceId: String = ""
    private var mRefFinanceSourceIdSecond: String = ""
    private var mRefSchemeStatusId: String = ""
    private var mRefResonForTemprorarlyId: String = ""
    private var mRefResonForPermanentId: String = ""
    private var mRefmWaterDistributionMethodId: String = ""
    private var mRefLiftingDeviceTypeId: String = ""
    private var mRefLiftingDeviceEnergySourceId: String = ""
    private var mRefWhetherCommandOfMajMedId: String = ""
    private var mRefCommandAreaId: String = ""
    private var mRefReasonCommandAreaId: String = ""
    private var mRefWhetherSchemeMentForRechargeOfGroundWaterId: String = ""
    private var mRefWhetherSchemeUnderUtilisedId: String = ""
    private var mRefSchemeUnderUtilisedReasonId: String = ""
    private var mRefmFilledUpStorageYearWise: String = ""
    private var mRefmStatusFilledUpStorageSpace: String = ""
    private var mRefmWhetherDrinkingWaterPurposeId: String = ""
    private var mRefmWhetherWaterBodyCapturedPreviousCensusId: String = ""
    /**
     * Rebuilt on submit from the degree, minute and second text fields of each axis, and saved
     * next to the rounded mLatitude and mLongitude.
     */
    private var latDecimal: String = ""
    private var lngDecimal: String = ""


    /**
     * Back navigation always goes through moveToExit and never through the default handling.
     */
    override fun onBackPressed() {
        moveToExit(this)

    }

    /**
     * Left empty. Coordinates reach this activity through the callbacks passed to getLocation and
     * through fillGeoCodeLatitudeLongitude.
     */
    override fun onLocationChanged(location: Location) {
    }

    override fun onConnected(bundle: Bundle?) {
    }

    override fun onConnectionSuspended(cause: Int) {
    }

    override fun onConnectionFailed(connectionResult: ConnectionResult) {
    }

    /**
     * Dispatches on the view id. The eight tab ids each switch the visible layout, the photo, both
     * geo code buttons and submit run their own checks, and the two evaluation ids add up four
     * seasonal fields. A null view or an id not listed does nothing.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.swsTabBasicDetails -> {

                // Tabs stay locked until a location has set both mLatitude and mLongitude. If
                // either one is empty, the error is shown and the current layout stays visible.
                if (mLatitude == "" || mLongitude == "") {

                    getString(R.string.location_not_fetched_yet_please_click_on_get_geo_location).showAsError(
                        this
                    )
                } else {
                    // Recolours all eight tab buttons through chained applyColor calls.
                    // executePendingBindings then flushes the data binding so the new colours
                    // appear at once instead of on a later frame.
                    binding.swsTabBasicDetails.applyColor(
                        R.color.color_selected_tab,
                        binding.swsTabSchemaDetails
                    ).applyColor(R.color.white, binding.swsTabCostDetails).applyColor(
                        R.color.white,
                        binding.swsTabStatus
                    ).applyColor(R.color.white, binding.swsTabWaterDistribution)
                        .applyColor(
                            R.color.white,
                            binding.swsTabPumpOperation
                        ).applyColor(R.color.white, binding.swsTabCommand)
                        .applyColor(
                            R.color.white,
                            binding.swsTabIrrigationDetails
                        ).executePendingBindings()

                    // After each tab branch exactly one of the eight layouts is VISIBLE. The other
                    // seven are GONE, so they take no space in the scroll view.
                    binding.layarSwsBasicDetails.root.visibility = View.VISIBLE
                    binding.layoutSwsSchemeDetails.root.visibility = View.GONE
                    binding.layoutSwsCostDetails.root.visibility = View.GONE
                    binding.layoutSwsStatus.root.visibility = View.GONE
                    binding.layoutSwsWaterDistribution.root.visibility = View.GONE
                    binding.layoutSwsPumpOperation.root.visibility = View.GONE
                    binding.layoutSwsCommand.root.visibility = View.GONE
                    binding.layoutSwsIrrigationDetails.root.visibility = View.GONE

                    // Posted so the scroll to the top runs after the layout pass that follows the
                    // visibility changes. An immediate fullScroll would measure the old content
                    // height.
                    binding.mScrollView.post { binding.mScrollView.fullScroll(ScrollView.FOCUS_UP) }

                }
            }

            // Uses the same location guard as the basic tab, then leaves only
            // layoutSwsSchemeDetails visible.
            R.id.swsTabSchemaDetails -> {
                if (mLatitude == "" || mLongitude == "") {
                    getString(R.string.location_not_fetched_yet_please_click_on_get_geo_location).showAsError(
                        this
                    )
                } else {
                    binding.swsTabBasicDetails.applyColor(
                        R.color.white,
                        binding.swsTabSchemaDetails
                    ).applyColor(R.color.color_selected_tab, binding.swsTabCostDetails)
                        .applyColor(
                            R.color.white,
                            binding.swsTabStatus
                        ).applyColor(R.color.white, binding.swsTabWaterDistribution)
                        .applyColor(
                            R.color.white,
                            binding.swsTabPumpOperation
                        ).applyColor(R.color.white, binding.swsTabCommand)
                        .applyColor(
                            R.color.white,
                            binding.swsTabIrrigationDetails
                        ).executePendingBindings()

                    binding.layarSwsBasicDetails.root.visibility = View.GONE
                    binding.layoutSwsSchemeDetails.root.visibility = View.VISIBLE
                    binding.layoutSwsCostDetails.root.visibility = View.GONE
                    binding.layoutSwsStatus.root.visibility = View.GONE
                    binding.layoutSwsWaterDistribution.root.visibility = View.GONE
                    binding.layoutSwsPumpOperation.root.visibility = View.GONE
                    binding.layoutSwsCommand.root.visibility = View.GONE
                    binding.layoutSwsIrrigationDetails.root.visibility = View.GONE

                    binding.mScrollView.post { binding.mScrollView.fullScroll(ScrollView.FOCUS_UP) }
                }
            }

            // Uses the same location guard, then leaves only layoutSwsCostDetails visible.
            R.id.swsTabCostDetails -> {
                if (mLatitude == "" || mLongitude == "") {

                    getString(R.string.location_not_fetched_yet_please_click_on_get_geo_location).showAsError(
                        this
                    )
                } else {

                    binding.swsTabBasicDetails.applyColor(
                        R.color.white,
                        binding.swsTabSchemaDetails
                    ).applyColor(R.color.white, binding.swsTabCostDetails)
                        .applyColor(R.color.color_selected_tab, binding.swsTabStatus)
                        .applyColor(
                            R.color.white,
                            binding.swsTabWaterDistribution
                        ).applyColor(R.color.white, binding.swsTabPumpOperation)
                        .applyColor(
                            R.color.white,
                            binding.swsTabCommand
                        ).applyColor(R.color.white, binding.swsTabIrrigationDetails)
                        .executePendingBindings()

                    binding.layarSwsBasicDetails.root.visibility = View.GONE
                    binding.layoutSwsSchemeDetails.root.visibility = View.GONE
                    binding.layoutSwsCostDetails.root.visibility = View.VISIBLE
                    binding.layoutSwsStatus.root.visibility = View.GONE
                    binding.layoutSwsWaterDistribution.root.visibility = View.GONE
                    binding.layoutSwsPumpOperation.root.visibility = View.GONE
                    binding.layoutSwsCommand.root.visibility = View.GONE
                    binding.layoutSwsIrrigationDetails.root.visibility = View.GONE

                    binding.mScrollView.post { binding.mScrollView.fullScroll(ScrollView.FOCUS_UP) }


                }
            }

            // Uses the same location guard, then leaves only layoutSwsStatus visible.
            R.id.swsTabStatus -> {
                if (mLatitude == "" || mLongitude == "") {

                    getString(R.string.location_not_fetched_yet_please_click_on_get_geo_location).showAsError(
                        this
                    )
                } else {

                    binding.swsTabBasicDetails.applyColor(
                        R.color.white,
                        binding.swsTabSchemaDetails
                    ).applyColor(R.color.white, binding.swsTabCostDetails)
                        .applyColor(R.color.white, binding.swsTabStatus)
                        .applyColor(
                            R.color.color_selected_tab,
                            binding.swsTabWaterDistribution
                        ).applyColor(R.color.white, binding.swsTabPumpOperation)
                        .applyColor(
                            R.color.white,
                            binding.swsTabCommand
                        ).applyColor(R.color.white, binding.swsTabIrrigationDetails)
                        .executePendingBindings()

                    binding.layarSwsBasicDetails.root.visibility = View.GONE
                    binding.layoutSwsSchemeDetails.root.visibility = View.GONE
                    binding.layoutSwsCostDetails.root.visibility = View.GONE
                    binding.layoutSwsStatus.root.visibility = View.VISIBLE
                    binding.layoutSwsWaterDistribution.root.visibility = View.GONE
                    binding.layoutSwsPumpOperation.root.visibility = View.GONE
                    binding.layoutSwsCommand.root.visibility = View.GONE
                    binding.layoutSwsIrrigationDetails.root.visibility = View.GONE

                    binding.mScrollView.post { binding.mScrollView.fullScroll(ScrollView.FOCUS_UP) }


                }
            }

            // Uses the same location guard, then leaves only layoutSwsWaterDistribution visible.
            R.id.swsTabWaterDistribution -> {
                if (mLatitude == "" || mLongitude == "") {

                    getString(R.string.location_not_fetched_yet_please_click_on_get_geo_location).showAsError(
                        this
                    )
                } else {


                    binding.swsTabBasicDetails.applyColor(
                        R.color.white,
                        binding.swsTabSchemaDetails
                    ).applyColor(R.color.white, binding.swsTabCostDetails)
                        .applyColor(R.color.white, binding.swsTabStatus)
                        .applyColor(
                            R.color.white,
                            binding.swsTabWaterDistribution
                        ).applyColor(R.color.color_selected_tab, binding.swsTabPumpOperation)
                        .applyColor(
                            R.color.white,
                            binding.swsTabCommand
                        ).applyColor(R.color.white, binding.swsTabIrrigationDetails)
                        .executePendingBindings()

                    binding.layarSwsBasicDetails.root.visibility = View.GONE
                    binding.layoutSwsSchemeDetails.root.visibility = View.GONE
                    binding.layoutSwsCostDetails.root.visibility = View.GONE
                    binding.layoutSwsStatus.root.visibility = View.GONE
                    binding.layoutSwsWaterDistribution.root.visibility = View.VISIBLE
                    binding.layoutSwsPumpOperation.root.visibility = View.GONE
                    binding.layoutSwsCommand.root.visibility = View.GONE
                    binding.layoutSwsIrrigationDetails.root.visibility = View.GONE

                    binding.mScrollView.post { binding.mScrollView.fullScroll(ScrollView.FOCUS_UP) }

                }
            }

            // Uses the same location guard, then leaves only layoutSwsPumpOperation visible.
            R.id.swsTabPumpOperation -> {
                if (mLatitude == "" || mLongitude == "") {

                    getString(R.string.location_not_fetched_yet_please_click_on_get_geo_location).showAsError(
                        this
                    )
                } else {
                    binding.swsTabBasicDetails.applyColor(
                        R.color.white,
                        binding.swsTabSchemaDetails
                    ).applyColor(R.color.white, binding.swsTabCostDetails)
                        .applyColor(R.color.white, binding.swsTabStatus)
                        .applyColor(
                            R.color.white,
                            binding.swsTabWaterDistribution
                        ).applyColor(R.color.white, binding.swsTabPumpOperation)
                        .applyColor(
                            R.color.color_selected_tab,
                            binding.swsTabCommand
                        ).applyColor(R.color.white, binding.swsTabIrrigationDetails)
                        .executePendingBindings()


                    binding.layarSwsBasicDetails.root.visibility = View.GONE
                    binding.layoutSwsSchemeDetails.root.visibility = View.GONE
                    binding.layoutSwsCostDetails.root.visibility = View.GONE
                    binding.layoutSwsStatus.root.visibility = View.GONE
                    binding.layoutSwsWaterDistribution.root.visibility = View.GONE
                    binding.layoutSwsPumpOperation.root.visibility = View.VISIBLE
                    binding.layoutSwsCommand.root.visibility = View.GONE
                    binding.layoutSwsIrrigationDetails.root.visibility = View.GONE

                    binding.mScrollView.post { binding.mScrollView.fullScroll(ScrollView.FOCUS_UP) }


                }
            }

            // Uses the same location guard, then leaves only layoutSwsCommand visible.
            R.id.swsTabCommand -> {
                if (mLatitude == "" || mLongitude == "") {

                    getString(R.string.location_not_fetched_yet_please_click_on_get_geo_location).showAsError(
                        this
                    )
                } else {
                    binding.swsTabBasicDetails.applyColor(
                        R.color.white,
                        binding.swsTabSchemaDetails
                    ).applyColor(R.color.white, binding.swsTabCostDetails)
                        .applyColor(R.color.white, binding.swsTabStatus)
                        .applyColor(
                            R.color.white,
                            binding.swsTabWaterDistribution
                        ).applyColor(R.color.white, binding.swsTabPumpOperation)
                        .applyColor(
                            R.color.white,
                            binding.swsTabCommand
                        ).applyColor(R.color.color_selected_tab, binding.swsTabIrrigationDetails)
                        .executePendingBindings()


                    binding.layarSwsBasicDetails.root.visibility = View.GONE
                    binding.layoutSwsSchemeDetails.root.visibility = View.GONE
                    binding.layoutSwsCostDetails.root.visibility = View.GONE
                    binding.layoutSwsStatus.root.visibility = View.GONE
                    binding.layoutSwsWaterDistribution.root.visibility = View.GONE
                    binding.layoutSwsPumpOperation.root.visibility = View.GONE
                    binding.layoutSwsCommand.root.visibility = View.VISIBLE
                    binding.layoutSwsIrrigationDetails.root.visibility = View.GONE

                    binding.mScrollView.post { binding.mScrollView.fullScroll(ScrollView.FOCUS_UP) }


                }
            }

            // Uses the same location guard, then leaves only layoutSwsIrrigationDetails visible.
            R.id.swsTabIrrigationDetails -> {
                if (mLatitude == "" || mLongitude == "") {

                    getString(R.string.location_not_fetched_yet_please_click_on_get_geo_location).showAsError(
                        this
                    )
                } else {
                    binding.swsTabBasicDetails.applyColor(
                        R.color.white,
                        binding.swsTabSchemaDetails
                    ).applyColor(R.color.white, binding.swsTabCostDetails)
                        .applyColor(R.color.white, binding.swsTabStatus)
                        .applyColor(
                            R.color.white,
                            binding.swsTabWaterDistribution
                        ).applyColor(R.color.white, binding.swsTabPumpOperation)
                        .applyColor(
                            R.color.white,
                            binding.swsTabCommand
                        ).applyColor(R.color.white, binding.swsTabIrrigationDetails)
                        .executePendingBindings()

                    binding.layarSwsBasicDetails.root.visibility = View.GONE
                    binding.layoutSwsSchemeDetails.root.visibility = View.GONE
                    binding.layoutSwsCostDetails.root.visibility = View.GONE
                    binding.layoutSwsStatus.root.visibility = View.GONE
                    binding.layoutSwsWaterDistribution.root.visibility = View.GONE
                    binding.layoutSwsPumpOperation.root.visibility = View.GONE
                    binding.layoutSwsCommand.root.visibility = View.GONE
                    binding.layoutSwsIrrigationDetails.root.visibility = View.VISIBLE

                    binding.mScrollView.post { binding.mScrollView.fullScroll(ScrollView.FOCUS_UP) }


                }
            }

            // Opens the camera screen only after a village is chosen and a date of enumeration is
            // entered, because the date travels to CameraActivity as the DOE extra.
            R.id.imgCaptureSws -> {


                // The village counts as unset when its selected item equals "Select", or when
                // isSpinnerSelection reports a match against an empty string.
                if (binding.layarSwsBasicDetails.swsVillage.selectedItem == "Select" || CommonHelper.isSpinnerSelection(
                        binding.layarSwsBasicDetails.swsVillage,
                        ""
                    )
                ) {
                    getString(R.string.select_village).showAsError(this)
                } else if (tvDoe.text.toString().isEmpty()) {
                    // An empty tvDoe text stops the capture, because CameraActivity would
                    // otherwise receive an empty DOE extra.
                    showValidationAlertInfo("Enter date of enumeration")

                } else {
                    // The extras carry the date and a screen name. Request code 101 lets the
                    // result callback tell this capture apart from other requests.
                    val intent = Intent(mContext, CameraActivity::class.java)
                    intent.putExtra("DOE", tvDoe.text.toString())
                    intent.putExtra("SCREEN", "Surface Water Scheme")
                    startActivityForResult(intent, 101)
                }

            }

            R.id.swsLatitudeGeoCode -> {
                // The latitude button treats a null drawable on imgCaptureSws as "no photo yet". A
                // photo is needed because getLocation later encodes this view's contents.
                if (binding.imgCaptureSws.drawable == null) {
                    getString(R.string.please_capture_the_image_first).showAsError(this)
                } else {
                    // checkNetwork must return true before GPS is requested. Otherwise nothing
                    // more happens here.
                    if (checkNetwork(this)) {
                        // turnGPSOn reports through the lambda. true goes on to getLocation, and
                        // false shows the location error, which also sets geoLocationFlag to 1.
                        GpsUtils(this).turnGPSOn { isGPSEnable ->
                            // turn on GPS
                            if (isGPSEnable) {

                                getLocation()

                            } else {
                                locationErrorShow("Location Status")
                            }
                        }
                    }
                }

            }
            // Runs the same flow as the latitude button, except that the network check comes
            // before the photo check. The photo message therefore appears only when checkNetwork
            // returns true.
            R.id.swsLongitudeGeoCode -> {

                if (checkNetwork(this)) {


                    if (binding.imgCaptureSws.drawable == null) {
                        getString(R.string.please_capture_the_image_first).showAsError(this)
                    } else {
                        GpsUtils(this).turnGPSOn { isGPSEnable ->
                            // turn on GPS
                            if (isGPSEnable) {

                                getLocation()

                            } else {
                                locationErrorShow("Location Status")
                            }
                        }
                    }
                }

            }


            // Submit runs only when checkNetwork returns true. It then walks an else-if chain in
            // which the first failing check shows its message and stops everything after it. The
            // save branch is reached only when every check passes and one of the two location
            // flags is 1.
            R.id.btnSubmitSws -> {


                if (checkNetwork(this)) {
                    saveDraft = "Final"
                    // Camera permission is checked first, ahead of the location, the duplicate
                    // flag and every form field.
                    if (checkCameraPermission() == false) {
                        showPermissionAlert("Camera Permission is Denied, Open Settings to Allow Permission")
                    } else if (mLatitude == "" && mLongitude == "") {
                        // Refused only when both coordinate strings are still empty.
                        getString(R.string.location_is_empty_please_click_on_get_geo_location).showAsError(
                            this
                        )
                    } else if (flagDuplicateRecord == 1) {
                        getString(R.string.duplicate_record_not_allowed_you_have_already_submitted_the_record).showAsError(
                            this
                        )
                    } else if (CommonHelper.isSpinnerSelection(binding.layarSwsBasicDetails.swsVillage, "Select")) {
                        getString(R.string.select_village).showAsError(this)
                    } else if (srNoSchemeFlag == 0) {
                        // Stops while srNoSchemeFlag is 0, which comes before the type of scheme
                        // check.
                        showValidationAlertInfo("Select serial number of surface water scheme")
                    } else if (CommonHelper.isSpinnerSelection(binding.layarSwsBasicDetails.swsTypeOfScheme, "Select")) {
                        getString(R.string.select_type_of_scheme).showAsError(this)
                    } else if (binding.layarSwsBasicDetails.swsTypeOfScheme.selectedItem.toString()
                            .split("-").toTypedArray()[0].toInt() == 1 && CommonHelper.isSpinnerSelection(
                            binding.layarSwsBasicDetails.swsSurfaceFlowScheme,
                            "Select"
                        )
                    ) {
                        // Reached when the type of scheme label has code 1 and the surface flow
                        // spinner still shows "Select". A label "1-X" splits on "-" into "1" and
                        // "X", and toInt reads the first part, so that part must be an integer.
                        getString(R.string.select_surface_flow_scheme).showAsError(this)
                    } else if (binding.layarSwsBasicDetails.swsTypeOfScheme.selectedItem.toString()
                            .split("-").toTypedArray()[0].toInt() == 2 && CommonHelper.isSpinnerSelection(
                            binding.layarSwsBasicDetails.swsSurfaceLiftScheme,
                            "Select"
                        )
                    ) {
                        // Same rule for code 2, which requires the surface lift spinner instead of
                        // the flow spinner.
                        getString(R.string.select_surface_lift_scheme).showAsError(this)
                    } else if (CommonHelper.isSpinnerSelection(
                            binding.layarSwsBasicDetails.swsSurfaceWaterSchemeInstall,
                            "Select"
                        )
                    ) {
                        // The install question must be answered before its follow-up questions are
                        // checked.
                        showValidationAlertInfo("Select whether the surface water scheme is installed on a water body as per the definition mentioned in water body census")
                    } else if (binding.layarSwsBasicDetails.swsSurfaceWaterSchemeInstall.selectedItem.toString()
                            .split("-").toTypedArray()[0].toInt() == 1 && CommonHelper.isSpinnerSelection(
                            binding.layarSwsBasicDetails.swsWhetherTheCorrespondingWaterBody,
                            "Select"
                        )
                    ) {
                        // An install answer with code 1 makes the filled water body question
                        // required.
                        showValidationAlertInfo("Select whether the corresponding water body has been filled")
                    } else if (!CommonHelper.isSpinnerSelection(
                            binding.layarSwsBasicDetails.swsWhetherTheCorrespondingWaterBody,
                            "Select"
                        ) && binding.layarSwsBasicDetails.swsWhetherTheCorrespondingWaterBody.selectedItem.toString()
                            .split("-").toTypedArray()[0].toInt() == 1 && CommonHelper.isSpinnerSelection(
                            binding.layarSwsBasicDetails.swsCharacteristicsWaterBody,
                            "Select"
                        )
                    ) {
                        // Checked only when the filled question is answered. If its code is 1, the
                        // characteristics spinner is required, and any other code skips this
                        // field.
                        showValidationAlertInfo("Select characteristics of water body from the dropdown")
                    } else if (CommonHelper.isSpinnerSelection(
                            binding.layarSwsBasicDetails.swsOwnerOfScheme,
                            "Select"
                        )
                    ) {
                        getString(R.string.select_owner_of_scheme).showAsError(this)
                    } else if (binding.layarSwsBasicDetails.swsOwnerOfScheme.selectedItem.toString()
                            .split("-").toTypedArray()[0].toInt() == 5 && binding.layarSwsBasicDetails.swsIndividualFarmerName.text.toString()
                            .trim { it <= ' ' }.isEmpty()
                    ) {
                        // Owner code 5 requires a farmer name. trim { it <= ' ' } strips spaces
                        // and control characters from both ends, so a name made only of blanks
                        // counts as empty.
                        getString(R.string.enter_name_of_individual_farmer).showAsError(this)
                    } else if (geoLocationFlag == 1 || getGeoLocationDetailsFlag == 1) {

                        // Every check passed and a location flag is 1. Any exception inside is
                        // caught below and shown as its text, including an unassigned lateinit, a
                        // null db or a null session value hit by !!. Steps after the throw are
                        // skipped.
                        try {

                            binding.run {
                                // Moves the user to the scheme details layout before the save.
                                // This is the same layout the scheme details tab shows.
                                binding.swsTabBasicDetails.applyColor(
                                    R.color.white,
                                    binding.swsTabSchemaDetails
                                ).applyColor(R.color.color_selected_tab, binding.swsTabCostDetails)
                                    .applyColor(R.color.white, binding.swsTabStatus)
                                    .applyColor(
                                        R.color.white,
                                        binding.swsTabWaterDistribution
                                    ).applyColor(R.color.white, binding.swsTabPumpOperation)
                                    .applyColor(
                                        R.color.white,
                                        binding.swsTabCommand
                                    ).applyColor(R.color.white, binding.swsTabIrrigationDetails)
                                    .executePendingBindings()

                                binding.layarSwsBasicDetails.root.visibility = View.GONE
                                binding.layoutSwsSchemeDetails.root.visibility = View.VISIBLE
                                binding.layoutSwsCostDetails.root.visibility = View.GONE
                                binding.layoutSwsStatus.root.visibility = View.GONE
                                binding.layoutSwsWaterDistribution.root.visibility = View.GONE
                                binding.layoutSwsPumpOperation.root.visibility = View.GONE
                                binding.layoutSwsCommand.root.visibility = View.GONE
                                binding.layoutSwsIrrigationDetails.root.visibility = View.GONE

                                binding.mScrollView.post { binding.mScrollView.fullScroll(ScrollView.FOCUS_UP) }
                            }

                            // Each axis is rebuilt from its degree, minute and second fields, with
                            // '/' passed to appendViewTextSurfaceWater for the first two parts.
                            // The results go to latDecimal and lngDecimal and are saved beside the
                            // rounded mLatitude and mLongitude.
                            latDecimal = CommonHelper.appendViewTextAndBuild(
                                binding.layarSwsBasicDetails.swsLatitudeDegree.appendViewTextSurfaceWater( '/'),
                                binding.layarSwsBasicDetails.swsLatitudeMinute.appendViewTextSurfaceWater( '/'),
                                binding.layarSwsBasicDetails.swsLatitudeSecond
                            )

                            lngDecimal = CommonHelper.appendViewTextAndBuild(
                                binding.layarSwsBasicDetails.swsLongitudeDegree.appendViewTextSurfaceWater('/'),
                                binding.layarSwsBasicDetails.swsLongitudeMinute.appendViewTextSurfaceWater('/'),
                                binding.layarSwsBasicDetails.swsLongitudeSecond
                            )

                            //Type of scheme
                            if (!CommonHelper.isSpinnerSelection(
                                    binding.layarSwsBasicDetails.swsTypeOfScheme,
                                    "Select"
                                )
                            ) {
                                // Index [1] is the name part of a "code-name" label. If a name
                                // itself contains "-", only the text before that second dash is
                                // compared.
                                val typeOfScheeme = binding.layarSwsBasicDetails.swsTypeOfScheme.selectedItem.toString().split("-").toTypedArray()[1]
                                // The loop has no break. When several master entries match, the
                                // last one's id wins. When none match, mRefTypeOfSchemeId keeps
                                // its earlier value, which starts as "".
                                for (temp in mMasterData.refSchemeType) {
                                    if (temp.schemeTypeName.equals(typeOfScheeme)) {
                                        mRefTypeOfSchemeId = temp.id.toString()
                                    }
                                }
                            }
                            //Surface flow scheme
                            if (!CommonHelper.isSpinnerSelection(
                                    binding.layarSwsBasicDetails.swsSurfaceFlowScheme,
                                    "Select"
                                )
                            ) {
                                // The flow and lift spinners match on the code part, index [0],
                                // compared as strings with surfaceFlowTypeCode or
                                // surfaceLiftTypeCode. "01" and "1" therefore count as different
                                // codes.
                                val surfaceFlowScheme = binding.layarSwsBasicDetails.swsSurfaceFlowScheme.selectedItem.toString().split("-").toTypedArray()[0]
                                for (temp in mMasterData.refSchemeTypeSurfaceFlow) {
                                    if (temp.surfaceFlowTypeCode.equals(surfaceFlowScheme)) {
                                        mRefTypeOfSurfaceFlowId =
                                            temp.id.toString()
                                    }
                                }
                            }
                            //Surface lift scheme
                            if (!CommonHelper.isSpinnerSelection(
                                    binding.layarSwsBasicDetails.swsSurfaceLiftScheme,
                                    "Select"
                                )
                            ) {
                                val surfaceLiftScheme = binding.layarSwsBasicDetails.swsSurfaceLiftScheme.selectedItem.toString().split("-").toTypedArray()[0]
                                for (temp in mMasterData.refSchemeTypeSurfaceLift) {
                                    if (temp.surfaceLiftTypeCode.equals(surfaceLiftScheme)) {
                                        mRefTypeOfSurfaceLiftId =
                                            temp.id.toString()
                                    }
                                }
                            }
                            //Surface Water Scheme Install on water Body
                            if (!CommonHelper.isSpinnerSelection(
                                    binding.layarSwsBasicDetails.swsSurfaceWaterSchemeInstall,
                                    "Select"
                                )
                            ) {
                                // The install question and the filled question both look up
                                // refSelection by the name part of the label, so both share one
                                // master list.
                                val surfaceWaterSchemeInstall = binding.layarSwsBasicDetails.swsSurfaceWaterSchemeInstall.selectedItem.toString().split("-").toTypedArray()[1]
                                for (temp in mMasterData.refSelection) {
                                    if (temp.selectionName.equals(surfaceWaterSchemeInstall)) {
                                        mRefSurfaceWaterSchemeInstallId =
                                            temp.id.toString()
                                    }
                                }
                            }
                            //whether the corresponding water body filled
                            if (!CommonHelper.isSpinnerSelection(
                                    binding.layarSwsBasicDetails.swsWhetherTheCorrespondingWaterBody,
                                    "Select"
                                )
                            ) {
                                val whetherCorrespondingWaterBodyFilled = binding.layarSwsBasicDetails.swsWhetherTheCorrespondingWaterBody.selectedItem.toString().split("-").toTypedArray()[1]
                                for (temp in mMasterData.refSelection) {
                                    if (temp.selectionName.equals(whetherCorrespondingWaterBodyFilled)) {
                                        mRefwhetherTheCorrespondingWaterBodyId =
                                            temp.id.toString()
                                    }
                                }
                            }
                            //swsCharacteristicsWaterBody
                            if (!CommonHelper.isSpinnerSelection(
                                    binding.layarSwsBasicDetails.swsCharacteristicsWaterBody,
                                    ""
                                )
                            ) {
                                // Stores the whole selected label, not an id from a master list,
                                // whenever isSpinnerSelection reports no match against "".
                                swsCharacteristicsWaterBodyId =
                                    binding.layarSwsBasicDetails.swsCharacteristicsWaterBody.selectedItem.toString()
                            }
                            //Owner of Scheme
                            if (!CommonHelper.isSpinnerSelection(
                                    binding.layarSwsBasicDetails.swsOwnerOfScheme,
                                    "Select"
                                )
                            ) {
                                // The owner is matched by its code, index [0], against
                                // schemeOwnerCode. The last match wins, the same as in the other
                                // loops.
                                val schemeOwnerCode = binding.layarSwsBasicDetails.swsOwnerOfScheme.selectedItem.toString().split("-").toTypedArray()[0]
                                for (temp in mMasterData.refSchemeOwner) {
                                    if (temp.schemeOwnerCode.equals(schemeOwnerCode)) {
                                        mRefSchemeOwnerId = temp.id.toString()
                                    }
                                }
                            }



                            // The key is written to the settings before the database check, so it
                            // is kept even if the save below throws.
                            setSetting("SWS_TEMP_ID", "SWS-" + randomTempId)
                            // One key decides between insert and update. If a row with "SWS-" plus
                            // randomTempId already exists in surface_water_schedule it is updated,
                            // otherwise a new row is saved. Repeated submits on one screen
                            // therefore rewrite the same row.
                            if (db!!.doesTempIdExist(
                                    "surface_water_schedule",
                                    "SWS-" + randomTempId
                                )
                            ) {
                                db!!.run {

                                    // The arguments are positional and must follow
                                    // updateSurfaceWaterSchedule's parameter order exactly.
                                    // Swapping two String arguments still compiles and stores the
                                    // values in the wrong fields. saveSurfaceWaterSchedule below
                                    // takes the same order, so both call sites must change
                                    // together.
                                    updateSurfaceWaterSchedule(
                                        "SWS-" + randomTempId,
                                        mRefSWSObjId,
                                        mRefStateId,
                                        mRefDistId,
                                        mRefBlockId,
                                        mRefVillageId,
                                        villageLgd,
                                        isGeoCodeAvailable,
                                        AppUtils.getEnumurationDate(),
                                        null,
                                        null,
                                        binding.layarSwsBasicDetails.swsSrnoOfScheme.text.toString(),
                                        mRefTypeOfSchemeId,
                                        mRefTypeOfSurfaceFlowId,
                                        mRefTypeOfSurfaceLiftId,
                                        mRefSurfaceWaterSchemeInstallId,
                                        mRefwhetherTheCorrespondingWaterBodyId,
                                        swsCharacteristicsWaterBodyId,
                                        mRefSchemeOwnerId,
                                        binding.layarSwsBasicDetails.swsIndividualFarmerName.text.toString(),
                                        binding.layoutSwsSchemeDetails.swsKhataKhesraPlot.text.toString(),
                                        latDecimal,
                                        mLatitude,
                                        lngDecimal,
                                        mLongitude,
                                        binding.layoutSwsSchemeDetails.swsTotalOwnershipHolding.text.toString(),
                                        mSocialStatusOfOwnerId,
                                        mGenderOfOwnerId,
                                        mYearOfCommissioningId,
                                        binding.layoutSwsCostDetails.swsCostOfConstruction.text.toString(),
                                        binding.layoutSwsCostDetails.swsCostOfMachinery.text.toString(),
                                        binding.layoutSwsCostDetails.swsCostOfMaintainenance.text.toString(),
                                        mRefFinanceSourceId,
                                        mRefFinanceSourceIdSecond,
                                        binding.layoutSwsCostDetails.swsConstructionOfSchemeDigging.text.toString(),
                                        binding.layoutSwsCostDetails.swsCostOfMachineryDistributionDevice.text.toString(),
                                        mRefSchemeStatusId,
                                        binding.layoutSwsStatus.swsNoofyrsNotinuse.text.toString(),
                                        mRefResonForTemprorarlyId,
                                        mRefResonForPermanentId,
                                        mRefmWaterDistributionMethodId,
                                        mRefLiftingDeviceTypeId,
                                        mRefLiftingDeviceEnergySourceId,
                                        binding.layoutSwsWaterDistribution.swsHorsePowerOfLiftingDevice.text.toString(),
                                        binding.layoutSwsPumpOperation.swsDuringKharifSeason.text.toString(),
                                        binding.layoutSwsPumpOperation.swsDuringRabiSeason.text.toString(),
                                        binding.layoutSwsPumpOperation.swsParennialCrop.text.toString(),
                                        binding.layoutSwsPumpOperation.swsDuringOther.text.toString(),
                                        binding.layoutSwsPumpOperation.swsAvgHrsPumpingKharifSeason.text.toString(),
                                        binding.layoutSwsPumpOperation.swsAvgHrsPumpingRabiSeason.text.toString(),
                                        binding.layoutSwsPumpOperation.swsAvgHrsPumpingParennialCrop.text.toString(),
                                        binding.layoutSwsPumpOperation.swsAvgHrsPumpingOtherSeason.text.toString(),
                                        mRefWhetherCommandOfMajMedId,
                                        mRefCommandAreaId,
                                        mRefReasonCommandAreaId,
                                        mRefWhetherSchemeMentForRechargeOfGroundWaterId,
                                        binding.layoutSwsCommand.swsCulturableCommandArea.text.toString(),
                                        binding.layoutSwsIrrigationDetails.swsIPCKharif.text.toString(),
                                        binding.layoutSwsIrrigationDetails.swsIPCRabi.text.toString(),
                                        binding.layoutSwsIrrigationDetails.swsIPCParennial.text.toString(),
                                        binding.layoutSwsIrrigationDetails.swsIPCOther.text.toString(),
                                        binding.layoutSwsIrrigationDetails.swsIPCTotal.text.toString(),
                                        binding.layoutSwsIrrigationDetails.swsIPUKharif.text.toString(),
                                        binding.layoutSwsIrrigationDetails.swsIPURabi.text.toString(),
                                        binding.layoutSwsIrrigationDetails.swsIPUParennial.text.toString(),
                                        binding.layoutSwsIrrigationDetails.swsIPUOther.text.toString(),
                                        binding.layoutSwsIrrigationDetails.swsIPUTotal.text.toString(),
                                        mRefWhetherSchemeUnderUtilisedId,
                                        mRefSchemeUnderUtilisedReasonId,
                                        binding.layoutSwsIrrigationDetails.swsNumberOfVillCovered.text.toString(),
                                        binding.layoutSwsIrrigationDetails.swsDesinedSTtorage.text.toString(),
                                        mRefmFilledUpStorageYearWise,
                                        mRefmStatusFilledUpStorageSpace,
                                        slnosbsUniqueId,
                                        binding.layoutSwsIrrigationDetails.swsTotalNoOfSchemeInVillage.text.toString(),
                                        binding.layoutSwsIrrigationDetails.swsSLNoOfSchemeInVillage.text.toString(),
                                        mRefmWhetherDrinkingWaterPurposeId,
                                        mRefmWhetherWaterBodyCapturedPreviousCensusId,
                                        mImageBase64,
                                        "",
                                        "",
                                        "",
                                        mSessionManager.name!!,
                                        mSessionManager.userType!!,
                                        mSessionManager.mobileNo!!,
                                        mSessionManager.id!!,
                                        binding.layarSwsBasicDetails.swsDoe.text.toString(),
                                        mSessionManager.userId!!, "", "", "", "offline", "",saveDraft,geoLocationEnabled
                                    )

                                    "SWS : ".plus(
                                        getString(R.string.data) + " " + getString(
                                            R.string.submitted
                                        )
                                    ).plus("\n${getString(R.string.will_you_submit_these_data)}?")
                                        .showValidationAlertOnSubmit(this@SurfaceWaterSchemeActivity)

                                }

                            } else {
                                db!!.run {

                                    // Takes the same positional arguments as the update call
                                    // above. Keep the two lists identical when adding or removing
                                    // a field.
                                    saveSurfaceWaterSchedule(
                                        "SWS-" + randomTempId,
                                        mRefSWSObjId,
                                        mRefStateId,
                                        mRefDistId,
                                        mRefBlockId,
                                        mRefVillageId,
                                        villageLgd,
                                        isGeoCodeAvailable,
                                        AppUtils.getEnumurationDate(),
                                        null,
                                        null,
                                        binding.layarSwsBasicDetails.swsSrnoOfScheme.text.toString(),
                                        mRefTypeOfSchemeId,
                                        mRefTypeOfSurfaceFlowId,
                                        mRefTypeOfSurfaceLiftId,
                                        mRefSurfaceWaterSchemeInstallId,
                                        mRefwhetherTheCorrespondingWaterBodyId,
                                        swsCharacteristicsWaterBodyId,
                                        mRefSchemeOwnerId,
                                        binding.layarSwsBasicDetails.swsIndividualFarmerName.text.toString(),
                                        binding.layoutSwsSchemeDetails.swsKhataKhesraPlot.text.toString(),
                                        latDecimal,
                                        mLatitude,
                                        lngDecimal,
                                        mLongitude,
                                        binding.layoutSwsSchemeDetails.swsTotalOwnershipHolding.text.toString(),
                                        mSocialStatusOfOwnerId,
                                        mGenderOfOwnerId,
                                        mYearOfCommissioningId,
                                        binding.layoutSwsCostDetails.swsCostOfConstruction.text.toString(),
                                        binding.layoutSwsCostDetails.swsCostOfMachinery.text.toString(),
                                        binding.layoutSwsCostDetails.swsCostOfMaintainenance.text.toString(),
                                        mRefFinanceSourceId,
                                        mRefFinanceSourceIdSecond,
                                        binding.layoutSwsCostDetails.swsConstructionOfSchemeDigging.text.toString(),
                                        binding.layoutSwsCostDetails.swsCostOfMachineryDistributionDevice.text.toString(),
                                        mRefSchemeStatusId,
                                        binding.layoutSwsStatus.swsNoofyrsNotinuse.text.toString(),
                                        mRefResonForTemprorarlyId,
                                        mRefResonForPermanentId,
                                        mRefmWaterDistributionMethodId,
                                        mRefLiftingDeviceTypeId,
                                        mRefLiftingDeviceEnergySourceId,
                                        binding.layoutSwsWaterDistribution.swsHorsePowerOfLiftingDevice.text.toString(),
                                        binding.layoutSwsPumpOperation.swsDuringKharifSeason.text.toString(),
                                        binding.layoutSwsPumpOperation.swsDuringRabiSeason.text.toString(),
                                        binding.layoutSwsPumpOperation.swsParennialCrop.text.toString(),
                                        binding.layoutSwsPumpOperation.swsDuringOther.text.toString(),
                                        binding.layoutSwsPumpOperation.swsAvgHrsPumpingKharifSeason.text.toString(),
                                        binding.layoutSwsPumpOperation.swsAvgHrsPumpingRabiSeason.text.toString(),
                                        binding.layoutSwsPumpOperation.swsAvgHrsPumpingParennialCrop.text.toString(),
                                        binding.layoutSwsPumpOperation.swsAvgHrsPumpingOtherSeason.text.toString(),
                                        mRefWhetherCommandOfMajMedId,
                                        mRefCommandAreaId,
                                        mRefReasonCommandAreaId,
                                        mRefWhetherSchemeMentForRechargeOfGroundWaterId,
                                        binding.layoutSwsCommand.swsCulturableCommandArea.text.toString(),
                                        binding.layoutSwsIrrigationDetails.swsIPCKharif.text.toString(),
                                        binding.layoutSwsIrrigationDetails.swsIPCRabi.text.toString(),
                                        binding.layoutSwsIrrigationDetails.swsIPCParennial.text.toString(),
                                        binding.layoutSwsIrrigationDetails.swsIPCOther.text.toString(),
                                        binding.layoutSwsIrrigationDetails.swsIPCTotal.text.toString(),
                                        binding.layoutSwsIrrigationDetails.swsIPUKharif.text.toString(),
                                        binding.layoutSwsIrrigationDetails.swsIPURabi.text.toString(),
                                        binding.layoutSwsIrrigationDetails.swsIPUParennial.text.toString(),
                                        binding.layoutSwsIrrigationDetails.swsIPUOther.text.toString(),
                                        binding.layoutSwsIrrigationDetails.swsIPUTotal.text.toString(),
                                        mRefWhetherSchemeUnderUtilisedId,
                                        mRefSchemeUnderUtilisedReasonId,
                                        binding.layoutSwsIrrigationDetails.swsNumberOfVillCovered.text.toString(),
                                        binding.layoutSwsIrrigationDetails.swsDesinedSTtorage.text.toString(),
                                        mRefmFilledUpStorageYearWise,
                                        mRefmStatusFilledUpStorageSpace,
                                        slnosbsUniqueId,
                                        binding.layoutSwsIrrigationDetails.swsTotalNoOfSchemeInVillage.text.toString(),
                                        binding.layoutSwsIrrigationDetails.swsSLNoOfSchemeInVillage.text.toString(),
                                        mRefmWhetherDrinkingWaterPurposeId,
                                        mRefmWhetherWaterBodyCapturedPreviousCensusId,
                                        mImageBase64,
                                        "",
                                        "",
                                        "",
                                        mSessionManager.name!!,
                                        mSessionManager.userType!!,
                                        mSessionManager.mobileNo!!,
                                        mSessionManager.id!!,
                                        binding.layarSwsBasicDetails.swsDoe.text.toString(),
                                        mSessionManager.userId!!, "", "", "", "offline", "",saveDraft,geoLocationEnabled
                                    )


                                    "SWS : ".plus(
                                        getString(R.string.data) + " " + getString(
                                            R.string.submitted
                                        )
                                    ).plus("\n${getString(R.string.will_you_submit_these_data)}?")
                                        .showValidationAlertOnSubmit(this@SurfaceWaterSchemeActivity)

                                }
                            }


                        } catch (e: Exception) {
                            // Shows the exception's toString, its class name and message, as an
                            // error. The tab switch at the top of the try has usually already run,
                            // so the scheme details layout stays visible.
                            e.toString().showAsError(this)

                        }

                    } else {

                        // Neither location flag is 1, so the user is asked through the
                        // location_alert_layout view. The txt_yes listener gets flag 5 and the
                        // txt_no listener gets flag 6, and each one dismisses the dialog before
                        // acting.
                        val dialog = AlertDialog.Builder(this).create()
                        val inflater = this.layoutInflater
                        val dialogView = inflater.inflate(R.layout.location_alert_layout, null)
                        val txtYes = dialogView.findViewById<AppCompatTextView>(R.id.txt_yes)
                        val txtNo = dialogView.findViewById<AppCompatTextView>(R.id.txt_no)
                        dialog.setView(dialogView)

                        txtYes.setOnClickListener(SurfaceWaterDialogClickListener(this, dialog, 5))
                        txtNo.setOnClickListener(SurfaceWaterDialogClickListener(this, dialog, 6))
                        // Touches outside the dialog do not close it, so one of the two answers is
                        // needed to reach the listener.
                        dialog.setCanceledOnTouchOutside(false)
                        dialog.window?.run {
                            // Applies ColorDialogTheme as the window animation style before the
                            // dialog is shown.
                            attributes.windowAnimations = R.style.ColorDialogTheme
                        }
                        dialog.show()


                    }


                }

            }

            R.id.swsIpcEvaluation -> {

                // The four fields are checked in kharif, rabi, perennial and other order. The
                // first one whose isEmpty() is true is named through its hint text, and no total
                // is written.
                if (binding.layoutSwsIrrigationDetails.swsIPCKharif.isEmpty()) {
                    showValidation("${binding.layoutSwsIrrigationDetails.swsIPCKharif.hintText}", "")
                } else if (binding.layoutSwsIrrigationDetails.swsIPCRabi.isEmpty()) {
                    showValidation("${binding.layoutSwsIrrigationDetails.swsIPCRabi.hintText}", "")
                } else if (binding.layoutSwsIrrigationDetails.swsIPCParennial.isEmpty()) {
                    showValidation(
                        "${binding.layoutSwsIrrigationDetails.swsIPCParennial.hintText}",
                        ""
                    )
                } else if (binding.layoutSwsIrrigationDetails.swsIPCOther.isEmpty()) {
                    showValidation("${binding.layoutSwsIrrigationDetails.swsIPCOther.hintText}", "")
                } else {
                    // Each of the four fields must parse as a Float after trim. Text such as "1,5"
                    // or a lone "." leaves the total empty.
                    try {
                        // Adds the four values as Float and writes Float.toString of the sum. For
                        // example 1.5, 2, 0 and 0.5 give "4.0", and any sum of 10000000 or more
                        // appears in exponent form, such as "1.0E7".
                        binding.layoutSwsIrrigationDetails.swsIPCTotal.setText(
                            (
                                    binding.layoutSwsIrrigationDetails.swsIPCKharif.text.toString()
                                        .trim().toFloat() +
                                            binding.layoutSwsIrrigationDetails.swsIPCRabi.text.toString()
                                                .trim().toFloat() +
                                            binding.layoutSwsIrrigationDetails.swsIPCParennial.text.toString()
                                                .trim().toFloat() +
                                            binding.layoutSwsIrrigationDetails.swsIPCOther.text.toString()
                                                .trim().toFloat()
                                    ).toString().trim()
                        )
                    } catch (numberFormatException: NumberFormatException) {
                        // Clearing the total keeps an earlier result from staying next to inputs
                        // that no longer produce it.
                        binding.layoutSwsIrrigationDetails.swsIPCTotal.setText("")
                    }
                }
            }
            R.id.swsIpuEvaluation -> {
                // Same empty-field order and hint message as the IPC block, applied to the IPU
                // fields.
                if (binding.layoutSwsIrrigationDetails.swsIPUKharif.isEmpty()) {
                    showValidation("${binding.layoutSwsIrrigationDetails.swsIPUKharif.hintText}", "")
                } else if (binding.layoutSwsIrrigationDetails.swsIPURabi.isEmpty()) {
                    showValidation("${binding.layoutSwsIrrigationDetails.swsIPURabi.hintText}", "")
                } else if (binding.layoutSwsIrrigationDetails.swsIPUParennial.isEmpty()) {
                    showValidation(
                        "${binding.layoutSwsIrrigationDetails.swsIPUParennial.hintText}",
                        ""
                    )
                } else if (binding.layoutSwsIrrigationDetails.swsIPUOther.isEmpty()) {
                    showValidation("${binding.layoutSwsIrrigationDetails.swsIPUOther.hintText}", "")
                } else {
                    // Same rules as the IPC total: the four IPU fields must parse as Float, and a
                    // parse error leaves the total empty.
                    try {
                        // Same arithmetic as the IPC total. For example 3, 3.25, 0 and 1 give
                        // "7.25".
                        binding.layoutSwsIrrigationDetails.swsIPUTotal.setText(
                            (
                                    binding.layoutSwsIrrigationDetails.swsIPUKharif.text.toString()
                                        .trim().toFloat() +
                                            binding.layoutSwsIrrigationDetails.swsIPURabi.text.toString()
                                                .trim().toFloat() +
                                            binding.layoutSwsIrrigationDetails.swsIPUParennial.text.toString()
                                                .trim().toFloat() +
                                            binding.layoutSwsIrrigationDetails.swsIPUOther.text.toString()
                                                .trim().toFloat()
                                    ).toString().trim()
                        )
                    } catch (numberFormatException: NumberFormatException) {
                        // The IPU total is cleared on a parse error for the same reason as the IPC
                        // total.
                        binding.layoutSwsIrrigationDetails.swsIPUTotal.setText("")
                    }
                }
            }
        }
    }

    /**
     * Set to 1 by the dialog's no answer and to 0 by its yes answer. While it is 1, submit saves
     * without showing the dialog again.
     */
    var getGeoLocationDetailsFlag = 0
    private val MILLISECONDS_PER_SECOND = 1000
    /**
     * UPDATE_INTERVAL works out to 1000 ms, one second.
     */
    private val UPDATE_INTERVAL = MILLISECONDS_PER_SECOND.toLong()

    private var googleApiClient: GoogleApiClient? = null
    private val locationRequest: LocationRequest? = null
    /**
     * Fetches and fills coordinates unless all six degree, minute and second fields already hold
     * text. When all six are filled it calls disableGpsLayout with the already-set message
     * instead, which also sets geoLocationFlag to 1.
     */
    fun getLocation() {

        if (checkNetwork(this)) {
            // Any empty degree, minute or second field lands here. With all six empty the location
            // is fetched; with only some empty, the latitude group is reported before the
            // longitude group.
            if (binding.layarSwsBasicDetails.swsLongitudeDegree.text.toString().isEmpty() ||
                binding.layarSwsBasicDetails.swsLongitudeMinute.text.toString().isEmpty() ||
                binding.layarSwsBasicDetails.swsLongitudeSecond.text.toString().isEmpty() ||
                binding.layarSwsBasicDetails.swsLatitudeDegree.text.toString().isEmpty() ||
                binding.layarSwsBasicDetails.swsLatitudeMinute.text.toString().isEmpty() ||
                binding.layarSwsBasicDetails.swsLatitudeSecond.text.toString().isEmpty()
            ) {
                // Worked case: latitude fields all filled and longitude minute empty gives
                // noneFilled false, the latitude test false and the longitude test true, so the
                // user is asked for the longitude.
                val noneFilled = binding.layarSwsBasicDetails.run {
                    listOf(swsLatitudeDegree, swsLatitudeMinute, swsLatitudeSecond, swsLongitudeDegree, swsLongitudeMinute, swsLongitudeSecond)
                        .all { it.text.toString().isEmpty() }
                }
                if (!noneFilled && (binding.layarSwsBasicDetails.swsLatitudeDegree.text.toString().isEmpty() ||
                    binding.layarSwsBasicDetails.swsLatitudeMinute.text.toString().isEmpty() ||
                    binding.layarSwsBasicDetails.swsLatitudeSecond.text.toString().isEmpty())
                ) {
                    showValidationAlertInfo("Please get Latitude First")
                } else if (!noneFilled && (binding.layarSwsBasicDetails.swsLongitudeDegree.text.toString().isEmpty() ||
                    binding.layarSwsBasicDetails.swsLongitudeMinute.text.toString().isEmpty() ||
                    binding.layarSwsBasicDetails.swsLongitudeSecond.text.toString().isEmpty())
                ) {
                    showValidationAlertInfo("Please get Another Longitude")
                } else {
                    // Shows a progress dialog, then runs the photo and location work 500 ms later
                    // on the looper of the calling thread. The dialog is dismissed before the
                    // location request starts, not when it returns.
                    ProgressDialog.progressDialog(this)
                    Handler().postDelayed(
                        {
                            // The drawing cache turns the photo view's current contents into a
                            // bitmap. That bitmap is compressed to JPEG at quality 70 and Base64
                            // encoded with DEFAULT flags, which insert line breaks.
                            binding.imgCaptureSws.setDrawingCacheEnabled(true)
                            val bitmap = binding.imgCaptureSws.getDrawingCache()
                            val stream = ByteArrayOutputStream()
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 70, stream)
                            val image = stream.toByteArray()
                            if (image != null) {
                                val base64Image =
                                    Base64.encodeToString(image, Base64.DEFAULT).toString()
                                // The encoded photo is written to the image DAO under id 1, with a
                                // file name of the enumeration-date file name plus "sws.jpg". This
                                // happens only when isNetworkAvailable is true, so without a
                                // network the encoded photo is dropped.
                                if (CommonHelper.isNetworkAvailable(this)) {
                                    val dao = MiCensusDatabase(this).getDao()
                                    val listImageDataPoint = dao.getImageListDataPoints(1)
                                    dao.insetImageListDataPoints(
                                        1, base64Image, AppUtils.getEnumurationDateFileName() + "sws.jpg"
                                    )
                                }
                            }
                            // The progress dialog closes here whether or not the photo was stored.
                            ProgressDialog.dismissDialog()
                            // A non-null locationError goes straight to locationErrorShow, which
                            // sets geoLocationFlag to 1. Otherwise the location is requested, and
                            // the lambda runs with the result as its receiver.
                            locationError?.let { locationErrorShow(it) } ?: kotlin.run {
                                getLocation(
                                    this,
                                    false, getString(R.string.location_success)
                                ) {

                                    // The display labels get the unrounded coordinates. mLatitude
                                    // and mLongitude get the rounded strings that unlock the tabs
                                    // and go into the saved row.
                                    binding.tvLatValue.setText(AppUtils.getLatitudeString(this.latitude))
                                    binding.tvLongValue.setText(AppUtils.getLongitudeString(this.longitude))
                                    mLatitude = AppUtils.getRoundOffValue(this.latitude)
                                    mLongitude = AppUtils.getRoundOffValue(this.longitude)
                                    // The geo code text of the rounded value is split on "/" into
                                    // three parts: degree at index 0, minute at index 1 and second
                                    // at index 2. Text with fewer than three parts throws
                                    // ArrayIndexOutOfBoundsException. Each of the six fields
                                    // recomputes the same string.
                                    binding.layarSwsBasicDetails.swsLatitudeDegree.setText(
                                        AppUtils.getLatitudeGeoCode(AppUtils.getRoundOffValue(latitude))
                                            .split("/").toTypedArray()[0]
                                    )
                                    binding.layarSwsBasicDetails.swsLatitudeMinute.setText(
                                        AppUtils.getLatitudeGeoCode(AppUtils.getRoundOffValue(latitude))
                                            .split("/").toTypedArray()[1]
                                    )
                                    binding.layarSwsBasicDetails.swsLatitudeSecond!!.setText(
                                        AppUtils.getLatitudeGeoCode(AppUtils.getRoundOffValue(latitude))
                                            .split("/").toTypedArray()[2]
                                    )
                                    binding.layarSwsBasicDetails.swsLongitudeDegree.setText(
                                        AppUtils.getLongitudeGeoCode(AppUtils.getRoundOffValue(longitude))
                                            .split("/").toTypedArray()[0]
                                    )
                                    binding.layarSwsBasicDetails.swsLongitudeMinute.setText(
                                        AppUtils.getLongitudeGeoCode(AppUtils.getRoundOffValue(longitude))
                                            .split("/").toTypedArray()[1]
                                    )
                                    binding.layarSwsBasicDetails.swsLongitudeSecond.setText(
                                        AppUtils.getLongitudeGeoCode(AppUtils.getRoundOffValue(longitude))
                                            .split("/").toTypedArray()[2]
                                    )


                                }
                            }
                        },
                        500
                    )
                }
            } else {
                // All six fields are already filled, so no new fetch happens.
                disableGpsLayout(getString(R.string.location_already_set))
            }
        } else {
            // With no network, only the no-internet message is shown.
            check_network()
        }
    }

    /**
     * Uses the same three-part split as getLocation's callback, but on the values as given,
     * without getRoundOffValue. It leaves mLatitude and mLongitude unchanged.
     */
    private fun setGeoCodeLatitudeLongitude(latitude: Double, longitude: Double) {
        binding.layarSwsBasicDetails.swsLatitudeDegree.setText(AppUtils.getLatitudeGeoCode(latitude).split("/").toTypedArray()[0])
        binding.layarSwsBasicDetails.swsLatitudeMinute.setText(AppUtils.getLatitudeGeoCode(latitude).split("/").toTypedArray()[1])
        binding.layarSwsBasicDetails.swsLatitudeSecond.setText(AppUtils.getLatitudeGeoCode(latitude).split("/").toTypedArray()[2])

        binding.layarSwsBasicDetails.swsLongitudeDegree.setText(AppUtils.getLongitudeGeoCode(longitude).split("/").toTypedArray()[0])
        binding.layarSwsBasicDetails.swsLongitudeMinute.setText(AppUtils.getLongitudeGeoCode(longitude).split("/").toTypedArray()[1])
        binding.layarSwsBasicDetails.swsLongitudeSecond.setText(AppUtils.getLongitudeGeoCode(longitude).split("/").toTypedArray()[2])

    }

    /**
     * Returns the builder's current text and leaves the builder's contents as they were.
     */
    private fun build(builder: java.lang.StringBuilder): String {
        return builder.toString()
    }

    /**
     * Reports a location failure. It shows the message, sets geoLocationFlag to 1 so that a later
     * submit passing every check saves without the location dialog, turns the success status off,
     * and reports the error status through isLocationUpdatesActive.
     */
    private fun locationErrorShow(error: String) {
        alertDialog(error, "Ok")
        geoLocationFlag = 1
        locationSuccess(false)
        isLocationUpdatesActive(
            this, false, this,
            null, getString(R.string.location_status_error), error,
            OnLocationCallback(this)
        )
    }

    /**
     * Has the same flag and status effect as locationErrorShow, except that the message is shown
     * after the status update instead of before it.
     */
    override fun disableGpsLayout(msg: String) {
        geoLocationFlag = 1
        locationSuccess(false)
        alertDialog(msg, "Ok")
    }

    /**
     * Passes flag straight to isLocationUpdatesActive, together with the success status text and
     * an empty error text.
     */
    private fun locationSuccess(flag: Boolean) {

        // My location updates
        isLocationUpdatesActive(
            this, flag, this,
            null, getString(R.string.location_status_success), "",
            OnLocationCallback(this)
        )
    }

    /**
     * Shows the no_internet string as an error.
     */
    private fun check_network(msg: String = getString(R.string.internet_error)) {
        getString(R.string.no_internet).showAsError(this)
    }

    /**
     * Fills the six fields from the model's latitude and longitude text. A null model, a null
     * coordinate, or text that is not a number throws inside the try and is shown as the exception
     * text. Fields set before the throw keep their new values.
     */
    override fun fillGeoCodeLatitudeLongitude(model: SwsRefCharacteristicsModel?) {
        try {

            if (getGeoLocationDetailsFlag == 1) {
                // Each Double is turned into geo code text and split on "/" as in getLocation,
                // with no rounding step first.
                binding.layarSwsBasicDetails.swsLatitudeDegree.setText(AppUtils.getLatitudeGeoCode(model!!.latitude!!.toDouble()).split("/").toTypedArray()[0])
                binding.layarSwsBasicDetails.swsLatitudeMinute.setText(AppUtils.getLatitudeGeoCode(model.latitude!!.toDouble()).split("/").toTypedArray()[1])
                binding.layarSwsBasicDetails.swsLatitudeSecond.setText(AppUtils.getLatitudeGeoCode(model.latitude!!.toDouble()).split("/").toTypedArray()[2])

                binding.layarSwsBasicDetails.swsLongitudeDegree.setText(AppUtils.getLongitudeGeoCode(model.longitude!!.toDouble()).split("/").toTypedArray()[0])
                binding.layarSwsBasicDetails.swsLongitudeMinute.setText(AppUtils.getLongitudeGeoCode(model.longitude!!.toDouble()).split("/").toTypedArray()[1])
                binding.layarSwsBasicDetails.swsLongitudeSecond.setText(AppUtils.getLongitudeGeoCode(model.longitude!!.toDouble()).split("/").toTypedArray()[2])

            } else {
                binding.layarSwsBasicDetails.swsLatitudeDegree.setText(AppUtils.getLatitudeGeoCode(model!!.latitude!!.toDouble()).split("/").toTypedArray()[0])
                binding.layarSwsBasicDetails.swsLatitudeMinute.setText(AppUtils.getLatitudeGeoCode(model.latitude!!.toDouble()).split("/").toTypedArray()[1])
                binding.layarSwsBasicDetails.swsLatitudeSecond.setText(AppUtils.getLatitudeGeoCode(model.latitude!!.toDouble()).split("/").toTypedArray()[2])

                binding.layarSwsBasicDetails.swsLongitudeDegree.setText(AppUtils.getLongitudeGeoCode(model.longitude!!.toDouble()).split("/").toTypedArray()[0])
                binding.layarSwsBasicDetails.swsLongitudeMinute.setText(AppUtils.getLongitudeGeoCode(model.longitude!!.toDouble()).split("/").toTypedArray()[1])
                binding.layarSwsBasicDetails.swsLongitudeSecond.setText(AppUtils.getLongitudeGeoCode(model.longitude!!.toDouble()).split("/").toTypedArray()[2])

            }
        } catch (exception: Exception) {
            exception.toString().showAsError(this)
        }

    }
}

/**
 * Work meant to be posted for the form. Type 1 scrolls to the bottom, and type 2 opens the basic
 * details tab through performClick and then scrolls to the top. Any other type does nothing.
 */
class SurfaceWaterRunnable(var activity: SurfaceWaterSchemeActivity, var type: Int) : Runnable {
    override fun run() {
        when (type) {
            1 -> {
                activity.binding.mScrollView.fullScroll(View.FOCUS_DOWN)
            }
            2 -> {
                // performClick runs the tab's click listener, so any checks that listener makes
                // still apply before the scroll.
                activity.binding.swsTabBasicDetails.performClick()
                activity.binding.mScrollView.fullScroll(View.FOCUS_UP)
            }
        }
    }
}

/**
 * Dialog Click
 */
class SurfaceWaterDialogClickListener(
    private var mySwsActivity: SurfaceWaterSchemeActivity,
    var dialog: AlertDialog, var positionFlag: Int
) : View.OnClickListener {
    /**
     * Closes the dialog before acting. Flag 5, from txt_yes, replays the tab clicks and then
     * clears both location flags, so the next submit asks again. Flag 6, from txt_no, clears
     * geoLocationFlag and sets getGeoLocationDetailsFlag to 1 before the clicks, so the next
     * submit saves.
     */
    @SuppressLint("LogNotTimber")
    override fun onClick(p0: View?) {
        dialog.dismiss()
        when (positionFlag) {
            // This click arrives on the UI thread, where runOnUiThread runs its block at once. The
            // tab clicks therefore finish before the two flags are cleared.
            5 -> {

                "".notifyAlertOperationAndSubmitActivity(mySwsActivity)
                mySwsActivity.getGeoLocationDetailsFlag = 0
                mySwsActivity.geoLocationFlag = 0
            }

            6 -> {
                mySwsActivity.geoLocationFlag = 0
                mySwsActivity.getGeoLocationDetailsFlag = 1

                "".notifyAlertOperationAndSubmitActivity(mySwsActivity)

            }
        }
    }
}

/**
 * The String receiver is never read, and callers pass "". On the UI thread it clicks the basic
 * details tab, and when unifiedLayout is "1" it also clicks the scheme, cost and status tabs in
 * turn. If every click passes its tab's location guard, the last one decides which layout stays
 * visible.
 */
fun String.notifyAlertOperationAndSubmitActivity(activity: SurfaceWaterSchemeActivity) {
    activity
        .runOnUiThread {
            activity.binding.run {
                swsTabBasicDetails.performClick()
                //Unified Layout
                if (unifiedLayout == "1") {
                    swsTabSchemaDetails.performClick()
                    swsTabCostDetails.performClick()
                    swsTabStatus.performClick()
                }
            }
        }
}

//Alert Dialog on Any Changes
fun String.showValidationAlertOnSubmit(activity: SurfaceWaterSchemeActivity) {
    // Shows a yes/no dialog with this String as its message, and a no answer ends there. On yes,
    // when checkNetwork returns true, a fresh location is requested and written into the six
    // degree, minute and second fields. The record is not saved again here, and mLatitude and
    // mLongitude are not changed.
    activity.runOnUiThread {
        AlertDialogUtil.instance.createYesNoAlertDialogSuccess(
            activity, this,
            activity.getString(R.string.yes), activity.getString(R.string.no)
        ) { yesClick ->
            if (yesClick) {
                if (activity.checkNetwork(activity)) {

                    LocationUtils.instance.getLocation(
                        activity,
                        true, this.initGeoLocation.getString()
                    ) {
                        // GlobalScope starts on a background dispatcher and at once hands the
                        // field updates to lifecycleScope on Dispatchers.Main. The views are
                        // therefore touched only on the main thread, and the update is cancelled
                        // once the activity's lifecycle is destroyed.
                        GlobalScope.launch {
                            activity.lifecycleScope.launch(Dispatchers.Main) {
                                activity.binding.layarSwsBasicDetails.run {
                                    // this@getLocation is the location result. Its coordinates are
                                    // rounded with getRoundOffValue before the three-part split,
                                    // the same as in the activity's own getLocation.
                                    swsLatitudeDegree.setText(
                                        AppUtils.getLatitudeGeoCode(AppUtils.getRoundOffValue(this@getLocation.latitude)).split("/").toTypedArray()[0]
                                    )

                                    swsLatitudeMinute.setText(
                                        AppUtils.getLatitudeGeoCode(AppUtils.getRoundOffValue(this@getLocation.latitude)).split("/").toTypedArray()[1]
                                    )

                                    swsLatitudeSecond.setText(
                                        AppUtils.getLatitudeGeoCode(AppUtils.getRoundOffValue(this@getLocation.latitude)).split("/").toTypedArray()[2]
                                    )

                                    swsLongitudeDegree.setText(
                                        AppUtils.getLongitudeGeoCode(AppUtils.getRoundOffValue(this@getLocation.longitude)).split("/").toTypedArray()[0]
                                    )

                                    swsLongitudeMinute.setText(
                                        AppUtils.getLongitudeGeoCode(AppUtils.getRoundOffValue(this@getLocation.longitude)).split("/").toTypedArray()[1]
                                    )

                                    swsLongitudeSecond.setText(
                                        AppUtils.getLongitudeGeoCode(AppUtils.getRoundOffValue(this@getLocation.longitude)).split("/").toTypedArray()[2]
                                    )

                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
