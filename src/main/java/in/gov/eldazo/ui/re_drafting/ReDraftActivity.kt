/*
 * Shows drafted survey records in four tabbed lists (water body, ground water scheme, surface
 * water scheme and village schedule) and sends each item's edit or sync action to the right screen
 * or dialog. The records come from the encrypted "VALIDATION_MASTER_DATA" setting: it is
 * decrypted, checked as JSON with JSONObject, and parsed into a ValidationDataModel with Gson.
 * Each list gets an adapter built from that model and mMasterData, with the activity as its
 * callback. On start and resume the activity asks the view model for fresh data. The response is
 * written back into the setting, parsed again and used to rebuild all four lists. initUI must run
 * first, because it sets mSessionManager and mViewModel, which the network request reads.
 */
package `in`.gov.eldazo.ui.re_drafting

import android.annotation.SuppressLint
import `in`.gov.eldazo.common.DialogButtonListener
import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import `in`.gov.eldazo.R
import `in`.gov.eldazo.adapter.GWSReDraftingAdapter
import `in`.gov.eldazo.adapter.SWSReDraftingAdapter
import `in`.gov.eldazo.adapter.VSReDraftingAdapter
import `in`.gov.eldazo.adapter.WBSReDraftingAdapter
import `in`.gov.eldazo.common.BaseActivity
import `in`.gov.eldazo.databinding.ActivityReDraftBinding
import `in`.gov.eldazo.factory_model.MicensusFactoryModel
import `in`.gov.eldazo.interfaces.GWSReDraftCallback
import `in`.gov.eldazo.interfaces.SWSReDraftingCallback
import `in`.gov.eldazo.interfaces.VSReDraftCallback
import `in`.gov.eldazo.interfaces.WBSReDraftingCallback
import `in`.gov.eldazo.model.GroundSchemeValidation
import `in`.gov.eldazo.model.MiCensusResponseMasterModel
import `in`.gov.eldazo.model.SurfaceSchemeValidation
import `in`.gov.eldazo.model.ValidationDataModel
import `in`.gov.eldazo.model.VillageScheduleValidation
import `in`.gov.eldazo.model.WaterBodyValidation
import `in`.gov.eldazo.network_service.MicensusNetworkService
import `in`.gov.eldazo.repositary.MicensusRepository
import `in`.gov.eldazo.session_manager.UserSessionManager
import `in`.gov.eldazo.utils.AppKonstant
import `in`.gov.eldazo.utils.EncriptionDecriptionUtils
import `in`.gov.eldazo.view_model.MicensusViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * Implements the four adapter callback interfaces, so each list's adapter can hand item edit and
 * sync actions back to this activity.
 */
