/*
 * Reopens one water body schedule record for correction and sends it back to the server. The
 * record arrives in the intent as a WaterBodyValidation. initUI decrypts the master lists stored
 * in settings and fills the dropdowns from them. It then wires the page buttons and text watchers
 * and copies the record into five form pages. Most fields are disabled first, and validationCheck
 * re-enables only those whose item numbers the record marks as failed. Moving between pages turns
 * each "code-name" dropdown text back into a master id in the mRef fields. Save on page five
 * checks the benefit counts, asks for confirmation and hands a JSON body to MicensusViewModel,
 * whose answers come back through the observers registered in onResume.
 */
package `in`.gov.eldazo.ui.re_drafting

import android.Manifest
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import `in`.gov.eldazo.utils.TextLengthHelper
import `in`.gov.eldazo.utils.WindowBackground
import androidx.annotation.RequiresApi
import androidx.appcompat.widget.AppCompatTextView
import androidx.camera.core.ImageCapture
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import `in`.gov.eldazo.common.DialogButtonListener
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import `in`.gov.eldazo.R
import `in`.gov.eldazo.common.BaseActivity
import `in`.gov.eldazo.databinding.ActivityWaterBodySchemeReDraftingBinding
import `in`.gov.eldazo.factory_model.MicensusFactoryModel
import `in`.gov.eldazo.model.MiCensusResponseMasterModel
import `in`.gov.eldazo.model.RefCentralScheme
import `in`.gov.eldazo.model.RefSelection
import `in`.gov.eldazo.model.RefWaterBodyContainsNoWaterSince
import `in`.gov.eldazo.model.ValidationItem
import `in`.gov.eldazo.model.WaterBodyScheduleDataRes
import `in`.gov.eldazo.model.WaterBodyValidation
import `in`.gov.eldazo.network_service.MicensusNetworkService
import `in`.gov.eldazo.repositary.MicensusRepository
import `in`.gov.eldazo.session_manager.UserSessionManager
import `in`.gov.eldazo.ui.account.CommonHelper
import `in`.gov.eldazo.utils.AppKonstant
import `in`.gov.eldazo.utils.AppUtils
import `in`.gov.eldazo.utils.EncriptionDecriptionUtils
import `in`.gov.eldazo.view_model.MicensusViewModel
import java.math.BigDecimal
import java.security.KeyManagementException
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import org.json.JSONObject

