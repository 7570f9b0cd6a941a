/*
 * Offers six PDF documents for download, one per button; each click hands a fixed URL to a method
 * that queues a system DownloadManager request. The six download methods build identical requests
 * that differ only in notification title and file name in the public Downloads directory. All of
 * them need the manager that initUI fetches from the system service, and each does nothing unless
 * checkNetwork reports a connection. The download runs in the system service after the request is
 * queued, and the activity keeps no handle to it.
 */
package `in`.gov.eldazo.ui.account

import android.app.DownloadManager
import android.net.Uri
import android.os.Environment
import android.view.View
import androidx.lifecycle.ViewModelProvider
import `in`.gov.eldazo.common.BaseActivity
import `in`.gov.eldazo.databinding.ActivityDownloadManualBinding
import `in`.gov.eldazo.factory_model.MicensusFactoryModel
import `in`.gov.eldazo.network_service.MicensusNetworkService
import `in`.gov.eldazo.repositary.MicensusRepository
import `in`.gov.eldazo.session_manager.UserSessionManager
import `in`.gov.eldazo.view_model.MicensusViewModel

class DownloadManualActivity : BaseActivity<ActivityDownloadManualBinding>() {
    private lateinit var mSessionManager: UserSessionManager
    lateinit var mViewModel: MicensusViewModel
    private val retrofitService = MicensusNetworkService.create()
    /**
     * Assigned in initUI; a download method called before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var manager: DownloadManager

    override fun getViewBinding(): ActivityDownloadManualBinding =
        ActivityDownloadManualBinding.inflate(layoutInflater)

    override fun initUI() {
        mSessionManager = UserSessionManager(this)
        binding.applicationVersion?.text = "Version: ${getAppVersion(this)!!.versionName}"
        // Iniialize Download Manager
        manager = this.getSystemService(DOWNLOAD_SERVICE) as DownloadManager

        mViewModel = ViewModelProvider(
            this,
            MicensusFactoryModel(MicensusRepository(retrofitService))
        ).get(MicensusViewModel::class.java)
        onclickOperation()
    }

    private fun onclickOperation() {
        // Each listener passes the clicked view as it; the URL is fixed per button, so the layout
        // button decides which file is fetched.
        binding.btnWBS.setOnClickListener {
            downloadWaterBodySchedule(
                "https://manuals.example/performa/water_body_schedule.pdf",
                it
            )
        }

        binding.btnSWS.setOnClickListener {
            downloadSurfaceWaterScheme(
                "https://manuals.example/performa/surface_water_scheme.pdf",
                it
            )
        }
        binding.btnGWS.setOnClickListener {
            downloadGroundWaterScheme(
                "https://manuals.example/performa/ground_water_scheme.pdf",
                it
            )
        }
        binding.btnVS.setOnClickListener {
            downloadVillageSchedule(
                "https://manuals.example/performa/village_schedule.pdf",
                it
            )
        }
        binding.btnUrban.setOnClickListener {
            downloadUrbanSchedule(
                "https://manuals.example/performa/urban_schedule.pdf",
                it
            )
        }
        binding.btnMIandWBManual.setOnClickListener {
            downloadMiWbManual(
                "https://manuals.example/performa/7th_mi_2nd_wb_manual.pdf",
                it
            )
        }
        // Back only finishes this screen; queued downloads carry on in the system service.
        binding.onClickBack.setOnClickListener { finish() }
    }


    /**
     * Flow shared by all six methods: check the network, parse the URL, configure a
     * DownloadManager.Request, enqueue it, then show the info alert.
     */
    private fun downloadWaterBodySchedule(url: String, view: View?) {
        if (checkNetwork(this)) {
            val uri = Uri.parse(url)
            val request = DownloadManager.Request(uri)
            // The two network flags are OR-ed into one bitmask, so the download may use either
            // Wi-Fi or mobile data.
            request.setAllowedNetworkTypes(
                DownloadManager.Request.NETWORK_WIFI or
                        DownloadManager.Request.NETWORK_MOBILE
            )
            request . setTitle ("7ThMICensus-Water Body Schedule")
            request . setDescription ("Android Data download using DownloadManager.")
            // Asks the media scanner to index the file once it is written, so other apps can see
            // it.
            request.allowScanningByMediaScanner()
            // VISIBILITY_VISIBLE_NOTIFY_COMPLETED keeps the notification visible while the
            // download runs and after it finishes, so the user can open the file from it.
            request . setNotificationVisibility (DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            // The file lands in the shared public Downloads folder under this fixed name instead
            // of app-private storage.
            request . setDestinationInExternalPublicDir (
                Environment.DIRECTORY_DOWNLOADS,
                "water_body_schedule.pdf"
            )
            request . setMimeType ("*/*")
            // enqueue returns a download id at once, and the id is not kept; the alert below
            // therefore appears when the request is queued, not when the file has arrived.
            manager.enqueue(request)
            showAlertInfo("PDF downloaded successfully")
        }
    }

    /**
     * Same steps as downloadWaterBodySchedule; only the title and the target file name differ.
     */
    private fun downloadSurfaceWaterScheme(url: String, view: View?) {
        if (checkNetwork(this)) {
            val uri = Uri.parse(url)
            val request = DownloadManager.Request(uri)
            request.setAllowedNetworkTypes(
                DownloadManager.Request.NETWORK_WIFI or
                        DownloadManager.Request.NETWORK_MOBILE
            )
            request . setTitle ("7ThMICensus-Surface Water Scheme")
            request . setDescription ("Android Data download using DownloadManager.")
            request.allowScanningByMediaScanner()
            request . setNotificationVisibility (DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            request . setDestinationInExternalPublicDir (
                Environment.DIRECTORY_DOWNLOADS,
                "surface_water_scheme.pdf"
            )
            request . setMimeType ("*/*")
            manager.enqueue(request)
            showAlertInfo("PDF downloaded successfully")
        }
    }

    /**
     * Same request setup again, this time saving as ground_water_scheme.pdf under its own
     * notification title.
     */
    private fun downloadGroundWaterScheme(url: String, view: View?) {
        if (checkNetwork(this)) {
            val uri = Uri.parse(url)
            val request = DownloadManager.Request(uri)
            request.setAllowedNetworkTypes(
                DownloadManager.Request.NETWORK_WIFI or
                        DownloadManager.Request.NETWORK_MOBILE
            )
            request . setTitle ("7ThMICensus-Ground Water Schedule")
            request . setDescription ("Android Data download using DownloadManager.")
            request.allowScanningByMediaScanner()
            request . setNotificationVisibility (DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            request . setDestinationInExternalPublicDir (
                Environment.DIRECTORY_DOWNLOADS,
                "ground_water_scheme.pdf"
            )
            request . setMimeType ("*/*")
            manager.enqueue(request)
            showAlertInfo("PDF downloaded successfully")
        }
    }

    /**
     * Same request setup, saving as village_schedule.pdf.
     */
    private fun downloadVillageSchedule(url: String, view: View?) {
        if (checkNetwork(this)) {
            val uri = Uri.parse(url)
            val request = DownloadManager.Request(uri)
            request.setAllowedNetworkTypes(
                DownloadManager.Request.NETWORK_WIFI or
                        DownloadManager.Request.NETWORK_MOBILE
            )
            request . setTitle ("7ThMICensus-Village Schedule")
            request . setDescription ("Android Data download using DownloadManager.")
            request.allowScanningByMediaScanner()
            request . setNotificationVisibility (DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            request . setDestinationInExternalPublicDir (
                Environment.DIRECTORY_DOWNLOADS,
                "village_schedule.pdf"
            )
            request . setMimeType ("*/*")
            manager.enqueue(request)
            showAlertInfo("PDF downloaded successfully")
        }
    }

    /**
     * Same request setup, saving as urban_schedule.pdf.
     */
    private fun downloadUrbanSchedule(url: String, view: View?) {
        if (checkNetwork(this)) {
            val uri = Uri.parse(url)
            val request = DownloadManager.Request(uri)
            request.setAllowedNetworkTypes(
                DownloadManager.Request.NETWORK_WIFI or
                        DownloadManager.Request.NETWORK_MOBILE
            )
            request . setTitle ("7ThMICensus-Urban Schedule")
            request . setDescription ("Android Data download using DownloadManager.")
            request.allowScanningByMediaScanner()
            request . setNotificationVisibility (DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            request . setDestinationInExternalPublicDir (
                Environment.DIRECTORY_DOWNLOADS,
                "urban_schedule.pdf"
            )
            request . setMimeType ("*/*")
            manager.enqueue(request)
            showAlertInfo("PDF downloaded successfully")
        }
    }

    /**
     * Same request setup, saving as 7th_mi_2nd_wb_manual.pdf.
     */
    private fun downloadMiWbManual(url: String, view: View?) {
        if (checkNetwork(this)) {
            val uri = Uri.parse(url)
            val request = DownloadManager.Request(uri)
            request.setAllowedNetworkTypes(
                DownloadManager.Request.NETWORK_WIFI or
                        DownloadManager.Request.NETWORK_MOBILE
            )
            request . setTitle ("7ThMICensus-7th_mi_2nd_wb_manual")
            request . setDescription ("Android Data download using DownloadManager.")
            request.allowScanningByMediaScanner()
            request . setNotificationVisibility (DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            request . setDestinationInExternalPublicDir (
                Environment.DIRECTORY_DOWNLOADS,
                "7th_mi_2nd_wb_manual.pdf"
            )
            request . setMimeType ("*/*")
            // The title and file name stay the same whatever URL is passed, so a caller that
            // passes a different URL still gets this file name.
            manager.enqueue(request)
            showAlertInfo("PDF downloaded successfully")
        }
    }

    // DownloadManualClickListener, in the order onclickOperation sets the buttons: WBS, SWS, GWS, VS, urban, manual.
    companion object {
        /**
         * Each static entry forwards the URL it is given to one private download method, so the
         * caller picks the URL and this method picks the title and file name.
         */
        @JvmStatic fun onDownloadClick(activity: DownloadManualActivity, url: String, view: View) = activity.downloadWaterBodySchedule(url, view)
        @JvmStatic fun onOpenClick(activity: DownloadManualActivity, url: String, view: View) = activity.downloadSurfaceWaterScheme(url, view)
        @JvmStatic fun onShareClick(activity: DownloadManualActivity, url: String, view: View) = activity.downloadGroundWaterScheme(url, view)
        @JvmStatic fun onViewClick(activity: DownloadManualActivity, url: String, view: View) = activity.downloadVillageSchedule(url, view)
        @JvmStatic fun onSaveClick(activity: DownloadManualActivity, url: String, view: View) = activity.downloadUrbanSchedule(url, view)
        @JvmStatic fun onPreviewClick(activity: DownloadManualActivity, url: String, view: View) = activity.downloadMiWbManual(url, view)
    }
}
