/*
 * Runs the sign-in screen: it fetches a captcha tied to a device id kept in a file, checks the
 * typed fields, posts the login through MicensusViewModel and, on success, stores the session and
 * pulls several encrypted data sets before opening the next screen. Control starts in onStart,
 * which gets the view model and asks for a captcha, while onResume hooks each LiveData of the view
 * model to one handler. After a successful login, a coroutine sends the master, role-specific, WBS
 * and lat-long requests in turn, and each reply is saved with setSetting under its own key. Five
 * Int flags shared by the handlers record which replies have come. Each data handler repeats the
 * same check, so whichever reply completes the set dismisses the progress dialog and opens
 * ResetPassword or MainActivity.
 */
package `in`.gov.eldazo.ui.account

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.provider.Settings
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import `in`.gov.eldazo.MainActivity
import `in`.gov.eldazo.R
import `in`.gov.eldazo.common.BaseActivity
import `in`.gov.eldazo.databinding.ActivityLoginBinding
import `in`.gov.eldazo.factory_model.MicensusFactoryModel
import `in`.gov.eldazo.model.MiCensusLatLongModel
import `in`.gov.eldazo.model.MiCensusResponseMasterModel
import `in`.gov.eldazo.model.ResLoginModel
import `in`.gov.eldazo.network_service.MicensusNetworkService
import `in`.gov.eldazo.repositary.MicensusRepository
import `in`.gov.eldazo.session_manager.UserSessionManager
import `in`.gov.eldazo.utils.AppKonstant
import `in`.gov.eldazo.utils.EncriptionDecriptionUtils
import `in`.gov.eldazo.view_model.MicensusViewModel
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.File
import java.io.FileReader
import java.io.FileWriter
import java.io.IOException
import java.security.KeyManagementException
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * All mutable state lives in plain fields that are read and written by the LiveData observers
 * registered in onResume, which LiveData calls on the main thread.
 */
