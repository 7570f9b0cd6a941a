/*
 * Runs the home screen of a survey app, with lifecycle hooks, network requests and companion
 * handlers meeting in one shared view model. initUI creates the session manager and the database
 * helper, and onStart reads both, so initUI must run first. onStart shows counts of locally stored
 * schedule rows and starts concurrent master-data requests. onResume registers LiveData observers
 * once, and they pass each response to a companion function that takes the fragment as an explicit
 * instance. Logout is refused while any of four schedule tables still holds rows, and each
 * successful upload response deletes its row by tempId and refreshes that table's count label.
 */
package `in`.gov.eldazo.ui.home

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.Toast

import androidx.annotation.RequiresApi
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import `in`.gov.eldazo.R
import `in`.gov.eldazo.census_db.MiCensusDBHelper
import `in`.gov.eldazo.common.BaseFragment
import `in`.gov.eldazo.databinding.FragmentHomeBinding
import `in`.gov.eldazo.factory_model.MicensusFactoryModel
import `in`.gov.eldazo.interfaces.VerifyOtpCallback
import `in`.gov.eldazo.model.ActiveVersion
import `in`.gov.eldazo.model.Logout
import `in`.gov.eldazo.model.SWSCensusDataRes
import `in`.gov.eldazo.model.VerifyOTPRes
import `in`.gov.eldazo.model.VillageGroundCensusDataRes
import `in`.gov.eldazo.model.VillageScheduleRes
import `in`.gov.eldazo.model.WaterBodyScheduleDataRes
import `in`.gov.eldazo.network_service.MicensusNetworkService
import `in`.gov.eldazo.repositary.MicensusRepository
import `in`.gov.eldazo.session_manager.UserSessionManager
import `in`.gov.eldazo.ui.account.LoginActivity
import `in`.gov.eldazo.ui.sync_edit_operation.SaveDraftActivity
import `in`.gov.eldazo.utils.AppKonstant
import `in`.gov.eldazo.utils.OtpDialog
import `in`.gov.eldazo.view_model.MicensusViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class HomeFragment : BaseFragment<FragmentHomeBinding>(), VerifyOtpCallback {

    /**
     * Assigned in onStart on every start; ViewModelProvider keyed on this fragment hands back the
     * same MicensusViewModel each time, so the observers from onResume stay attached to the live
     * instance.
     */
    lateinit var mViewModel: MicensusViewModel
    lateinit var mSessionManager: UserSessionManager
    private val retrofitService = MicensusNetworkService.create()
    /**
     * Stays null until initUI runs; every use dereferences it with !!, so any call made before
     * initUI throws a NullPointerException.
     */
    var db: MiCensusDBHelper? = null
    private lateinit var otpDialog: Dialog
    /**
     * Guards onResume so the observers are added only once per fragment instance; without it each
     * resume would add another set and every response would be handled several times.
     */
    private var observersRegistered = false
    /**
     * Request code passed with the permission request; the grant result comes back to the hosting
     * activity's permission callback with this code.
     */
    private val REQUEST_ID_MULTIPLE_PERMISSIONS = 2
    var vs_temp_id_value = ""
    var gws_temp_id_value = ""
    var wbs_temp_id_value = ""

    override fun getViewBinding(): FragmentHomeBinding = FragmentHomeBinding.inflate(layoutInflater)

    /**
     * Collects the permissions not yet granted, and fine location is the only one checked, so a
     * request is raised exactly when that permission is missing.
     */
    private fun checkPermissions() {
        val ACCESS_FINE_LOCATION = ContextCompat.checkSelfPermission(requireContext(), "android.permission.ACCESS_FINE_LOCATION")
        val listPermissionsNeeded: MutableList<String> = ArrayList()
        if (ACCESS_FINE_LOCATION != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add("android.permission.ACCESS_FINE_LOCATION")

            if (!listPermissionsNeeded.isEmpty()) {
                ActivityCompat.requestPermissions(requireActivity(), listPermissionsNeeded.toTypedArray(), REQUEST_ID_MULTIPLE_PERMISSIONS
                )
            }
        }
    }

    /**
     * Required because initUI, which calls this, carries the same Q annotation; the two tiles lead
     * to logout and to the draft screen.
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    private fun onCLickOperation() {
        binding.layerLogout.setOnClickListener {
            checkLogoutAllowed(it)
        }
        binding.layerSyncNow.setOnClickListener {
            openSaveDraft(it)
        }
    }


    /**
     * Counts rows in the four offline schedule tables, and a single pending row in any of them
     * blocks logout; counts 0, 2, 0, 0 show the alert, while 0, 0, 0, 0 log out with the session
     * user id.
     */
    private fun checkLogoutAllowed(v : View){
        val mi_census_row_count = db!!.getRowCount("village_schedule")
        val ground_water_sch_row_count = db!!.getRowCount("ground_water_schedule")
        val surface_water_sch_row_count = db!!.getRowCount("surface_water_schedule")
        val water_body_sch_row_count = db!!.getRowCount("mi_census_water_body_schedule")
        if (mi_census_row_count > 0 || ground_water_sch_row_count > 0 || surface_water_sch_row_count > 0 || water_body_sch_row_count>0)
        {
            showValidationAlertInfo("Please sync offline data, then go for logout, Thanks!!",requireContext())
        }else{
            logout(mSessionManager.userId)
        }
    }

    /**
     * Opens SaveDraftActivity from the fragment's context; the row counts read afterwards do not
     * change what this method does.
     */
    private fun openSaveDraft(v:View) {
        requireContext().startActivity(Intent(requireContext(),SaveDraftActivity::class.java))
        val mi_census_row_count = db!!.getRowCount("village_schedule")
        val ground_water_sch_row_count = db!!.getRowCount("ground_water_schedule")
        val surface_water_sch_row_count = db!!.getRowCount("surface_water_schedule")
        val water_body_sch_row_count = db!!.getRowCount("mi_census_water_body_schedule")
    }


    /**
     * Shows a progress dialog, then runs four steps on the IO dispatcher one after another,
     * joining each before the next, so the ground water step starts only after the village
     * schedule step returns.
     */
    private fun syncOfflineData(){
        try{
            showProgressDialog("Syncing in progress...",requireContext())
            GlobalScope.launch(Dispatchers.Main) {

                // Launch all jobs sequentially, waiting for each to complete
                val vsSyncJob = launch(Dispatchers.IO) {
                    this@HomeFragment.syncVillageScheduleData()
                }
                vsSyncJob.join() // Wait for vsSyncJob to complete

                val gwsSyncJob = launch(Dispatchers.IO) {
                    // SyncGroundWaterJob is built with this fragment and then invoked as a
                    // function; the surface water step below works the same way.
                    SyncGroundWaterJob(this@HomeFragment)()
                }
                gwsSyncJob.join() // Wait for gwsSyncJob to complete

                val swsSyncJob = launch(Dispatchers.IO) {
                    SyncSurfaceWaterJob(this@HomeFragment)()
                }
                swsSyncJob.join() // Wait for swsSyncJob to complete

                val wbsSyncJob = launch(Dispatchers.IO) {
                    this@HomeFragment.syncWaterBodyScheduleData()
                }
                wbsSyncJob.join() // Wait for wbsSyncJob to complete

                // Runs on the main dispatcher of the parent coroutine, after the fourth join, so
                // the dialog stays up until every step has returned.
                dismissProgressDialog()
                Log.d("Coroutine", "All jobs completed, resuming on main thread")
            }
        }catch (e:Exception){

        }
    }

    /**
     * Sets up the session manager and database helper that onStart, the click handlers and the
     * companion handlers all depend on, then decides between the OTP dialog and the terms dialog.
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    override fun initUI() {
        mSessionManager = UserSessionManager(requireContext())
        db = MiCensusDBHelper(requireContext())
        onCLickOperation()
        // On a first login the OTP is asked for alone; processVerifyOtp shows the terms after it.
        if (mSessionManager.isFirstLogin()) showOtpDialog() else showTermsDialog(requireContext())
        AppKonstant.debugLog("IS_FIRST_LOGIN::".plus(mSessionManager.isPasswordReset()))
        // getAppVersion is dereferenced with !!, so a null result here throws while the screen is
        // being set up.
        binding.versionName.text = "Version: "+getAppVersion(requireContext())!!.versionName
    }


    private fun logDebugLine(value:String){
        AppKonstant.debugLog(value.toString())
    }

    /**
     * Each internal request helper checks connectivity and does nothing when offline; its result
     * arrives later through the matching LiveData observed in onResume.
     */
    internal fun requestActiveVersion() {
        if (checkNetwork(requireContext()))
            mViewModel.requestActiveVersion(mSessionManager.userToken)
    }

    /**
     * Sends the same master-data request as requestMasterData but stays silent when offline.
     */
    internal fun requestMaster() {
        AppKonstant.debugLog(mSessionManager.userToken.toString())
        if (checkNetwork(requireContext())) {
            mViewModel.requestMasterData(mSessionManager.userToken)
        }
    }

    /**
     * The only request helper that tells the user, with a toast, that there is no connection.
     */
    private fun requestMasterData() {
        if (checkNetwork(requireContext())) {
            mViewModel.requestMasterData(mSessionManager.userToken)
        }
        else{
            showToastShort(getString(R.string.txt_please_check_internet_connection),requireContext())
        }
    }

    internal fun requestWBSMasterData() {
        if (checkNetwork(requireContext())) {
            mViewModel.requestWBSMasterData(mSessionManager.userToken)
        }
    }

    internal fun requestSWSMasterData() {
        if (checkNetwork(requireContext())) {
            mViewModel.requestSWSMasterData(mSessionManager.userToken)
        }
    }

    internal fun requestUSMasterData() {
        if (checkNetwork(requireContext())) {
            mViewModel.requestUSMasterData(mSessionManager.userToken)
        }
    }

    internal fun requestLatLongData() {
        if (checkNetwork(requireContext())) {
            mViewModel.requestLatLongData(mSessionManager.userToken)
        }
    }

    internal fun requestValidationData() {
        if (checkNetwork(requireContext())) {
            mViewModel.requestValidationData(mSessionManager.userToken)
        }
    }

    /**
     * Sends both the session token and the user id; the response is stored under UPLOAD_IMAGE_DATA
     * by processUploadImageData.
     */
    internal fun requestUploadImage() {
        if (checkNetwork(requireContext())) {
            mViewModel.requestGetUnmappedImageScheduleData(mSessionManager.userToken,mSessionManager.userId)
        }
    }

    /**
     * Shows nothing once TermsAccepted is true in the AppPrefs preferences, and that flag, once
     * saved, makes every later call a no-op. pdfReaded is a local captured by both button
     * listeners, so each new dialog starts at 0 again.
     */
    private fun showTermsDialog(context: Context) {
        val prefs = context.getSharedPreferences("AppPrefs", Context.MODE_PRIVATE)
        val accepted = prefs.getBoolean("TermsAccepted", false)
        var pdfReaded = 0
        if (!accepted) {
            val dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_terms, null)
            val checkbox = dialogView.findViewById<CheckBox>(R.id.checkbox_accept)
            val btnAccept = dialogView.findViewById<Button>(R.id.button_accept)
            val btnViewPdf = dialogView.findViewById<Button>(R.id.button_view_pdf)

            // Accept starts disabled and follows the checkbox, so it can be pressed only while the
            // box is ticked.
            btnAccept.isEnabled = false
            btnViewPdf.setOnClickListener {
                val pdfUrl = "https://downloads.example/performa/instructions.pdf"
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(pdfUrl))
                // A new-task flag lets the view intent start even when the given context is not an
                // Activity.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                try {
                    context.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    Toast.makeText(context, "No app found to view PDF", Toast.LENGTH_SHORT).show()
                }
                // Set after the try/catch, so the flag becomes 1 even when no PDF viewer was
                // found.
                pdfReaded = 1
            }

            checkbox.setOnCheckedChangeListener { _, isChecked -> btnAccept.isEnabled = isChecked }

            // Not cancelable, so back and outside taps leave it open, and the only way out is
            // Accept after the PDF button has been pressed.
            val dialog = AlertDialog.Builder(context)
                .setTitle("Terms & Conditions")
                .setView(dialogView)
                .setCancelable(false)
                .create()

            btnAccept.setOnClickListener {
                if (pdfReaded!=0){
                    // apply() saves the flag in the background; the dialog is dismissed without
                    // waiting for the write.
                    prefs.edit().putBoolean("TermsAccepted", true).apply()
                    dialog.dismiss()
                }
                else{
                    Toast.makeText(context, "Please read terms & conditions carefully", Toast.LENGTH_SHORT).show()
                }
            }
            dialog.show()
        }
    }

    /**
     * The progress dialog shown here is closed by processLogout when the response arrives; when
     * offline only a toast appears and the session is untouched.
     */
    fun logout(userId: String){
        if (checkNetwork(requireContext())){
            showProgressDialog("Please wait...",requireContext())
            mViewModel.logout(mSessionManager.userToken, userId)
        }
        else{
            showToastShort(getString(R.string.txt_please_check_internet_connection),requireContext())
        }
    }

    /**
     * The userId argument is not used; the resend request carries only the session token, and
     * nothing is sent when offline.
     */
    override fun onClickResendOtp(userId: String) {
        if (checkNetwork(requireContext())) {
            mViewModel.resendOtp(mSessionManager.userToken)
        }
    }



    /**
     * The verification result comes back through responseVerifyOtp and is handled by
     * processVerifyOtp.
     */
    override fun onClickVerifyOtp(userId: String, otp:String) {
        if (checkNetwork(requireContext())) {
            mViewModel.verifyOtp(mSessionManager.userToken,userId,otp)
        }
    }
    /**
     * Observers use this fragment as lifecycle owner, so they receive values only while it is at
     * least started. The seven String responses are dereferenced with !!, so a null value throws
     * NullPointerException, and errorMessage goes only to the debug log.
     */
    override fun onResume() {
        super.onResume()
        if (observersRegistered) return
        observersRegistered = true
        mViewModel.responseMaster.observe(this) { processMasterData(this, it!!) }
        mViewModel.responseWBSMaster.observe(this) { processWBSMasterData(this, it!!) }
        mViewModel.responseSWSMaster.observe(this) { processSWSMasterData(this, it!!) }
        mViewModel.responseUSMaster.observe(this) { processUsMasterData(this, it!!) }
        mViewModel.responseLatLong.observe(this) { processLatLongData(this, it!!) }
        mViewModel.responseValidationData.observe(this) { processValidationData(this, it!!) }
        mViewModel.responseUploadImage.observe(this) { processUploadImageData(this, it!!) }
        mViewModel.responseVSData.observe(this) { processVillageSchedule(this, it) }
        mViewModel.responseGWSData.observe(this) { processGroundWater(this, it) }
        mViewModel.responseSWSData.observe(this) { processSurfaceWater(this, it) }
        mViewModel.responseWBSData.observe(this) { processWaterBody(this, it) }
        mViewModel.responseVerifyOtp.observe(this) { processVerifyOtp(this, it) }
        mViewModel.responseActiveVersion.observe(this) { processActiveVersion(this, it) }
        mViewModel.responseLogout.observe(this) { processLogout(this, it) }
        mViewModel.errorMessage.observe(this) { logDebugLine(it) }
    }

    /**
     * Runs on every start, so the counts and user labels are refreshed each time the screen
     * returns, and a new batch of requests is sent each time.
     */
    @SuppressLint("SetTextI18n")
    override fun onStart() {
        super.onStart()
        mViewModel = ViewModelProvider(this, MicensusFactoryModel(MicensusRepository(retrofitService)))[MicensusViewModel::class.java]
        try {
            // If counting throws, for example while db is still null, the catch leaves the count
            // labels as they were.
            val mi_census_row_count = db!!.getRowCount("village_schedule")
            val ground_water_sch_row_count = db!!.getRowCount("ground_water_schedule")
            val water_body_sch_row_count = db!!.getRowCount("mi_census_water_body_schedule")
            val mi_census_sws_row_count = db!!.getRowCount("surface_water_schedule")
            AppKonstant.debugLog("MICENSUS_SWS_COUNT::"+mi_census_sws_row_count)
            binding.tvMiCensusCount.setText("VS-$mi_census_row_count")
            binding.tvMiGWSCensusCount.setText("GWS-$ground_water_sch_row_count")
            binding.tvWBSCount.setText("WBS-$water_body_sch_row_count")
            binding.tvMiSWSCensusCount.setText("SWS-$mi_census_sws_row_count")
        }catch (e:Exception){
        }
        binding.username.text =mSessionManager.name
        // The user-type label shows the session's user id.
        binding.userType.text =mSessionManager.userId
        try{
            showProgressDialog("Please wait...",requireContext())
            // The child launches return at once, so the jobs run concurrently on IO. rural decides
            // the seventh job: "rural" adds the SWS master job, "urban" adds the US master job,
            // and any other value gives six jobs.
            val startJob = GlobalScope.launch(Dispatchers.Main) {

                // Launch multiple jobs concurrently in the IO dispatcher
                launch(Dispatchers.IO) { OnStartRequestActiveVersion(this@HomeFragment)() }
                launch(Dispatchers.IO) { OnStartRequestMaster(this@HomeFragment)() }
                launch(Dispatchers.IO) { OnStartRequestWbsMaster(this@HomeFragment)() }
                if(mSessionManager.rural == "rural"){
                    launch(Dispatchers.IO) { OnStartRequestSwsMaster(this@HomeFragment)() }
                }
                if(mSessionManager.rural == "urban"){
                    launch(Dispatchers.IO) { OnStartRequestUsMaster(this@HomeFragment)() }
                }
                launch(Dispatchers.IO) { OnStartRequestLatLong(this@HomeFragment)() }
                launch(Dispatchers.IO) { OnStartRequestValidation(this@HomeFragment)() }
                launch(Dispatchers.IO) { OnStartUploadImage(this@HomeFragment)() }
            }
            // The dialog is closed once the parent job and all its child jobs have finished.
            GlobalScope.launch(Dispatchers.Main) { startJob.join(); dismissProgressDialog() }
        }catch (e:Exception){
            // Closes the dialog if starting the coroutines throws, since the joining coroutine
            // would then not run.
            dismissProgressDialog()
        }
    }


    /**
     * Passes this fragment as the VerifyOtpCallback, so its verify and resend handlers send the
     * requests. The dialog cannot be cancelled and stays open until processVerifyOtp dismisses it
     * after a successful check.
     */
    fun showOtpDialog() {

            otpDialog = OtpDialog(
                context = requireContext(),
                maskEmail = mSessionManager.emailMasking().toString(),
                mCallbackVerifyOtp = this,
                onOtpSubmit = ShowOtpDialogCallback,
                onResendClick = {
                    Toast.makeText(requireContext(), "OTP Resent", Toast.LENGTH_SHORT).show()
                }
            )
            otpDialog.setCancelable(false)
            otpDialog.show()
    }

    /**
     * Handlers take the fragment as an explicit instance parameter and reach its state through it.
     */
    companion object {
            /**
             * Acts only when status is "success". Clearing status afterwards means a second
             * delivery of the same response object shows no second dialog, and apkVersion is
             * dereferenced with !!.
             */
            fun processActiveVersion(instance:HomeFragment,res: ActiveVersion) {
            AppKonstant.debugLog(res.toString())
            if(res.status.toString() == "success"){
                // Both versions are compared part by part as whole numbers, so "2.1" against an
                // installed "2.0" shows the dialog.
                if(isNewerVersion(res.apkVersion!!, instance.getAppVersion(instance.requireContext())!!.versionName)){
                    val dialog = AlertDialog.Builder(instance.requireContext()).create()
                    val v = instance.layoutInflater.inflate(R.layout.alert_apk_update, null)
                    val txtUpdate : AppCompatTextView = v.findViewById(R.id.txt_update)
                    val txtLater : AppCompatTextView = v.findViewById(R.id.txt_later)
                    dialog.setView(v)
                    txtUpdate.setOnClickListener {
                        try {
                            // Any failure to open the download page is swallowed, and the dialog
                            // is dismissed either way.
                            instance.startActivity(Intent("android.intent.action.VIEW").setData(Uri.parse("https://downloads.example/app/")))
                        }catch (e:Exception){}
                        dismissDialog(dialog,it)
                    }
                    txtLater.setOnClickListener { dismissDialog(dialog,it) }
                    // Outside taps no longer close the dialog, and the transparent window
                    // background lets the layout draw its own shape.
                    dialog.setCanceledOnTouchOutside(false)
                    val window = dialog.window
                    window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    dialog.show()
                }
                res.status = ""
            }
        }

        private fun dismissDialog(dialog: AlertDialog, v: View) {
            dialog.dismiss()
        }

        /**
         * Each dot-separated part keeps only its leading digits, and a missing or non-numeric part
         * counts as 0. "1.10" against "1.9" gives [1,10] and [1,9], so the result is true; "2.0"
         * against "2" compares equal and returns false, and "3.1-beta" reads as [3,1].
         */
        private fun isNewerVersion(server: String, installed: String): Boolean {
            val a = server.split(".").map { it.takeWhile { c -> c.isDigit() }.toIntOrNull() ?: 0 }
            val b = installed.split(".").map { it.takeWhile { c -> c.isDigit() }.toIntOrNull() ?: 0 }
            for (i in 0 until maxOf(a.size, b.size)) {
                val x = a.getOrElse(i) { 0 }
                val y = b.getOrElse(i) { 0 }
                if (x != y) return x > y
            }
            return false
        }

        /**
         * Always closes the progress dialog opened by logout. On success it clears the session,
         * opens LoginActivity and finishes this activity and those below it in the task; otherwise
         * it shows a toast and clears status.
         */
        fun processLogout(instance:HomeFragment,res: Logout) {
            instance.dismissProgressDialog()
            if(res.status == "success"){
                AppKonstant.debugLog(res.toString())
                instance.mSessionManager.logoutUser()
                instance.requireContext().startActivity(
                    Intent(
                        instance.requireContext(),
                        LoginActivity::class.java
                    )
                )
                instance.requireActivity().finishAffinity()
            }else{
                instance.showToastShort("Unable to logout",instance.requireContext())
                res.status = ""
            }
        }

        fun processVerifyOtp(instance:HomeFragment,res: VerifyOTPRes) {
            AppKonstant.debugLog(res.toString())
            // String.toBoolean is true only for "true", ignoring case, so any other value,
            // including null, counts as failed verification.
            if(res.verified.toBoolean()){
                // otpDialog is lateinit and is dismissed only if showOtpDialog has run.
                if (instance::otpDialog.isInitialized) instance.otpDialog.dismiss()
                // Clearing the first-login flag sends the next initUI straight to the terms
                // dialog.
                instance.mSessionManager.setFirstLogin(false)
                instance.showTermsDialog(instance.requireContext())
            }else{
                instance.showToastShort("OTP doesn't verified",instance.requireContext())
            }
        }

        /**
         * Acts only on the exact message "Data saved successfully". It deletes the rows whose temp
         * id matches the response, then relabels with the fresh count; with 3 rows and one match
         * the label reads "WBS-2". Any exception is swallowed.
         */
        fun processWaterBody(instance:HomeFragment,res: WaterBodyScheduleDataRes) {
            try{
                AppKonstant.debugLog(res.toString())
                if (res.message == "Data saved successfully") {
                    instance.db!!.deleteRecordsFromTableTempId("mi_census_water_body_schedule", "${res.tempId}")
                    val wbs_row_count = instance.db!!.getRowCount("mi_census_water_body_schedule")
                    AppKonstant.debugLog(wbs_row_count.toString())
                    instance.binding.tvWBSCount.setText("WBS-$wbs_row_count")
                    "${res.message}".replace("Data saved successfully", "WBS_SYNC_COMPLETED")
                }
            }catch (e:Exception){

            }
        }

        /**
         * Same flow as processWaterBody, applied to surface_water_schedule and the SWS label.
         */
        fun processSurfaceWater(instance:HomeFragment,res: SWSCensusDataRes) {
            try{
                AppKonstant.debugLog(res.toString())
                if (res.message == "Data saved successfully") {
                    instance.db!!.deleteRecordsFromTableTempId("surface_water_schedule", "${res.tempId}")
                    val sws_row_count = instance.db!!.getRowCount("surface_water_schedule")
                    instance.binding.tvMiSWSCensusCount.setText("SWS-$sws_row_count")
                    "${res.message}".replace("Data saved successfully", "SWS_SYNC_COMPLETED")
                }
            }catch (e:Exception){

            }
        }

        /**
         * Same flow as processWaterBody, applied to ground_water_schedule and the GWS label.
         */
        fun processGroundWater(instance:HomeFragment,res: VillageGroundCensusDataRes) {
            try{
                AppKonstant.debugLog(res.toString())
                if (res.message == "Data saved successfully") {
                    instance.db!!.deleteRecordsFromTableTempId("ground_water_schedule", "${res.tempId}")
                    val ground_water_sch_row_count = instance.db!!.getRowCount("ground_water_schedule")
                    instance.binding.tvMiGWSCensusCount.setText("GWS-$ground_water_sch_row_count")
                    "${res.message}".replace("Data saved successfully", "GWS_SYNC_COMPLETED")
                }
            }catch (e:Exception){

            }
        }

        /**
         * Same flow as processWaterBody, applied to village_schedule and the VS label, and it also
         * logs vs_temp_id_value.
         */
        fun processVillageSchedule(instance:HomeFragment,res: VillageScheduleRes) {

            try{
                AppKonstant.debugLog(res.toString())
                if (res.message == "Data saved successfully") {
                    AppKonstant.debugLog(instance.vs_temp_id_value)
                    instance.db!!.deleteRecordsFromTableTempId("village_schedule", "${res.tempId}")
                    val mi_census_row_count = instance.db!!.getRowCount("village_schedule")
                    AppKonstant.debugLog(mi_census_row_count.toString())
                    instance.binding.tvMiCensusCount.setText("VS-$mi_census_row_count")
                    "${res.message}".replace("Data saved successfully", "VS_SYNC_COMPLETED")
                }
            }catch (e:Exception){

            }
        }

        /**
         * Each of these handlers stores the raw response string through setSetting under its own
         * key, and code that reads the data back must use the same key.
         */
        fun processMasterData(instance:HomeFragment,res: String) {
            instance.setSetting("MASTER_DATA",res,instance.requireContext())
        }

        fun processWBSMasterData(instance:HomeFragment,res: String) {
            instance.setSetting("WBS_MASTER_DATA",res,instance.requireContext())
        }

        fun processSWSMasterData(instance:HomeFragment,res: String) {
            instance.setSetting("SWS_MASTER_DATA",res,instance.requireContext())
        }

        fun processUsMasterData(instance:HomeFragment,res: String) {
            instance.setSetting("US_MASTER_DATA",res,instance.requireContext())
        }

        fun processLatLongData(instance:HomeFragment,res: String) {
            instance.setSetting("LAT_LONG_DATA",res,instance.requireContext())
        }

        fun processValidationData(instance:HomeFragment,res: String) {
            instance.setSetting("VALIDATION_MASTER_DATA",res,instance.requireContext())
        }

        fun processUploadImageData(instance:HomeFragment,res: String) {
            instance.setSetting("UPLOAD_IMAGE_DATA",res,instance.requireContext())
        }

        // HomeClickListener, HomeObserver, StringResultObserver and DialogButtonListener call these.
        @JvmStatic fun onLogoutClick(instance: HomeFragment, view: View) = instance.checkLogoutAllowed(view)
        @JvmStatic fun onSaveDraftClick(instance: HomeFragment, view: View) = instance.openSaveDraft(view)
        /**
         * The view argument is ignored, and the dialog is just dismissed.
         */
        @JvmStatic fun onDialogButtonClick(dialog: AlertDialog, view: View) = dismissDialog(dialog, view)
        @JvmStatic fun handleErrorMessage(message: String) = AppKonstant.debugLog(message)
        @JvmStatic fun saveMasterData(instance: HomeFragment, res: String) = processMasterData(instance, res)
        @JvmStatic fun saveWbsMasterData(instance: HomeFragment, res: String) = processWBSMasterData(instance, res)
        @JvmStatic fun saveSwsMasterData(instance: HomeFragment, res: String) = processSWSMasterData(instance, res)
        @JvmStatic fun saveUsMasterData(instance: HomeFragment, res: String) = processUsMasterData(instance, res)
        @JvmStatic fun saveLatLongData(instance: HomeFragment, res: String) = processLatLongData(instance, res)
        @JvmStatic fun saveValidationMasterData(instance: HomeFragment, res: String) = processValidationData(instance, res)
        @JvmStatic fun saveUploadImageData(instance: HomeFragment, res: String) = processUploadImageData(instance, res)
        @JvmStatic fun handleVillageScheduleResponse(instance: HomeFragment, res: VillageScheduleRes) = processVillageSchedule(instance, res)
        @JvmStatic fun handleGroundWaterResponse(instance: HomeFragment, res: VillageGroundCensusDataRes) = processGroundWater(instance, res)
        @JvmStatic fun handleSurfaceWaterResponse(instance: HomeFragment, res: SWSCensusDataRes) = processSurfaceWater(instance, res)
        @JvmStatic fun handleWaterBodyScheduleResponse(instance: HomeFragment, res: WaterBodyScheduleDataRes) = processWaterBody(instance, res)
        @JvmStatic fun handleVerifyOtpResponse(instance: HomeFragment, res: VerifyOTPRes) = processVerifyOtp(instance, res)
        @JvmStatic fun handleActiveVersion(instance: HomeFragment, res: ActiveVersion) = processActiveVersion(instance, res)
        @JvmStatic fun handleLogoutResponse(instance: HomeFragment, res: Logout) = processLogout(instance, res)
    }


}
