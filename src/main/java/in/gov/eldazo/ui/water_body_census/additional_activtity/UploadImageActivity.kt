/*
 * Shows a list of schedule entries that are read from the encrypted "UPLOAD_IMAGE_DATA" setting,
 * and opens CaptureImageActivity for the tapped entry. initUI builds the view model, decrypts and
 * parses the stored data, then binds the list in a coroutine. Each onResume asks the view model
 * for fresh unmapped schedule data when the network check passes. handleUploadResponse saves a new
 * response under the same key, then re-parses it and rebinds the list.
 */
package `in`.gov.eldazo.ui.water_body_census.additional_activtity

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import `in`.gov.eldazo.adapter.UploadImageAdapter
import `in`.gov.eldazo.common.BaseActivity
import `in`.gov.eldazo.databinding.ActivityUploadImageBinding
import `in`.gov.eldazo.factory_model.MicensusFactoryModel
import `in`.gov.eldazo.interfaces.UploadImageCallback
import `in`.gov.eldazo.model.ScheduleData
import `in`.gov.eldazo.model.UploadImageDataModel
import `in`.gov.eldazo.network_service.MicensusNetworkService
import `in`.gov.eldazo.repositary.MicensusRepository
import `in`.gov.eldazo.session_manager.UserSessionManager
import `in`.gov.eldazo.ui.account.AccountResultObserver
import `in`.gov.eldazo.ui.account.CommonHelper
import `in`.gov.eldazo.utils.EncriptionDecriptionUtils
import `in`.gov.eldazo.view_model.MicensusViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

class UploadImageActivity : BaseActivity<ActivityUploadImageBinding>(), UploadImageCallback {

    /**
     * Created with the activity and handed to the repository behind the view model in initUI.
     */
    private val retrofitService = MicensusNetworkService.create()
    private lateinit var mSessionManager: UserSessionManager
    lateinit var mViewModel: MicensusViewModel
    /**
     * Read by setupRecyclerView, so it must be assigned before that method runs, or the lateinit
     * access throws.
     */
    lateinit var mUploadImageData: UploadImageDataModel

    override fun getViewBinding(): ActivityUploadImageBinding {
        return ActivityUploadImageBinding.inflate(layoutInflater)
    }
    /**
     * A missing setting falls back to an empty string before decryption. The cast throws if the
     * helper does not return an UploadImageDataModel. Callers run this on Dispatchers.Default.
     */
    fun parseUploadImageData(): UploadImageDataModel = CommonHelper.parseJsonObject(
        EncriptionDecriptionUtils.decryptionOfData(getSetting("UPLOAD_IMAGE_DATA", "")),
        Gson(),
        UploadImageDataModel::class.java,
        "null cannot be cast to non-null type in.gov.eldazo.model.UploadImageDataModel"
    ) as UploadImageDataModel

    /**
     * The result is not returned here. It comes back through the view model's LiveData.
     */
    private fun requestUploadImageData() {
        if (checkNetwork(this)) {
                mViewModel.requestGetUnmappedImageScheduleData(mSessionManager.getUserToken(),mSessionManager.getUserId())
        }
    }

    /**
     * Switches between the list and the no-data view. A new adapter is built on every call, and
     * the activity is passed as the callback so taps reach onClickUploadImageList.
     */
    fun setupRecyclerView() {
        if(mUploadImageData.scheduleData.isNotEmpty()){
            binding.rvUploadImageList.visibility = View.VISIBLE
            binding.uploadImageNoDataFound.visibility = View.GONE

            val adapter = UploadImageAdapter(this, data = mUploadImageData.scheduleData,this)
            binding.rvUploadImageList.apply {
                layoutManager = LinearLayoutManager(this@UploadImageActivity).apply {
                    orientation = LinearLayoutManager.VERTICAL
                }
                this.adapter = adapter
            }
        }else{
            binding.rvUploadImageList.visibility = View.GONE
            binding.uploadImageNoDataFound.visibility = View.VISIBLE
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initUI() {
        mSessionManager = UserSessionManager(this)

         binding.applicationVersion.text = "Version: ${getAppVersion(this)!!.versionName}"


        // Any failure in setup, decryption or parsing is swallowed. The list is then not bound,
        // and neither view's visibility is changed.
        try {
            mViewModel = ViewModelProvider(this, MicensusFactoryModel(MicensusRepository(retrofitService))).get(
                MicensusViewModel::class.java)

            // load and decrypt the stored upload image data
            val decryptedStringForReflashedData =
                EncriptionDecriptionUtils.decryptionOfData(getSetting("UPLOAD_IMAGE_DATA", ""))
            val response = JSONObject(decryptedStringForReflashedData)
            mUploadImageData = Gson()
                .fromJson(response.toString(), UploadImageDataModel::class.java) as UploadImageDataModel

            if (::mUploadImageData.isInitialized) {
                // The data is parsed again off the main thread, and the RecyclerView is touched
                // only back on Main.
                GlobalScope.launch(Dispatchers.Main) {
                    mUploadImageData = withContext(Dispatchers.Default) {
                        parseUploadImageData()
                    }
                    setupRecyclerView()
                }
            }
        } catch (e: Exception) {
            // do nothing
        }

        binding.onClickBack.setOnClickListener {
            finish()
        }
        mViewModel.responseUploadImage.observe(this, AccountResultObserver(this, 3))
    }

    companion object {
        @JvmStatic
        fun handleUploadResponse(activity: UploadImageActivity, response: String) = with(activity) {
            // store the latest response
            setSetting("UPLOAD_IMAGE_DATA", response)
            GlobalScope.launch(Dispatchers.Main) {
                mUploadImageData = withContext(Dispatchers.Default) {
                    parseUploadImageData()
                }
                setupRecyclerView()
            }
        }
    }

    /**
     * The selected ScheduleData travels as the "ITEM_DATA" extra. If the launch fails, the
     * exception is ignored.
     */
    override fun onClickUploadImageList(itemData: ScheduleData, pos: Int) {
        try {
            startActivity(
                Intent(this, CaptureImageActivity::class.java)
                    .putExtra("ITEM_DATA", itemData)
            )
        }catch (e: Exception){}

    }

    /**
     * This runs on the first start and again after returning from CaptureImageActivity, so the
     * request repeats each time the screen is shown.
     */
    override fun onResume() {
        super.onResume()
        requestUploadImageData()
    }

}