@Suppress("DEPRECATION")
class LoginActivity @Throws(
    KeyManagementException::class,
    KeyStoreException::class,
    NoSuchAlgorithmException::class,
    NoSuchProviderException::class
) constructor() : BaseActivity<ActivityLoginBinding>() {

    /**
     * Built once per activity instance and passed into the repository each time onStart builds the
     * factory; ViewModelProvider calls the factory only when no view model exists yet for this
     * activity.
     */
    private val retrofitService = MicensusNetworkService.create()
    lateinit var mViewModel: MicensusViewModel
    lateinit var mSessionManager: UserSessionManager
    /**
     * Each flag is 0 until its reply has been stored and 1 afterwards; handleLoginResponse resets
     * all five to 0 before a new round of requests.
     */
    private var flagResUSMaster: Int = 0
    private var flagResSWSMaster: Int = 0
    private var flagResWBSMaster: Int = 0
    private var flagResLatLng: Int = 0
    private var flagResMaster: Int = 0
    /**
     * Assigned by getPersistentDeviceId on every call, so it is initialised only after the first
     * captcha or login request.
     */
    private lateinit var miCensusFile: File

    override fun getViewBinding() = ActivityLoginBinding.inflate(layoutInflater)

    /**
     * Returns the device id stored in the app's external files dir, storing ANDROID_ID there on first use.
     * */
    @SuppressLint("HardwareIds")
    private fun getPersistentDeviceId(context: Context): String? {
        val path = context.getExternalFilesDir(null)
        // The file sits in app-specific external storage, so once it is removed with the app's
        // data the next call stores ANDROID_ID again.
        miCensusFile = File(path, "mi_census_did.txt")
        return try {
            if (miCensusFile.exists()) {
                // readLine returns only the first line, or null for an empty file; callers apply
                // toString, so a null id is sent as the text "null".
                BufferedReader(FileReader(miCensusFile)).use { it.readLine() }
            } else {
                // Only on first use: the id written here is what later calls read back, so it
                // stays fixed even if ANDROID_ID changes.
                val deviceId = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
                BufferedWriter(FileWriter(miCensusFile)).use { it.write(deviceId) }
                deviceId
            }
        } catch (e: IOException) {
            // Any read or write failure falls back to ANDROID_ID rather than a stored id.
            Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
        }
    }

//region on click and response handlers

    /**
     * On click login request
     * */
    private fun onLoginClick(view: View) = requestLogin()

    /**
     * On click refresh captcha request
     * */
    private fun onRefreshCaptchaClick(view: View) {
        val rotateAnimation = AnimationUtils.loadAnimation(this, R.anim.rotate)
        // refreshCaptchaIcon is nullable in the binding, so the !! throws when the inflated layout
        // has no such view; the spin is only visual and does not wait for the new captcha.
        binding.refreshCaptchaIcon!!.startAnimation(rotateAnimation)
        requestCaptcha()
    }

    /**
     * On click dismiss alert.
     * */
    private fun onDismissAlertClick(d: AlertDialog, view: View) {
        dismissProgressDialog()
        d.dismiss()
    }

    /**
     * Sets the click listeners of the login and refresh captcha buttons.
     * */
    private fun onClickOperation() {
        binding.onClickLogin.setOnClickListener { onLoginClick(it) }
        binding.refreshCaptchaContainer!!.setOnClickListener { onRefreshCaptchaClick(it) }
    }

    /**
     * Handle request on login response.
     * */
    private fun handleLoginResponse(model: ResLoginModel) {
        AppKonstant.debugLog("LOGIN::${model}")
        if (model.status == "success") {
            // Logs only whether the token is present, masking its value.
            AppKonstant.debugLog("TOKEN::${if (model.loginRes!!.token == null) "null" else "***"}")
            // Each nullable field goes through toString, so a missing value is stored as the text
            // "null" rather than left empty; isPasswordReset uses String.toBoolean, so only "true"
            // in any letter case gives true, e.g. "1" gives false.
            mSessionManager.createUserSession(
                model.loginRes!!.id.toString(),
                model.loginRes!!.userId.toString(), model.loginRes!!.token.toString(),
                model.loginRes!!.mobile.toString(), model.loginRes!!.email.toString(),
                model.loginRes!!.userName.toString(), model.loginRes!!.address.toString(),
                model.loginRes!!.userRole.toString(), model.loginRes!!.customerCareNumber.toString(),
                "", model.loginRes!!.area.toString(),
                model.loginRes!!.depth.toString(), model.loginRes!!.roleDescription.toString(),
                model.loginRes!!.issFirsttLoginn, model.loginRes!!.emailMasking.toString(),
                model.loginRes!!.depthConversion.toString(),
                model.loginRes!!.areaConversion.toString(),
                model.loginRes!!.flOGIN,
                model.loginRes!!.isPasswordReset.toBoolean(), true
            )

            // Cleared first so replies from an earlier login in this activity cannot count toward
            // the new completion check.
            flagResMaster = 0
            flagResSWSMaster = 0
            flagResUSMaster = 0
            flagResWBSMaster = 0
            flagResLatLng = 0
            // Request the master data one after another; SWS / US master only for the matching role
            lifecycleScope.launch {
                withContext(Dispatchers.IO) { requestMasterData() }
                // Read after the master request from the session just created; with role "rural"
                // only SWS is requested, with "urban" only US, and with any other value neither.
                val roleDescription = mSessionManager.roleDescription
                if (roleDescription == "rural") {
                    withContext(Dispatchers.IO) {
                        requestSWSMasterData()
                    }
                }
                if (roleDescription == "urban") {
                    withContext(Dispatchers.IO) {
                        requestUSMasterData()
                    }
                }
                // WBS and lat-long are requested for every role, after the role-specific request.
                withContext(Dispatchers.IO) { requestWBSMasterData() }
                withContext(Dispatchers.IO) { requestLatLongData() }
            }
            // Clearing the status makes the model match neither branch if LiveData hands the same
            // object to an observer again, for example after a recreated activity registers observers anew.
            // This stops a second session and a second round of master requests.
            model.status = ""
        } else if (model.status == "fail") {
            // The fail path shows the server's message in a custom dialog that is not closed by
            // touching outside it; its cancel icon closes both the dialog and the progress dialog.
            val dialog: AlertDialog = AlertDialog.Builder(this).create()
            val dialogLayout = layoutInflater.inflate(R.layout.alert_info, null)
            val alertMessage: TextView = dialogLayout.findViewById(R.id.alertMessages)
            val cancelAlert: ImageView = dialogLayout.findViewById(R.id.cancelAlert)
            // loginRes must be present on a failure too; the !! throws otherwise.
            alertMessage.text = model.loginRes!!.message.toString()
            dialog.setView(dialogLayout)
            cancelAlert.setOnClickListener { onDismissAlertClick(dialog, it) }
            dialog.setCanceledOnTouchOutside(false)
            val window = dialog.window
            if (window != null) {
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
            dialog.show()
            // Cleared for the same reason as in the success branch, so a redelivered model does
            // not reopen the dialog.
            model.status = ""
        }
    }

    /**
     * Handle master data response.
     * */
    private fun handleMasterResponse(encData: String?) {
        // The flag is set before parsing so the completion check inside parseMasterData already
        // counts this reply; encData!! throws on a null body.
        flagResMaster = 1
        setSetting("MASTER_DATA", encData!!)
        parseMasterData()
    }

    /**
     * Handle SWS master data response.
     * */
    private fun handleSWSMasterResponse(encData: String?) {
        // Both role flags are set because each login requests only one of SWS or US; e.g. for
        // "rural" the US reply never comes, yet flagResUSMaster must be 1 for the check below to
        // pass.
        flagResSWSMaster = 1
        flagResUSMaster = 1
        setSetting("SWS_MASTER_DATA", encData!!)
        // When the stored session demands a password reset, setloggin(false) is called before
        // ResetPassword opens; otherwise MainActivity opens.
        if (flagResMaster == 1 && flagResWBSMaster == 1 && flagResSWSMaster == 1 && flagResUSMaster == 1 && flagResLatLng == 1) {
            dismissProgressDialog()
            if (mSessionManager.isPasswordReset()) {
                mSessionManager.setloggin(false)
                startActivity(Intent(this, ResetPassword::class.java))
            } else {
                startActivity(Intent(this, MainActivity::class.java))
            }
        }
    }

    /**
     * Handle US master data response.
     * */
    private fun handleUSMasterResponse(encData: String?) {
        // Mirror of the SWS handler: it sets both role flags since an "urban" login never requests
        // SWS.
        flagResUSMaster = 1
        flagResSWSMaster = 1
        setSetting("US_MASTER_DATA", encData!!)
        if (flagResMaster == 1 && flagResWBSMaster == 1 && flagResSWSMaster == 1 && flagResUSMaster == 1 && flagResLatLng == 1) {
            dismissProgressDialog()
            if (mSessionManager.isPasswordReset()) {
                mSessionManager.setloggin(false)
                startActivity(Intent(this, ResetPassword::class.java))
            } else {
                startActivity(Intent(this, MainActivity::class.java))
            }
        }
    }

    /**
     * Handle WBS master data response.
     * */
    private fun handleWBSMasterResponse(encData: String?) {
        flagResWBSMaster = 1
        // The WBS reply is stored as received and, unlike the master and lat-long replies, is not
        // decrypted or parsed here.
        setSetting("WBS_MASTER_DATA", encData!!)
        if (flagResMaster == 1 && flagResWBSMaster == 1 && flagResSWSMaster == 1 && flagResUSMaster == 1 && flagResLatLng == 1) {
            dismissProgressDialog()
            if (mSessionManager.isPasswordReset()) {
                mSessionManager.setloggin(false)
                startActivity(Intent(this, ResetPassword::class.java))
            } else {
                startActivity(Intent(this, MainActivity::class.java))
            }
        }
    }

    /**
     * Handle request lat long response.
     * */
    private fun handleLatLongResponse(encData: String?) {
        flagResLatLng = 1
        // Stored before parseLatLongData runs, since the parser reads the encrypted text back from
        // settings rather than taking it as an argument.
        setSetting("LAT_LONG_DATA", encData!!)
        parseLatLongData()
    }

    /**
     * Handle request captcha response.
     * */
    private fun showCaptcha(captcha: String?) {
        binding.txtRandomCaptcha.text = captcha
        // The OR keeps any paint flags already set while adding the strike-through line over the
        // captcha text.
        binding.txtRandomCaptcha.paintFlags = binding.txtRandomCaptcha.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    }

    /**
     * Handle request error message.
     * */
    private fun handleErrorMessage(message: String) {
        dismissProgressDialog()
        // Only the exact text "Bad request" raises an alert; any other error just closes the
        // progress dialog.
        if (message.toString() == "Bad request") {
            val data = message
            showAlertInfo(data)
        }
    }

//endregion

    /**
     * Parse master data and open the next screen once all responses have arrived.
     * */
    private fun parseMasterData(): MiCensusResponseMasterModel {
        // Master Response
        val parseResData =
            EncriptionDecriptionUtils.decryptionOfData(getSetting("MASTER_DATA", "").toString())
        AppKonstant.debugLog("MASTER DATA::$parseResData")
        // Gson maps the decrypted JSON onto the model; the cast to a non-null type throws if Gson
        // yields null.
        val masterData = Gson().fromJson(parseResData, MiCensusResponseMasterModel::class.java) as MiCensusResponseMasterModel
        // Same five-flag check as the reply handlers; it fires here when the master reply is the
        // last to arrive.
        if (flagResMaster == 1 && flagResWBSMaster == 1 && flagResSWSMaster == 1 && flagResUSMaster == 1 && flagResLatLng == 1) {
            dismissProgressDialog()
            if (mSessionManager.isPasswordReset()) {
                mSessionManager.setloggin(false)
                startActivity(Intent(this, ResetPassword::class.java))
            } else {
                startActivity(Intent(this, MainActivity::class.java))
            }
        }
        return masterData
    }

    /**
     * Parse lat long data and open the next screen once all responses have arrived.
     * */
    private fun parseLatLongData(): MiCensusLatLongModel {
        // Lat Long Response
        val parseLatLongData =
            EncriptionDecriptionUtils.decryptionOfData(getSetting("LAT_LONG_DATA", "").toString())
        AppKonstant.debugLog("LAT LONG  DATA::$parseLatLongData")
        val latLongData = Gson().fromJson(parseLatLongData, MiCensusLatLongModel::class.java) as MiCensusLatLongModel
        // Fires when the lat-long reply completes the set; handleLatLongResponse sets
        // flagResLatLng before calling this.
        if (flagResMaster == 1 && flagResWBSMaster == 1 && flagResSWSMaster == 1 && flagResUSMaster == 1 && flagResLatLng == 1) {
            dismissProgressDialog()
            if (mSessionManager.isPasswordReset()) {
                mSessionManager.setloggin(false)
                startActivity(Intent(this, ResetPassword::class.java))
            } else {
                startActivity(Intent(this, MainActivity::class.java))
            }
        }
        return latLongData
    }

//region on API request methods

    /**
     * Request captcha
     * */
    private fun requestCaptcha() {
        if (checkNetwork(this)) {
            // With no network, no captcha is fetched and no message is shown. The device id here
            // is the same one sent with the login.
            mViewModel.requestCaptcha(getPersistentDeviceId(this).toString())
        }
    }

    /**
     * Request login on API.
     * */
    private fun requestLogin() {
        if (checkNetwork(this)) {
            // Checks run in this order and stop at the first failure; trimming means a field of
            // only spaces counts as empty.
            if (binding.etUsername.getText().toString().trim().length == 0) {
                val error = this.resources.getString(R.string.txt_please_enter_username)
                showValidationAlertInfo(error)
            } else if (binding.etPassword.getText().toString().trim().length == 0) {
                val error = this.resources.getString(R.string.txt_please_enter_password)
                showValidationAlertInfo(error)
            } else if (binding.etRandomCaptcha.text.toString().trim().length == 0) {
                showValidationAlertInfo("Please enter captcha")
            } else if (binding.etRandomCaptcha.text.toString().trim().length != 6) {
                // After trimming, the captcha must be exactly 6 characters, e.g. "ab12c" (5) lands
                // here.
                showValidationAlertInfo("Captcha length doesn't match")
            } else {
                val title = this.resources.getString(R.string.txt_please_wait)
                // The progress dialog stays up until an error, a dismissed fail alert or the last
                // data reply closes it.
                showProgressDialog(title)
                // API Parameters to post login request
                val en_txtUn = binding.etUsername.text.toString().trim()
                // The password is trimmed too, so leading or trailing spaces are not sent.
                val en_txtPass = binding.etPassword.text.toString().trim()
                val en_txtCaptcha = binding.etRandomCaptcha.text.toString().trim()
                val en_txtIMEI = getPersistentDeviceId(this).toString()
                // The !! throws if getAppVersion or getOSVersion returns null.
                val en_VersionCode = getAppVersion(this)!!.versionName.toString()
                val en_OSType = getOSVersion()!!.osVersion.toString()
                mViewModel.requestLogin(
                    en_txtUn,
                    en_txtPass,
                    en_txtCaptcha,
                    en_txtIMEI,
                    en_VersionCode,
                    en_OSType
                )
            }
        } else {
            val error = this.resources.getString(R.string.txt_please_check_internet_connection)
            showValidationAlertInfo(error)
        }
    }

    /**
     * Request master data on API.
     * */
    fun requestMasterData() {
        if (checkNetwork(this)) {
            // userToken is the token saved by createUserSession on a successful login; of the five
            // data requests, only this one warns the user when offline.
            mViewModel.requestMasterData(mSessionManager.userToken)
        } else {
            val msg = this.resources.getString(R.string.txt_please_check_internet_connection)
            showToastShort(msg, this)
        }
    }

    /**
     * Request SWS master data on API.
     * */
    fun requestSWSMasterData() {
        // With no network, nothing is sent and no message is shown; the WBS and lat-long requests
        // below behave the same way.
        if (checkNetwork(this)) {
            mViewModel.requestSWSMasterData(mSessionManager.userToken)
        }
    }

    /**
     * Request US master data on API.
     * */
    fun requestUSMasterData() {
        if (checkNetwork(this)) {
            mViewModel.requestUSMasterData(mSessionManager.userToken)
        }
    }

    /**
     * Request WBS master data on API.
     * */
    fun requestWBSMasterData() {
        if (checkNetwork(this)) {
            mViewModel.requestWBSMasterData(mSessionManager.userToken)
        }
    }

    /**
     * Request lat long data on API.
     * */
    fun requestLatLongData() {
        if (checkNetwork(this)) {
            mViewModel.requestLatLongData(mSessionManager.userToken)
        }
    }

//endregion

//region Base activity methods

    override fun initUI() {
        // The session manager must exist before any login reply arrives, since handleLoginResponse
        // and the data handlers use it.
        mSessionManager = UserSessionManager(this)
        binding.applicationVersion!!.text = "Version: ${getAppVersion(this)!!.versionName}"
        onClickOperation()
    }

    override fun onResume() {
        super.onResume()
        // Guarded so that later onResume calls do not add a second set of observers, which would
        // run every handler twice per reply.
        if (!mViewModel.responseLogin.hasObservers()) {
            // Bound to this activity's lifecycle, so LiveData removes these observers when the
            // activity is destroyed.
            mViewModel.responseLogin.observe(this) { handleLoginResponse(it) }
            mViewModel.responseMaster.observe(this) { handleMasterResponse(it) }
            mViewModel.responseWBSMaster.observe(this) { handleWBSMasterResponse(it) }
            mViewModel.responseSWSMaster.observe(this) { handleSWSMasterResponse(it) }
            mViewModel.responseUSMaster.observe(this) { handleUSMasterResponse(it) }
            mViewModel.responseLatLong.observe(this) { handleLatLongResponse(it) }
            mViewModel.responseCaptcha.observe(this) { showCaptcha(it) }
            mViewModel.errorMessage.observe(this) { handleErrorMessage(it) }
        }
    }

    override fun onStart() {
        super.onStart()
        // ViewModelProvider returns the view model already held for this activity when one exists,
        // so repeated onStart calls and configuration changes reuse it and its LiveData values.
        mViewModel =
            ViewModelProvider(this, MicensusFactoryModel(MicensusRepository(retrofitService))).get(
                MicensusViewModel::class.java
            )
        // Runs on every onStart, so returning to this screen fetches a fresh captcha.
        requestCaptcha()
    }

//endregion

    companion object {
        // LoginClickListener: 0 is the login button, 1 the refresh-captcha container.
        @JvmStatic fun onLoginClick(activity: LoginActivity, view: View) = activity.onLoginClick(view)
        /**
         * Forwards to onRefreshCaptchaClick, the handler of the refresh-captcha container.
         */
        @JvmStatic fun onForgotPasswordClick(activity: LoginActivity, view: View) = activity.onRefreshCaptchaClick(view)

        // LoginResultObserver, in the order onResume observes: login, master, WBS, SWS, US, lat-long, captcha, error.
        @JvmStatic fun handleLoginResponse(activity: LoginActivity, model: ResLoginModel) = activity.handleLoginResponse(model)
        @JvmStatic fun handleMasterResponse(activity: LoginActivity, encData: String?) = activity.handleMasterResponse(encData)
        @JvmStatic fun handleWbsMasterResponse(activity: LoginActivity, encData: String?) = activity.handleWBSMasterResponse(encData)
        @JvmStatic fun handleSwsMasterResponse(activity: LoginActivity, encData: String?) = activity.handleSWSMasterResponse(encData)
        @JvmStatic fun handleUsMasterResponse(activity: LoginActivity, encData: String?) = activity.handleUSMasterResponse(encData)
        /**
         * Forwards to the lat-long reply handler.
         */
        @JvmStatic fun handleMessageResponse(activity: LoginActivity, encData: String?) = activity.handleLatLongResponse(encData)
        /**
         * Forwards to showCaptcha.
         */
        @JvmStatic fun handleStatusMessage(activity: LoginActivity, captcha: String?) = activity.showCaptcha(captcha)
        @JvmStatic fun handleErrorMessage(activity: LoginActivity, message: String) = activity.handleErrorMessage(message)
    }
}
