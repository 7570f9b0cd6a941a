package `in`.gov.eldazo.ui.re_drafting

import android.Manifest
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView

import androidx.annotation.RequiresApi
import androidx.appcompat.widget.AppCompatTextView
import androidx.camera.core.ImageCapture
import androidx.core.content.ContextCompat
import com.google.gson.JsonObject

import `in`.gov.eldazo.R
import `in`.gov.eldazo.common.BaseActivity
import `in`.gov.eldazo.databinding.ActivityWaterBodySchemeReDraftingBinding
import `in`.gov.eldazo.model.MiCensusResponseMasterModel
import `in`.gov.eldazo.model.WaterBodyScheduleDataRes
import `in`.gov.eldazo.model.WaterBodyValidation
import `in`.gov.eldazo.network_service.MicensusNetworkService
import `in`.gov.eldazo.session_manager.UserSessionManager
import `in`.gov.eldazo.view_model.MicensusViewModel
import java.security.KeyManagementException
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException

/**
 * Field initialisers such as the network service creation run inside this constructor, so the
 * listed checked exceptions are declared here for Java callers.
 */
class WaterBodySchemeReDraftingActivity @Throws(
    KeyManagementException::class,
    KeyStoreException::class,
    NoSuchAlgorithmException::class,
    NoSuchProviderException::class,
) constructor() :
    BaseActivity<ActivityWaterBodySchemeReDraftingBinding>() {
    /**
     * Built once per activity instance, when the activity is constructed.
     */
    private val retrofitService: MicensusNetworkService = MicensusNetworkService.create()
    lateinit var cameraPermission: Array<String>
    /**
     * Set to 1 for rural and 2 for urban in onClickOperation; stays 0 when the role description
     * matches neither.
     */
    private var flagRuralUrbanType = 0
    private var flagWBSSumit = 0
    private var flagIrrigation = 0
    private var flagPref1 = 0
    private var flagPref2 = 0
    private var flagPref3 = 0
    /**
     * lateinit: reading this before a photo path is assigned throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var waterBodyImgACurrentPhotoPath: String
    private var imageCapture: ImageCapture? = null
    private var mLatitude = ""
    private var mLongitude = ""
    private var mImageBase64 = ""
    private var flagUserDescription = ""
    private var saveDraft = ""
    private var syncWaterBodyScheduleData: ArrayList<JsonObject> = arrayListOf()
    private var srNoSchemeFlag = 0
    /**
     * mMasterData and mData are read by the basin listener, so both must be assigned before a
     * basin is selected, or the lateinit access throws.
     */
    private lateinit var mMasterData: MiCensusResponseMasterModel
    private lateinit var mData: WaterBodyValidation
    private lateinit var mSessionManager: UserSessionManager
    private var ruralORurban = ""
    override fun getViewBinding(): ActivityWaterBodySchemeReDraftingBinding {
        return ActivityWaterBodySchemeReDraftingBinding.inflate(layoutInflater)
    }

    lateinit var mViewModel: MicensusViewModel
    private val CAMERA_REQUEST = 100

    /**
     * Each list backs the spinner adapter of the same name; by convention position 0 holds the
     * "Select" placeholder.
     */
    private val mStateName = ArrayList<String>()
    private val mDisttName = ArrayList<String>()
    private val mBlockTehsilName = ArrayList<String>()
    private val mVillageName = ArrayList<String>()
    private val mTownName = ArrayList<String>()
    private val mWardName = ArrayList<String>()
    private val mBasinName = ArrayList<String>()
    private val mSubBasinName = ArrayList<String>()
    private val mWaterBodyTypeName = ArrayList<String>()
    private val mWhetherLocatedDTribalName = ArrayList<String>()
    private val mOwnershipName = ArrayList<String>()
    private val mWhetherWaterBodyInUseName = ArrayList<String>()
    private val mNotInUseReasonName = ArrayList<String>()
    private val mInUsePreferencesName = ArrayList<String>()
    private val mWaterBodyTypeByNatureName = ArrayList<String>()
    private val mManMadeWaterBodyTypeName = ArrayList<String>()
    private val mWhetherBodyUnderRepairName = ArrayList<String>()
    private val mWhetherAssociatedWithCentralSchemeName = ArrayList<String>()
    private val mNameCentralSchemeName = ArrayList<String>()
    private val mDoesWaterThroughoutYearName = ArrayList<String>()
    private val mNoOfMonthsWithoutWaterName = ArrayList<String>()
    private val mFilledUpStorageName = ArrayList<String>()
    private val mWhetherStilPresentInWaterBodyName = ArrayList<String>()
    private val mFillingUpStorageSpaceStatusName = ArrayList<String>()
    private val mWhetherWUAisFormedName = ArrayList<String>()
    private val mWhetherWaterBodyIncludedIrrigationPlanName = ArrayList<String>()
    private val mWhetherWaterBodyEncroachedName = ArrayList<String>()
    private val mExtentOfEncroachmentName = ArrayList<String>()
    private val mExtentOfAreaWUAName = ArrayList<String>()
    private val mWhetherStandaloneOrConnectedName = ArrayList<String>()
    private val mWhetherWaterBodyCapturedPreviousCensus = ArrayList<String>()
    private val mWhetherWaterBodyPresentSACDatabase = ArrayList<String>()

    private lateinit var adapterBasin: ArrayAdapter<String>
    private lateinit var adapterSubBasin: ArrayAdapter<String>
    private lateinit var adapterVillage: ArrayAdapter<String>
    private lateinit var adapterWard: ArrayAdapter<String>
    private lateinit var adapterWaterBodyType: ArrayAdapter<String>
    private lateinit var adapterOwnership: ArrayAdapter<String>
    private lateinit var adapterDoesWaterThroughoutYear: ArrayAdapter<String>
    private lateinit var adapterFilledUpStorage: ArrayAdapter<String>
    private lateinit var adapterFillingUpStorageSpaceStatus: ArrayAdapter<String>
    private lateinit var adapterWhetherStilPresentInWaterBody: ArrayAdapter<String>
    private lateinit var adapterWhetherWUAisFormed: ArrayAdapter<String>
    private lateinit var adapterInUsePreferences: ArrayAdapter<String>
    private lateinit var adapterNotInUseReason: ArrayAdapter<String>
    private lateinit var adapterWhetherLocatedDTribal: ArrayAdapter<String>
    private lateinit var adapterWhetherBodyUnderRepair: ArrayAdapter<String>
    private lateinit var adapterWhetherAssociatedWithCentralScheme: ArrayAdapter<String>
    private lateinit var adapterWaterBodyTypeByNature: ArrayAdapter<String>
    private lateinit var adapterNameCentralScheme: ArrayAdapter<String>
    private lateinit var adapterNoOfMonthsWithoutWater: ArrayAdapter<String>
    private lateinit var adapterWhetherWaterBodyIncludedIrrigationPlan: ArrayAdapter<String>
    private lateinit var adapterWhetherWaterBodyEncroached: ArrayAdapter<String>
    private lateinit var adapterExtentOfEncroachment: ArrayAdapter<String>
    private lateinit var adapterExtentOfAreaWUA: ArrayAdapter<String>
    private lateinit var adapterWhetherStandaloneOrConnected: ArrayAdapter<String>
    private lateinit var adapterWhetherWaterBodyCapturedPreviousCensus: ArrayAdapter<String>
    private lateinit var adapterWhetherWaterBodyPresentSACDatabase: ArrayAdapter<String>
    private lateinit var adapterManMadeWaterBodyType: ArrayAdapter<String>
    private lateinit var adapterWhetherWaterBodyInUse: ArrayAdapter<String>

    /**
     * The ids start empty and are filled only when a matching spinner item is chosen; a choice
     * with no match leaves the previous id in place.
     */
    private var mRefBasinId = ""
    private var mRefSubBasinId = ""
    private var mRefStateId = ""
    private var mRefDistId = ""
    private var mRefBlockId = ""
    private var mRefVillageId = ""
    private var mRefTownId = ""
    private var mRefWardId = ""
    private var mRefWaterBodyTypeId = ""
    private var mRefWhetherLocatedDTribalId = ""
    private var mRefOwnershipId = ""
    private var mRefWhetherWaterBodyInUseId = ""
    /**
     * Up to three in-use preferences are kept, one id for each.
     */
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
    private var mInuseId1 = ""
    private var mNotInUseId = ""
    /**
     * True only when CAMERA is already granted; this does not ask for it.
     */
    private fun checkCameraPermission(): Boolean {
        return (ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED)
    }

    /**
     * Requires API 26 or later, so callers must be on Android O or newer.
     */
    @SuppressLint("SetTextI18n")
    @RequiresApi(Build.VERSION_CODES.O)
    private fun onClickOperation() {
        // The area type comes from flagUserDescription, so the rural/urban buttons are locked and
        // the user cannot switch them.
        binding.layarWbInfoOne.rural.setClickable(false)
        binding.layarWbInfoOne.urban.setClickable(false)
        // Only the exact lowercase strings "rural" and "urban" match; anything else, including
        // empty, shows the error dialog and leaves both layouts in their default visibility.
        when (flagUserDescription) {
            "rural" -> {
                binding.layarWbInfoOne.rural.isChecked = true
                binding.layarWbInfoOne.urban.isChecked = false
                flagRuralUrbanType = 1
                binding.layarWbInfoOne.layerForRural.visibility = View.VISIBLE
                binding.layarWbInfoOne.layerForUrban.visibility = View.GONE
                binding.layarWbInfoOne.wbsTxtTehsilBlock.visibility = View.VISIBLE
                binding.layarWbInfoOne.wbsTxtVillage.visibility = View.VISIBLE
                binding.layarWbInfoOne.wbsTxtSlNoVillage.visibility = View.VISIBLE
                binding.layarWbInfoOne.wbsTxtTown.visibility = View.GONE
                binding.layarWbInfoOne.wbsTxtWard.visibility = View.GONE
                binding.layarWbInfoOne.wbsTxtSlNoTown.visibility = View.GONE
            }

            "urban" -> {
                binding.layarWbInfoOne.rural.isChecked = false
                binding.layarWbInfoOne.urban.isChecked = true
                flagRuralUrbanType = 2
                binding.layarWbInfoOne.layerForRural.visibility = View.GONE
                binding.layarWbInfoOne.layerForUrban.visibility = View.VISIBLE
                binding.layarWbInfoOne.wbsTxtTehsilBlock.visibility = View.GONE
                binding.layarWbInfoOne.wbsTxtVillage.visibility = View.GONE
                binding.layarWbInfoOne.wbsTxtSlNoVillage.visibility = View.GONE
                binding.layarWbInfoOne.wbsTxtTown.visibility = View.VISIBLE
                binding.layarWbInfoOne.wbsTxtWard.visibility = View.VISIBLE
                binding.layarWbInfoOne.wbsTxtSlNoTown.visibility = View.VISIBLE
            }

            else -> {
                // This is the AndroidX AlertDialog; onDialogOkClick below takes the framework
                // android.app.AlertDialog, a different type.
                val builder = androidx.appcompat.app.AlertDialog.Builder(this)
                val dialog = builder.create()
                val convertView: View = layoutInflater.inflate(R.layout.alert_information, null)
                val alertMessage = convertView.findViewById(R.id.alertMessage) as TextView
                val okayButton = convertView.findViewById(R.id.txt_okay) as AppCompatTextView
                alertMessage.text = "Role description not found."
                dialog.setView(convertView)
                okayButton.setOnClickListener {
                    onAlertOkClick(dialog, this, it)
                }
                // The dialog can be closed only through the okay button, not by tapping outside
                // it.
                dialog.setCanceledOnTouchOutside(false)
                // The transparent window background lets the custom layout's own background show
                // instead of the default dialog frame.
                dialog.window?.run {
                    val backgroundDrawable = ColorDrawable(Color.TRANSPARENT)
                    setBackgroundDrawable(backgroundDrawable)
                }
                dialog.show()
            }
        }

        binding.layarWbInfoOne.wbsBasin.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    val value = binding.layarWbInfoOne.wbsBasin.selectedItem.toString()
                    // "Select" is the placeholder, so picking it resets the sub-basin spinner to a
                    // single "Select" entry at position 0.
                    if (value == "Select") {
                        mSubBasinName.clear()
                        mSubBasinName.add("Select")
                        // A fresh adapter is built on each reset instead of notifying the old one,
                        // so an earlier reference to adapterSubBasin no longer drives the spinner.
                        adapterSubBasin = ArrayAdapter<String>(this@WaterBodySchemeReDraftingActivity,
                            android.R.layout.simple_list_item_1,
                            mSubBasinName
                        )
                        binding.layarWbInfoOne.wbsSubbasin.setAdapter(adapterSubBasin)
                        binding.layarWbInfoOne.wbsSubbasin.setSelection(0)
                    } else {
                        // The basin code is the part before the first "-"
                        val result = value.split("-").toTypedArray()[0]
                        // Linear scan over the master basins; only the first code match is used.
                        // With no match, mRefBasinId keeps its previous value and the sub-basins
                        // are not reloaded.
                        for (i in mMasterData.refBasin.indices) {

                            if (mMasterData.refBasin[i].basinCode.toString() == result) {
                                mRefBasinId = mMasterData.refBasin[i].id.toString()
                                // Sub-basins are loaded only after mRefBasinId is updated, so
                                // setSubBasin sees the newly chosen basin.
                                setSubBasin(mData)
                                break
                            }
                        }
                    }
                }

                // Selection is never cleared programmatically here, so nothing needs doing.
                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
        // Every button gets its own dispatcher with an integer code; codes 0 to 10 are each used
        // once: 2 root back, 3 to 9 the back and next buttons of screens one to four, 10 capture,
        // 0 screen five back, 1 save.
        binding.onClickBack.setOnClickListener(
            WaterBodySchemeReDraftingClickDispatcher(
                this,
                2,
            ),
        )
        binding.layarWbInfoOne.onClickWBOneNext.setOnClickListener(
            WaterBodySchemeReDraftingClickDispatcher(
                this,
                3,
            ),
        )
        binding.layarWbInfoTwo.onClickWBTwoBack.setOnClickListener(
            WaterBodySchemeReDraftingClickDispatcher(
                this,
                4,
            ),
        )
        binding.layarWbInfoTwo.onClickWBTwoNext.setOnClickListener(
            WaterBodySchemeReDraftingClickDispatcher(
                this,
                5,
            ),
        )
        binding.layarWbInfoThree.onClickWBThreeBack.setOnClickListener(
            WaterBodySchemeReDraftingClickDispatcher(
                this,
                6,
            ),
        )
        binding.layarWbInfoThree.onClickWBThreeNext.setOnClickListener(
            WaterBodySchemeReDraftingClickDispatcher(
                this,
                7,
            ),
        )
        binding.layarWbInfoFour.onClickWBFourBack.setOnClickListener(
            WaterBodySchemeReDraftingClickDispatcher(
                this,
                8,
            ),
        )
        binding.layarWbInfoFour.onClickWBFourNext.setOnClickListener(
            WaterBodySchemeReDraftingClickDispatcher(this, 9)
        )
        // Capture has a code of its own, separate from the screen-five back (0) and save (1)
        // buttons that share its layout.
        binding.layarWbInfoFive.captureButton.setOnClickListener(
            WaterBodySchemeReDraftingClickDispatcher(
                this,
                10,
            ),
        )
        binding.layarWbInfoFive.onClickWBFiveBack.setOnClickListener(
            WaterBodySchemeReDraftingClickDispatcher(
                this,
                0,
            ),
        )
        binding.layarWbInfoFive.onClickWBFiveSave.setOnClickListener(
            WaterBodySchemeReDraftingClickDispatcher(
                this,
                1,
            ),
        )
    }

    // Static entry points used by the click dispatcher and the dialog/data callbacks.
    companion object {
        @JvmStatic
        fun onRootBackClick(activity: WaterBodySchemeReDraftingActivity, view: View) {
            handleRootBackClick(activity, view)
        }

        @JvmStatic
        fun finishAfterBack(activity: WaterBodySchemeReDraftingActivity) {
            handleFinishAfterBack(activity)
        }

        @JvmStatic
        fun onWbOneNextClick(activity: WaterBodySchemeReDraftingActivity, view: View) {
            handleWbOneNextClick(activity, view)
        }

        @JvmStatic
        fun runSaveConfirmed(activity: WaterBodySchemeReDraftingActivity) {
            handleSaveConfirmed(activity)
        }

        @JvmStatic
        fun onNextStepClick(activity: WaterBodySchemeReDraftingActivity, view: View) {
            handleNextStepClick(activity, view)
        }

        @JvmStatic
        fun runNestedAction(activity: WaterBodySchemeReDraftingActivity) {
            handleNestedAction(activity)
        }

        /**
         * The only entry point that takes the framework AlertDialog and no activity.
         */
        @JvmStatic
        fun onDialogOkClick(dialog: AlertDialog, view: View) {
            handleDialogOkClick(dialog, view)
        }

        @JvmStatic
        fun onScheduleLoaded(activity: WaterBodySchemeReDraftingActivity, res: WaterBodyScheduleDataRes) {
            handleScheduleLoaded(activity, res)
        }

        /**
         * Paired with the role-description dialog in onClickOperation, which passes the AndroidX
         * dialog and this activity.
         */
        @JvmStatic
        fun onAlertOkClick(dialog: androidx.appcompat.app.AlertDialog, activity: WaterBodySchemeReDraftingActivity, view: View) {
            handleAlertOkClick(dialog, activity, view)
        }

        @JvmStatic
        fun onSaveClick(activity: WaterBodySchemeReDraftingActivity, view: View) {
            handleSaveClick(activity, view)
        }

        @JvmStatic
        fun onCaptureAction(activity: WaterBodySchemeReDraftingActivity) {
            handleCaptureAction(activity)
        }

        @JvmStatic
        fun onFourBackClick(activity: WaterBodySchemeReDraftingActivity, view: View) {
            handleFourBackClick(activity, view)
        }

        @JvmStatic
        fun onFourNextClick(activity: WaterBodySchemeReDraftingActivity, view: View) {
            handleFourNextClick(activity, view)
        }
    }
}