class WaterBodySchemeReDraftingActivity @Throws(
    KeyManagementException::class,
    KeyStoreException::class,
    NoSuchAlgorithmException::class,
    NoSuchProviderException::class,
) constructor() :
    BaseActivity<ActivityWaterBodySchemeReDraftingBinding>() {
    /**
     * Built once when the activity object is constructed. initUI passes it to MicensusRepository,
     * which the view model factory uses.
     */
    private val retrofitService: MicensusNetworkService = MicensusNetworkService.create()
    /**
     * Permission names that requestCameraPermission asks for. As a lateinit property it has to be
     * assigned before that call, or reading it throws UninitializedPropertyAccessException.
     */
    lateinit var cameraPermission: Array<String>
    /**
     * 1 for a rural user, 2 for an urban one and 0 while unknown. Set in initUI from the session
     * and again in onClickOperation. setLocalWBSData reads it to choose village or ward lookups
     * and unique id parts, and onSaveConfirmClick reads it to set ruralORurban.
     */
    private var flagRuralUrbanType = 0
    /**
     * Becomes 1 when the final submit is confirmed. showValidationMessage tests it together with a
     * "timeout" message.
     */
    private var flagWBSSumit = 0
    private var flagIrrigation = 0
    private var flagPref1 = 0
    private var flagPref2 = 0
    private var flagPref3 = 0
    private lateinit var waterBodyImgACurrentPhotoPath: String
    private var imageCapture: ImageCapture? = null
    /**
     * Decimal latitude and longitude of the loaded record as text, copied from latitudeDecimal and
     * longitudeDecimal in setLocalWBSData.
     */
    private var mLatitude = ""
    private var mLongitude = ""
    private var mImageBase64 = ""
    /**
     * Role description copied from the session in initUI. onClickOperation accepts only "rural" or
     * "urban" here. Any other value, including the empty default left when the session area is
     * neither, opens an alert that closes the screen.
     */
    private var flagUserDescription = ""
    /**
     * Set to "Draft" when Next on page four is pressed and to "Completed" when the final submit is
     * confirmed.
     */
    private var saveDraft = ""
    /**
     * Rows wrapped into the request body. onSaveConfirmClick clears it before adding, so each
     * request carries exactly one record.
     */
    private var syncWaterBodyScheduleData: ArrayList<JsonObject> = arrayListOf()
    private var srNoSchemeFlag = 0
    /**
     * Master lists decoded in initUI. Every dropdown label list and every code-to-id lookup reads
     * them, so setMasterData and everything after it need this property initialised.
     */
    private lateinit var mMasterData: MiCensusResponseMasterModel
    /**
     * The record being re-drafted, taken from the ITEM_DATA extra. It seeds every form field,
     * supplies the validation list and provides most ids and values of the submitted JSON.
     */
    private lateinit var mData: WaterBodyValidation
    private lateinit var mSessionManager: UserSessionManager
    /**
     * "rural" or "urban", derived from flagRuralUrbanType at submit. Flag 0 leaves it at its
     * previous value, which is "" until a submit has set it.
     */
    private var ruralORurban = ""
    /**
     * Inflates the screen binding that BaseActivity exposes as binding. All page panels and tabs
     * are reached through it.
     */
    override fun getViewBinding(): ActivityWaterBodySchemeReDraftingBinding {
        return ActivityWaterBodySchemeReDraftingBinding.inflate(layoutInflater)
    }

    /**
     * Created in initUI through a factory over MicensusRepository. onResume observes its LiveData,
     * so it must exist by the time the screen resumes.
     */
    lateinit var mViewModel: MicensusViewModel
    /**
     * Request code passed with the camera permission request; results for this screen come back
     * with 100.
     */
    private val CAMERA_REQUEST = 100
    /**
     * Label lists, one per dropdown. Entries read "code-name", except the months list, which uses
     * "~". This lets a lookup take the text before the first separator as the master code. Most
     * lists start with a "Select" placeholder at index 0. Each list is the backing data of the
     * adapter built over it.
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
    /**
     * Adapters over the label lists. setLocalWBSData calls getPosition on them to turn a record's
     * "code-name" text back into a spinner index, so setMasterData must create them first.
     * getPosition gives -1 for a label that is not in the list.
     */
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
     * Master-data ids, as strings, resolved from the current selections or copied from the record;
     * empty until set. Most lookup loops do not stop at the first match, so when several rows
     * share a code the last one wins. A dropdown left on the placeholder keeps whatever id it had
     * before.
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
     * The record's first in-use reason id and its not-in-use reason id, copied at the end of
     * setLocalWBSData.
     */
    private var mInuseId1 = ""
    private var mNotInUseId = ""
    /**
     * Returns true only when the CAMERA permission is already granted to this app.
     */
    private fun checkCameraPermission(): Boolean {
        return (ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED)
    }

    /**
     * Runs once from initUI, after setMasterData. The rural and urban radio buttons are made
     * non-clickable, so the session, not the user, decides which location rows page one shows. It
     * then installs the basin listener and gives every page button a dispatcher index.
     */
    @SuppressLint("SetTextI18n")
    @RequiresApi(Build.VERSION_CODES.O)
    private fun onClickOperation() {
        binding.layarWbInfoOne.rural.setClickable(false)
        binding.layarWbInfoOne.urban.setClickable(false)
        // The rural branch shows the block, village and village serial rows and hides the town
        // ones; the urban branch does the reverse. Both also set flagRuralUrbanType (1 rural, 2
        // urban), which setLocalWBSData reads later.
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
                // Any other role description stops the screen. The alert ignores touches outside
                // it, and its Okay button goes through onAlertOkClick, which dismisses the alert
                // and finishes the activity. This branch uses the AndroidX dialog class, matching
                // the parameter type of onAlertOkClick.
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
                dialog.setCanceledOnTouchOutside(false)
                // A transparent window background means only the inflated alert layout is drawn,
                // without the default dialog frame.
                dialog.window?.run {
                    val backgroundDrawable = ColorDrawable(Color.TRANSPARENT)
                    setBackgroundDrawable(backgroundDrawable)
                }
                dialog.show()
            }
        }

        // The basin choice drives the sub-basin list. The basin spinner is disabled in initUI, so
        // in practice this listener reacts to selections made by code, such as the setSelection
        // call in setLocalWBSData.
        binding.layarWbInfoOne.wbsBasin.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    val value = binding.layarWbInfoOne.wbsBasin.selectedItem.toString()
                    // The placeholder resets the sub-basin dropdown to a single "Select" entry
                    // with a fresh adapter, so sub-basins from an earlier basin cannot stay
                    // selectable.
                    if (value == "Select") {
                        mSubBasinName.clear()
                        mSubBasinName.add("Select")
                        adapterSubBasin = ArrayAdapter<String>(this@WaterBodySchemeReDraftingActivity,
                            android.R.layout.simple_list_item_1,
                            mSubBasinName
                        )
                        binding.layarWbInfoOne.wbsSubbasin.setAdapter(adapterSubBasin)
                        binding.layarWbInfoOne.wbsSubbasin.setSelection(0)
                    } else {
                        // The basin code is the part before the first "-"
                        val result = value.split("-").toTypedArray()[0]
                        // For "3-Name" the code is "3". The first refBasin row whose basinCode
                        // text equals it sets mRefBasinId, then setSubBasin lists that basin's
                        // sub-basins and reselects the record's sub-basin from mData. A code with
                        // no matching row changes nothing.
                        for (i in mMasterData.refBasin.indices) {

                            if (mMasterData.refBasin[i].basinCode.toString() == result) {
                                mRefBasinId = mMasterData.refBasin[i].id.toString()
                                setSubBasin(mData)
                                break
                            }
                        }
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
        // Each button gets its own dispatcher holding this activity and an index. Only the index
        // picks the companion handler, so renumbering here changes which page a button opens. Next
        // buttons are 3, 5, 7 and 9 for pages one to four. Back buttons are 4, 6, 8 and 0 for
        // pages two to five.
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
        // Of the Next buttons, only index 9 checks fields before moving on, through
        // showInfoFiveAfterChecks. The others only switch panels and resolve ids.
        binding.layarWbInfoFour.onClickWBFourNext.setOnClickListener(
            WaterBodySchemeReDraftingClickDispatcher(this, 9)
        )
        // Index 10 only swaps the camera area for the image view in showWaterBodyImage. initUI
        // hides this capture button.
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
        // Index 1 runs the benefit-count checks and then shows the final-submit dialog.
        binding.layarWbInfoFive.onClickWBFiveSave.setOnClickListener(
            WaterBodySchemeReDraftingClickDispatcher(
                this,
                1,
            ),
        )
    }

    /**
     * Next on page three (index 7, via handleClick). Shows only panel four and marks tab four. It
     * posts runnable 0, which scrolls to the top, then turns the page-three dropdowns into master
     * ids. No page-three field is checked first, so empty answers simply leave their ids
     * unchanged.
     */
    private fun showWbInfoFour(activity: WaterBodySchemeReDraftingActivity) {
        activity.binding.layarWbInfoOne.root.visibility = View.GONE
        activity.binding.layarWbInfoTwo.root.visibility = View.GONE
        activity.binding.layarWbInfoThree.root.visibility = View.GONE
        activity.binding.layarWbInfoFour.root.visibility = View.VISIBLE
        activity.binding.layarWbInfoFive.root.visibility = View.GONE
        // Each call colours one tab and returns this screen's binding, from which the next tab is
        // read. Tabs one, two, three and five get white; only tab four gets color_selected_tab.
        var mTabColorHelper = ReDraftingHelper.setColorAndGetWaterBodyRedraftBinding(
            activity.resources,
            R.color.white,
            activity.binding.wbOneTab,
            activity
        )
        mTabColorHelper = ReDraftingHelper.setColorAndGetWaterBodyRedraftBinding(
            activity.resources,
            R.color.white,
            mTabColorHelper.wbTwoTab,
            activity
        )

        mTabColorHelper = ReDraftingHelper.setColorAndGetWaterBodyRedraftBinding(
            activity.resources,
            R.color.white,
            mTabColorHelper.wbThreeTab,
            activity
        )

        mTabColorHelper = ReDraftingHelper.setColorAndGetWaterBodyRedraftBinding(
            activity.resources,
            R.color.color_selected_tab,
            mTabColorHelper.wbFourTab,
            activity
        )

        mTabColorHelper = ReDraftingHelper.setColorAndGetWaterBodyRedraftBinding(
            activity.resources,
            R.color.white,
            mTabColorHelper.wbFiveTab,
            activity
        )

        // Posting puts the scroll on a later pass of the main thread, after the visibility changes
        // above have been applied.
        mTabColorHelper.mScrollView.post(WaterBodySchemeReDraftingRunnableDispatcher(activity, 0))

        // Passes each UID and coordinate field through CommonHelper in a fixed order, reading the
        // next field from the binding each call returns. The first page-three lookup below starts
        // from that final binding.
        var mFieldBinding = CommonHelper.getBindingFromEditText(
            activity.binding.layarWbInfoOne.wbsUidRU,
            activity
        )
        mFieldBinding = CommonHelper.getBindingFromEditText(
            mFieldBinding.layarWbInfoOne.wbsUidState,
            activity
        )
        mFieldBinding = CommonHelper.getBindingFromEditText(
            mFieldBinding.layarWbInfoOne.wbsUiDist,
            activity
        )
        mFieldBinding = CommonHelper.getBindingFromEditText(
            mFieldBinding.layarWbInfoOne.wbsUidTehsilBlockTown,
            activity
        )
        mFieldBinding = CommonHelper.getBindingFromEditText(
            mFieldBinding.layarWbInfoOne.wbsUidVillageWard,
            activity
        )
        mFieldBinding = CommonHelper.getBindingFromEditText(
            mFieldBinding.layarWbInfoOne.wbsUidSlNoWaterBody,
            activity
        )
        mFieldBinding = CommonHelper.getBindingFromTextView(
            mFieldBinding.layarWbInfoOne.wbsLatitudeDegree,
            activity
        )
        mFieldBinding = CommonHelper.getBindingFromTextView(
            mFieldBinding.layarWbInfoOne.wbsLatitudeMinute,
            activity
        )
        mFieldBinding = CommonHelper.getBindingFromTextView(
            mFieldBinding.layarWbInfoOne.wbsLatitudeSecond,
            activity
        )
        mFieldBinding = CommonHelper.getBindingFromTextView(
            mFieldBinding.layarWbInfoOne.wbsLongitudeDegree,
            activity
        )
        mFieldBinding = CommonHelper.getBindingFromTextView(
            mFieldBinding.layarWbInfoOne.wbsLongitudeMinute,
            activity
        )
        mFieldBinding = CommonHelper.getBindingFromTextView(
            mFieldBinding.layarWbInfoOne.wbsLongitudeSecond,
            activity
        )

        // Resolve the selected spinner codes to master data ids
        if (!CommonHelper.isSpinnerSelection(
                mFieldBinding.layarWbInfoThree.wbsWhetherBodyUnderRepair,
                "Select"
            )
        ) {
            // Takes the text before the first "-" of the chosen item, so "1-Yes" gives "1". It
            // keeps the id of the last refSelection row that ReDraftingHelper.matchesSelectionCode
            // accepts. A placeholder choice skips the block and leaves the id as it was.
            val s: String =
                activity.binding.layarWbInfoThree.wbsWhetherBodyUnderRepair.selectedItem
                    .toString().split("-")[0]
            for (mSelection: RefSelection in activity.mMasterData.refSelection) {
                if (ReDraftingHelper.matchesSelectionCode(mSelection, s)) {
                    activity.mRefWhetherBodyUnderRepairId = mSelection.id.toString()
                }
            }
        }
        if (!CommonHelper.isSpinnerSelection(
                activity.binding.layarWbInfoThree.wbsWhetehrWBAssociatedCentralBody,
                "Select"
            )
        ) {
            val s: String =
                activity.binding.layarWbInfoThree.wbsWhetehrWBAssociatedCentralBody.selectedItem
                    .toString().split("-")[0]
            for (mSelection: RefSelection in activity.mMasterData.refSelection) {
                if (ReDraftingHelper.matchesSelectionCode(mSelection, s)) {
                    activity.mRefWhetherAssociatedWithCentralSchemeId = mSelection.id.toString()
                }
            }
        }
        if (!CommonHelper.isSpinnerSelection(
                activity.binding.layarWbInfoThree.wbsNameAssociatedCentralScheme,
                "Select"
            )
        ) {
            val s: String =
                activity.binding.layarWbInfoThree.wbsNameAssociatedCentralScheme.selectedItem
                    .toString().split("-")[0]
            for (mScheme: RefCentralScheme in activity.mMasterData.refCentralScheme) {
                // Central schemes are matched on schemeTypeCode as text, not through
                // matchesSelectionCode.
                if (mScheme.schemeTypeCode.toString() == s) {
                    activity.mRefNameCentralSchemeId = mScheme.id.toString()
                }
            }
        }
        if (!CommonHelper.isSpinnerSelection(
                activity.binding.layarWbInfoThree.wbsDoesWaterThroughoutTheYear,
                "Select"
            )
        ) {
            val s: String =
                activity.binding.layarWbInfoThree.wbsDoesWaterThroughoutTheYear.selectedItem
                    .toString().split("-")[0]
            for (mSelection: RefSelection in activity.mMasterData.refSelection) {
                if (ReDraftingHelper.matchesSelectionCode(mSelection, s)) {
                    activity.mRefDoesWaterThroughoutYearId = mSelection.id.toString()
                }
            }
        }
        if (!CommonHelper.isSpinnerSelection(
                activity.binding.layarWbInfoThree.wbsNoOfMonthWater,
                "Select"
            )
        ) {
            // setMasterData joins the months list with "~", so this split must use "~" too. For
            // "2~Name" the code "2" is compared as text with schemeTypeCode of
            // refWaterBodyContainsNoWaterSince.
            val s: String =
                activity.binding.layarWbInfoThree.wbsNoOfMonthWater.selectedItem
                    .toString().split("~")[0]
            for (mSince: RefWaterBodyContainsNoWaterSince in activity.mMasterData.refWaterBodyContainsNoWaterSince) {
                if (mSince.schemeTypeCode.toString() == s) {
                    activity.mRefNoOfMonthsWithoutWaterId = mSince.id.toString()
                }
            }
        }
    }

    /**
     * Back on page four (index 8, via onWbOneNextClick). Unlike the companion
     * showWbInfoThree(that, view) used for Next on page two, this version only switches panels and
     * tab colours. It posts no scroll and resolves no page-two ids.
     */
    private fun showWbInfoThree(activity: WaterBodySchemeReDraftingActivity) {
        activity.binding.layarWbInfoThree.root.visibility = View.GONE
        activity.binding.layarWbInfoTwo.root.visibility = View.GONE
        activity.binding.layarWbInfoThree.root.visibility = View.VISIBLE
        activity.binding.layarWbInfoFour.root.visibility = View.GONE
        activity.binding.layarWbInfoFive.root.visibility = View.GONE
        var mTabColorHelper = ReDraftingHelper.setColorAndGetWaterBodyRedraftBinding(
            activity.resources,
            R.color.white,
            activity.binding.wbOneTab,
            activity
        )
        mTabColorHelper = ReDraftingHelper.setColorAndGetWaterBodyRedraftBinding(
            activity.resources,
            R.color.white,
            mTabColorHelper.wbTwoTab,
            activity
        )

        mTabColorHelper = ReDraftingHelper.setColorAndGetWaterBodyRedraftBinding(
            activity.resources,
            R.color.color_selected_tab,
            mTabColorHelper.wbThreeTab,
            activity
        )

        mTabColorHelper = ReDraftingHelper.setColorAndGetWaterBodyRedraftBinding(
            activity.resources,
            R.color.white,
            mTabColorHelper.wbFourTab,
            activity
        )

        // Tab five is painted directly because no later tab needs to be read from a returned
        // binding.
        mTabColorHelper.wbFiveTab.setBackgroundColor(
            activity.resources.getColor(
                R.color.white
            )
        )
    }

    // Next on page four (onClickWBFourNext): checks the page-four fields and, when they pass,
    // shows page five and resolves the master ids of the page-four spinners.
    private fun showInfoFiveAfterChecks() {
        // Set before any check runs, so the value becomes "Draft" even when one of the checks
        // below fails.
        saveDraft = "Draft"

        // Branches are tried from the top. The first true one shows its alert and ends the method,
        // and page five opens only when none matches. Order matters: with maximum "5" and minimum
        // "7", the maximum branch fires (7 > 5) before the minimum is checked on its own.
        when {
            binding.layarWbInfoFour.wbsWaterSpreadAreaDuringRefYear.text.toString().length == 0 -> {
                showValidationAlertInfo("Enter water spread area of the water body during reference year.")
            }

            // An empty field was already caught by the branch above, so this branch only rejects
            // negative values. A value of "0" passes, because zero spread area is allowed for both
            // years and for the minimum and maximum.
            binding.layarWbInfoFour.wbsWaterSpreadAreaDuringRefYear.text.toString().length > 0 && CommonHelper.getFloatValue(binding.layarWbInfoFour.wbsWaterSpreadAreaDuringRefYear) < (0.0F) -> {
                showValidationAlertInfo("water spread area of the water body during reference year must be greater than or equal to zero(0).")
            }

            binding.layarWbInfoFour.wbsWaterSpreadAreaDuringCurrentYear.text.toString().length == 0 -> {
                showValidationAlertInfo("Enter water spread area of the water body during current year.")
            }

            binding.layarWbInfoFour.wbsWaterSpreadAreaDuringCurrentYear.text.toString().length > 0 && CommonHelper.getFloatValue(binding.layarWbInfoFour.wbsWaterSpreadAreaDuringCurrentYear) < (0.0F) -> {
                showValidationAlertInfo("water spread area of the water body during current year must be greater than or equal to zero(0).")
            }

            binding.layarWbInfoFour.wbsMaximumWaterSpreadArea.text.toString().length == 0 -> {
                showValidationAlertInfo("Enter maximum water spread area")
            }

            // The minimum-versus-maximum test runs only when the minimum is filled in. Maximum
            // "10" with minimum "12" gives this alert. Maximum "10" with an empty minimum falls
            // through to "Enter minimum water spread area".
            binding.layarWbInfoFour.wbsMaximumWaterSpreadArea.text.toString().length > 0 && (CommonHelper.getFloatValue(binding.layarWbInfoFour.wbsMaximumWaterSpreadArea) < (0.0F) || (binding.layarWbInfoFour.wbsMinimumWaterSpreadArea.text.toString().length > 0 && CommonHelper.getFloatValue(binding.layarWbInfoFour.wbsMinimumWaterSpreadArea) > CommonHelper.getFloatValue(binding.layarWbInfoFour.wbsMaximumWaterSpreadArea))) -> {
                showValidationAlertInfo("Maximum water spread area must be greater than or equal to zero(0) and minimum spread area less than equal to maximum spread area.")
            }

            binding.layarWbInfoFour.wbsMinimumWaterSpreadArea.text.toString().length == 0 -> {
                showValidationAlertInfo("Enter minimum water spread area")
            }

            binding.layarWbInfoFour.wbsMinimumWaterSpreadArea.text.toString().length > 0 && CommonHelper.getFloatValue(binding.layarWbInfoFour.wbsMinimumWaterSpreadArea) < (0.0F) -> {
                showValidationAlertInfo("Minimum water spread area must be greater than or equal to zero(0).")
            }

            // Storage checks apply only to water body types with code 1 to 4. The code is the
            // spinner text before the first "-", so "3-Name" gives 3. An item without an
            // integer there, such as the placeholder, matches no type.
            binding.layarWbInfoFour.wbsStorageCapacityWaterBodyOriginal.text.toString().length == 0 && (binding.layarWbInfoOne.wbsWaterBodyType.selectedItem.toString().split("-")[0].toIntOrNull() == 1 || binding.layarWbInfoOne.wbsWaterBodyType.selectedItem.toString().split("-")[0].toIntOrNull() == 2 || binding.layarWbInfoOne.wbsWaterBodyType.selectedItem.toString().split("-")[0].toIntOrNull() == 3 || binding.layarWbInfoOne.wbsWaterBodyType.selectedItem.toString().split("-")[0].toIntOrNull() == 4) -> {
                showValidationAlertInfo("Enter Original Storage capacity of water body in thousand cu. Meter")
            }

            // Storage capacity must be strictly above zero, unlike the spread areas above. "0" or
            // "0.0" is rejected here, but only for water body types 1 to 4; other types skip both
            // storage branches.
            binding.layarWbInfoFour.wbsStorageCapacityWaterBodyOriginal.text.toString().length > 0 && CommonHelper.getFloatValue(binding.layarWbInfoFour.wbsStorageCapacityWaterBodyOriginal) <= (0.0F) && (binding.layarWbInfoOne.wbsWaterBodyType.selectedItem.toString().split("-")[0].toIntOrNull() == 1 || binding.layarWbInfoOne.wbsWaterBodyType.selectedItem.toString().split("-")[0].toIntOrNull() == 2 || binding.layarWbInfoOne.wbsWaterBodyType.selectedItem.toString().split("-")[0].toIntOrNull() == 3 || binding.layarWbInfoOne.wbsWaterBodyType.selectedItem.toString().split("-")[0].toIntOrNull() == 4) -> {
                showValidationAlertInfo("water capacity of water body : Original must be greater than 0")
            }

            binding.layarWbInfoFour.wbsStorageCapacityWaterBodyPresent.text.toString().length == 0 && (binding.layarWbInfoOne.wbsWaterBodyType.selectedItem.toString().split("-")[0].toIntOrNull() == 1 || binding.layarWbInfoOne.wbsWaterBodyType.selectedItem.toString().split("-")[0].toIntOrNull() == 2 || binding.layarWbInfoOne.wbsWaterBodyType.selectedItem.toString().split("-")[0].toIntOrNull() == 3 || binding.layarWbInfoOne.wbsWaterBodyType.selectedItem.toString().split("-")[0].toIntOrNull() == 4) -> {
                showValidationAlertInfo("Enter Present Storage capacity of water body in thousand cu. Meter")
            }

            binding.layarWbInfoFour.wbsStorageCapacityWaterBodyPresent.text.toString().length > 0 && CommonHelper.getFloatValue(binding.layarWbInfoFour.wbsStorageCapacityWaterBodyPresent) <= (0.0F) && (binding.layarWbInfoOne.wbsWaterBodyType.selectedItem.toString().split("-")[0].toIntOrNull() == 1 || binding.layarWbInfoOne.wbsWaterBodyType.selectedItem.toString().split("-")[0].toIntOrNull() == 2 || binding.layarWbInfoOne.wbsWaterBodyType.selectedItem.toString().split("-")[0].toIntOrNull() == 3 || binding.layarWbInfoOne.wbsWaterBodyType.selectedItem.toString().split("-")[0].toIntOrNull() == 4) -> {
                showValidationAlertInfo("Water capacity of water body : Present must be greater than 0")
            }

            // The filled-storage and filling-status choices are required only for types 1 to 4.
            CommonHelper.isSpinnerSelection(binding.layarWbInfoFour.wbsFilledUpStorage, "Select") && (binding.layarWbInfoOne.wbsWaterBodyType.selectedItem.toString().split("-")[0].toIntOrNull() == 1 || binding.layarWbInfoOne.wbsWaterBodyType.selectedItem.toString().split("-")[0].toIntOrNull() == 2 || binding.layarWbInfoOne.wbsWaterBodyType.selectedItem.toString().split("-")[0].toIntOrNull() == 3 || binding.layarWbInfoOne.wbsWaterBodyType.selectedItem.toString().split("-")[0].toIntOrNull() == 4) -> {
                showValidationAlertInfo("Select filled storage")
            }

            // Silt presence is required whatever the water body type, unlike the storage branches
            // around it.
            CommonHelper.isSpinnerSelection(binding.layarWbInfoFour.wbsWhetherStilPresentInWaterBody, "Select") -> {
                showValidationAlertInfo("Select, Whether silt is present in the water body")
            }

            CommonHelper.isSpinnerSelection(binding.layarWbInfoFour.wbsFillingUpStorageSpaceStatus, "Select") && (binding.layarWbInfoOne.wbsWaterBodyType.selectedItem.toString().split("-")[0].toIntOrNull() == 1 || binding.layarWbInfoOne.wbsWaterBodyType.selectedItem.toString().split("-")[0].toIntOrNull() == 2 || binding.layarWbInfoOne.wbsWaterBodyType.selectedItem.toString().split("-")[0].toIntOrNull() == 3 || binding.layarWbInfoOne.wbsWaterBodyType.selectedItem.toString().split("-")[0].toIntOrNull() == 4) -> {
                showValidationAlertInfo("Select status of filling up of storage space")
            }

            else -> {
                // Every check passed: page five becomes the only visible panel.
                binding.layarWbInfoOne.root.visibility = View.GONE
                binding.layarWbInfoTwo.root.visibility = View.GONE
                binding.layarWbInfoThree.root.visibility = View.GONE
                binding.layarWbInfoFour.root.visibility = View.GONE
                binding.layarWbInfoFive.root.visibility = View.VISIBLE

                // highlight the fifth tab
                val wbOneTab = binding.wbOneTab
                // Each call colours the given tab and returns this screen's binding. The next
                // tab is read from that returned binding.
                // Tabs one to four get white and tab five gets the selected colour.
                val wbTwoTab = ReDraftingHelper.setColorAndGetWaterBodyRedraftBinding(
                    resources, R.color.white, wbOneTab, this
                ).wbTwoTab
                val wbThreeTab = ReDraftingHelper.setColorAndGetWaterBodyRedraftBinding(
                    resources, R.color.white, wbTwoTab, this
                ).wbThreeTab
                val wbFourTab = ReDraftingHelper.setColorAndGetWaterBodyRedraftBinding(
                    resources, R.color.white, wbThreeTab, this
                ).wbFourTab
                val wbFiveTab = ReDraftingHelper.setColorAndGetWaterBodyRedraftBinding(
                    resources, R.color.white, wbFourTab, this
                ).wbFiveTab
                // The last call marks tab five. Its returned binding's scroll view gets the
                // scroll-to-top as a posted lambda instead of a dispatcher runnable.
                ReDraftingHelper.setColorAndGetWaterBodyRedraftBinding(
                    resources, R.color.color_selected_tab, wbFiveTab, this
                ).mScrollView.post {
                    binding.mScrollView.scrollTo(0, 0)
                }

                // get uid information
                var formBinding = CommonHelper.getBindingFromEditText(binding.layarWbInfoOne.wbsUidRU, this)
                // Same field chain as the other page switches. The final formBinding feeds the
                // first lookup below.
                formBinding = CommonHelper.getBindingFromEditText(formBinding.layarWbInfoOne.wbsUidState, this)
                formBinding = CommonHelper.getBindingFromEditText(formBinding.layarWbInfoOne.wbsUiDist, this)
                formBinding = CommonHelper.getBindingFromEditText(formBinding.layarWbInfoOne.wbsUidTehsilBlockTown, this)
                formBinding = CommonHelper.getBindingFromEditText(formBinding.layarWbInfoOne.wbsUidVillageWard, this)
                formBinding = CommonHelper.getBindingFromEditText(formBinding.layarWbInfoOne.wbsUidSlNoWaterBody, this)
                formBinding = CommonHelper.getBindingFromTextView(formBinding.layarWbInfoOne.wbsLatitudeDegree, this)
                formBinding = CommonHelper.getBindingFromTextView(formBinding.layarWbInfoOne.wbsLatitudeMinute, this)
                formBinding = CommonHelper.getBindingFromTextView(formBinding.layarWbInfoOne.wbsLatitudeSecond, this)
                formBinding = CommonHelper.getBindingFromTextView(formBinding.layarWbInfoOne.wbsLongitudeDegree, this)
                formBinding = CommonHelper.getBindingFromTextView(formBinding.layarWbInfoOne.wbsLongitudeMinute, this)
                formBinding = CommonHelper.getBindingFromTextView(formBinding.layarWbInfoOne.wbsLongitudeSecond, this)

                // wbs filled up storage
                if (!CommonHelper.isSpinnerSelection(formBinding.layarWbInfoFour.wbsFilledUpStorage, "Select")) {
                    // For "2-Name" the code "2" is compared as text with each
                    // refFilledUpStorage.filledUpStorageCode, and the last matching row's id is
                    // kept.
                    val value: String =
                        binding.layarWbInfoFour.wbsFilledUpStorage.selectedItem.toString()
                            .split("-")[0]
                    mMasterData.refFilledUpStorage.forEach { row ->
                        if (row.filledUpStorageCode.toString() == value) {
                            mRefFilledUpStorageId = row.id.toString()
                        }
                    }
                }
                // whether silt is present in the water body
                if (!CommonHelper.isSpinnerSelection(
                        binding.layarWbInfoFour.wbsWhetherStilPresentInWaterBody,
                        "Select"
                    )
                ) {
                    // The silt answer is a yes/no item, so it is matched against refSelection
                    // through ReDraftingHelper.matchesSelectionCode.
                    val value: String =
                        binding.layarWbInfoFour.wbsWhetherStilPresentInWaterBody.selectedItem.toString()
                            .split("-")[0]
                    mMasterData.refSelection.forEach { row ->
                        if (ReDraftingHelper.matchesSelectionCode(row, value)) {
                            mRefWhetherStilPresentInWaterBodyId = row.id.toString()
                        }
                    }
                }
                // status of filling up of storage space
                if (!CommonHelper.isSpinnerSelection(
                        binding.layarWbInfoFour.wbsFillingUpStorageSpaceStatus,
                        "Select"
                    )
                ) {
                    // The filling status is matched on filledUpStorageSpaceCode of
                    // refFilledUpStorageSpace, a list separate from the filled-storage one above.
                    val value: String =
                        binding.layarWbInfoFour.wbsFillingUpStorageSpaceStatus.selectedItem.toString()
                            .split("-")[0]
                    mMasterData.refFilledUpStorageSpace.forEach { row ->
                        if (row.filledUpStorageSpaceCode.toString() == value) {
                            mRefFillingUpStorageSpaceStatusId = row.id.toString()
                        }
                    }
                }
            }
        }
    }

    // Capture on page five: the camera preview closes and the water body's photo shows.
    private fun showWaterBodyImage() {
        // Both views start hidden in initUI. This swap does not capture or load an image by
        // itself.
        binding.layarWbInfoFive.rootLay.visibility = View.GONE
        binding.layarWbInfoFive.wbsWaterBodyImage.visibility = View.VISIBLE
    }

    // Back on page five: shows only panel four and highlights tab four; tabs one to three go white
    // and tab five gets a white background.
    private fun showInfoFourFromFive() {
        binding.layarWbInfoThree.root.visibility = View.GONE
        binding.layarWbInfoTwo.root.visibility = View.GONE
        binding.layarWbInfoThree.root.visibility = View.GONE
        binding.layarWbInfoFour.root.visibility = View.VISIBLE
        binding.layarWbInfoFive.root.visibility = View.GONE
        // Each call colours one tab and hands back the binding for the next one
        val wbOneTab = binding.wbOneTab
        val wbTwoTab = ReDraftingHelper.setColorAndGetWaterBodyRedraftBinding(
            resources = resources,
            colorThem = R.color.white,
            textView = wbOneTab,
            context = this@WaterBodySchemeReDraftingActivity
        ).wbTwoTab
        val wbThreeTab = ReDraftingHelper.setColorAndGetWaterBodyRedraftBinding(
            resources = resources,
            colorThem = R.color.white,
            textView = wbTwoTab,
            context = this@WaterBodySchemeReDraftingActivity
        ).wbThreeTab
        val wbFourTab = ReDraftingHelper.setColorAndGetWaterBodyRedraftBinding(
            resources = resources,
            colorThem = R.color.white,
            textView = wbThreeTab,
            context = this@WaterBodySchemeReDraftingActivity
        ).wbFourTab
        // Only tab four gets the selected colour. No scroll is posted here, so page four opens at
        // the current scroll position.
        ReDraftingHelper.setColorAndGetWaterBodyRedraftBinding(
            resources = resources,
            colorThem = R.color.color_selected_tab,
            textView = wbFourTab,
            context = this@WaterBodySchemeReDraftingActivity
        ).wbFiveTab.setBackgroundColor(resources.getColor(R.color.white))
    }

    // Save on page five (onClickWBFiveSave): checks the benefit counts, then asks for the final
    // submit; Proceed resubmits the record (onSaveConfirmClick), Edit closes the dialog.
    private fun onInfoFiveSaveClick() {
        // Spinner items carry a numeric code before "-"; code 1 makes the benefit counts mandatory
        if (!CommonHelper.isSpinnerSelection(binding.layarWbInfoTwo.wbsWheterWaterBodyInUse, "Select") &&
            binding.layarWbInfoTwo.wbsWheterWaterBodyInUse.selectedItem.toString().split("-")[0].toInt() == 1 &&
            TextLengthHelper.textLength(binding.layarWbInfoFive.wbsBenifitedTownCities) == 0) {
            // The three checks share one condition: the in-use answer carries code 1. They run in
            // the order towns, villages, people, and only the first empty field is reported. Any
            // other in-use answer, or the placeholder, allows all three counts to be empty.
            showValidationAlertInfo("Enter number of town/cities benefited")
        } else if (!CommonHelper.isSpinnerSelection(binding.layarWbInfoTwo.wbsWheterWaterBodyInUse, "Select") &&
            binding.layarWbInfoTwo.wbsWheterWaterBodyInUse.selectedItem.toString().split("-")[0].toInt() == 1 &&
            TextLengthHelper.textLength(binding.layarWbInfoFive.wbsBenifitedVillage) == 0) {
            showValidationAlertInfo("Enter number of villages benefited")
        } else if (!CommonHelper.isSpinnerSelection(binding.layarWbInfoTwo.wbsWheterWaterBodyInUse, "Select") &&
            binding.layarWbInfoTwo.wbsWheterWaterBodyInUse.selectedItem.toString().split("-")[0].toInt() == 1 &&
            TextLengthHelper.textLength(binding.layarWbInfoFive.wbsBenifitedPeopleDirectly) == 0) {
            showValidationAlertInfo("Enter number of people directly benefited")
        } else {
            // This is the framework android.app.AlertDialog, the type that onSaveConfirmClick and
            // the companion dialog handlers take. Touching outside does not cancel it, so one of
            // its two buttons must be used.
            val dialog = AlertDialog.Builder(this@WaterBodySchemeReDraftingActivity).create()
            val dialogView = layoutInflater.inflate(R.layout.alert_final_submit, null)
            val txtProceed: AppCompatTextView = dialogView.findViewById(R.id.txt_proceed)
            val txtEdit: AppCompatTextView = dialogView.findViewById(R.id.txt_edit)
            dialog.setView(dialogView)
            txtProceed.setOnClickListener(WaterBodySchemeReDraftingDialogClickDispatcher(this, dialog, 0))
            txtEdit.setOnClickListener(DialogButtonListener(dialog, 24))
            dialog.setCanceledOnTouchOutside(false)
            val window = dialog.window
            if (window != null) {
                // A transparent window means only the inflated final-submit layout is drawn.
                WindowBackground.paint(Color.TRANSPARENT, window)
            }
            dialog.show()
        }
    }

    /**
     * Handler for Proceed in the final-submit dialog. It marks the record completed, resolves
     * every page's dropdowns into mRef ids and posts a scroll to the top. With a network it builds
     * one JSON record and hands it to the view model; without one it shows an alert. The dialog is
     * dismissed at the end in both cases.
     */
    private fun onSaveConfirmClick(dialog: AlertDialog) {
        saveDraft = "Completed"
        // Cleared first so that a repeated Proceed does not resend earlier rows.
        syncWaterBodyScheduleData.clear()
        // From now on showValidationMessage knows a submit has been made.
        flagWBSSumit = 1
        // Flag 1 gives "rural" and 2 gives "urban". Any other value skips both branches.
        when(flagRuralUrbanType){
            1 ->{
                ruralORurban = "rural"
            }
            2 ->{
                ruralORurban = "urban"
            }
        }

        // The UID and coordinate fields pass through the helpers in order before the basin selection is read
        var formBinding = CommonHelper.getBindingFromEditText(binding.layarWbInfoOne.wbsUidRU, this)
        // Each helper returns the binding it is given, and the next field is read from that
        // returned binding.
        formBinding = CommonHelper.getBindingFromEditText(formBinding.layarWbInfoOne.wbsUidState, this)
        formBinding = CommonHelper.getBindingFromEditText(formBinding.layarWbInfoOne.wbsUiDist, this)
        formBinding = CommonHelper.getBindingFromEditText(formBinding.layarWbInfoOne.wbsUidTehsilBlockTown, this)
        formBinding = CommonHelper.getBindingFromEditText(formBinding.layarWbInfoOne.wbsUidVillageWard, this)
        formBinding = CommonHelper.getBindingFromEditText(formBinding.layarWbInfoOne.wbsUidSlNoWaterBody, this)
        formBinding = CommonHelper.getBindingFromTextView(formBinding.layarWbInfoOne.wbsLatitudeDegree, this)
        formBinding = CommonHelper.getBindingFromTextView(formBinding.layarWbInfoOne.wbsLatitudeMinute, this)
        formBinding = CommonHelper.getBindingFromTextView(formBinding.layarWbInfoOne.wbsLatitudeSecond, this)
        formBinding = CommonHelper.getBindingFromTextView(formBinding.layarWbInfoOne.wbsLongitudeDegree, this)
        formBinding = CommonHelper.getBindingFromTextView(formBinding.layarWbInfoOne.wbsLongitudeMinute, this)
        formBinding = CommonHelper.getBindingFromTextView(formBinding.layarWbInfoOne.wbsLongitudeSecond, this)
        // From here, each dropdown not on the placeholder is turned from its "code-name" text into
        // a master id, page by page, with the same matching the page switches use. A placeholder
        // leaves the earlier id in place.
        val isBasinUnselected = CommonHelper.isSpinnerSelection(formBinding.layarWbInfoOne.wbsBasin, "Select")

        if (!isBasinUnselected)
            binding.layarWbInfoOne.wbsBasin.let {
                for (model in mMasterData.refBasin){
                    if (model.basinCode.toString() == it.selectedItem.toString().split("-").get(0)){
                        mRefBasinId = model.id.toString()
                    }
                }
            }

        if (!CommonHelper.isSpinnerSelection(binding.layarWbInfoOne.wbsSubbasin, "Select"))
            binding.layarWbInfoOne.wbsSubbasin.let {
                for (model in mMasterData.refSubBasin){
                    if (model.subBasinCode.toString() == it.selectedItem.toString().split("-").get(0)){
                        mRefSubBasinId = model.id.toString()
                    }
                }
            }

        if (!CommonHelper.isSpinnerSelection(binding.layarWbInfoOne.wbsWaterBodyType, "Select"))
            binding.layarWbInfoOne.wbsWaterBodyType.let {
                for (model in mMasterData.refWaterBodyType){
                    if (model.waterBodyTypeCode.toString() == it.selectedItem.toString().split("-").get(0)){
                        mRefWaterBodyTypeId = model.id.toString()
                    }
                }
            }

        if (!CommonHelper.isSpinnerSelection(binding.layarWbInfoTwo.wbsWhetherLocatedDTribal, "Select"))
            binding.layarWbInfoTwo.wbsWhetherLocatedDTribal.let {
                for (model in mMasterData.refWaterBodyLocation){
                    if (model.waterBodyLocationCode.toString() == it.selectedItem.toString().split("-").get(0)){
                        mRefWhetherLocatedDTribalId = model.id.toString()
                    }
                }
            }

        if (!CommonHelper.isSpinnerSelection(binding.layarWbInfoTwo.wbsOwnership, "Select"))
            binding.layarWbInfoTwo.wbsOwnership.let {
                for (model in mMasterData.refWaterBodyOwnership){
                    if (model.ownerCode.toString() == it.selectedItem.toString().split("-").get(0)){
                        mRefOwnershipId = model.id.toString()
                    }
                }
            }

        if (!CommonHelper.isSpinnerSelection(binding.layarWbInfoTwo.wbsWheterWaterBodyInUse, "Select"))
            binding.layarWbInfoTwo.wbsWheterWaterBodyInUse.let {
                for (model in mMasterData.refSelection){
                    if (ReDraftingHelper.matchesSelectionCode(model, it.selectedItem.toString().split("-").get(0))){
                        mRefWhetherWaterBodyInUseId = model.id.toString()
                    }
                }
            }

        // The in-use preferences are text fields, not spinners. An empty field is skipped;
        // otherwise its "code-reason" prefix is matched with
        // ReDraftingHelper.matchesStatusReasonCode against refReasonWaterBodyStatusInUse.
        if (!ReDraftingHelper.isTextEqualTo(binding.layarWbInfoTwo.wbsInUsePref1, ""))
            binding.layarWbInfoTwo.wbsInUsePref1.let {
                for (model in mMasterData.refReasonWaterBodyStatusInUse){
                    if (ReDraftingHelper.matchesStatusReasonCode(model, it.text.toString().split("-").get(0))){
                        mRefInUsePreferencesId1 = model.id.toString()
                    }
                }
            }

        if (!ReDraftingHelper.isTextEqualTo(binding.layarWbInfoTwo.wbsInUsePref2, ""))
            binding.layarWbInfoTwo.wbsInUsePref2.let {
                for (model in mMasterData.refReasonWaterBodyStatusInUse){
                    if (ReDraftingHelper.matchesStatusReasonCode(model, it.text.toString().split("-").get(0))){
                        mRefInUsePreferencesId2 = model.id.toString()
                    }
                }
            }

        if (!ReDraftingHelper.isTextEqualTo(binding.layarWbInfoTwo.wbsInUsePref3, ""))
            binding.layarWbInfoTwo.wbsInUsePref3.let {
                for (model in mMasterData.refReasonWaterBodyStatusInUse){
                    if (ReDraftingHelper.matchesStatusReasonCode(model, it.text.toString().split("-").get(0))){
                        mRefInUsePreferencesId3 = model.id.toString()
                    }
                }
            }

        if (!CommonHelper.isSpinnerSelection(binding.layarWbInfoTwo.wbsNotInUseReason, "Select"))
            binding.layarWbInfoTwo.wbsNotInUseReason.let {
                for (model in mMasterData.refReasonWaterBodyStatusNotInUse){
                    if (model.statusReasonCode.toString() == it.selectedItem.toString().split("-").get(0)){
                        mRefNotInUseReasonId = model.id.toString()
                    }
                }
            }

        if (!CommonHelper.isSpinnerSelection(binding.layarWbInfoTwo.wbsWaterBodyTypeByNature, "Select"))
            binding.layarWbInfoTwo.wbsWaterBodyTypeByNature.let {
                for (model in mMasterData.refWaterBodyNature){
                    if (model.waterBodyNatureCode.toString() == it.selectedItem.toString().split("-").get(0)){
                        mRefWaterBodyTypeByNatureId = model.id.toString()
                    }
                }
            }

        if (!CommonHelper.isSpinnerSelection(binding.layarWbInfoTwo.wbsManMadeWaterBodyType, "Select"))
            binding.layarWbInfoTwo.wbsManMadeWaterBodyType.let {
                for (model in mMasterData.refManMadeWaterBodyType){
                    if (model.waterBodyTypeCode.toString() == it.selectedItem.toString().split("-").get(0)){
                        mRefManMadeWaterBodyTypeId = model.id.toString()
                    }
                }
            }

        if (!CommonHelper.isSpinnerSelection(binding.layarWbInfoThree.wbsWhetherBodyUnderRepair, "Select"))
            binding.layarWbInfoThree.wbsWhetherBodyUnderRepair.let {
                for (model in mMasterData.refSelection){
                    if (ReDraftingHelper.matchesSelectionCode(model, it.selectedItem.toString().split("-").get(0))){
                        mRefWhetherBodyUnderRepairId = model.id.toString()
                    }
                }
            }

        if (!CommonHelper.isSpinnerSelection(binding.layarWbInfoThree.wbsWhetehrWBAssociatedCentralBody, "Select"))
            binding.layarWbInfoThree.wbsWhetehrWBAssociatedCentralBody.let {
                for (model in mMasterData.refSelection){
                    if (ReDraftingHelper.matchesSelectionCode(model, it.selectedItem.toString().split("-").get(0))){
                        mRefWhetherAssociatedWithCentralSchemeId = model.id.toString()
                    }
                }
            }

        if (!CommonHelper.isSpinnerSelection(binding.layarWbInfoThree.wbsNameAssociatedCentralScheme, "Select"))
            binding.layarWbInfoThree.wbsNameAssociatedCentralScheme.let {
                for (model in mMasterData.refCentralScheme){
                    if (model.schemeTypeCode.toString() == it.selectedItem.toString().split("-").get(0)){
                        mRefNameCentralSchemeId = model.id.toString()
                    }
                }
            }

        if (!CommonHelper.isSpinnerSelection(binding.layarWbInfoThree.wbsDoesWaterThroughoutTheYear, "Select"))
            binding.layarWbInfoThree.wbsDoesWaterThroughoutTheYear.let {
                for (model in mMasterData.refSelection){
                    if (ReDraftingHelper.matchesSelectionCode(model, it.selectedItem.toString().split("-").get(0))){
                        mRefDoesWaterThroughoutYearId = model.id.toString()
                    }
                }
            }

        if (!CommonHelper.isSpinnerSelection(binding.layarWbInfoThree.wbsNoOfMonthWater, "Select"))
            binding.layarWbInfoThree.wbsNoOfMonthWater.let {
                for (model in mMasterData.refWaterBodyContainsNoWaterSince){
                    // The months dropdown is split on "~", the joiner setMasterData uses for that
                    // list.
                    if (model.schemeTypeCode.toString() == it.selectedItem.toString().split("~").get(0)){
                        mRefNoOfMonthsWithoutWaterId = model.id.toString()
                    }
                }
            }

        if (!CommonHelper.isSpinnerSelection(binding.layarWbInfoFour.wbsFilledUpStorage, "Select"))
            binding.layarWbInfoFour.wbsFilledUpStorage.let {
                for (model in mMasterData.refFilledUpStorage){
                    if (model.filledUpStorageCode.toString() == it.selectedItem.toString().split("-").get(0)){
                        mRefFilledUpStorageId = model.id.toString()
                    }
                }
            }

        if (!CommonHelper.isSpinnerSelection(binding.layarWbInfoFour.wbsWhetherStilPresentInWaterBody, "Select"))
            binding.layarWbInfoFour.wbsWhetherStilPresentInWaterBody.let {
                for (model in mMasterData.refSelection){
                    if (ReDraftingHelper.matchesSelectionCode(model, it.selectedItem.toString().split("-").get(0))){
                        mRefWhetherStilPresentInWaterBodyId = model.id.toString()
                    }
                }
            }

        if (!CommonHelper.isSpinnerSelection(binding.layarWbInfoFour.wbsFillingUpStorageSpaceStatus, "Select"))
            binding.layarWbInfoFour.wbsFillingUpStorageSpaceStatus.let {
                for (model in mMasterData.refFilledUpStorageSpace){
                    if (model.filledUpStorageSpaceCode.toString() == it.selectedItem.toString().split("-").get(0)){
                        mRefFillingUpStorageSpaceStatusId = model.id.toString()
                    }
                }
            }

        if (!CommonHelper.isSpinnerSelection(binding.layarWbInfoFive.wbsWhetherWUAisFormed, "Select"))
            binding.layarWbInfoFive.wbsWhetherWUAisFormed.let {
                // The WUA answer is matched against refSelectionAugmentation, not refSelection, so
                // its codes come from a separate master list.
                for (model in mMasterData.refSelectionAugmentation){
                    if (model.selectionCode.toString() == it.selectedItem.toString().split("-").get(0)){
                        mRefWhetherWUAisFormedId = model.id.toString()
                    }
                }
            }

        if (!CommonHelper.isSpinnerSelection(binding.layarWbInfoFive.wbsExtentOfAreaWUA, "Select"))
            // This dropdown has no lookup: its id is the code itself, so "2-Partial Area Covered"
            // gives "2".
            mRefExtentOfAreaWUAId = binding.layarWbInfoFive.wbsExtentOfAreaWUA.selectedItem.toString().split("-").get(0)

        if (!CommonHelper.isSpinnerSelection(binding.layarWbInfoFive.wbsWhetherWaterBodyIncludedIrrigationPlan, "Select"))
            binding.layarWbInfoFive.wbsWhetherWaterBodyIncludedIrrigationPlan.let {
                for (model in mMasterData.refSelection){
                    if (ReDraftingHelper.matchesSelectionCode(model, it.selectedItem.toString().split("-").get(0))){
                        mRefWhetherWaterBodyIncludedIrrigationPlanId = model.id.toString()
                    }
                }
            }

        if (!CommonHelper.isSpinnerSelection(binding.layarWbInfoFive.wbsWhetherWaterBodyEncroached, "Select"))
            binding.layarWbInfoFive.wbsWhetherWaterBodyEncroached.let {
                for (model in mMasterData.refSelection){
                    if (ReDraftingHelper.matchesSelectionCode(model, it.selectedItem.toString().split("-").get(0))){
                        mRefWhetherWaterBodyEncroachedId = model.id.toString()
                    }
                }
            }

        if (!CommonHelper.isSpinnerSelection(binding.layarWbInfoFive.wbsExtentOfEncroachment, "Select"))
            binding.layarWbInfoFive.wbsExtentOfEncroachment.let {
                for (model in mMasterData.refSelection){
                    if (ReDraftingHelper.matchesSelectionCode(model, it.selectedItem.toString().split("-").get(0))){
                        mRefExtentOfEncroachmentId = model.id.toString()
                    }
                }
            }

        if (!CommonHelper.isSpinnerSelection(binding.layarWbInfoFive.wbsWhetherStandaloneOrConnected, "Select"))
            // The whole label, such as "1-Standalone", is stored. setLocalWBSData compares the
            // record's value with these same fixed labels.
            mRefWhetherStandaloneOrConnectedId = binding.layarWbInfoFive.wbsWhetherStandaloneOrConnected.selectedItem.toString()

        if (!CommonHelper.isSpinnerSelection(binding.layarWbInfoFive.wbsWhetherWaterBodyCapturedPreviousCensus, "Select"))
            binding.layarWbInfoFive.wbsWhetherWaterBodyCapturedPreviousCensus.let {
                for (model in mMasterData.refSelection){
                    if (ReDraftingHelper.matchesSelectionCode(model, it.selectedItem.toString().split("-").get(0))){
                        mRefWhetherWaterBodyCapturedPreviousCensusId = model.id.toString()
                    }
                }
            }

        if (!CommonHelper.isSpinnerSelection(binding.layarWbInfoFive.wbsWhetherWaterBodyPresentSACDatabase, "Select"))
            binding.layarWbInfoFive.wbsWhetherWaterBodyPresentSACDatabase.let {
                for (model in mMasterData.refSelection){
                    if (ReDraftingHelper.matchesSelectionCode(model, it.selectedItem.toString().split("-").get(0))){
                        mRefWhetherWaterBodyPresentSACDatabaseId = model.id.toString()
                    }
                }

            }



        // Runnable 1 scrolls to the top. It is posted before the network check, so it runs whether
        // or not the record is sent.
        binding.mScrollView.post(WaterBodySchemeReDraftingRunnableDispatcher(this, 1))

        // checkNetwork comes from BaseActivity. Without a network only the alert shows and nothing
        // is sent.
        if (checkNetwork(this)) {

            val deviseName: String = Build.MANUFACTURER

            try {

                // The progress dialog is closed again right after requestSaveWaterBodyScheduleData
                // returns. showInformationDialog and showValidationMessage also close it when an
                // answer arrives.
                showProgressDialog("Please wait...")

                // Most keys take their values from mData, the record as loaded. The numeric text
                // fields are read from the form, and these cover every field validationCheck can
                // re-enable: IPC, the three costs, the two revival figures, reference-year spread
                // area, depth and the town and village counts. Keys with no value on this screen
                // get "".
                var scheduleData = JsonObject()
                scheduleData.addProperty("id", mData.id)
                scheduleData.addProperty("tempId","")
                scheduleData.addProperty("rural_or_urban",mData.ruralOrUrban)
                scheduleData.addProperty("ref_state_id",mData.refStateId)
                scheduleData.addProperty("ref_district_id",mData.refDistrictId)
                scheduleData.addProperty("ref_block_tehsil_id",mData.refSubDistrictId)
                scheduleData.addProperty("ref_village_id",mData.refVillageId)
                scheduleData.addProperty("ref_town_municipality_id",mData.refTownMunicipalityId)
                scheduleData.addProperty("ref_ward_id",mData.refWardId)
                scheduleData.addProperty("serial_number",mData.serialNumber)
                // The enumeration date is taken from AppUtils at send time, not from the record.
                scheduleData.addProperty("enumeration_date",AppUtils.getEnumurationDate())
                scheduleData.addProperty("ref_unit_id_area","")
                scheduleData.addProperty("ref_unit_id_depth","")
                scheduleData.addProperty("unique_id",mData.uniqueId)
                scheduleData.addProperty("water_body_name",mData.waterBodyName)
                scheduleData.addProperty("ref_basin_id",mData.refBasinId)
                scheduleData.addProperty("ref_sub_basin_id",mData.refSubBasinId)
                scheduleData.addProperty("ref_water_body_type_id",mData.refWaterBodyTypeId)
                scheduleData.addProperty("nature_of_storage",mData.natureOfStorage)
                scheduleData.addProperty("khasra_number",mData.khasraNumber)
                scheduleData.addProperty("latitude",mData.latitude)
                scheduleData.addProperty("latitude_decimal",mData.latitudeDecimal)
                scheduleData.addProperty("longitude",mData.longitude)
                scheduleData.addProperty("longitude_decimal",mData.longitudeDecimal)
                scheduleData.addProperty("ref_water_body_location_id",mData.refWaterBodyLocationId)
                scheduleData.addProperty("ref_water_body_ownership_id",mData.refWaterBodyOwnershipId)
                scheduleData.addProperty("ref_water_body_in_use_id",mData.refWaterBodyInUseId)
                scheduleData.addProperty("ref_reason_water_body_in_use_id1",mData.refReasonWaterBodyInUseId1)
                scheduleData.addProperty("ref_reason_water_body_in_use_id2",mData.refReasonWaterBodyInUseId2)
                scheduleData.addProperty("ref_reason_water_body_in_use_id3",mData.refReasonWaterBodyInUseId3)
                scheduleData.addProperty("cca_water_body",binding.layarWbInfoTwo.wbsCCAofWaterBody.text.toString())
                scheduleData.addProperty("ipc_water_body",binding.layarWbInfoTwo.wbsIPCofWaterBody.text.toString())
                scheduleData.addProperty("ref_reason_water_body_not_in_use_id",mData.refReasonWaterBodyNotInUseId)
                scheduleData.addProperty("ref_water_body_nature_id",mData.refWaterBodyNatureId)
                scheduleData.addProperty("ref_man_made_water_body_type_id",mData.refManMadeWaterBodyTypeId)
                scheduleData.addProperty("construction_year",mData.constructionYear)
                scheduleData.addProperty("construction_cost",binding.layarWbInfoThree.wbsOriginalCost.text.toString())
                scheduleData.addProperty("renovation_year",mData.renovationYear)
                scheduleData.addProperty("renovation_cost",binding.layarWbInfoThree.wbsCostOfLastRepair.text.toString())
                scheduleData.addProperty("ref_water_body_under_repair_renovation_restoration_id",mData.refWaterBodyUnderRepairRenovationRestorationId)
                scheduleData.addProperty("scheme_under_revival_is_being_done",binding.layarWbInfoThree.wbsShecmeUnderWhichRevival.text.toString())
                scheduleData.addProperty("scheme_inclusion_year",mData.schemeInclusionYear)
                scheduleData.addProperty("targeted_completion_year",mData.targetedCompletionYear)
                scheduleData.addProperty("estimated_cost",binding.layarWbInfoThree.wbsEstimatedCost.text.toString())
                scheduleData.addProperty("target_potential_revival",binding.layarWbInfoThree.wbsTargetOfPotentialRevival.text.toString())
                scheduleData.addProperty("irrigation_potential_revived",binding.layarWbInfoThree.wbsIrrigationPotentialRevived.text.toString())
                scheduleData.addProperty("ref_selection_id_associated_central_scheme",mData.refSelectionIdAssociatedCentralScheme)
                scheduleData.addProperty("ref_central_scheme_id",mData.refCentralSchemeId)
                scheduleData.addProperty("ref_selection_id_water_throughout_year",mData.refSelectionIdWaterThroughoutYear)
                scheduleData.addProperty("ref_water_body_contains_no_water_since_id",mData.refWaterBodyContainsNoWaterSinceId)
                scheduleData.addProperty("water_body_during_reference_year",binding.layarWbInfoFour.wbsWaterSpreadAreaDuringRefYear.text.toString())
                scheduleData.addProperty("water_body_during_current_year",binding.layarWbInfoFour.wbsWaterSpreadAreaDuringCurrentYear.text.toString())
                scheduleData.addProperty("minimum_water_spread_area",binding.layarWbInfoFour.wbsMinimumWaterSpreadArea.text.toString())
                scheduleData.addProperty("maximum_water_spread_area",binding.layarWbInfoFour.wbsMaximumWaterSpreadArea.text.toString())
                scheduleData.addProperty("max_depth_water_body_fully_filled",binding.layarWbInfoFour.wbsMaxDepthWaterBody.text.toString())
                scheduleData.addProperty("storage_capacity_water_body_original",binding.layarWbInfoFour.wbsStorageCapacityWaterBodyOriginal.text.toString())
                scheduleData.addProperty("storage_capacity_water_body_present",binding.layarWbInfoFour.wbsStorageCapacityWaterBodyPresent.text.toString())
                scheduleData.addProperty("ref_filled_up_storage_id",mData.refFilledUpStorageId)
                scheduleData.addProperty("ref_selection_id_silt_present",mData.refSelectionIdSiltPresent)
                scheduleData.addProperty("ref_filled_up_storage_space_id",mData.refFilledUpStorageSpaceId)
                scheduleData.addProperty("no_of_town_cities_benefited",binding.layarWbInfoFive.wbsBenifitedTownCities.text.toString())
                scheduleData.addProperty("no_of_villages_benefited",binding.layarWbInfoFive.wbsBenifitedVillage.text.toString())
                scheduleData.addProperty("no_people_benefited_by_water_body",binding.layarWbInfoFive.wbsBenifitedPeopleDirectly.text.toString())
                scheduleData.addProperty("ref_selection_id_wua_exists",mData.refSelectionIdWuaExists)
                scheduleData.addProperty("extent_of_area_covered_by_wua",mData.extentOfAreaCoveredByWua)
                scheduleData.addProperty("number_of_wua_formed",binding.layarWbInfoFive.wbsNoOfWUAFormed.text.toString())
                scheduleData.addProperty("ref_selection_id_dip_sip_exists",mData.refSelectionIdDipSipExists)
                scheduleData.addProperty("ref_selection_id_water_body_encroached",mData.refSelectionIdWaterBodyEncroached)
                scheduleData.addProperty("ref_selection_id_encroachment_assessed",mData.refSelectionIdEncroachmentAssessed)
                scheduleData.addProperty("area_encroached_percentage",binding.layarWbInfoFive.wbsAppPrcentageAreaEnroachment.text.toString())
                scheduleData.addProperty("standalone_or_connected",mData.standaloneOrConnected)
                scheduleData.addProperty("number_of_connected_water_bodies",binding.layarWbInfoFive.wbsNoOfConnectedWaterBodies.text.toString())
                scheduleData.addProperty("ref_selection_id_previous_census",mData.refSelectionIdPreviousCensus)
                scheduleData.addProperty("ref_selection_id_water_body_prsent_sac_data",mData.refSelectionIdWaterBodyPrsentSacData)
                scheduleData.addProperty("image_path",mData.imagePath)
                //checked_by
                scheduleData.addProperty("checked_by_name","")
                scheduleData.addProperty("checked_by_designation","")
                scheduleData.addProperty("checked_by_mobile","")
                scheduleData.addProperty("checked_by_remarks","")
                //enumerator_by
                scheduleData.addProperty("enumerator_name",mSessionManager.name)
                scheduleData.addProperty("enumerator_designation",mSessionManager.userType)
                scheduleData.addProperty("enumerator_mobile",mSessionManager.mobileNo)
                scheduleData.addProperty("enumerator_remarks","")
                scheduleData.addProperty("synchronized_on","")
                scheduleData.addProperty("data_entry_completed","")
                scheduleData.addProperty("device_id","")
                scheduleData.addProperty("version_no","")
                // The created_by, created_on and updated_by keys all carry the session id.
                scheduleData.addProperty("created_by",mSessionManager.id)
                scheduleData.addProperty("created_on",mSessionManager.id)
                scheduleData.addProperty("updated_by",mSessionManager.id)
                scheduleData.addProperty("updated_on","")
                scheduleData.addProperty("is_deleted","")
                scheduleData.addProperty("deleted_on","")
                scheduleData.addProperty("sixth_census_id","")
                // Fixed values that mark the row as an online request with validate "true".
                scheduleData.addProperty("ref_request_status","online")
                scheduleData.addProperty("uniqueLgdCodeId", "")
                scheduleData.addProperty("validate", "true")

                // The single row goes into the list that was just cleared, then is copied into a
                // JsonArray.
                syncWaterBodyScheduleData.add(scheduleData)

                val readArray = JsonArray()
                for (model in syncWaterBodyScheduleData) {
                    readArray.add(model)
                }

                // The body sent is {"miCensusWaterBodyScheduleData": [record]}, an array holding
                // one record.
                val mainObject = JsonObject()
                mainObject.add("miCensusWaterBodyScheduleData", readArray)

                AppKonstant.debugLog(mainObject.toString())

                // Sent with the session token. Nothing is returned here; the screen reacts through
                // the LiveData observers registered in onResume.
                mViewModel.requestSaveWaterBodyScheduleData(mSessionManager.userToken, mainObject)
                dismissProgressDialog()

            } catch (e: Exception) {

            }
        }
        else
            showValidationAlertInfo("Network is unavailable")


        // The confirmation dialog closes after the network branch, whether or not anything was
        // sent.
        dialog.dismiss()

    }

    /**
     * Scrolls the page container back to its top edge.
     */
    private fun scrollMainViewToTop() {
        binding.mScrollView.scrollTo(0, 0)
    }

    /**
     * Takes the AndroidX dialog from the role alert in onClickOperation, dismisses it and then
     * finishes the activity.
     */
    private fun dismissAndFinish(builder: androidx.appcompat.app.AlertDialog) {
        builder.dismiss()
        finish()
    }

    /**
     * Back arrow (index 2). onBackPressed does nothing, so this alert is the user's own way to
     * leave the form. The close icon uses DialogButtonListener 25 to dismiss; Okay goes through
     * the dialog dispatcher built with the alert and this activity.
     */
    private fun showExitInfoDialog() {
        val alert = AlertDialog.Builder(this).create()
        val alertDialogLayer = layoutInflater.inflate(R.layout.alert_exit_info, null)
        val alertMessage: TextView = alertDialogLayer.findViewById(R.id.alertMessages)
        val cancelAlert: ImageView = alertDialogLayer.findViewById(R.id.cancelAlert)
        val buttonOkay: TextView = alertDialogLayer.findViewById(R.id.onClickOkay)
        alertMessage.text = "Alert, Are you sure want to exit!!"
        alert.setView(alertDialogLayer)
        cancelAlert.setOnClickListener(DialogButtonListener(alert, 25))
        buttonOkay.setOnClickListener(WaterBodySchemeReDraftingDialogClickDispatcher(alert, this))

        alert.setCanceledOnTouchOutside(false)
        alert.window?.setBackgroundDrawableResource(android.R.color.transparent)
        alert.show()
    }

    /**
     * Next on page one (index 3, via onRootBackClick). No page-one field is checked. It switches
     * to panel two, marks tab two and posts a scroll to the top. It then resolves the basin,
     * sub-basin and water body type ids, comparing the item text with "Select" directly instead of
     * through CommonHelper.
     */
    private fun showTabTwoAndResolveSelections() {
        binding.layarWbInfoOne.root.visibility = View.GONE
        binding.layarWbInfoTwo.root.visibility = View.VISIBLE
        binding.layarWbInfoThree.root.visibility = View.GONE
        binding.layarWbInfoFour.root.visibility = View.GONE
        binding.layarWbInfoFive.root.visibility = View.GONE

        binding.wbOneTab.setBackgroundColor(resources.getColor(R.color.white))
        binding.wbTwoTab.setBackgroundColor(resources.getColor(R.color.color_selected_tab))
        binding.wbThreeTab.setBackgroundColor(resources.getColor(R.color.white))
        binding.wbFourTab.setBackgroundColor(resources.getColor(R.color.white))
        binding.wbFiveTab.setBackgroundColor(resources.getColor(R.color.white))
        binding.mScrollView.post { scrollMainViewToTop() }

        // The UID and coordinate fields are read here; their values are not used further.
        binding.layarWbInfoOne.wbsUidRU.text.toString()
        binding.layarWbInfoOne.wbsUidState.text.toString()
        binding.layarWbInfoOne.wbsUiDist.text.toString()
        binding.layarWbInfoOne.wbsUidTehsilBlockTown.text.toString()
        binding.layarWbInfoOne.wbsUidVillageWard.text.toString()
        binding.layarWbInfoOne.wbsUidSlNoWaterBody.text.toString()
        binding.layarWbInfoOne.wbsLatitudeDegree.text.toString()
        binding.layarWbInfoOne.wbsLatitudeMinute.text.toString()
        binding.layarWbInfoOne.wbsLatitudeSecond.text.toString()
        binding.layarWbInfoOne.wbsLongitudeDegree.text.toString()
        binding.layarWbInfoOne.wbsLongitudeMinute.text.toString()
        binding.layarWbInfoOne.wbsLongitudeSecond.text.toString()

        // For "3-Name" the code "3" is compared with every refBasin.basinCode, and the last
        // matching row sets mRefBasinId.
        if(binding.layarWbInfoOne.wbsBasin.selectedItem.toString() != "Select")
        {
            val bacinCode = binding.layarWbInfoOne.wbsBasin.selectedItem.toString().split("-")
            for (item in mMasterData.refBasin){
                if(item.basinCode.toString()==bacinCode[0]){
                    mRefBasinId=item.id.toString()
                }
            }
        }

        // The sub-basin and water body type below follow the same code-before-dash lookup against
        // their own master lists.
        if(binding.layarWbInfoOne.wbsSubbasin.selectedItem.toString() != "Select"){
            val subBacinCodecode = binding.layarWbInfoOne.wbsSubbasin.selectedItem.toString().split("-")
            for (item in mMasterData.refSubBasin){
                if(item.subBasinCode.toString()==subBacinCodecode[0]){
                    mRefSubBasinId=item.id.toString()
                }
            }
        }
        if(binding.layarWbInfoOne.wbsWaterBodyType.selectedItem.toString() != "Select"){
            val wBCode = binding.layarWbInfoOne.wbsWaterBodyType.selectedItem.toString().split("-")
            for (item in mMasterData.refWaterBodyType){
                if(item.waterBodyTypeCode.toString()==wBCode[0]){
                    mRefWaterBodyTypeId=item.id.toString()
                }
            }
        }
    }

    // Attaches text watchers that limit decimal places and warn about values above the allowed limits.
    private fun onFieldInputListner() {

        // Item 6(3) CCA gets only format checks and no upper limit. A lone "." is cleared. Text
        // with more than four decimals, such as "12.34567" (split into "12" and "34567"), is
        // rebuilt through CommonHelper and written back, with an alert. Writing the text inside
        // afterTextChanged runs this watcher again on the new value.
        binding.layarWbInfoTwo.wbsCCAofWaterBody.addTextChangedListener(object:TextWatcher{

            override fun afterTextChanged(editable: Editable?) {
                if(editable.toString().isNotEmpty()){
                    if(editable.toString().equals(".")){
                        binding.layarWbInfoTwo.wbsCCAofWaterBody.setText("")
                        showAlert("Alert, can't start directly from decimal in item no.(6(3))")
                    } else if (editable.toString().contains(".")) {
                        val values: List<String> = editable.toString().split(".")
                        // values[1] is the text between the first and second dots, so only that
                        // part's length is tested.
                        if(values[1].length>4){
                            val builder = StringBuilder()
                            CommonHelper.trimAndSetText(CommonHelper.appendAndGetItem(builder,values[0],'.',values,1) as String, 1, builder, binding.layarWbInfoTwo.wbsCCAofWaterBody)
                            showAlert("Alert, after decimal only four value allowed in item no.(6(3))")
                        }
                    }
                }
            }
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {
            }
            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        // Item 6(3) IPC has the same decimal rules as CCA, plus a size warning for ownership code
        // 6. The limit is 100 × the session's area conversion. With a conversion of "2.5" the
        // limit is 250, shown as "250.0000", so an input of 300 alerts while 250 does not.
        binding.layarWbInfoTwo.wbsIPCofWaterBody.addTextChangedListener(object:TextWatcher{

            override fun afterTextChanged(editable: Editable) {
                if(editable.isNotEmpty()){
                    if(editable.toString().equals(".")){
                        binding.layarWbInfoTwo.wbsIPCofWaterBody.setText("")
                        showAlert("Alert, can't start directly from decimal in item no.(6(3))")
                        // The return stops this run after the clear, so "." never reaches the
                        // BigDecimal parse below.
                        return
                    } else if (editable.toString().contains(".")) {
                        val values: List<String> = editable.toString().split(".")
                        if(values[1].length>4){
                            val builder = StringBuilder()
                            CommonHelper.trimAndSetText(CommonHelper.appendAndGetItem(builder,values[0],'.',values,1) as String, 1, builder, binding.layarWbInfoTwo.wbsIPCofWaterBody)
                            showAlert("Alert, after decimal only four value allowed in item no.(6(3))")
                        }
                    }
                    // The whole text is parsed after the decimal check, so ".5" becomes 0.5.
                    val quantity = BigDecimal(editable.toString())
                    // getAreaConversion must give text that BigDecimal can parse.
                    val oneAcer: BigDecimal = BigDecimal("100").multiply(BigDecimal(mSessionManager.getAreaConversion()))
                    // Four-decimal rounding is only for the alert text and log. The test below
                    // compares against the unrounded limit.
                    val roundedOneAcer = BigDecimal(String.format("%.4f", oneAcer))
                    CommonHelper.logComparison(
                        quantity,
                        roundedOneAcer,
                        CommonHelper.buildRangeString("Input: ", quantity, ", Threshold: ", roundedOneAcer, ", Compare: "),
                        "DEBUG"
                    )
                    // The warning needs the ownership dropdown off the placeholder and its code
                    // equal to 6. Other owners never see this alert, whatever the value.
                    if((!CommonHelper.isSpinnerSelection(binding.layarWbInfoTwo.wbsOwnership,"Select"))
                        && binding.layarWbInfoTwo.wbsOwnership.selectedItem.toString().split("-")[0].toInt() == 6
                        && (quantity > oneAcer)) {
                        Log.e("DEBUG", "Input is greater than threshold")
                        showAlert("Alert, you have inputted value above $roundedOneAcer for individual ownership in item no.(6(3))")
                    }else{
                        Log.e("DEBUG", "Input is NOT greater than threshold")
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

        })


        // Item 13 reference-year spread area: a lone "." is cleared, more than three decimals are
        // cut back with an alert, and the value is checked against 50 × the area conversion. With
        // "2.5" the limit is 125, shown as "125.0000"; the alert appears when
        // CommonHelper.compareAndLog returns a positive result, as for an input of 130.
        binding.layarWbInfoFour.wbsWaterSpreadAreaDuringRefYear.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }
            override fun afterTextChanged(editable: Editable) {
                if(editable.length>0){
                    if(editable.toString().equals(".")){
                        binding.layarWbInfoFour.wbsWaterSpreadAreaDuringRefYear.setText("")
                        showAlert("Alert, can't start directly from decimal in item no.(13)")
                        return
                    }
                    if (editable.toString().contains(".")) {
                        val values: List<String> = editable.toString().split(".")
                        // Three decimals are allowed here: "1.2345" has four after the dot and is
                        // rebuilt.
                        if(values[1].length>3){
                            val builder = StringBuilder()
                            CommonHelper.trimAndSetText(CommonHelper.appendAndGetItem(builder,values[0],'.',values,1) as String, 1, builder, binding.layarWbInfoFour.wbsWaterSpreadAreaDuringRefYear)
                            showAlert("Alert, after decimal only three value allowed in item no.(13)")
                        }
                    }
                    // Reached only after the lone-"." case has returned, so the parse sees a digit
                    // somewhere in the text.
                    val localArea = BigDecimal(editable.toString())
                    val areaThreshold: BigDecimal = BigDecimal("50").multiply(BigDecimal(mSessionManager.getAreaConversion()))
                    val roundedAreaThreshold = BigDecimal(String.format("%.4f", areaThreshold))
                    // compareAndLog receives both the rounded and the unrounded limit; only its
                    // sign decides the alert.
                    if(CommonHelper.compareAndLog(
                            localArea,
                            roundedAreaThreshold,
                            CommonHelper.buildRangeString("Input: ", localArea, ", Threshold: ", roundedAreaThreshold, ", Compare: "),
                            "DEBUG",
                            areaThreshold
                        ) > 0){
                        Log.e("DEBUG", "Input is greater than threshold")
                        showAlert("Alert, you have inputted value above $roundedAreaThreshold for water spread area in item no.(13).")
                    }else{
                        Log.e("DEBUG", "Input is NOT greater than threshold")
                    }
                }
            }
        })


        // The current-year, minimum and maximum spread areas below only limit decimals to three.
        // How they relate to each other is checked in showInfoFiveAfterChecks, not while typing.
        binding.layarWbInfoFour.wbsWaterSpreadAreaDuringCurrentYear.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
            override fun afterTextChanged(editable: Editable) {
                if(editable.length>0){
                    if(editable.toString().equals(".")){
                        binding.layarWbInfoFour.wbsWaterSpreadAreaDuringCurrentYear.setText("")
                        showAlert("Alert, can't start directly from decimal in item no.(13(1))")
                    } else if (editable.toString().contains(".")) {
                        val values: List<String> = editable.toString().split(".")
                        if(values[1].length>3){
                            val builder = StringBuilder()
                            CommonHelper.trimAndSetText(CommonHelper.appendAndGetItem(builder,values[0],'.',values,1) as String, 1, builder, binding.layarWbInfoFour.wbsWaterSpreadAreaDuringCurrentYear)
                            showAlert("Alert, after decimal only three value allowed in item no.(13(1))")
                        }
                    }
                }
            }
        })


        // Minimum spread area, item 13(2): the same lone-dot and three-decimal rules as the
        // current-year field.
        binding.layarWbInfoFour.wbsMinimumWaterSpreadArea.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
            override fun afterTextChanged(editable: Editable) {
                if(editable.length>0){
                    if(editable.toString().equals(".")){
                        binding.layarWbInfoFour.wbsMinimumWaterSpreadArea.setText("")
                        showAlert("Alert, can't start directly from decimal in item no.(13(2))")
                    } else if (editable.toString().contains(".")) {
                        val values: List<String> = editable.toString().split(".")
                        if(values[1].length>3){
                            val builder = StringBuilder()
                            CommonHelper.trimAndSetText(CommonHelper.appendAndGetItem(builder,values[0],'.',values,1) as String, 1, builder, binding.layarWbInfoFour.wbsMinimumWaterSpreadArea)
                            showAlert("Alert, after decimal only three value allowed in item no.(13(2))")
                        }
                    }
                }
            }
        })


        // Maximum spread area, item 13(3): the same rules again; "4.5678" is rebuilt with an
        // alert.
        binding.layarWbInfoFour.wbsMaximumWaterSpreadArea.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
            override fun afterTextChanged(editable: Editable) {
                if(editable.length>0){
                    if(editable.toString().equals(".")){
                        binding.layarWbInfoFour.wbsMaximumWaterSpreadArea.setText("")
                        showAlert("Alert, can't start directly from decimal in item no.(13(3))")
                    } else if (editable.toString().contains(".")) {
                        val values: List<String> = editable.toString().split(".")
                        if(values[1].length>3){
                            val builder = StringBuilder()
                            CommonHelper.trimAndSetText(CommonHelper.appendAndGetItem(builder,values[0],'.',values,1) as String, 1, builder, binding.layarWbInfoFour.wbsMaximumWaterSpreadArea)
                            showAlert("Alert, after decimal only three value allowed in item no.(13(3))")
                        }
                    }
                }
            }
        })


        // Item 15 original storage capacity allows two decimals, so "5.123" is rebuilt with an
        // alert and "5.12" is kept.
        binding.layarWbInfoFour.wbsStorageCapacityWaterBodyOriginal.addTextChangedListener(object:TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable) {
                if(editable.length>0){
                    if(editable.toString().equals(".")){
                        binding.layarWbInfoFour.wbsStorageCapacityWaterBodyOriginal.setText("")
                        showAlert("Alert, can't start directly from decimal in item no.(15)")
                    } else if (editable.toString().contains(".")) {
                        val values: List<String> = editable.toString().split(".")
                        if(values[1].length>2){
                            val builder = StringBuilder()
                            CommonHelper.trimAndSetText(CommonHelper.appendAndGetItem(builder,values[0],'.',values,1) as String, 1, builder, binding.layarWbInfoFour.wbsStorageCapacityWaterBodyOriginal)
                            showAlert("Alert, after decimal only two value allowed in item no.(15)")
                        }
                    }
                }
            }

        })

        // Present storage capacity runs two tests, both only when the text contains a dot. The
        // first acts when the part before the dot has more than 10 characters, for example
        // "12345678901.5". The second applies the same two-decimal rule as the original capacity.
        binding.layarWbInfoFour.wbsStorageCapacityWaterBodyPresent.addTextChangedListener(object:TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable) {
                if(editable.length>0){
                    if(editable.toString().equals(".")){
                        binding.layarWbInfoFour.wbsStorageCapacityWaterBodyPresent.setText("")
                        showAlert("Alert, can't start directly from decimal in item no.(15)")
                    } else if (editable.toString().contains(".")) {
                        val values: List<String> = editable.toString().split(".")
                        // values[0] is the integer part, so this tests its length, not the
                        // decimals.
                        if(values[0].length>10){
                            val builder = StringBuilder()
                            CommonHelper.trimAndSetText(CommonHelper.appendAndGetItem(builder,values[0],'.',values,1) as String, 1, builder, binding.layarWbInfoFour.wbsStorageCapacityWaterBodyPresent)
                            showAlert("Alert, after decimal only two value allowed in item no.(15)")
                        }
                    }
                    // The text is split again here, so this test sees the value as rebuilt by the
                    // first test.
                    if (editable.toString().contains(".")) {
                        val values: List<String> = editable.toString().split(".")
                        if(values[1].length>2){
                            val builder = StringBuilder()
                            CommonHelper.trimAndSetText(CommonHelper.appendAndGetItem(builder,values[0],'.',values,1) as String, 1, builder, binding.layarWbInfoFour.wbsStorageCapacityWaterBodyPresent)
                            showAlert("Alert, after decimal only two value allowed in item no.(15)")
                        }
                    }
                }
            }
        })

        // Item 8 original cost warns above 10000000 for ownership codes 6, 7 and 9, each with its
        // own wording. For example, "10000001" with a "7-…" owner alerts and "10000000" does not.
        // Other codes, or the placeholder, skip the check.
        binding.layarWbInfoThree.wbsOriginalCost.addTextChangedListener(object:TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable) {
                if(editable.length>0){

                    if(!CommonHelper.isSpinnerSelection(binding.layarWbInfoTwo.wbsOwnership,"Select")){
                        val wbOwnershipValue: List<String> = binding.layarWbInfoTwo.wbsOwnership.selectedItem.toString().split("-")
                        if(wbOwnershipValue[0].toInt()==6){
                            // The text is read with toInt, so the field is handled as a whole
                            // number of at most Int range.
                            if(editable.toString().toInt()>10000000)
                                showAlert("Alert, you have inputted value above 10000000 in case of individual ownership in item no.(8)")
                        }else if (wbOwnershipValue[0].toInt()==7){
                            if(editable.toString().toInt()>10000000)
                                showAlert("Alert, you have inputted value above 10000000 in case of group of individuals in item no.(8)")
                        }else if(wbOwnershipValue[0].toInt()==9){
                            if(editable.toString().toInt()>10000000)
                                showAlert("Alert, you have inputted value above 10000000 in case of other private body's in item no.(8)")
                        }

                    }
                }
            }

        })

        // Item 9 cost of last repair follows the same pattern with a limit of 1000000 for owner
        // codes 6, 7 and 9.
        binding.layarWbInfoThree.wbsCostOfLastRepair.addTextChangedListener(object:TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable) {
                if(editable.length>0){
                    if(!CommonHelper.isSpinnerSelection(binding.layarWbInfoTwo.wbsOwnership,"Select")){
                        val wbOwnershipValue: List<String> = binding.layarWbInfoTwo.wbsOwnership.selectedItem.toString().split("-")
                        if(wbOwnershipValue[0].toInt()==6){
                            if(editable.toString().toInt()>1000000)
                                showAlert("Alert, you have inputted value above 1000000 in case of individual ownership in item no.(9)")
                        }else if (wbOwnershipValue[0].toInt()==7){
                            if(editable.toString().toInt()>1000000)
                                showAlert("Alert, you have inputted value above 1000000 in case of group of individuals in item no.(9)")
                        }else if(wbOwnershipValue[0].toInt()==9){
                            if(editable.toString().toInt()>1000000)
                                showAlert("Alert, you have inputted value above 1000000 in case of other private body's in item no.(9)")
                        }
                    }
                }
            }

        })


        // Item 10(4) estimated cost uses the same 1000000 limit and owner codes as the repair cost
        // above.
        binding.layarWbInfoThree.wbsEstimatedCost.addTextChangedListener(object:TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable) {
                if(editable.length>0){
                    if(!CommonHelper.isSpinnerSelection(binding.layarWbInfoTwo.wbsOwnership,"Select")){
                        val wbOwnershipValue: List<String> = binding.layarWbInfoTwo.wbsOwnership.selectedItem.toString().split("-")
                        if(wbOwnershipValue[0].toInt()==6){
                            if(editable.toString().toInt()>1000000)
                                showAlert("Alert, you have inputted value above 1000000 in case of individual ownership in item no.(10(4))")
                        }else if (wbOwnershipValue[0].toInt()==7){
                            if(editable.toString().toInt()>1000000)
                                showAlert("Alert, you have inputted value above 1000000 in case of group of individuals in item no.(10(4))")
                        }else if(wbOwnershipValue[0].toInt()==9){
                            if(editable.toString().toInt()>1000000)
                                showAlert("Alert, you have inputted value above 1000000 in case of other private body's in item no.(10(4))")
                        }
                    }
                }
            }

        })


        // Item 10(5) target of potential revival warns above 2000 × the area conversion for owner
        // codes 6, 7 and 9, all with the same message. With a conversion of "2.5" the limit is
        // 5000, so 5001 alerts.
        binding.layarWbInfoThree.wbsTargetOfPotentialRevival.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable) {
                if(editable.length>0){
                    // Parsed before the owner check, so the text is read as a number even when no
                    // owner is chosen.
                    val localArea = BigDecimal(editable.toString())
                    val individualOwnershipLimit: BigDecimal = BigDecimal("2000").multiply(BigDecimal(mSessionManager.getAreaConversion()))
                    val roundedIndividualOwnershipLimit = BigDecimal(String.format("%.4f", individualOwnershipLimit))
                    if(!CommonHelper.isSpinnerSelection(binding.layarWbInfoTwo.wbsOwnership,"Select")){
                        val wbOwnershipValue: List<String> = binding.layarWbInfoTwo.wbsOwnership.selectedItem.toString().split("-")
                        if(wbOwnershipValue[0].toInt()==6){
                            if(localArea > individualOwnershipLimit)
                                showAlert("Alert, you have inputted value above $roundedIndividualOwnershipLimit in case of individual ownership in item no.(10(5))")
                        }else if (wbOwnershipValue[0].toInt()==7){
                            if(localArea > individualOwnershipLimit)
                                showAlert("Alert, you have inputted value above $roundedIndividualOwnershipLimit in case of individual ownership in item no.(10(5))")
                        }else if(wbOwnershipValue[0].toInt()==9){
                            if(localArea > individualOwnershipLimit)
                                showAlert("Alert, you have inputted value above $roundedIndividualOwnershipLimit in case of individual ownership in item no.(10(5))")
                        }
                    }
                }
            }

        })


        // Item 10(6) irrigation potential revived uses the same 2000 × conversion limit and the
        // same three owner codes as item 10(5).
        binding.layarWbInfoThree.wbsIrrigationPotentialRevived.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable) {
                if(editable.length>0){
                    val localArea = BigDecimal(editable.toString())
                    val individualOwnershipLimit: BigDecimal = BigDecimal("2000").multiply(BigDecimal(mSessionManager.getAreaConversion()))
                    val roundedIndividualOwnershipLimit = BigDecimal(String.format("%.4f", individualOwnershipLimit))
                    if(!CommonHelper.isSpinnerSelection(binding.layarWbInfoTwo.wbsOwnership,"Select")){
                        val wbOwnershipValue: List<String> = binding.layarWbInfoTwo.wbsOwnership.selectedItem.toString().split("-")
                        if(wbOwnershipValue[0].toInt()==6){
                            if(localArea > individualOwnershipLimit)
                                showAlert("Alert, you have inputted value above $roundedIndividualOwnershipLimit in case of individual ownership in item no.(10(6))")
                        }else if (wbOwnershipValue[0].toInt()==7){
                            if(localArea > individualOwnershipLimit)
                                showAlert("Alert, you have inputted value above $roundedIndividualOwnershipLimit in case of individual ownership in item no.(10(6))")
                        }else if(wbOwnershipValue[0].toInt()==9){
                            if(localArea > individualOwnershipLimit)
                                showAlert("Alert, you have inputted value above $roundedIndividualOwnershipLimit in case of individual ownership in item no.(10(6))")
                        }
                    }
                }
            }

        })


        // Item 14 depth: a lone "." is cleared, more than two decimals are cut back, and the value
        // is checked against 100 × the session's depth conversion. With a depth conversion of "3"
        // the limit is 300, shown as "300.0000", so 300.5 alerts.
        binding.layarWbInfoFour.wbsMaxDepthWaterBody.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
            @SuppressLint("SetTextI18n")
            override fun afterTextChanged(editable: Editable) {
                if(editable.length>0){
                    if(editable.toString().equals(".")){
                        binding.layarWbInfoFour.wbsMaxDepthWaterBody.setText("")
                        showAlert("Alert, can't start directly from decimal in item no.(14)")
                        // The return keeps the cleared lone "." from reaching the BigDecimal
                        // parse.
                        return
                    }
                    if (editable.toString().contains(".")) {
                        val values: List<String> = editable.toString().split(".")
                        if(values[1].length>2){
                            val builder = StringBuilder()
                            CommonHelper.trimAndSetText(CommonHelper.appendAndGetItem(builder,values[0],'.',values,1) as String, 1, builder, binding.layarWbInfoFour.wbsMaxDepthWaterBody)
                            showAlert("Alert, after decimal only two value allowed in item no.(14)")
                        }
                    }
                    // Parsed after any decimal rebuild, from the text this run of the watcher
                    // received.
                    val depth = BigDecimal(editable.toString())
                    val depthThreshold: BigDecimal = BigDecimal("100").multiply(BigDecimal(mSessionManager.getDepthConversion()))
                    val roundedDepthThreshold = BigDecimal(String.format("%.4f", depthThreshold))
                    if(CommonHelper.compareAndLog(
                            depth,
                            roundedDepthThreshold,
                            CommonHelper.buildRangeString("Input: ", depth, ", Threshold: ", roundedDepthThreshold, ", Compare: "),
                            "DEBUG",
                            depthThreshold
                        ) > 0){
                        Log.e("DEBUG", "Input is greater than threshold")
                        showAlert("Alert, you have inputted value above $roundedDepthThreshold or water spread area in item no.(14).")
                    }else{
                        Log.e("DEBUG", "Input is NOT greater than threshold")
                    }
                }
            }
        })


        // Item 19(1) town count warns above 10 whatever the in-use answer: "11" alerts, "10" does
        // not.
        binding.layarWbInfoFive.wbsBenifitedTownCities.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
                if(editable.toString().isNotEmpty()){
                    if(editable.toString().toInt()>10){
                        showAlert("Alert, you have inputted value above 10 in item no.(19(1))")
                    }
                }
            }

        })

        // The village count warns above 100: "101" alerts, "100" does not.
        binding.layarWbInfoFive.wbsBenifitedVillage.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
                if(editable.toString().isNotEmpty()){
                    // The in-use spinner item carries an integer code before "-". Only
                    // code 1 enables the check on the village count.
                    val wbInUse: List<String> = binding.layarWbInfoTwo.wbsWheterWaterBodyInUse.selectedItem.toString().split("-")
                    if(wbInUse[0].toIntOrNull() == 1) {
                        if (editable.toString().toInt() > 100) {
                            showAlert("Alert, you have inputted value above 100 in item no.(19(1))")
                        }
                    }
                }
            }

        })



    }

    /**
     * Shows the server's answer. The progress dialog is closed first, then res.message appears in
     * an information alert that ignores touches outside it. Its Okay button, dispatcher index 1,
     * closes the alert and finishes the activity.
     */
    private fun showInformationDialog(res: WaterBodyScheduleDataRes) {
        try {
            dismissProgressDialog()
            val dialog = AlertDialog.Builder(this@WaterBodySchemeReDraftingActivity).create()
            val inflater = layoutInflater
            val dialogView = inflater.inflate(R.layout.alert_information, null)
            val tvTitle = dialogView.findViewById<TextView>(R.id.alertMessage)
            val yesBtn = dialogView.findViewById<View>(R.id.txt_okay) as AppCompatTextView
            tvTitle.text = res.message.toString()
            dialog.setView(dialogView)
            // The dispatcher gets the framework dialog and this activity, so Okay can dismiss one
            // and finish the other.
            yesBtn.setOnClickListener(WaterBodySchemeReDraftingDialogClickDispatcher(this, dialog, 1))
            dialog.setCanceledOnTouchOutside(false)
            val dlgWindow = dialog.window
            dlgWindow?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.show()
        } catch (ignored: Exception) {
        }
    }

    /**
     * Handles error texts from the view model. "timeout" is only logged in both of its branches,
     * so it never shows an alert. Any other text is shown with showValidationAlertInfo. A null
     * message turns into the text "null", then fails at msg!!, and the catch absorbs this, so
     * nothing is shown.
     */
    private fun showValidationMessage(msg: String?) {
        try {
            dismissProgressDialog()
            // The first branch applies only after a submit; both branches only log.
            if (flagWBSSumit == 1 && msg.toString() == "timeout") {
                AppKonstant.debugLog(msg)
            } else if (msg.toString() == "timeout") {
                AppKonstant.debugLog(msg)
            } else {
                showValidationAlertInfo(msg!!)
            }
        } catch (ignored: Exception) {
        }
    }

    /**
     * Activity.requestPermissions exists from API 23, hence the RequiresApi level M.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    private fun requestCameraPermission() = requestPermissions(cameraPermission, CAMERA_REQUEST)
    /**
     * Copies the record into the form. Dropdowns are chosen by rebuilding their "code-name" label
     * and asking the adapter for its position, and the matching id is stored in the mRef field at
     * the same time. The text watchers are already attached, so each setText below runs them, and
     * record values over a limit raise their alerts as the screen opens.
     */
    private fun setLocalWBSData(item: WaterBodyValidation) {
        // Runs outside the try, so a validation list that cannot be parsed ends this method before
        // any field is filled.
        validationCheck()
        try {

            // Urban records select a ward and all others a village. The label is built as lgdCode
            // + "-" + name, exactly as setMasterData builds it, so getPosition can find it.
            if (flagRuralUrbanType == 2) {
                for (data in mMasterData.refWard) {
                    if (item.refWardId == data.id.toString()) {
                        mRefWardId = item.refWardId!!
                        binding?.layarWbInfoOne!!.wbsTownWardNo.setSelection(
                            adapterWard.getPosition(data.lgdCode.toString() + "-" + data.wardName)
                        )
                    }
                }
            } else {
                for (data in mMasterData.refVillage) {
                    if (item.refVillageId == data.id.toString()) {
                        mRefVillageId = item.refVillageId!!
                        binding?.layarWbInfoOne!!.wbsVillage.setSelection(
                            adapterVillage.getPosition(data.lgdCode.toString() + "-" + data.villageName)
                        )
                    }
                }
            }
            // Selects the record's basin, then reads the code back from the spinner and looks it
            // up again. The first refBasin row with that code calls setSubBasin with the record,
            // so the sub-basin list is rebuilt and its entry selected.
            for (data in mMasterData.refBasin) {
                if (item.refBasinId == data.id.toString()) {
                    mRefBasinId = item.refBasinId!!
                    binding?.layarWbInfoOne!!.wbsBasin.setSelection(
                        adapterBasin.getPosition(data.basinCode.toString() + "-" + data.basinName)
                    )
                    // For a selection "3-Name" this gives "3".
                    val selectedBasinCode =
                        binding?.layarWbInfoOne!!.wbsBasin.selectedItem.toString()
                            .split("-")[0]
                    for (disData in mMasterData.refBasin) {
                        if (disData.basinCode.toString() == selectedBasinCode) {
                            mRefBasinId = disData.id.toString()
                            setSubBasin(item)
                            break
                        }
                    }
                }
            }
            // The water body type is matched on id and selected by its "code-name" label.
            // showInfoFiveAfterChecks later reads that label's code to decide the storage checks.
            for (data in mMasterData.refWaterBodyType) {
                if (item.refWaterBodyTypeId == data.id.toString()) {
                    mRefWaterBodyTypeId = item.refWaterBodyTypeId!!
                    binding?.layarWbInfoOne!!.wbsWaterBodyType.setSelection(
                        adapterWaterBodyType.getPosition(data.waterBodyTypeCode.toString() + "-" + data.waterBodyType)
                    )
                }
            }
            // Khasra number and name come straight from the record as text.
            binding?.layarWbInfoOne!!.wbsKhataKhesraPlotSurvey.setText(item.khasraNumber)
            binding?.layarWbInfoOne!!.wbsNameOfWaterBodyWithLandmarks.setText(item.waterBodyName)

            // toString turns a null coordinate into the text "null".
            mLatitude = item.latitudeDecimal.toString()
            mLongitude = item.longitudeDecimal.toString()

            // Latitude, longitude and unique id parts are separated by '/'
            binding?.layarWbInfoOne!!.wbsLatitudeDegree.setText(
                item.latitude.toString().split("/")[0]
            )
            // For latitude "23/15/30" the boxes get 23, 15 and 30. A value "23" with no '/' leaves
            // minute and second empty, because getOrElse supplies "" where a part is missing.
            binding?.layarWbInfoOne!!.wbsLatitudeMinute.setText(
                item.latitude.toString().split("/").getOrElse(1) { "" }
            )
            binding?.layarWbInfoOne!!.wbsLatitudeSecond.setText(
                item.latitude.toString().split("/").getOrElse(2) { "" }
            )

            binding?.layarWbInfoOne!!.wbsLongitudeDegree.setText(
                item.longitude.toString().split("/")[0]
            )
            binding?.layarWbInfoOne!!.wbsLongitudeMinute.setText(
                item.longitude.toString().split("/").getOrElse(1) { "" }
            )
            binding?.layarWbInfoOne!!.wbsLongitudeSecond.setText(
                item.longitude.toString().split("/").getOrElse(2) { "" }
            )

            // The unique id has six '/'-separated parts. Parts 0 to 2 fill the RU, state and
            // district fields; a missing part leaves its box empty.
            binding?.layarWbInfoOne!!.wbsUidRU.setText(
                item.uniqueId.toString().split("/")[0]
            )
            binding?.layarWbInfoOne!!.wbsUidState.setText(
                item.uniqueId.toString().split("/").getOrElse(1) { "" }
            )
            binding?.layarWbInfoOne!!.wbsUiDist.setText(
                item.uniqueId.toString().split("/").getOrElse(2) { "" }
            )
            // Both area types read parts 3 and 4 the same way. With flag 0 neither branch runs,
            // and those two boxes keep their earlier text.
            if (flagRuralUrbanType == 1) {
                binding?.layarWbInfoOne!!.wbsUidTehsilBlockTown.setText(
                    item.uniqueId.toString().split("/").getOrElse(3) { "" }
                )
                binding?.layarWbInfoOne!!.wbsUidVillageWard.setText(
                    item.uniqueId.toString().split("/").getOrElse(4) { "" }
                )
            } else if (flagRuralUrbanType == 2) {
                binding?.layarWbInfoOne!!.wbsUidTehsilBlockTown.setText(
                    item.uniqueId.toString().split("/").getOrElse(3) { "" }
                )
                binding?.layarWbInfoOne!!.wbsUidVillageWard.setText(
                    item.uniqueId.toString().split("/").getOrElse(4) { "" }
                )
            }
            // Part 5 is always read, whatever the flag value.
            binding?.layarWbInfoOne!!.wbsUidSlNoWaterBody.setText(
                item.uniqueId.toString().split("/").getOrElse(5) { "" }
            )


            // Tribal location, ownership and in-use below are each found by comparing the record
            // id with the row id as text.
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

            // The record's in-use id picks a refSelection row and its label. The inner loop then
            // reads the code back from the spinner, and code 1 fills up to three preference text
            // fields with "code-reason" labels. Any other code selects the not-in-use reason
            // instead.
            for (data in mMasterData.refSelection) {
                if (item.refWaterBodyInUseId == data.id.toString()) {
                    mRefWhetherWaterBodyInUseId = item.refWaterBodyInUseId.toString()
                    binding?.layarWbInfoTwo!!.wbsWheterWaterBodyInUse.setSelection(
                        adapterWhetherWaterBodyInUse.getPosition(data.selectionCode.toString() + "-" + data.selectionName))

                    //Not In Use Reason
                    val selectedInUseCode =
                        binding?.layarWbInfoTwo!!.wbsWheterWaterBodyInUse.selectedItem.toString().split("-")[0]
                    // The not-in-use id is cleared before either branch, so an in-use record never
                    // keeps an old not-in-use reason.
                    for (dat in mMasterData.refSelection) {
                        if (dat.selectionCode.toString() == selectedInUseCode) {
                            mRefNotInUseReasonId = ""
                            // selectionCode must hold an integer here; "1" takes the in-use
                            // branch.
                            if (dat.selectionCode!!.toInt() == 1) {
                                for (dd in mMasterData.refReasonWaterBodyStatusInUse) {
                                    if (item.refReasonWaterBodyInUseId1 == dd.id.toString()) {
                                        mRefInUsePreferencesId1 =
                                            item.refReasonWaterBodyInUseId1.toString()
                                        binding?.layarWbInfoTwo!!.wbsInUsePref1.setText(
                                            dd.statusReasonCode.toString() + "-" + dd.statusReason
                                        )
                                    }
                                    if (item.refReasonWaterBodyInUseId2 == dd.id.toString()) {
                                        mRefInUsePreferencesId2 =
                                            item.refReasonWaterBodyInUseId2.toString()
                                        binding?.layarWbInfoTwo!!.wbsInUsePref2.setText(
                                            dd.statusReasonCode.toString() + "-" + dd.statusReason
                                        )
                                    }
                                    if (item.refReasonWaterBodyInUseId3 == dd.id.toString()) {
                                        mRefInUsePreferencesId3 =
                                            item.refReasonWaterBodyInUseId3.toString()
                                        binding?.layarWbInfoTwo!!.wbsInUsePref3.setText(
                                            dd.statusReasonCode.toString() + "-" + dd.statusReason
                                        )
                                    }
                                }
                            } else {
                                // Only a record whose in-use code is not 1 reaches the not-in-use
                                // reasons.
                                for (dd in mMasterData.refReasonWaterBodyStatusNotInUse) {
                                    if (item.refReasonWaterBodyNotInUseId.toString() == dd.id.toString()) {
                                        mRefNotInUseReasonId =
                                            item.refReasonWaterBodyNotInUseId.toString()
                                        binding?.layarWbInfoTwo!!.wbsNotInUseReason.setSelection(
                                            adapterNotInUseReason.getPosition(dd.statusReasonCode.toString() + "-" + dd.statusReason))
                                    }
                                }
                            }
                            // Stops at the first refSelection row with the selected code, so each
                            // branch runs once.
                            break
                        }
                    }
                }
            }

            // CCA and IPC are copied as text. The IPC watcher may warn at once if the owner chosen
            // above has code 6.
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
            // The months dropdown label is built with "~", matching the list from setMasterData.
            for (data in mMasterData.refWaterBodyContainsNoWaterSince) {
                if (item.refWaterBodyContainsNoWaterSinceId == data.id.toString()) {
                    mRefNoOfMonthsWithoutWaterId =
                        item.refWaterBodyContainsNoWaterSinceId.toString()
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

            // Extent of area and standalone-or-connected are matched against the fixed labels, so
            // the record must hold the full text, such as "1-Full Area Covered". A bare "1"
            // selects nothing and leaves the id unchanged.
            for (data in mExtentOfAreaWUAName) {
                if (item.extentOfAreaCoveredByWua == data) {
                    mRefExtentOfAreaWUAId = item.extentOfAreaCoveredByWua.toString()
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
            // Same full-label match as the WUA extent, against "1-Standalone" or "2-Connected".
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
            // The unique id is shown as the text of the SAC mapping field.
            binding!!.layarWbInfoFive.txtWbsMapWithSACData.setText(item.uniqueId)

            for (data in mMasterData.refSelection) {
                if (item.refSelectionIdPreviousCensus == data.id.toString()) {
                    mRefWhetherWaterBodyCapturedPreviousCensusId =
                        item.refSelectionIdPreviousCensus.toString()
                    binding?.layarWbInfoFive!!.wbsWhetherWaterBodyCapturedPreviousCensus.setSelection(
                        adapterWhetherWaterBodyCapturedPreviousCensus.getPosition(data.selectionCode.toString() + "-" + data.selectionName))
                }
            }
            // toString stores a null reason id as the text "null".
            mInuseId1 = item.refReasonWaterBodyInUseId1.toString()
            mNotInUseId = item.refReasonWaterBodyNotInUseId.toString()
        } catch (ignored: Exception) {

        }
    }

    /**
     * Fills every dropdown's label list from mMasterData and attaches an adapter. It runs from
     * initUI before onClickOperation and setLocalWBSData. State, district, block and town lists
     * have no placeholder, and their spinners are disabled, so each shows its first entry. The
     * "Select" placeholder at index 0 of the other lists is what CommonHelper.isSpinnerSelection
     * and the direct text checks look for.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    private fun setMasterData() {
        // Location spinners are read-only; the entry date defaults to today
        binding.layarWbInfoOne.wbsState.setEnabled(false)
        binding.layarWbInfoOne.wbsDistrict.setEnabled(false)
        binding.layarWbInfoOne.wbsBlockTehsil.setEnabled(false)
        binding.layarWbInfoOne.wbsTownMunicipality.setEnabled(false)
        binding.layarWbInfoOne.wbsDoe.setText(AppUtils.getTodayDateUsingLocalDate())




        // State from Master
        for (data in mMasterData!!.refState!!) {
            // Location labels use lgdCode + "-" + name, the same form setLocalWBSData rebuilds for
            // village and ward.
            mStateName.add(data!!.lgdCode + "-" + data.stateName)
        }

        val adapterState = ArrayAdapter(this, android.R.layout.simple_list_item_1, mStateName!!)
        binding.layarWbInfoOne.wbsState.setAdapter(adapterState)


        // District from Master
        for (data in mMasterData!!.refDistrict!!) {
            mDisttName.add(data!!.lgdCode + "-" + data.districtName)
        }

        val adapterDistrict =
            ArrayAdapter(this, android.R.layout.simple_list_item_1, mDisttName!!)
        binding.layarWbInfoOne.wbsDistrict.setAdapter(adapterDistrict)

        // block tehsil from master
        mBlockTehsilName!!.clear()
        for (data in mMasterData!!.refBlockTehsil!!) {
            mBlockTehsilName!!.add(data!!.lgdCode + "-" + data.blockTehsilName)
        }

        val adapterBT = ArrayAdapter(this, android.R.layout.simple_list_item_1, mBlockTehsilName!!)
        binding.layarWbInfoOne.wbsBlockTehsil.setAdapter(adapterBT)

        // village name from masters
        mVillageName!!.clear()
        // Village and ward keep "Select" at index 0, so a record whose place is not in the master
        // list leaves that placeholder showing.
        mVillageName!!.add("Select")
        for (data in mMasterData!!.refVillage!!) {
            mVillageName!!.add(data!!.lgdCode + "-" + data.villageName)
        }
        adapterVillage = ArrayAdapter(this, android.R.layout.simple_list_item_1, mVillageName!!)
        binding.layarWbInfoOne.wbsVillage.setAdapter(adapterVillage)


        // town name from masters
        mTownName!!.clear()
        for (data in mMasterData!!.refTownMunicipality!!) {
            mTownName!!.add(data!!.lgdCode + "-" + data.townMunicipalityName)
        }

        val adapterTown = ArrayAdapter(this, android.R.layout.simple_list_item_1, mTownName!!)
        binding.layarWbInfoOne.wbsTownMunicipality.setAdapter(adapterTown)

        // Ward name from masters
        mWardName!!.clear()
        mWardName!!.add("Select")
        for (data in mMasterData!!.refWard!!) {
            mWardName!!.add(data!!.lgdCode + "-" + data.wardName)
        }
        adapterWard = ArrayAdapter(this, android.R.layout.simple_list_item_1, mWardName!!)
        binding.layarWbInfoOne.wbsTownWardNo.setAdapter(adapterWard)


        // Basin from Master
        mBasinName.clear()
        mBasinName.add("Select")
        for (data in mMasterData!!.refBasin!!) {
            mBasinName.add(data!!.basinCode.toString() + "-" + data.basinName)
        }
        adapterBasin = ArrayAdapter(this, android.R.layout.simple_list_item_1, mBasinName!!)
        binding.layarWbInfoOne.wbsBasin.setAdapter(adapterBasin)

        //Sub Basin starts with only the "Select" entry
        mSubBasinName!!.clear()
        // setSubBasin fills this list once a basin is known.
        mSubBasinName!!.add("Select")
        adapterSubBasin = ArrayAdapter(this, android.R.layout.simple_list_item_1, mSubBasinName!!)
        binding.layarWbInfoOne.wbsSubbasin.setAdapter(adapterSubBasin)

        // Wb type from Master
        mWaterBodyTypeName!!.clear()
        mWaterBodyTypeName!!.add("Select")
        for (data in mMasterData!!.refWaterBodyType!!) {
            mWaterBodyTypeName!!.add(data!!.waterBodyTypeCode.toString() + "-" + data.waterBodyType)
        }
        adapterWaterBodyType =
            ArrayAdapter(this, android.R.layout.simple_list_item_1, mWaterBodyTypeName!!)
        binding.layarWbInfoOne.wbsWaterBodyType.setAdapter(adapterWaterBodyType)


        // Wb location from Master
        mWhetherLocatedDTribalName!!.clear()
        mWhetherLocatedDTribalName!!.add("Select")
        for (data in mMasterData!!.refWaterBodyLocation!!) {
            mWhetherLocatedDTribalName!!.add(data!!.waterBodyLocationCode.toString() + "-" + data.waterBodyLocation)

        }
        adapterWhetherLocatedDTribal =
            ArrayAdapter(this, android.R.layout.simple_list_item_1, mWhetherLocatedDTribalName!!)
        binding.layarWbInfoTwo.wbsWhetherLocatedDTribal.setAdapter(adapterWhetherLocatedDTribal)

        // Ownership from Master
        mOwnershipName!!.clear()
        mOwnershipName!!.add("Select")
        for (data in mMasterData!!.refWaterBodyOwnership!!) {
            mOwnershipName!!.add(data!!.ownerCode.toString() + "-" + data.owner)
        }
        adapterOwnership = ArrayAdapter(this, android.R.layout.simple_list_item_1, mOwnershipName!!)
        binding.layarWbInfoTwo.wbsOwnership.setAdapter(adapterOwnership)

        // Whether Wb in Use from Master
        mWhetherWaterBodyInUseName!!.clear()
        mWhetherWaterBodyInUseName!!.add("Select")
        for (data in mMasterData!!.refSelection!!) {
            // setLocalWBSData finds these entries by building selectionCode + "-" + selectionName,
            // so CommonHelper.addSelectionEntry must produce exactly that label for a record's
            // choice to be selected.
            CommonHelper.addSelectionEntry(data,StringBuilder(),'-',mWhetherWaterBodyInUseName) }
        adapterWhetherWaterBodyInUse =
            ArrayAdapter(this, android.R.layout.simple_list_item_1, mWhetherWaterBodyInUseName!!)
        binding.layarWbInfoTwo.wbsWheterWaterBodyInUse.setAdapter(adapterWhetherWaterBodyInUse)

        mInUsePreferencesName!!.clear()
        mInUsePreferencesName!!.add("Select")
        for (data in mMasterData!!.refReasonWaterBodyStatusInUse!!) {
            mInUsePreferencesName!!.add(data!!.statusReasonCode.toString() + "-" + data.statusReason)
        }
        adapterInUsePreferences =
            ArrayAdapter(this, android.R.layout.simple_list_item_1, mInUsePreferencesName!!)
        binding.layarWbInfoTwo.wbsInUsePreferences.setAdapter(adapterInUsePreferences)


        // Reasons for Wb not in use from Master
        mNotInUseReasonName!!.clear()
        mNotInUseReasonName!!.add("Select")
        for (data in mMasterData!!.refReasonWaterBodyStatusNotInUse!!) {
            mNotInUseReasonName!!.add(data!!.statusReasonCode.toString() + "-" + data.statusReason)

        }
        adapterNotInUseReason =
            ArrayAdapter(this, android.R.layout.simple_list_item_1, mNotInUseReasonName!!)
        binding.layarWbInfoTwo.wbsNotInUseReason.setAdapter(adapterNotInUseReason)


        // Water body type by nature
        mWaterBodyTypeByNatureName!!.clear()
        mWaterBodyTypeByNatureName!!.add("Select")
        for (data in mMasterData!!.refWaterBodyNature!!) {
            mWaterBodyTypeByNatureName!!.add(data!!.waterBodyNatureCode.toString() + "-" + data.waterBodyNature)
        }
        adapterWaterBodyTypeByNature =
            ArrayAdapter(this, android.R.layout.simple_list_item_1, mWaterBodyTypeByNatureName!!)
        binding.layarWbInfoTwo.wbsWaterBodyTypeByNature.setAdapter(adapterWaterBodyTypeByNature)

        // Man-made types use waterBodyTypeCode from their own master list, separate from
        // refWaterBodyType on page one.
        mManMadeWaterBodyTypeName!!.clear()
        mManMadeWaterBodyTypeName!!.add("Select")
        for (data in mMasterData!!.refManMadeWaterBodyType!!) {
            mManMadeWaterBodyTypeName!!.add(data!!.waterBodyTypeCode.toString() + "-" + data.waterBodyType)

        }
        adapterManMadeWaterBodyType =
            ArrayAdapter(this, android.R.layout.simple_list_item_1, mManMadeWaterBodyTypeName!!)
        binding.layarWbInfoTwo.wbsManMadeWaterBodyType.setAdapter(adapterManMadeWaterBodyType)

        // Whether Wb under repair from Master
        mWhetherBodyUnderRepairName!!.clear()
        mWhetherBodyUnderRepairName!!.add("Select")
        for (data in mMasterData!!.refSelection!!) {
            CommonHelper.addSelectionEntry(
                data,
                StringBuilder(),
                '-',
                mWhetherBodyUnderRepairName
            )
        }
        adapterWhetherBodyUnderRepair =
            ArrayAdapter(this, android.R.layout.simple_list_item_1, mWhetherBodyUnderRepairName!!)
        binding.layarWbInfoThree.wbsWhetherBodyUnderRepair.setAdapter(adapterWhetherBodyUnderRepair)

        // filledUpStorageCode is concatenated directly, without toString.
        mFilledUpStorageName!!.clear()
        mFilledUpStorageName!!.add("Select")
        for (data in mMasterData!!.refFilledUpStorage!!) {
            mFilledUpStorageName!!.add(data!!.filledUpStorageCode + "-" + data.filledUpStorageName)

        }
        adapterFilledUpStorage =
            ArrayAdapter(this, android.R.layout.simple_list_item_1, mFilledUpStorageName!!)
        binding.layarWbInfoFour.wbsFilledUpStorage.setAdapter(adapterFilledUpStorage)

        // Whether Wb associated with a central scheme from Master
        mWhetherAssociatedWithCentralSchemeName!!.clear()
        mWhetherAssociatedWithCentralSchemeName!!.add("Select")
        for (data in mMasterData!!.refSelection!!) {
            CommonHelper.addSelectionEntry(
                data,
                StringBuilder(),
                '-',
                mWhetherAssociatedWithCentralSchemeName!!
            )
        }
        adapterWhetherAssociatedWithCentralScheme = ArrayAdapter(
            this,
            android.R.layout.simple_list_item_1,
            mWhetherAssociatedWithCentralSchemeName!!
        )
        binding.layarWbInfoThree.wbsWhetehrWBAssociatedCentralBody.setAdapter(
            adapterWhetherAssociatedWithCentralScheme
        )


        // Name of central scheme from Master
        mNameCentralSchemeName!!.clear()
        mNameCentralSchemeName!!.add("Select")
        for (data in mMasterData!!.refCentralScheme!!) {
            mNameCentralSchemeName!!.add(data!!.schemeTypeCode + "-" + data.schemeType)
        }
        adapterNameCentralScheme =
            ArrayAdapter(this, android.R.layout.simple_list_item_1, mNameCentralSchemeName!!)
        binding.layarWbInfoThree.wbsNameAssociatedCentralScheme.setAdapter(adapterNameCentralScheme)

        // Whether does water throughout the year from Master
        mDoesWaterThroughoutYearName!!.clear()
        mDoesWaterThroughoutYearName!!.add("Select")
        for (data in mMasterData!!.refSelection!!) {
            CommonHelper.addSelectionEntry(
                data,
                StringBuilder(),
                '-',
                mDoesWaterThroughoutYearName!!
            )
        }
        adapterDoesWaterThroughoutYear = ArrayAdapter(
            this,
            android.R.layout.simple_list_item_1,
            mDoesWaterThroughoutYearName!!
        )
        binding.layarWbInfoThree.wbsDoesWaterThroughoutTheYear.setAdapter(
            adapterDoesWaterThroughoutYear
        )
        // Months without water from Master
        mNoOfMonthsWithoutWaterName!!.clear()
        mNoOfMonthsWithoutWaterName!!.add("Select")
        for (data in mMasterData!!.refWaterBodyContainsNoWaterSince!!) {
            // "~" is the separator for this list; both showWbInfoFour and onSaveConfirmClick split
            // on it.
            mNoOfMonthsWithoutWaterName!!.add(data!!.schemeTypeCode + "~" + data.schemeType)
        }
        adapterNoOfMonthsWithoutWater =
            ArrayAdapter(this, android.R.layout.simple_list_item_1, mNoOfMonthsWithoutWaterName!!)
        binding.layarWbInfoThree.wbsNoOfMonthWater.setAdapter(adapterNoOfMonthsWithoutWater)

        // Whether still present in Wb from Master
        mWhetherStilPresentInWaterBodyName!!.clear()
        mWhetherStilPresentInWaterBodyName!!.add("Select")
        for (data in mMasterData!!.refSelection!!) {
            CommonHelper.addSelectionEntry(
                data,
                StringBuilder(),
                '-',
                mWhetherStilPresentInWaterBodyName!!
            )
        }
        adapterWhetherStilPresentInWaterBody = ArrayAdapter(
            this,
            android.R.layout.simple_list_item_1,
            mWhetherStilPresentInWaterBodyName!!
        )
        binding.layarWbInfoFour.wbsWhetherStilPresentInWaterBody.setAdapter(
            adapterWhetherStilPresentInWaterBody
        )

        // Filling up storage space status from Master
        mFillingUpStorageSpaceStatusName!!.clear()
        mFillingUpStorageSpaceStatusName!!.add("Select")
        for (data in mMasterData!!.refFilledUpStorageSpace!!) {
            mFillingUpStorageSpaceStatusName!!.add(data!!.filledUpStorageSpaceCode + "-" + data.filledUpStorageSpaceName)
        }
        adapterFillingUpStorageSpaceStatus = ArrayAdapter(
            this,
            android.R.layout.simple_list_item_1,
            mFillingUpStorageSpaceStatusName!!
        )
        binding.layarWbInfoFour.wbsFillingUpStorageSpaceStatus.setAdapter(
            adapterFillingUpStorageSpaceStatus
        )

        // Whether WUA is formed from Master
        mWhetherWUAisFormedName!!.clear()
        mWhetherWUAisFormedName!!.add("Select")
        // The WUA question uses refSelectionAugmentation, a list separate from refSelection.
        for (data in mMasterData!!.refSelectionAugmentation!!) {
            mWhetherWUAisFormedName!!.add(data!!.selectionCode + "-" + data.selectionName)

        }
        adapterWhetherWUAisFormed =
            ArrayAdapter(this, android.R.layout.simple_list_item_1, mWhetherWUAisFormedName!!)
        binding.layarWbInfoFive.wbsWhetherWUAisFormed.setAdapter(adapterWhetherWUAisFormed)

        // Extent of area covered by WUA, fixed options
        mExtentOfAreaWUAName!!.clear()
        mExtentOfAreaWUAName!!.add("Select")
        // Fixed options. onSaveConfirmClick stores only the code before "-" of the chosen label.
        mExtentOfAreaWUAName!!.add("1-Full Area Covered")
        mExtentOfAreaWUAName!!.add("2-Partial Area Covered")
        adapterExtentOfAreaWUA =
            ArrayAdapter(this, android.R.layout.simple_list_item_1, mExtentOfAreaWUAName!!)
        binding.layarWbInfoFive.wbsExtentOfAreaWUA.setAdapter(adapterExtentOfAreaWUA)

        // Whether Wb included in irrigation plan from Master
        mWhetherWaterBodyIncludedIrrigationPlanName!!.clear()
        mWhetherWaterBodyIncludedIrrigationPlanName!!.add("Select")
        for (data in mMasterData!!.refSelection!!) {
            CommonHelper.addSelectionEntry(
                data,
                StringBuilder(),
                '-',
                mWhetherWaterBodyIncludedIrrigationPlanName!!
            )
        }
        adapterWhetherWaterBodyIncludedIrrigationPlan = ArrayAdapter(
            this,
            android.R.layout.simple_list_item_1,
            mWhetherWaterBodyIncludedIrrigationPlanName!!
        )
        binding.layarWbInfoFive.wbsWhetherWaterBodyIncludedIrrigationPlan.setAdapter(
            adapterWhetherWaterBodyIncludedIrrigationPlan
        )

        // Whether water body encroached from Master
        mWhetherWaterBodyEncroachedName!!.clear()
        mWhetherWaterBodyEncroachedName!!.add("Select")
        for (data in mMasterData!!.refSelection!!) {
            CommonHelper.addSelectionEntry(
                data,
                StringBuilder(),
                '-',
                mWhetherWaterBodyEncroachedName!!
            )
        }
        adapterWhetherWaterBodyEncroached = ArrayAdapter(
            this,
            android.R.layout.simple_list_item_1,
            mWhetherWaterBodyEncroachedName!!
        )
        binding.layarWbInfoFive.wbsWhetherWaterBodyEncroached.setAdapter(
            adapterWhetherWaterBodyEncroached
        )

        // Extent of encroachment from Master
        mExtentOfEncroachmentName!!.clear()
        mExtentOfEncroachmentName!!.add("Select")
        for (data in mMasterData!!.refSelection!!) {
            CommonHelper.addSelectionEntry(
                data,
                StringBuilder(),
                '-',
                mExtentOfEncroachmentName!!
            )
        }
        adapterExtentOfEncroachment =
            ArrayAdapter(this, android.R.layout.simple_list_item_1, mExtentOfEncroachmentName!!)
        binding.layarWbInfoFive.wbsExtentOfEncroachment.setAdapter(adapterExtentOfEncroachment)

        // Whether standalone or connected, fixed options
        mWhetherStandaloneOrConnectedName!!.clear()
        mWhetherStandaloneOrConnectedName!!.add("Select")
        // Fixed options. The chosen label is stored whole in mRefWhetherStandaloneOrConnectedId.
        mWhetherStandaloneOrConnectedName!!.add("1-Standalone")
        mWhetherStandaloneOrConnectedName!!.add("2-Connected")
        adapterWhetherStandaloneOrConnected =
            ArrayAdapter(this, android.R.layout.simple_list_item_1, mWhetherStandaloneOrConnectedName!!)
        binding.layarWbInfoFive.wbsWhetherStandaloneOrConnected.setAdapter(
            adapterWhetherStandaloneOrConnected
        )

        // Whether Wb captured in previous census from Master
        mWhetherWaterBodyCapturedPreviousCensus.clear()
        mWhetherWaterBodyCapturedPreviousCensus.add("Select")
        for (data in mMasterData.refSelection!!) {
            CommonHelper.addSelectionEntry(data,StringBuilder(),'-',mWhetherWaterBodyCapturedPreviousCensus) }
        adapterWhetherWaterBodyCapturedPreviousCensus = ArrayAdapter(this, android.R.layout.simple_list_item_1, mWhetherWaterBodyCapturedPreviousCensus)
        binding.layarWbInfoFive.wbsWhetherWaterBodyCapturedPreviousCensus.setAdapter(adapterWhetherWaterBodyCapturedPreviousCensus)

        // Whether Wb present in SAC database from Master
        mWhetherWaterBodyPresentSACDatabase.clear()
        mWhetherWaterBodyPresentSACDatabase.add("Select")
        for (data in mMasterData.refSelection!!) {
            CommonHelper.addSelectionEntry(data,StringBuilder(),'-',mWhetherWaterBodyPresentSACDatabase) }
        adapterWhetherWaterBodyPresentSACDatabase = ArrayAdapter(this, android.R.layout.simple_list_item_1, mWhetherWaterBodyPresentSACDatabase)
        binding.layarWbInfoFive.wbsWhetherWaterBodyPresentSACDatabase.setAdapter(adapterWhetherWaterBodyPresentSACDatabase)

    }

    /**
     * Rebuilds the sub-basin dropdown for the basin in mRefBasinId, so that field must be set
     * before the call. With mRefBasinId "4" only refSubBasin rows whose refBasinId is 4 are listed
     * after "Select". The record's sub-basin is then selected only if it belongs to that basin;
     * otherwise the dropdown stays on "Select" and mRefSubBasinId keeps its old value.
     */
    private fun setSubBasin(data: WaterBodyValidation) {
        mSubBasinName.clear()
        mSubBasinName.add("Select")
        mMasterData.refSubBasin.forEach {
            if (mRefBasinId == it.refBasinId.toString())
                mSubBasinName.add(it.subBasinCode.toString() + "-" + it.subBasinName)
        }

        // A new adapter replaces the old one, because the backing list was just rebuilt.
        adapterSubBasin = ArrayAdapter(this, android.R.layout.simple_list_item_1, mSubBasinName)
        binding.layarWbInfoOne.wbsSubbasin.adapter = adapterSubBasin
        // Both conditions must hold: the row belongs to the current basin and its id equals the
        // record's refSubBasinId.
        mMasterData.refSubBasin.forEach {
            if (mRefBasinId == it.refBasinId.toString() && data.refSubBasinId == it.id.toString()) {
                mRefSubBasinId = data.refSubBasinId.toString()
                binding.layarWbInfoOne.wbsSubbasin.setSelection(adapterSubBasin.getPosition(it.subBasinCode.toString() + "-"+it.subBasinName))
            }
        }
    }

    // Enables only the fields whose item numbers failed validation.
    private fun validationCheck() {
        // mData.validationList must not be null. It holds a JSON array whose quotes may arrive
        // escaped as \", so trimming and turning \" into " make it parseable. For example,
        // [{\"item_no\":\"13.\"}] becomes an array with one item.
        val gson = Gson()
        val items: List<ValidationItem> = gson.fromJson(
            mData.validationList!!
                .trim()
                .replace("\\\"", "\""),
            object : TypeToken<List<ValidationItem>>() {}.type)
        // Item numbers must match exactly, trailing dots included: "13." enables the
        // reference-year spread area, while "13" enables nothing. Unknown numbers are only logged.
        // Nothing is disabled here, so this relies on initUI having disabled the fields first.
        for (item in items) {
            AppKonstant.debugLog("Item: " + item.item_no + ", Check: " + item.failed_check)
            if (item.item_no == "6.(3).(ii)")
                binding.layarWbInfoTwo.wbsIPCofWaterBody.isEnabled= true
            if (item.item_no == "8.(ii)")
                binding.layarWbInfoThree.wbsOriginalCost.isEnabled= true
            if (item.item_no == "9.(ii)")
                binding.layarWbInfoThree.wbsCostOfLastRepair.isEnabled= true
            if (item.item_no == "10.(4).")
                binding.layarWbInfoThree.wbsEstimatedCost.isEnabled= true
            if (item.item_no == "10.(5)")
                binding.layarWbInfoThree.wbsTargetOfPotentialRevival.isEnabled= true
            if (item.item_no == "10.(6)")
                binding.layarWbInfoThree.wbsIrrigationPotentialRevived.isEnabled= true
            if (item.item_no == "13.")
                binding.layarWbInfoFour.wbsWaterSpreadAreaDuringRefYear.isEnabled= true
            if (item.item_no == "14.")
                binding.layarWbInfoFour.wbsMaxDepthWaterBody.isEnabled= true
            if (item.item_no == "19.(1).(i)")
                binding.layarWbInfoFive.wbsBenifitedTownCities.isEnabled= true
            if (item.item_no == "19.(1).(ii)")
                binding.layarWbInfoFive.wbsBenifitedVillage.isEnabled= true
        }
    }

    /**
     * Sets up the screen in a fixed order: session, version text, record, field locking, unit
     * labels, area type, master data, view model, then the four setup methods.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    override fun initUI() {
        mSessionManager = UserSessionManager(this@WaterBodySchemeReDraftingActivity)

        // Setting App Version
        val version = getAppVersion(this)
        // getAppVersion comes from BaseActivity; its result must not be null here.
        binding.applicationVersion.text = "Version: ${version!!.versionName}"

        try {
            // Retrieve the single data item from the intent
            val objWaterBodyData =
                intent.getSerializableExtra("ITEM_DATA") as? WaterBodyValidation
            // The caller must put a WaterBodyValidation under ITEM_DATA. Without it the cast gives
            // null, the !! throws inside this try, and mData is never set, so setLocalWBSData
            // cannot read it later.
            mData = objWaterBodyData!!
            AppKonstant.debugLog("User Name: $mData, Age: ${mData.waterBodyName}")
        } catch (ex: Exception) {
        }

        // Hides the add and map controls, then disables the record's fields on all five pages.
        // Because setLocalWBSData runs last and calls validationCheck, only the fields named in
        // the validation list end up editable.
        binding.layarWbInfoOne.addNewWBS.visibility = View.GONE;
        binding.layarWbInfoOne.rlViewWBMap.visibility = View.GONE;
        binding.layarWbInfoFive.wbsMapWithSACData.isEnabled = false
        binding.layarWbInfoOne.wbsVillage.isEnabled = false
        binding.layarWbInfoOne.wbsTownWardNo.isEnabled = false
        binding.layarWbInfoOne.wbsNameOfWaterBodyWithLandmarks.isEnabled = false
        binding.layarWbInfoOne.wbsBasin.isEnabled = false
        binding.layarWbInfoOne.wbsSubbasin.isEnabled = false
        binding.layarWbInfoOne.wbsWaterBodyType.isEnabled = false
        binding.layarWbInfoOne.wbsNaturOfStorage.isEnabled = false
        binding.layarWbInfoOne.wbsKhataKhesraPlotSurvey.isEnabled = false

        binding.layarWbInfoTwo.wbsWhetherLocatedDTribal.isEnabled = false
        binding.layarWbInfoTwo.wbsOwnership.isEnabled = false
        binding.layarWbInfoTwo.wbsWheterWaterBodyInUse.isEnabled = false
        binding.layarWbInfoTwo.wbsInUsePreferences.isEnabled = false
        binding.layarWbInfoTwo.wbsCCAofWaterBody.isEnabled = false
        binding.layarWbInfoTwo.wbsIPCofWaterBody.isEnabled = false
        binding.layarWbInfoTwo.wbsNotInUseReason.isEnabled = false
        binding.layarWbInfoTwo.wbsWaterBodyTypeByNature.isEnabled = false
        binding.layarWbInfoTwo.wbsManMadeWaterBodyType.isEnabled = false

        // WBS Three
        binding.layarWbInfoThree.wbsYrrOfConstruction.isEnabled = false
        binding.layarWbInfoThree.wbsOriginalCost.isEnabled = false
        binding.layarWbInfoThree.wbsYrrOfRenovation.isEnabled = false
        binding.layarWbInfoThree.wbsCostOfLastRepair.isEnabled = false
        binding.layarWbInfoThree.wbsWhetherBodyUnderRepair.isEnabled = false
        binding.layarWbInfoThree.wbsShecmeUnderWhichRevival.isEnabled = false
        binding.layarWbInfoThree.wbsYrrOfInclusion.isEnabled = false
        binding.layarWbInfoThree.wbsTargatedYrrOfCompletion.isEnabled = false
        binding.layarWbInfoThree.wbsEstimatedCost.isEnabled = false
        binding.layarWbInfoThree.wbsTargetOfPotentialRevival.isEnabled = false
        binding.layarWbInfoThree.wbsIrrigationPotentialRevived.isEnabled = false
        binding.layarWbInfoThree.wbsWhetehrWBAssociatedCentralBody.isEnabled = false
        binding.layarWbInfoThree.wbsNameAssociatedCentralScheme.isEnabled = false
        binding.layarWbInfoThree.wbsDoesWaterThroughoutTheYear.isEnabled = false
        binding.layarWbInfoThree.wbsNoOfMonthWater.isEnabled = false

        // WBS Four
        binding.layarWbInfoFour.wbsWaterSpreadAreaDuringRefYear.isEnabled = false
        binding.layarWbInfoFour.wbsWaterSpreadAreaDuringCurrentYear.isEnabled = false
        binding.layarWbInfoFour.wbsMinimumWaterSpreadArea.isEnabled = false
        binding.layarWbInfoFour.wbsMaximumWaterSpreadArea.isEnabled = false
        binding.layarWbInfoFour.wbsMaxDepthWaterBody.isEnabled = false
        binding.layarWbInfoFour.wbsStorageCapacityWaterBodyOriginal.isEnabled = false
        binding.layarWbInfoFour.wbsStorageCapacityWaterBodyPresent.isEnabled = false
        binding.layarWbInfoFour.wbsFilledUpStorage.isEnabled = false
        binding.layarWbInfoFour.wbsWhetherStilPresentInWaterBody.isEnabled = false
        binding.layarWbInfoFour.wbsFillingUpStorageSpaceStatus.isEnabled = false

        // WBS Five
        binding.layarWbInfoFive.wbsBenifitedTownCities.isEnabled = false
        binding.layarWbInfoFive.wbsBenifitedVillage.isEnabled = false
        binding.layarWbInfoFive.wbsBenifitedPeopleDirectly.isEnabled = false
        binding.layarWbInfoFive.wbsWhetherWUAisFormed.isEnabled = false
        binding.layarWbInfoFive.wbsNoOfWUAFormed.isEnabled = false
        binding.layarWbInfoFive.wbsExtentOfAreaWUA.isEnabled = false
        binding.layarWbInfoFive.wbsWhetherWaterBodyIncludedIrrigationPlan.isEnabled = false
        binding.layarWbInfoFive.wbsWhetherWaterBodyEncroached.isEnabled = false
        binding.layarWbInfoFive.wbsExtentOfEncroachment.isEnabled = false
        binding.layarWbInfoFive.wbsAppPrcentageAreaEnroachment.isEnabled = false
        binding.layarWbInfoFive.wbsWhetherStandaloneOrConnected.isEnabled = false
        binding.layarWbInfoFive.wbsNoOfConnectedWaterBodies.isEnabled = false
        binding.layarWbInfoFive.wbsMapWithSACData.isEnabled = false
        binding.layarWbInfoFive.wbsWhetherWaterBodyCapturedPreviousCensus.isEnabled = false
        binding.layarWbInfoFive.wbsWhetherWaterBodyPresentSACDatabase.isEnabled = false

        // The photo, camera preview, capture controls and accuracy text all start hidden.
        binding.layarWbInfoFive.wbsWaterBodyImage.visibility = View.GONE;
        binding.layarWbInfoFive.rootLay.visibility = View.GONE;
        binding.layarWbInfoFive.captureButton.visibility = View.GONE;
        binding.layarWbInfoFive.wbsOnClickCaptureImage.visibility = View.GONE;
        binding.layarWbInfoFive.accuracyInMeters.visibility = View.GONE;

        // Unit labels, defaulting to hectares (and meters for depth)
        binding.layarWbInfoTwo.wbsCCATxt.append(" ".plus(CommonHelper.appendAreaCode(mSessionManager, StringBuilder("(In "), ')') ?: "Ha"))
        // Each area label gets " " plus the text from CommonHelper.appendAreaCode, or " Ha" when
        // that call returns null. The same rule applies to the area labels on pages two, three and
        // four.
        binding.layarWbInfoTwo.wbsIPCTxt.append(" ".plus(CommonHelper.appendAreaCode(mSessionManager, StringBuilder("(In "), ')') ?: "Ha"))

        binding.layarWbInfoFour.wbsWaterSpreadRefYearTxt.append(" ".plus(CommonHelper.appendAreaCode(mSessionManager, StringBuilder("(In "), ')') ?: "Ha"))
        binding.layarWbInfoFour.wbsWaterSpreadCurrentYearTxt.append(" ".plus(CommonHelper.appendAreaCode(mSessionManager, StringBuilder("(In "), ')') ?: "Ha"))
        binding.layarWbInfoFour.wbsWaterSpreadMinimumAreaTxt.append(" ".plus(CommonHelper.appendAreaCode(mSessionManager, StringBuilder("(In "), ')') ?: "Ha"))
        binding.layarWbInfoFour.wbsWaterSpreadMaximumAreaTxt.append(" ".plus(CommonHelper.appendAreaCode(mSessionManager, StringBuilder("(In "), ')') ?: "Ha"))
        // The depth label shows " (In m)" for a session depth "m", and " Meter" when the session
        // has no depth unit.
        binding.layarWbInfoFour.maxDepthWaterBody.append(" ".plus(mSessionManager.depth?.let { "(In $it)" } ?: "Meter"))

        // WBS Three
        binding.layarWbInfoThree.targetOfPotentialRevivalTxt.append(" ".plus(CommonHelper.appendAreaCode(mSessionManager, StringBuilder("(In "), ')') ?: "Ha"))
        binding.layarWbInfoThree.irrigationPotentialRevival.append(" ".plus(CommonHelper.appendAreaCode(mSessionManager, StringBuilder("(In "), ')') ?: "Ha"))

        // An isRuralUser text of "rural" or "urban" sets flag 1 or 2 and copies the role
        // description. Any other value leaves the flag at 0 and the description empty, which
        // onClickOperation treats as an unknown role.
        if (mSessionManager.isRuralUser.toString().equals("rural")) {
            flagRuralUrbanType = 1
            flagUserDescription = mSessionManager.roleDescription.toString()
            binding.layarWbInfoOne.getWbsGeotagLocation.visibility = View.VISIBLE
        } else if (mSessionManager.isRuralUser.toString().equals("urban")) {
            flagRuralUrbanType = 2
            flagUserDescription = mSessionManager.roleDescription.toString()

            binding.layarWbInfoOne.getWbsGeotagLocation.visibility = View.VISIBLE
        }

        // Master data is stored encrypted under the MASTER_DATA setting. It is decrypted, parsed
        // with org.json, then serialised again for Gson. On failure the progress dialog still
        // closes, but mMasterData stays unset.
        try {
            showProgressDialog("Please wait...")
            val getMasterData = getSetting("MASTER_DATA", "")
            // An empty setting is passed on as is, so the parse below decides what happens.
            val decryptMasterKey = EncriptionDecriptionUtils.decryptionOfData(getMasterData)
            val jsonObject = JSONObject(decryptMasterKey)
            // Parse JSON string into data class
            mMasterData = Gson().fromJson(jsonObject.toString(), MiCensusResponseMasterModel::class.java)
            dismissProgressDialog()
        } catch (ex: Exception) {
            dismissProgressDialog()

        }

        // Keyed to this activity, so the view model lasts through configuration changes of the
        // screen.
        mViewModel = ViewModelProvider(this,
            MicensusFactoryModel(repository = MicensusRepository(retrofitService)))[MicensusViewModel::class.java]
        // setMasterData must come before setLocalWBSData, whose lookups use the adapters it
        // creates. onClickOperation and onFieldInputListner also run first, so the basin listener
        // and the text watchers already react while the record's values are being set.
        setMasterData()
        onClickOperation()
        onFieldInputListner()
        setLocalWBSData(mData)
    }
        /**
         * The system back key does nothing on this screen. The back arrow's exit alert, the role
         * alert and the server-answer alert are the paths that finish it.
         */
        public override fun onBackPressed() {
            // Disable the default back navigation behavior.
        }
    /**
     * Registers the answer observers each time the screen resumes. It needs mViewModel, which
     * initUI creates.
     */
    override fun onResume() {
        super.onResume()
        // Earlier observers are removed and fresh ones registered on every resume.
        mViewModel.responseWBSData.removeObservers(this)
        // Both streams use the same dispatcher class, told apart by index 0 for the save answer
        // and 1 for the error text.
        mViewModel.errorMessage.removeObservers(this)
        mViewModel.responseWBSData.observe(this, WaterBodySchemeReDraftingChangeDispatcher(this, 0))
        mViewModel.errorMessage.observe(this, WaterBodySchemeReDraftingChangeDispatcher(this, 1))

    }

    // Static entry points used by the click dispatcher and the dialog/data callbacks. The index a
    // button is registered with in onClickOperation, not the name, says which button each serves.
    companion object {
        @JvmStatic
        fun onRootBackClick(activity: WaterBodySchemeReDraftingActivity, view: View) {
            // 3: Next on page one.
            activity.showTabTwoAndResolveSelections()
        }

        @JvmStatic
        fun finishAfterBack(activity: WaterBodySchemeReDraftingActivity) {
            // Runnable 2: like the other runnables of this screen, a scroll back to the top.
            scrollToTop(activity)
        }

        @JvmStatic
        fun onWbOneNextClick(activity: WaterBodySchemeReDraftingActivity, view: View) {
            // 8: Back on page four.
            activity.showWbInfoThree(activity)
        }

        @JvmStatic
        fun runSaveConfirmed(activity: WaterBodySchemeReDraftingActivity) {
            // Posted once the record has been sent.
            scrollToTop(activity)
        }

        @JvmStatic
        fun onNextStepClick(activity: WaterBodySchemeReDraftingActivity, view: View) {
            // 6: Back on page three.
            showWbInfoTwo(activity, view)
        }

        @JvmStatic
        fun runNestedAction(activity: WaterBodySchemeReDraftingActivity) {
            // Posted when page three opens.
            scrollToTop(activity)
        }

        /**
         * DialogButtonListener 24 and 25 (Edit of the final submit, close of the exit alert) take
         * the framework AlertDialog and no activity.
         */
        @JvmStatic
        fun onDialogFirstButtonClick(dialog: AlertDialog, view: View) {
            dialog.dismiss()
        }

        @JvmStatic
        fun onDialogSecondButtonClick(dialog: AlertDialog, view: View) {
            dialog.dismiss()
        }

        /**
         * Hands the save answer to showInformationDialog, which closes the progress dialog and
         * shows res.message.
         */
        @JvmStatic
        fun onScheduleLoaded(activity: WaterBodySchemeReDraftingActivity, res: WaterBodyScheduleDataRes) {
            activity.showInformationDialog(res)
        }

        /**
         * Hands an error text to showValidationMessage, where "timeout" is only logged and any
         * other text is shown.
         */
        @JvmStatic
        fun onErrorReceived(activity: WaterBodySchemeReDraftingActivity, message: String?) {
            activity.showValidationMessage(message)
        }

        /**
         * Okay on the unknown-role alert from onClickOperation. dismissAndFinish closes the alert
         * and then the screen.
         */
        @JvmStatic
        fun onAlertOkClick(dialog: androidx.appcompat.app.AlertDialog, activity: WaterBodySchemeReDraftingActivity, view: View) {
            activity.dismissAndFinish(dialog)
        }

        @JvmStatic
        fun onSaveClick(activity: WaterBodySchemeReDraftingActivity, view: View) {
            // 1: Save on page five.
            activity.onInfoFiveSaveClick()
        }

        @JvmStatic
        fun onCaptureAction(activity: WaterBodySchemeReDraftingActivity) {
            // Posted when page four opens.
            scrollToTop(activity)
        }

        @JvmStatic
        fun onFourBackClick(activity: WaterBodySchemeReDraftingActivity, view: View) {
            // 5: Next on page two.
            showWbInfoThree(activity, view)
        }

        @JvmStatic
        fun onFourNextClick(activity: WaterBodySchemeReDraftingActivity, view: View) {
            // 9: Next on page four.
            activity.showInfoFiveAfterChecks()
        }

        // 0: Back on page five.
        @JvmStatic
        fun onViewClick(activity: WaterBodySchemeReDraftingActivity, view: View) = activity.showInfoFourFromFive()

        // 2: the back arrow asks before leaving.
        @JvmStatic
        fun onClickOperationAction(activity: WaterBodySchemeReDraftingActivity, view: View) = activity.showExitInfoDialog()

        // 4: Back on page two.
        @JvmStatic
        fun onButtonClick(activity: WaterBodySchemeReDraftingActivity, view: View) = showWbInfoOne(activity, view)

        // 7: Next on page three.
        @JvmStatic
        fun handleClick(activity: WaterBodySchemeReDraftingActivity, view: View) = activity.showWbInfoFour(activity)

        // 10: Capture on page five.
        @JvmStatic
        fun onClickOperationTrigger(activity: WaterBodySchemeReDraftingActivity, view: View) = activity.showWaterBodyImage()

        /**
         * Same scroll to the top as the other runnable entry points.
         */
        @JvmStatic
        fun onClickOperationDeferred(activity: WaterBodySchemeReDraftingActivity) = scrollToTop(activity)

        // Final submit: Proceed resubmits the record.
        @JvmStatic
        fun onDialogButtonClick(dialog: AlertDialog, activity: WaterBodySchemeReDraftingActivity, view: View) = activity.onSaveConfirmClick(dialog)

        // Okay on the server's answer closes the screen.
        @JvmStatic
        fun onDialogViewClick(dialog: AlertDialog, activity: WaterBodySchemeReDraftingActivity, view: View) {
            // The dialog is dismissed before the activity finishes.
            dialog.dismiss()
            activity.finish()
        }

        // Okay on the exit alert.
        @JvmStatic
        fun dismissDialogAndFinish(dialog: AlertDialog, activity: WaterBodySchemeReDraftingActivity, view: View) {
            // Here the activity is told to finish first and the dialog is dismissed after.
            activity.finish()
            dialog.dismiss()
        }


        /**
         * Back on page two (index 4). Shows panel one and marks tab one. It posts no scroll and
         * resolves no ids.
         */
        fun showWbInfoOne(that: WaterBodySchemeReDraftingActivity, view: View) {
            that.binding.layarWbInfoOne.root.visibility = View.VISIBLE
            that.binding.layarWbInfoTwo.root.visibility = View.GONE
            that.binding.layarWbInfoThree.root.visibility = View.GONE
            that.binding.layarWbInfoFour.root.visibility = View.GONE
            that.binding.layarWbInfoFive.root.visibility = View.GONE

            that.binding.wbOneTab.setBackgroundColor(that.resources.getColor(R.color.color_selected_tab))
            that.binding.wbTwoTab.setBackgroundColor(that.resources.getColor(R.color.white))
            that.binding.wbThreeTab.setBackgroundColor(that.resources.getColor(R.color.white))
            that.binding.wbFourTab.setBackgroundColor(that.resources.getColor(R.color.white))
            that.binding.wbFiveTab.setBackgroundColor(that.resources.getColor(R.color.white))
        }

        /**
         * Back on page three (index 6). Shows panel two and marks tab two. Unlike
         * showTabTwoAndResolveSelections, used when going forward, it posts no scroll and resolves
         * no ids.
         */
        fun showWbInfoTwo(that: WaterBodySchemeReDraftingActivity, view: View) {
            that.binding.layarWbInfoTwo.root.visibility = View.VISIBLE
            that.binding.layarWbInfoThree.root.visibility = View.GONE
            that.binding.layarWbInfoFour.root.visibility = View.GONE
            that.binding.layarWbInfoFive.root.visibility = View.GONE
            that.binding.layarWbInfoOne.root.visibility = View.GONE

            that.binding.wbOneTab.setBackgroundColor(that.resources.getColor(R.color.white))
            that.binding.wbTwoTab.setBackgroundColor(that.resources.getColor(R.color.color_selected_tab))
            that.binding.wbThreeTab.setBackgroundColor(that.resources.getColor(R.color.white))
            that.binding.wbFourTab.setBackgroundColor(that.resources.getColor(R.color.white))
            that.binding.wbFiveTab.setBackgroundColor(that.resources.getColor(R.color.white))
        }

        /**
         * Shared target of the posted runnables; it moves the page container to its top edge.
         */
        fun scrollToTop(that: WaterBodySchemeReDraftingActivity) {
            that.binding.mScrollView.scrollTo(0, 0)
        }


        /**
         * Next on page two (index 5, via onFourBackClick). Shows panel three, marks tab three and
         * posts runnable 3 to scroll to the top. It then turns the page-two answers into master
         * ids, with no field checks first.
         */
        fun showWbInfoThree(that: WaterBodySchemeReDraftingActivity, view: View) {
            that.binding.layarWbInfoOne.root.visibility = View.GONE
            that.binding.layarWbInfoTwo.root.visibility = View.GONE
            that.binding.layarWbInfoThree.root.visibility = View.VISIBLE
            that.binding.layarWbInfoFour.root.visibility = View.GONE
            that.binding.layarWbInfoFive.root.visibility = View.GONE

            that.binding.wbOneTab.setBackgroundColor(that.resources.getColor(R.color.white))
            that.binding.wbTwoTab.setBackgroundColor(that.resources.getColor(R.color.white))
            that.binding.wbThreeTab.setBackgroundColor(that.resources.getColor(R.color.color_selected_tab))
            that.binding.wbFourTab.setBackgroundColor(that.resources.getColor(R.color.white))
            that.binding.wbFiveTab.setBackgroundColor(that.resources.getColor(R.color.white))
            that.binding.mScrollView.post(WaterBodySchemeReDraftingRunnableDispatcher(that, 3))

            // Each call here reads its field from that.binding directly, and the returned bindings
            // are not kept.
            CommonHelper.getBindingFromEditText(that.binding.layarWbInfoOne.wbsUidRU, that)
            CommonHelper.getBindingFromEditText(that.binding.layarWbInfoOne.wbsUidState, that)
            CommonHelper.getBindingFromEditText(that.binding.layarWbInfoOne.wbsUiDist, that)
            CommonHelper.getBindingFromEditText(that.binding.layarWbInfoOne.wbsUidTehsilBlockTown, that)
            CommonHelper.getBindingFromEditText(that.binding.layarWbInfoOne.wbsUidVillageWard, that)
            CommonHelper.getBindingFromEditText(that.binding.layarWbInfoOne.wbsUidSlNoWaterBody, that)
            CommonHelper.getBindingFromTextView(that.binding.layarWbInfoOne.wbsLatitudeDegree, that)
            CommonHelper.getBindingFromTextView(that.binding.layarWbInfoOne.wbsLatitudeMinute, that)
            CommonHelper.getBindingFromTextView(that.binding.layarWbInfoOne.wbsLatitudeSecond, that)
            CommonHelper.getBindingFromTextView(that.binding.layarWbInfoOne.wbsLongitudeDegree, that)
            CommonHelper.getBindingFromTextView(that.binding.layarWbInfoOne.wbsLongitudeMinute, that)
            CommonHelper.getBindingFromTextView(that.binding.layarWbInfoOne.wbsLongitudeSecond, that)

            // Each entry reads "code-label"; map the selected code back to its master-data id.
            if (!CommonHelper.isSpinnerSelection(that.binding.layarWbInfoTwo.wbsWhetherLocatedDTribal, "Select")) {
                // For an owner "6-Name" the code "6" is compared as text with each
                // refWaterBodyOwnership.ownerCode, and the last matching row's id is kept. The
                // other page-two dropdowns work the same way against their own lists.
                var s = that.binding.layarWbInfoTwo.wbsWhetherLocatedDTribal.selectedItem.toString()
                s = s.split("-").toTypedArray()[0]
                for (data in that.mMasterData.refWaterBodyLocation) {
                    if (data.waterBodyLocationCode.toString() == s) {
                        that.mRefWhetherLocatedDTribalId = data.id.toString()
                    }
                }
            }

            if (!CommonHelper.isSpinnerSelection(that.binding.layarWbInfoTwo.wbsOwnership, "Select")) {
                var s = that.binding.layarWbInfoTwo.wbsOwnership.selectedItem.toString()
                s = s.split("-").toTypedArray()[0]
                for (data in that.mMasterData.refWaterBodyOwnership) {
                    if (data.ownerCode.toString() == s) {
                        that.mRefOwnershipId = data.id.toString()
                    }
                }
            }

            // Here the in-use code is compared with selectionCode as text, while
            // onSaveConfirmClick uses ReDraftingHelper.matchesSelectionCode for the same spinner.
            if (!CommonHelper.isSpinnerSelection(that.binding.layarWbInfoTwo.wbsWheterWaterBodyInUse, "Select")) {
                var s = that.binding.layarWbInfoTwo.wbsWheterWaterBodyInUse.selectedItem.toString()
                s = s.split("-").toTypedArray()[0]
                for (data in that.mMasterData.refSelection) {
                    if (data.selectionCode.toString() == s) {
                        that.mRefWhetherWaterBodyInUseId = data.id.toString()
                    }
                }
            }

            // An empty preference field skips its lookup, so its id keeps the value set earlier,
            // such as the one copied from the record.
            if (!that.binding.layarWbInfoTwo.wbsInUsePref1.text.toString().equals("", true)) {
                var s = that.binding.layarWbInfoTwo.wbsInUsePref1.text.toString()
                s = s.split("-").toTypedArray()[0]
                for (data in that.mMasterData.refReasonWaterBodyStatusInUse) {
                    if (data.statusReasonCode.toString() == s) {
                        that.mRefInUsePreferencesId1 = data.id.toString()
                    }
                }
            }

            if (!that.binding.layarWbInfoTwo.wbsInUsePref2.text.toString().equals("", true)) {
                var s = that.binding.layarWbInfoTwo.wbsInUsePref2.text.toString()
                s = s.split("-").toTypedArray()[0]
                for (data in that.mMasterData.refReasonWaterBodyStatusInUse) {
                    if (data.statusReasonCode.toString() == s) {
                        that.mRefInUsePreferencesId2 = data.id.toString()
                    }
                }
            }

            if (!that.binding.layarWbInfoTwo.wbsInUsePref3.text.toString().equals("", true)) {
                var s = that.binding.layarWbInfoTwo.wbsInUsePref3.text.toString()
                s = s.split("-").toTypedArray()[0]
                for (data in that.mMasterData.refReasonWaterBodyStatusInUse) {
                    if (data.statusReasonCode.toString() == s) {
                        that.mRefInUsePreferencesId3 = data.id.toString()
                    }
                }
            }

            if (!CommonHelper.isSpinnerSelection(that.binding.layarWbInfoTwo.wbsNotInUseReason, "Select")) {
                var s = that.binding.layarWbInfoTwo.wbsNotInUseReason.selectedItem.toString()
                s = s.split("-").toTypedArray()[0]
                for (data in that.mMasterData.refReasonWaterBodyStatusNotInUse) {
                    if (data.statusReasonCode.toString() == s) {
                        that.mRefNotInUseReasonId = data.id.toString()
                    }
                }
            }

            if (!CommonHelper.isSpinnerSelection(that.binding.layarWbInfoTwo.wbsWaterBodyTypeByNature, "Select")) {
                var s = that.binding.layarWbInfoTwo.wbsWaterBodyTypeByNature.selectedItem.toString()
                s = s.split("-").toTypedArray()[0]
                for (data in that.mMasterData.refWaterBodyNature) {
                    if (data.waterBodyNatureCode.toString() == s) {
                        that.mRefWaterBodyTypeByNatureId = data.id.toString()
                    }
                }
            }

            if (!CommonHelper.isSpinnerSelection(that.binding.layarWbInfoTwo.wbsManMadeWaterBodyType, "Select")) {
                var s = that.binding.layarWbInfoTwo.wbsManMadeWaterBodyType.selectedItem.toString()
                s = s.split("-").toTypedArray()[0]
                for (data in that.mMasterData.refManMadeWaterBodyType) {
                    if (data.waterBodyTypeCode.toString() == s) {
                        that.mRefManMadeWaterBodyTypeId = data.id.toString()
                    }
                }
            }

        }
    }
}