class ReDraftActivity : BaseActivity<ActivityReDraftBinding>(), WBSReDraftingCallback, GWSReDraftCallback,
    SWSReDraftingCallback, VSReDraftCallback {
    /**
     * Created once for each activity instance and passed into a new repository and factory every
     * time the view model is obtained.
     */
    private val retrofitService: MicensusNetworkService =
        MicensusNetworkService.create()
    /**
     * Reassigned in initUI, onStart and onResume. ViewModelProvider returns the same stored
     * instance for the same owner and class, so later calls do not replace the first view model or
     * its LiveData observers.
     */
    lateinit var mViewModel: MicensusViewModel
    /**
     * Decoded once in initUI and passed to every adapter. The response path only replaces
     * mValidationMasterData, so this value stays as it was at creation.
     */
    private lateinit var mMasterData: MiCensusResponseMasterModel
    /**
     * The tab and list methods read this without an isInitialized check, so they rely on initUI or
     * onValidationDataReceived having set it.
     */
    private lateinit var mValidationMasterData: ValidationDataModel;
    /**
     * Supplies the user token that requestValidationData sends with each validation data request.
     */
    private lateinit var mSessionManager: UserSessionManager;

    /**
     * The base class uses this binding, inflated from the activity's own layout inflater, as the
     * root of every view reference below.
     */
    override fun getViewBinding(): ActivityReDraftBinding {
        return ActivityReDraftBinding.inflate(layoutInflater)
    }

    /**
     * Runs in this order: session, version label, view model, decode the stored data, attach click
     * listeners, then fill the water body list, which is the tab shown first.
     */
    @SuppressLint("SetTextI18n")
    override fun initUI() {
        mSessionManager = UserSessionManager(this)
        binding.applicationVersion.text = "Version: " + getAppVersion(this)!!.versionName
        try {
            mViewModel =
                ViewModelProvider(
                    this,
                    MicensusFactoryModel(MicensusRepository(retrofitService))
                )[MicensusViewModel::class.java]
            // The progress dialog covers only the synchronous decrypt-and-parse work. It is closed
            // on both the success path and the exception path.
            showProgressDialog("Please wait...")
            // The stored value is encrypted JSON. It is decrypted and passed through JSONObject
            // and back to a string before Gson reads it, so text that is not a JSON object throws
            // here and goes to the catch below.
            val mStoredJsonData = getSetting("MASTER_DATA", "")
            mMasterData = Gson().fromJson(
                JSONObject(EncriptionDecriptionUtils.decryptionOfData(mStoredJsonData)).toString(),
                MiCensusResponseMasterModel::class.java
            )
            // Decoded the same way as the master data, from its own setting key.
            val valStoredJsonData = getSetting("VALIDATION_MASTER_DATA", "")
            mValidationMasterData = Gson().fromJson(
                JSONObject(EncriptionDecriptionUtils.decryptionOfData(valStoredJsonData)).toString(),
                ValidationDataModel::class.java
            )
            dismissProgressDialog()
            // After the synchronous parse, a coroutine parses the same setting again on the
            // Default dispatcher. It assigns the result on Main, so the field is only written on
            // the UI thread.
            if (mValidationMasterData != null) {
                GlobalScope.launch(Dispatchers.Main) {
                    mValidationMasterData = withContext(Dispatchers.Default){
                        parseValidationMasterData()
                    }
                }
            }
        } catch (ex: Exception) {
            // If decoding fails, the dialog is closed and initUI carries on. The click listeners
            // are still attached and the isInitialized check below chooses the empty view.
            dismissProgressDialog()
        }
        onClickOperation()

        // LAYER WATER BODY VALIDATION LIST
        if (::mValidationMasterData.isInitialized && mValidationMasterData.validationData!!.waterBodyValidation.size > 0) {
            AppKonstant.debugLog(mValidationMasterData.validationData!!.waterBodyValidation.toString())
            val mWbsList = mValidationMasterData.validationData!!.waterBodyValidation
            AppKonstant.debugLog(mWbsList.toString())
            // The activity is passed in two positions. Because it implements
            // WBSReDraftingCallback, taps on a row come back to onClickWbsReDraftItemEdit or
            // onClickWbsReDraftItemSync.
            val adapter = WBSReDraftingAdapter(this, mWbsList, this, mMasterData)
            val layoutManager = LinearLayoutManager(this)
            layoutManager.orientation = RecyclerView.VERTICAL
            binding.layarWbsEditSaveDraftDetails.rvWBSDraftList.layoutManager = layoutManager
            binding.layarWbsEditSaveDraftDetails.rvWBSDraftList.adapter = adapter
        } else {
            binding.layarWbsEditSaveDraftDetails.rvWBSDraftList.visibility = View.GONE
            binding.layarWbsEditSaveDraftDetails.wbsNoDataFound.visibility = View.VISIBLE
        }
    }

    /**
     * Reads the setting again on each call instead of reusing the field. This lets
     * onValidationDataReceived store a response and then parse it. Throws if the stored text does
     * not decrypt to a JSON object.
     */
    private fun parseValidationMasterData(): ValidationDataModel {
        val valStoredJsonData = getSetting("VALIDATION_MASTER_DATA", "")
        return Gson().fromJson(
            JSONObject(EncriptionDecriptionUtils.decryptionOfData(valStoredJsonData)).toString(),
            ValidationDataModel::class.java
        )
    }

    /**
     * Each tab button and the back control gets its own ReDraftClickListener with a distinct
     * integer code; code 4 is bound to onClickBack.
     */
    private fun onClickOperation() {
        binding.onClickBack.setOnClickListener(ReDraftClickListener(this, 4))
        binding.vsSaveDraftDetails.setOnClickListener(ReDraftClickListener(this, 0))
        binding.gwsSaveDraftDetails.setOnClickListener(ReDraftClickListener(this, 1))
        binding.swsSaveDraftDetails.setOnClickListener(ReDraftClickListener(this, 2))
        binding.wbsSaveDraftDetails.setOnClickListener(ReDraftClickListener(this, 3))
    }

    /**
     * Each tab method highlights its own button with color_selected_tab, whitens the other three
     * and shows only its own layer. It also builds a new adapter, so the list reflects whatever
     * mValidationMasterData holds at the time of the tap.
     */
    private fun showVsTab() {
        binding.wbsSaveDraftDetails.setBackgroundColor(resources.getColor(R.color.white))
        binding.vsSaveDraftDetails.setBackgroundColor(resources.getColor(R.color.color_selected_tab))
        binding.gwsSaveDraftDetails.setBackgroundColor(resources.getColor(R.color.white))
        binding.swsSaveDraftDetails.setBackgroundColor(resources.getColor(R.color.white))
        binding.layarVsEditSaveDetails.root.visibility = View.VISIBLE
        binding.layarWbsEditSaveDraftDetails.root.visibility = View.GONE
        binding.layarGwsEditSaveDetails.root.visibility = View.GONE
        binding.layarSwsSaveDraftDetails.root.visibility = View.GONE
        // Both branches set the list and the empty view. A list hidden by an earlier empty result
        // becomes visible again once records exist.
        if (mValidationMasterData.validationData!!.villageScheduleValidation.size > 0) {
            AppKonstant.debugLog(mValidationMasterData.validationData!!.villageScheduleValidation.toString())
            val mVsList = mValidationMasterData.validationData!!.villageScheduleValidation
            AppKonstant.debugLog(mVsList.toString())
            val adapter = VSReDraftingAdapter(this, mVsList, this, mMasterData)
            val layoutManager = LinearLayoutManager(this)
            layoutManager.orientation = RecyclerView.VERTICAL
            binding.layarVsEditSaveDetails.rvVSDraftList.layoutManager = layoutManager
            binding.layarVsEditSaveDetails.rvVSDraftList.adapter = adapter
            binding.layarVsEditSaveDetails.rvVSDraftList.visibility = View.VISIBLE
            binding.layarVsEditSaveDetails.vsNoDataFound.visibility = View.GONE
        } else {
            binding.layarVsEditSaveDetails.rvVSDraftList.visibility = View.GONE
            binding.layarVsEditSaveDetails.vsNoDataFound.visibility = View.VISIBLE
        }
    }

    /**
     * Same pattern as showVsTab, for the ground water scheme layer and its records.
     */
    private fun showGwsTab() {
        binding.wbsSaveDraftDetails.setBackgroundColor(resources.getColor(R.color.white))
        binding.vsSaveDraftDetails.setBackgroundColor(resources.getColor(R.color.white))
        binding.gwsSaveDraftDetails.setBackgroundColor(resources.getColor(R.color.color_selected_tab))
        binding.swsSaveDraftDetails.setBackgroundColor(resources.getColor(R.color.white))
        binding.layarGwsEditSaveDetails.root.visibility = View.VISIBLE
        binding.layarWbsEditSaveDraftDetails.root.visibility = View.GONE
        binding.layarVsEditSaveDetails.root.visibility = View.GONE
        binding.layarSwsSaveDraftDetails.root.visibility = View.GONE
        if (mValidationMasterData.validationData!!.groundSchemeValidation.size > 0) {
            AppKonstant.debugLog(mValidationMasterData.validationData!!.groundSchemeValidation.toString())
            val mGwsList = mValidationMasterData.validationData!!.groundSchemeValidation
            AppKonstant.debugLog(mGwsList.toString())
            val adapter = GWSReDraftingAdapter(this, mGwsList, this, mMasterData)
            val layoutManager = LinearLayoutManager(this)
            layoutManager.orientation = RecyclerView.VERTICAL
            binding.layarGwsEditSaveDetails.rvGWSDraftList.layoutManager = layoutManager
            binding.layarGwsEditSaveDetails.rvGWSDraftList.adapter = adapter
            binding.layarGwsEditSaveDetails.rvGWSDraftList.visibility = View.VISIBLE
            binding.layarGwsEditSaveDetails.gwsNoDataFound.visibility = View.GONE
        } else {
            binding.layarGwsEditSaveDetails.rvGWSDraftList.visibility = View.GONE
            binding.layarGwsEditSaveDetails.gwsNoDataFound.visibility = View.VISIBLE
        }
    }

    /**
     * Same pattern as showVsTab, for the surface water scheme layer and its records.
     */
    private fun showSwsTab() {
        binding.wbsSaveDraftDetails.setBackgroundColor(resources.getColor(R.color.white))
        binding.vsSaveDraftDetails.setBackgroundColor(resources.getColor(R.color.white))
        binding.gwsSaveDraftDetails.setBackgroundColor(resources.getColor(R.color.white))
        binding.swsSaveDraftDetails.setBackgroundColor(resources.getColor(R.color.color_selected_tab))
        binding.layarSwsSaveDraftDetails.root.visibility = View.VISIBLE
        binding.layarWbsEditSaveDraftDetails.root.visibility = View.GONE
        binding.layarVsEditSaveDetails.root.visibility = View.GONE
        binding.layarGwsEditSaveDetails.root.visibility = View.GONE
        if (mValidationMasterData.validationData!!.surfaceSchemeValidation.size > 0) {
            AppKonstant.debugLog(mValidationMasterData.validationData!!.surfaceSchemeValidation.toString())
            val mSwsList = mValidationMasterData.validationData!!.surfaceSchemeValidation
            AppKonstant.debugLog(mSwsList.toString())
            val adapter = SWSReDraftingAdapter(this, mSwsList, this, mMasterData)
            val layoutManager = LinearLayoutManager(this)
            layoutManager.orientation = RecyclerView.VERTICAL
            binding.layarSwsSaveDraftDetails.rvSWSDraftList.layoutManager = layoutManager
            binding.layarSwsSaveDraftDetails.rvSWSDraftList.adapter = adapter
            binding.layarSwsSaveDraftDetails.rvSWSDraftList.visibility = View.VISIBLE
            binding.layarSwsSaveDraftDetails.swsNoDataFound.visibility = View.GONE
        } else {
            binding.layarSwsSaveDraftDetails.rvSWSDraftList.visibility = View.GONE
            binding.layarSwsSaveDraftDetails.swsNoDataFound.visibility = View.VISIBLE
        }
    }

    /**
     * Same pattern as showVsTab, for the water body layer, which initUI also fills when the screen
     * first opens.
     */
    private fun showWbsTab() {
        binding.wbsSaveDraftDetails.setBackgroundColor(resources.getColor(R.color.color_selected_tab))
        binding.vsSaveDraftDetails.setBackgroundColor(resources.getColor(R.color.white))
        binding.gwsSaveDraftDetails.setBackgroundColor(resources.getColor(R.color.white))
        binding.swsSaveDraftDetails.setBackgroundColor(resources.getColor(R.color.white))
        binding.layarVsEditSaveDetails.root.visibility = View.GONE
        binding.layarWbsEditSaveDraftDetails.root.visibility = View.VISIBLE
        binding.layarGwsEditSaveDetails.root.visibility = View.GONE
        binding.layarSwsSaveDraftDetails.root.visibility = View.GONE
        // LAYER WATER BODY VALIDATION LIST
        if (mValidationMasterData.validationData!!.waterBodyValidation.size > 0) {
            AppKonstant.debugLog(mValidationMasterData.validationData!!.waterBodyValidation.toString())
            val mWbsList = mValidationMasterData.validationData!!.waterBodyValidation
            AppKonstant.debugLog(mWbsList.toString())
            val adapter = WBSReDraftingAdapter(this, mWbsList, this, mMasterData)
            val layoutManager = LinearLayoutManager(this)
            layoutManager.orientation = RecyclerView.VERTICAL
            binding.layarWbsEditSaveDraftDetails.rvWBSDraftList.layoutManager = layoutManager
            binding.layarWbsEditSaveDraftDetails.rvWBSDraftList.adapter = adapter
            binding.layarWbsEditSaveDraftDetails.rvWBSDraftList.visibility = View.VISIBLE
            binding.layarWbsEditSaveDraftDetails.wbsNoDataFound.visibility = View.GONE
        } else {
            binding.layarWbsEditSaveDraftDetails.rvWBSDraftList.visibility = View.GONE
            binding.layarWbsEditSaveDraftDetails.wbsNoDataFound.visibility = View.VISIBLE
        }
    }

    /**
     * Coming to the foreground runs onStart and then onResume, and both call
     * requestValidationData. So with network available, each start-resume cycle sends two
     * requests.
     */
    override fun onResume() {
        super.onResume()
        mViewModel = ViewModelProvider(
            this,
            MicensusFactoryModel(MicensusRepository(retrofitService))
        )[MicensusViewModel::class.java]
        // The hasObservers check stops each resume from adding another observer, which would
        // otherwise run the response handler once for each extra observer.
        if (!mViewModel.responseValidationData.hasObservers()) {
            mViewModel.responseValidationData.observe(this, ReDraftObserver(this, 0))
        }
        // The response arrives later through the observer. The setupReDraftingLists call right
        // after this draws the lists from the data already stored, and the observer redraws them
        // when new data comes.
        requestValidationData()
        setupReDraftingLists()
        if (!mViewModel.errorMessage.hasObservers()) {
            mViewModel.errorMessage.observe(this, ReDraftObserver(this, 1))
        }

    }

    /**
     * requestValidationData runs before mViewModel is assigned here, so it uses the instance set
     * earlier. The provider returns that same instance on reassignment.
     */
    override fun onStart() {
        super.onStart()
        requestValidationData()
        mViewModel =
            ViewModelProvider(
                this,
                MicensusFactoryModel(MicensusRepository(retrofitService))
            )[MicensusViewModel::class.java]
        // Builds all four lists. Unlike setupReDraftingLists, the non-empty branches here do not
        // set the list visible, so a list hidden earlier stays hidden until a tab method or
        // setupReDraftingLists runs.
        try {
            if (mValidationMasterData.validationData!!.waterBodyValidation.size > 0) {
                AppKonstant.debugLog(mValidationMasterData.validationData!!.waterBodyValidation.toString())
                val mWbsList = mValidationMasterData.validationData!!.waterBodyValidation
                AppKonstant.debugLog(mWbsList.toString())
                val adapter = WBSReDraftingAdapter(this, mWbsList, this, mMasterData)
                val layoutManager = LinearLayoutManager(this)
                layoutManager.orientation = RecyclerView.VERTICAL
                binding.layarWbsEditSaveDraftDetails.rvWBSDraftList.layoutManager = layoutManager
                binding.layarWbsEditSaveDraftDetails.rvWBSDraftList.adapter = adapter
            } else {
                binding.layarWbsEditSaveDraftDetails.rvWBSDraftList.visibility = View.GONE
                binding.layarWbsEditSaveDraftDetails.wbsNoDataFound.visibility = View.VISIBLE
            }
            if (mValidationMasterData.validationData!!.groundSchemeValidation.size > 0) {
                AppKonstant.debugLog(mValidationMasterData.validationData!!.groundSchemeValidation.toString())
                val mGwsList = mValidationMasterData.validationData!!.groundSchemeValidation
                AppKonstant.debugLog(mGwsList.toString())
                val adapter = GWSReDraftingAdapter(this, mGwsList, this, mMasterData)
                val layoutManager = LinearLayoutManager(this)
                layoutManager.orientation = RecyclerView.VERTICAL
                binding.layarGwsEditSaveDetails.rvGWSDraftList.layoutManager = layoutManager
                binding.layarGwsEditSaveDetails.rvGWSDraftList.adapter = adapter
            } else {
                binding.layarGwsEditSaveDetails.rvGWSDraftList.visibility = View.GONE
                binding.layarGwsEditSaveDetails.gwsNoDataFound.visibility = View.VISIBLE
            }
            if (mValidationMasterData.validationData!!.villageScheduleValidation.size > 0) {
                AppKonstant.debugLog(mValidationMasterData.validationData!!.villageScheduleValidation.toString())
                val mVsList = mValidationMasterData.validationData!!.villageScheduleValidation
                AppKonstant.debugLog(mVsList.toString())
                val adapter = VSReDraftingAdapter(this, mVsList, this, mMasterData)
                val layoutManager = LinearLayoutManager(this)
                layoutManager.orientation = RecyclerView.VERTICAL
                binding.layarVsEditSaveDetails.rvVSDraftList.layoutManager = layoutManager
                binding.layarVsEditSaveDetails.rvVSDraftList.adapter = adapter
            } else {
                binding.layarVsEditSaveDetails.rvVSDraftList.visibility = View.GONE
                binding.layarVsEditSaveDetails.vsNoDataFound.visibility = View.VISIBLE
            }
            if (mValidationMasterData.validationData!!.surfaceSchemeValidation.size > 0) {
                AppKonstant.debugLog(mValidationMasterData.validationData!!.surfaceSchemeValidation.toString())
                val mSwsList = mValidationMasterData.validationData!!.surfaceSchemeValidation
                AppKonstant.debugLog(mSwsList.toString())
                val adapter = SWSReDraftingAdapter(this, mSwsList, this, mMasterData)
                val layoutManager = LinearLayoutManager(this)
                layoutManager.orientation = RecyclerView.VERTICAL
                binding.layarSwsSaveDraftDetails.rvSWSDraftList.layoutManager = layoutManager
                binding.layarSwsSaveDraftDetails.rvSWSDraftList.adapter = adapter
            } else {
                binding.layarSwsSaveDraftDetails.rvSWSDraftList.visibility = View.GONE
                binding.layarSwsSaveDraftDetails.swsNoDataFound.visibility = View.VISIBLE
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Returns without a request when checkNetwork reports no connection. Otherwise the result
     * comes back through responseValidationData or errorMessage, which onResume observes.
     */
    private fun requestValidationData() {
        if(!checkNetwork(this@ReDraftActivity)) {
            return
        }
        mViewModel.requestValidationData(
            mSessionManager.userToken
        )
    }
    /**
     * Rebuilds all four lists from the current field and sets both visibilities in each branch.
     * For example, if the surface list had 0 records and a refresh brings 2, rvSWSDraftList is
     * shown and swsNoDataFound is hidden. An exception stops the remaining categories, which keep
     * their previous state.
     */
    private fun setupReDraftingLists() {
        try {
            if (mValidationMasterData.validationData!!.waterBodyValidation.size > 0) {
                AppKonstant.debugLog(mValidationMasterData.validationData!!.waterBodyValidation.toString())
                val mWbsList = mValidationMasterData.validationData!!.waterBodyValidation
                AppKonstant.debugLog(mWbsList.toString())
                val adapter = WBSReDraftingAdapter(this, mWbsList, this, mMasterData)
                val layoutManager = LinearLayoutManager(this)
                layoutManager.orientation = RecyclerView.VERTICAL
                binding.layarWbsEditSaveDraftDetails.rvWBSDraftList.layoutManager = layoutManager
                binding.layarWbsEditSaveDraftDetails.rvWBSDraftList.adapter = adapter
                binding.layarWbsEditSaveDraftDetails.rvWBSDraftList.visibility = View.VISIBLE
                binding.layarWbsEditSaveDraftDetails.wbsNoDataFound.visibility = View.GONE
            } else {
                binding.layarWbsEditSaveDraftDetails.rvWBSDraftList.visibility = View.GONE
                binding.layarWbsEditSaveDraftDetails.wbsNoDataFound.visibility = View.VISIBLE
            }
            if (mValidationMasterData.validationData!!.groundSchemeValidation.size > 0) {
                AppKonstant.debugLog(mValidationMasterData.validationData!!.groundSchemeValidation.toString())
                val mGwsList = mValidationMasterData.validationData!!.groundSchemeValidation
                AppKonstant.debugLog(mGwsList.toString())
                val adapter = GWSReDraftingAdapter(this, mGwsList, this, mMasterData)
                val layoutManager = LinearLayoutManager(this)
                layoutManager.orientation = RecyclerView.VERTICAL
                binding.layarGwsEditSaveDetails.rvGWSDraftList.layoutManager = layoutManager
                binding.layarGwsEditSaveDetails.rvGWSDraftList.adapter = adapter
                binding.layarGwsEditSaveDetails.rvGWSDraftList.visibility = View.VISIBLE
                binding.layarGwsEditSaveDetails.gwsNoDataFound.visibility = View.GONE
            } else {
                binding.layarGwsEditSaveDetails.rvGWSDraftList.visibility = View.GONE
                binding.layarGwsEditSaveDetails.gwsNoDataFound.visibility = View.VISIBLE
            }
            if (mValidationMasterData.validationData!!.villageScheduleValidation.size > 0) {
                AppKonstant.debugLog(mValidationMasterData.validationData!!.villageScheduleValidation.toString())
                val mVsList = mValidationMasterData.validationData!!.villageScheduleValidation
                AppKonstant.debugLog(mVsList.toString())
                val adapter = VSReDraftingAdapter(this, mVsList, this, mMasterData)
                val layoutManager = LinearLayoutManager(this)
                layoutManager.orientation = RecyclerView.VERTICAL
                binding.layarVsEditSaveDetails.rvVSDraftList.layoutManager = layoutManager
                binding.layarVsEditSaveDetails.rvVSDraftList.adapter = adapter
                binding.layarVsEditSaveDetails.rvVSDraftList.visibility = View.VISIBLE
                binding.layarVsEditSaveDetails.vsNoDataFound.visibility = View.GONE
            } else {
                binding.layarVsEditSaveDetails.rvVSDraftList.visibility = View.GONE
                binding.layarVsEditSaveDetails.vsNoDataFound.visibility = View.VISIBLE
            }
            if (mValidationMasterData.validationData!!.surfaceSchemeValidation.size > 0) {
                AppKonstant.debugLog(mValidationMasterData.validationData!!.surfaceSchemeValidation.toString())
                val mSwsList = mValidationMasterData.validationData!!.surfaceSchemeValidation
                AppKonstant.debugLog(mSwsList.toString())
                val adapter = SWSReDraftingAdapter(this, mSwsList, this, mMasterData)
                val layoutManager = LinearLayoutManager(this)
                layoutManager.orientation = RecyclerView.VERTICAL
                binding.layarSwsSaveDraftDetails.rvSWSDraftList.layoutManager = layoutManager
                binding.layarSwsSaveDraftDetails.rvSWSDraftList.adapter = adapter
                binding.layarSwsSaveDraftDetails.rvSWSDraftList.visibility = View.VISIBLE
                binding.layarSwsSaveDraftDetails.swsNoDataFound.visibility = View.GONE
            } else {
                binding.layarSwsSaveDraftDetails.rvSWSDraftList.visibility = View.GONE
                binding.layarSwsSaveDraftDetails.swsNoDataFound.visibility = View.VISIBLE
            }
        }catch (ex: Exception){

        }

    }

    /**
     * Returns without calling super, so the system back action does not close the screen. The
     * onBackClick handler is the way out.
     */
    override fun onBackPressed() {
        return
    }

    /**
     * Opens the water body editing screen with the tapped record under "ITEM_DATA". This putExtra
     * overload requires WaterBodyValidation to be Serializable or Parcelable.
     */
    override fun onClickWbsReDraftItemEdit(
        itemData: WaterBodyValidation,
        pos: Int
    ) {
        try {
            val intent = Intent(this, WaterBodySchemeReDraftingActivity::class.java)
            intent.putExtra("ITEM_DATA", itemData)
            startActivity(intent)
        } catch (ex: Exception) {

        }
    }

    /**
     * Shows the alert_final_submit layout in a dialog. The edit button gets DialogButtonListener
     * code 17, which the companion maps to dismissing the dialog.
     */
    override fun onClickWbsReDraftItemSync(
        itemData: WaterBodyValidation,
        pos: Int
    ) {
        val alertD = AlertDialog.Builder(this).create()
        val alertLayout = layoutInflater.inflate(R.layout.alert_final_submit, null)
        val tv_proceed = alertLayout.findViewById<AppCompatTextView>(R.id.txt_proceed)
        val tv_edit = alertLayout.findViewById<AppCompatTextView>(R.id.txt_edit)
        alertD.setView(alertLayout)
        tv_edit.setOnClickListener(DialogButtonListener(alertD, 17))
        // Touching outside does not close the dialog, so it closes through its buttons. The
        // transparent window background lets the layout's own background show.
        alertD.setCanceledOnTouchOutside(false)
        alertD.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        alertD.show()
    }

    /**
     * Opens the ground water scheme editing screen with the tapped record under "ITEM_DATA".
     */
    override fun onClickGWSReDraftItemEdit(
        itemData: GroundSchemeValidation,
        pos: Int
    ) {
        try {
            val intent = Intent(this, GroundWaterSchemeReDraftingActivity::class.java)
            intent.putExtra("ITEM_DATA", itemData)
            startActivity(intent)
        } catch (ex: Exception) {

        }
    }

    /**
     * Same dialog as the water body sync; here the edit button carries code 18.
     */
    override fun onClickGWSReDraftItemSync(
        itemData: GroundSchemeValidation,
        pos: Int
    ) {
        val alertD = AlertDialog.Builder(this).create()
        val alertLayout = layoutInflater.inflate(R.layout.alert_final_submit, null)
        val tv_proceed = alertLayout.findViewById<AppCompatTextView>(R.id.txt_proceed)
        val tv_edit = alertLayout.findViewById<AppCompatTextView>(R.id.txt_edit)
        alertD.setView(alertLayout)
        tv_edit.setOnClickListener(DialogButtonListener(alertD, 18))
        alertD.setCanceledOnTouchOutside(false)
        alertD.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        alertD.show()
    }

    /**
     * Opens the surface water scheme editing screen with the tapped record under "ITEM_DATA".
     */
    override fun onClickSWSReDraftItemEdit(
        itemData: SurfaceSchemeValidation,
        pos: Int
    ) {
        try {
            val intent = Intent(this, SurfaceWaterSchemeReDraftingActivity::class.java)
            intent.putExtra("ITEM_DATA", itemData)
            startActivity(intent)
        } catch (ex: Exception) {

        }
    }

    /**
     * Same dialog as the water body sync; here the edit button carries code 19.
     */
    override fun onClickSWSReDraftItemSync(
        itemData: SurfaceSchemeValidation,
        pos: Int
    ) {
        val alertD = AlertDialog.Builder(this).create()
        val alertLayout = layoutInflater.inflate(R.layout.alert_final_submit, null)
        val tv_proceed = alertLayout.findViewById<AppCompatTextView>(R.id.txt_proceed)
        val tv_edit = alertLayout.findViewById<AppCompatTextView>(R.id.txt_edit)
        alertD.setView(alertLayout)
        tv_edit.setOnClickListener(DialogButtonListener(alertD, 19))
        alertD.setCanceledOnTouchOutside(false)
        alertD.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        alertD.show()
    }

    /**
     * Opens the village schedule editing screen with the tapped record under "ITEM_DATA".
     */
    override fun onClickVSReDraftItemEdit(
        itemData: VillageScheduleValidation,
        pos: Int
    ) {
        try {
            val intent = Intent(this, VillageScheduleReDraftingActivity::class.java)
            intent.putExtra("ITEM_DATA", itemData)
            startActivity(intent)
        } catch (ex: Exception) {

        }

    }

    override fun onClickVSReDraftItemSync(
        itemData: VillageScheduleValidation,
        pos: Int
    ) {

    }

    /**
     * Static entry points that take the activity as an argument. Because a companion object can
     * reach the enclosing class's private members, these can call the private tab methods and
     * parseValidationMasterData.
     */
    companion object {
        // ReDraftClickListener: the four tabs and the back arrow.
        @JvmStatic
        fun showVsTab(activity: ReDraftActivity, view: View) = activity.showVsTab()

        @JvmStatic
        fun showGwsTab(activity: ReDraftActivity, view: View) = activity.showGwsTab()

        @JvmStatic
        fun showSwsTab(activity: ReDraftActivity, view: View) = activity.showSwsTab()

        @JvmStatic
        fun showWbsTab(activity: ReDraftActivity, view: View) = activity.showWbsTab()

        /**
         * Finishing here is the only exit, since onBackPressed ignores the system back action.
         */
        @JvmStatic
        fun onBackClick(activity: ReDraftActivity, view: View) = activity.finish()

        // ReDraftObserver 0: the validation data response (see onResume).
        @JvmStatic
        fun onValidationDataReceived(activity: ReDraftActivity, data: String?) = with(activity) {
            // The raw response is stored first and then read back through
            // parseValidationMasterData, which decrypts it. So the response text must be in the
            // same encrypted form as the saved setting. data!! throws when the response is null.
            setSetting("VALIDATION_MASTER_DATA", data!!)
            mValidationMasterData = parseValidationMasterData()
            setupReDraftingLists()
        }

        // ReDraftObserver 1: the view model's error message (see onResume).
        @JvmStatic
        fun onValidationError(activity: ReDraftActivity, message: String?) = with(activity) {
            // Logs the message, closes any open progress dialog, and shows an alert for every
            // message except "timeout". A null message makes message!! throw, which the catch
            // absorbs.
            AppKonstant.debugLog(message.toString())
            try {
                dismissProgressDialog()
                if (message == "timeout") {
                    AppKonstant.debugLog(message)
                } else {
                    showValidationAlertInfo(message!!)
                }
            } catch (ex: Exception) {

            }
        }

        // DialogButtonListener 17 to 19: Edit on the water body, ground water and surface water
        // sync dialogs closes the dialog.
        @JvmStatic
        fun onDialogFirstButtonClick(dialog: AlertDialog, view: View) = dialog.dismiss()

        @JvmStatic
        fun onDialogSecondButtonClick(dialog: AlertDialog, view: View) = dialog.dismiss()

        @JvmStatic
        fun onDialogThirdButtonClick(dialog: AlertDialog, view: View) = dialog.dismiss()
    }
}
