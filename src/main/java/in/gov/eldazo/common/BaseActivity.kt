/*
 * Serves as the common base for screens that inflate a ViewBinding from the subclass and then call
 * initUI, and supplies shared helpers: toasts, a private preferences store, version lookups, a
 * progress dialog, custom-layout alerts, a date picker, a network check and device integrity
 * checks. checkDeviceStatus runs the integrity checks in a fixed order, and the first failure goes
 * to showSecurityAlert, whose button is wired through DialogClickListener. The other alerts close
 * through private dismiss handlers. The progress dialog field is lateinit, so showProgressDialog
 * must run before dismissProgressDialog.
 */
package `in`.gov.eldazo.common

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.pm.PackageInfoCompat
import androidx.viewbinding.ViewBinding

import com.scottyab.rootbeer.RootBeer
import com.velocis.apedatracenet.util.FridaDetection
import com.velocis.apedatracenet.util.KonxDetection

import `in`.gov.eldazo.R
import `in`.gov.eldazo.model.AppVersion
import `in`.gov.eldazo.model.OSVersion
import `in`.gov.eldazo.session_manager.UserSessionManager
import `in`.gov.eldazo.utils.AppKonstant

import java.io.BufferedReader
import java.io.File
import java.io.IOException
import java.io.InputStreamReader
import java.util.Calendar

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * B is the subclass's generated binding type; subclasses supply the binding through getViewBinding
 * and set up their views in initUI, which onCreate calls once the content view is in place.
 */
abstract class BaseActivity<B : ViewBinding> : AppCompatActivity() {
    lateinit var binding: B
    abstract fun getViewBinding(): B
    abstract fun initUI()
    override fun onCreate(savedInstanceState: Bundle?) {
        // This is set before super.onCreate so the activity is created in the light configuration
        // instead of being recreated after the mode changes; the setting is process-wide, not per
        // activity.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        super.onCreate(savedInstanceState)
        // The application context is stored rather than the activity, so the shared holder does
        // not keep a finished activity alive.
        AppKonstant.appContext = applicationContext
        // The binding must be assigned before initUI, because subclasses read it there and a
        // lateinit read before assignment throws UninitializedPropertyAccessException.
        binding = getViewBinding()
        setContentView(binding.root)
        initUI()
    }
    /**
     * These three fields are used only by showDatePickerDialog, which overwrites them on every
     * call.
     */
    private var mYear = 0
    private var mMonth = 0
    private var mDay = 0
    lateinit var ABOUT_DEVICE: Array<String?>
    /**
     * A new two-slot array is built on every call: slot 0 holds the model and slot 1 the serial.
     * The model is stored first, so if reading the serial throws SecurityException the array is
     * still returned with slot 1 left null.
     */
    open fun getDeviceInfo(): Array<String?>? {
        ABOUT_DEVICE = arrayOfNulls(2)
        try {
            ABOUT_DEVICE[0] = Build.MODEL
            ABOUT_DEVICE[1] = Build.SERIAL
        }catch (e: SecurityException){
            AppKonstant.debugLog("failed to get Serial")
        }
        return ABOUT_DEVICE
    }

    fun showToastLong(
        toastDescription: String,
        ctx: Context
    ) {
        Toast.makeText(ctx, toastDescription, Toast.LENGTH_LONG).show()
    }

    fun showToastShort(
        toastDescription: String,
        ctx: Context
    ) {
        Toast.makeText(ctx, toastDescription, Toast.LENGTH_SHORT).show()
    }

    /**
     * commit writes synchronously on the calling thread. The file is the one named by
     * UserSessionManager.PREF_NAME, so keys written here share a namespace with that class.
     */
    fun setSetting(key: String, value: String) {
        val config =
            getSharedPreferences(UserSessionManager.PREF_NAME, MODE_PRIVATE)
        val editor = config.edit()
        editor.putString(key, value)
        editor.commit()
    }

    /**
     * This returns def when the key has never been written.
     */
    fun getSetting(key: String, def: String): String? {
        val config =
            getSharedPreferences(UserSessionManager.PREF_NAME, MODE_PRIVATE)
        return config.getString(key, def)
    }
    /**
     * The result wraps the SDK level as a string, for example "33" on API 33, and is null if
     * building it throws.
     */
    fun getOSVersion(): OSVersion? {
        return try {
            val osVersion = OSVersion(Build.VERSION.SDK_INT.toString())
            osVersion
        } catch (e: Exception) {
            null
        }
    }

    fun getAppVersion(context: Context): AppVersion? {
        return try {
            val manager = context.packageManager
            // From API 33 the overload taking PackageInfoFlags is used; older levels use the
            // int-flags overload.
            val info: PackageInfo = if (Build.VERSION.SDK_INT >= 33) {
                manager.getPackageInfo(
                    context.packageName, PackageManager.PackageInfoFlags.of(
                        0
                    )
                )
            } else {
                manager.getPackageInfo(context.packageName, 0)
            }
            // getLongVersionCode returns the version code as a long for any API level; any
            // failure, such as the package not being found, yields null.
            val appVersion = AppVersion(info.versionName, PackageInfoCompat.getLongVersionCode(info))
            appVersion

        } catch (e: Exception) {
            null
        }
    }


    /**
     * Each call creates a new dialog and replaces the field, so only the most recently shown
     * dialog can be closed through dismissProgressDialog.
     */
    fun showProgressDialog(mMessage: String) {
        pDialog = ProgressDialog(this, R.style.MyAlertDialogStyle)
        pDialog.setMessage("" + mMessage)
        // With both cancel paths disabled, neither back nor outside touches close it; only
        // dismissProgressDialog does.
        pDialog.setCancelable(false)
        pDialog.setCanceledOnTouchOutside(false)
        pDialog.show()
    }
    /**
     * This is lateinit: calling dismissProgressDialog before any showProgressDialog throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var pDialog: ProgressDialog

    fun dismissProgressDialog() {
        if (pDialog.isShowing()) pDialog.dismiss()
    }

    /**
     * The map pairs a system property with the value treated as dangerous; it currently holds one
     * entry, ro.debuggable with "1". Properties that are missing or empty are skipped, and the
     * result is true if any property matches. For example, getprop output "1" gives true and "0"
     * gives false.
     */
    private fun checkForDangerousProps(): Boolean {
        val dangerousProps: MutableMap<String, String> = HashMap()
        dangerousProps[arrayOf("ro.debuggable")[0]] = "1"
        val lines = arrayOf<String?>(null)
        var isDangerous = false
        for (key in dangerousProps.keys) {
            lines[0] = getSystemProperty(key)
            if (lines[0] == null || "" == lines[0]) continue
            isDangerous = isDangerous || dangerousProps[key] == lines[0]
        }
        return isDangerous
    }

    /**
     * This runs the getprop shell command and returns the first line of its output. The result is
     * null on IOException, and also null when the command prints nothing.
     */
    private fun getSystemProperty(propName: String?): String? {
        var line: String?
        var input: BufferedReader? = null
        try {
            val p = Runtime.getRuntime().exec("getprop $propName")
            input = BufferedReader(InputStreamReader(p.inputStream), 1024)
            line = input.readLine()
            input.close()
        } catch (ex: IOException) {
            return null
        } finally {
            // The reader is closed again here so it is also released when readLine throws; closing
            // an already-closed reader has no effect.
            if (input != null) {
                try {
                    input.close()
                } catch (e: IOException) {
                }
            }
        }
        return line
    }

    @SuppressLint("MissingInflatedId")
    public fun showPermissionAlert(applicationMessage: String) {
        // The dialog is created empty and gets the inflated layout through setView before show, so
        // the layout's own text and OK button replace the builder's title and buttons.
        val builder = AlertDialog.Builder(this)
        val dialog: AlertDialog = builder
            .create()
        val inflater = this.layoutInflater
        val dialogView: View = inflater.inflate(R.layout.show_permission_alert, null)
        val showTxt = dialogView.findViewById<TextView>(R.id.showPerAlertMessage)
        val showOKTxt = dialogView.findViewById<AppCompatTextView>(R.id.txt_Per_ok)
        showTxt.text = applicationMessage
        dialog.setView(dialogView)
        showOKTxt.setOnClickListener(DialogClickListener(this, dialog))
        // Only outside touches are blocked; setCancelable is not called, so the back key can still
        // cancel this dialog.
        dialog.setCanceledOnTouchOutside(false)
        // A transparent ColorDrawable removes the default dialog background, so only
        // the inflated layout's own shape is drawn.
        if (dialog.window != null) dialog.window!!
            .setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
    }

    /**
     * This uses the same layout as showPermissionAlert, with only the DialogClickListener
     * constructor differing. checkDeviceStatus uses it for every failed integrity check.
     */
    @SuppressLint("MissingInflatedId")
    public fun showSecurityAlert(applicationMessage: String) {
        val builder = AlertDialog.Builder(this)
        val dialog: AlertDialog = builder
            .create()
        val inflater = this.layoutInflater
        val dialogView: View = inflater.inflate(R.layout.show_permission_alert, null)
        val showTxt = dialogView.findViewById<TextView>(R.id.showPerAlertMessage)
        val showOKTxt = dialogView.findViewById<AppCompatTextView>(R.id.txt_Per_ok)
        showTxt.text = applicationMessage
        dialog.setView(dialogView)
        showOKTxt.setOnClickListener(DialogClickListener(dialog, this))
        dialog.setCanceledOnTouchOutside(false)
        if (dialog.window != null) dialog.window!!
            .setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
    }

    fun showAlert(applicationMessage: String) {
        val builder = AlertDialog.Builder(this)
        val dialog: AlertDialog = builder
            .create()
        val inflater = this.layoutInflater
        // This is the warning layout; its OK button only dismisses through onAlertOkClick.
        val dialogView: View = inflater.inflate(R.layout.show_warning, null)
        val showTxt = dialogView.findViewById<TextView>(R.id.showAlertMessage)
        val showOKTxt = dialogView.findViewById<AppCompatTextView>(R.id.txt_ok)
        showTxt.text = applicationMessage
        dialog.setView(dialogView)
        showOKTxt.setOnClickListener { onAlertOkClick(dialog, it) }
        dialog.setCanceledOnTouchOutside(false)
        if (dialog.window != null) dialog.window!!
            .setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
    }

    fun showAlertInfo(applicationMessage: String) {
        val builder = AlertDialog.Builder(this)
        val dialog: AlertDialog = builder.create()
        val inflater = this.layoutInflater
        // This is the information layout; its OK button only dismisses through onAlertInfoOkClick.
        val dialogView: View = inflater.inflate(R.layout.alert_information, null)
        val showTxt = dialogView.findViewById<TextView>(R.id.alertMessage)
        val showOKTxt = dialogView.findViewById<AppCompatTextView>(R.id.txt_okay)
        showTxt.text = applicationMessage
        dialog.setView(dialogView)
        showOKTxt.setOnClickListener { onAlertInfoOkClick(dialog, it) }
        dialog.setCanceledOnTouchOutside(false)
        if (dialog.window != null) dialog.window!!
            .setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
    }


    fun showValidationAlertInfo(applicationMessage: String) {
        val builder = AlertDialog.Builder(this)
        val dialog: AlertDialog = builder.create()
        val inflater = this.layoutInflater
        // Here an image view closes the dialog instead of a text button.
        val dialogView: View = inflater.inflate(R.layout.alert_info, null)
        val showTxt = dialogView.findViewById<TextView>(R.id.alertMessages)
        val cancelBtn = dialogView.findViewById<ImageView>(R.id.cancelAlert)
        showTxt.text = applicationMessage
        dialog.setView(dialogView)
        cancelBtn.setOnClickListener { onValidationAlertOkClick(dialog, it) }
        dialog.setCanceledOnTouchOutside(false)
        if (dialog.window != null) dialog.window!!
            .setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
    }

    companion object {
        // for permission alert
        @JvmStatic
        fun onPermissionAlertOkClick(dialog: AlertDialog, activity: BaseActivity<*>, view: View) {
            // This opens the system app-details screen for this package (URI
            // package:<packageName>), where the user can grant permissions, and then closes the
            // alert.
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            val uri = Uri.fromParts("package", activity.packageName, null)
            intent.data = uri
            activity.startActivity(intent)
            dialog.dismiss()
        }

        // for Security alert
        @JvmStatic
        fun onSecurityAlertOkClick(dialog: AlertDialog, activity: BaseActivity<*>, view: View) {
            // The dialog is dismissed before finishAffinity, which finishes this activity and
            // every activity below it in the task that shares its affinity.
            dialog.dismiss()
            activity.finishAffinity()

        }

        // DialogButtonListener 2 to 4: the validation, warning and information alerts close.
        @JvmStatic fun onDialogFirstButtonClick(dialog: AlertDialog, view: View) = dialog.dismiss()
        @JvmStatic fun onDialogSecondButtonClick(dialog: AlertDialog, view: View) = dialog.dismiss()
        @JvmStatic fun onDialogThirdButtonClick(dialog: AlertDialog, view: View) = dialog.dismiss()
    }
    // for validation alert
    private fun onValidationAlertOkClick(dialog: AlertDialog, view: View) {
        dialog.dismiss()
    }
    private fun onAlertOkClick(dialog: AlertDialog, view: View) {
        dialog.dismiss()
    }

    private fun onAlertInfoOkClick(dialog: AlertDialog, view: View) {
        dialog.dismiss()
    }

    @SuppressLint("HardwareIds")
    fun getMyDeviceId(): String? {
        // ANDROID_ID is a 64-bit hex string; since API 26 it differs per app signing key and user,
        // and a factory reset changes it.
        return Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
    }

    /**
     * Only presence matters, and the activity info that GET_ACTIVITIES adds is discarded.
     * NameNotFoundException maps to false.
     */
    fun isPackagesInstalled(packageName: String): Boolean {
        val mPackageManager: PackageManager = applicationContext.packageManager
        return try {
            mPackageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    /**
     * The list is scanned in order and the method returns true at the first installed package, so
     * later packages are not queried.
     */
    fun checkRootManagementApps(): Boolean {
        val superSuPackageList = arrayOf(
            "com.noshufou.android.su",
            "eu.chainfire.supersu",
            "com.koushikdutta.superuser",
            "com.thirdparty.superuser",
            "com.yellowes.su"
        )
        val rootReport: Array<String> = superSuPackageList

        for (pkg in rootReport.indices) {
            if (isPackagesInstalled(superSuPackageList[pkg])) {
                return true
            }
        }
        return false
    }


    /**
     * The result is true as soon as any listed path exists. File.exists also reports false when a
     * parent directory cannot be read.
     */
    fun checkForSuBinary(): Boolean {
        val binaryPath = arrayOf(
            "/system/app/Superuser.apk",
            "/sbin/su",
            "/system/bin/su",
            "/system/xbin/su",
            "/data/local/xbin/su",
            "/data/local/bin/su",
            "/system/sd/xbin/su",
            "/system/bin/failsafe/su",
            "/data/local/su"
        )
        val paths: Array<String> = binaryPath
        val count = binaryPath.size

        for (index in 0 until count) {
            val sPath = paths[index]
            if (File(sPath).exists()) {
                return true
            }
        }
        return false
    }

    /**
     * Running busybox throws IOException when no such binary can be started, which yields false.
     * Otherwise the result is true if it prints at least one line, and the reader and process are
     * released in the finally block either way.
     */
    fun checkForBusyBox(): Boolean {
        return try {
            val process = Runtime.getRuntime().exec("busybox")
            val `in` = BufferedReader(InputStreamReader(process.inputStream))
            try {
                `in`.readLine() != null
            } finally {
                try {
                    `in`.close()
                } catch (e: IOException) {
                }
                process.destroy()
            }
        } catch (e: IOException) {
            false
        }
    }

    /**
     * This starts the system uninstall prompt for the given package. A non-activity ctx needs
     * FLAG_ACTIVITY_NEW_TASK to start it.
     */
    fun uninstallApp(packageName: String, ctx: Context) {
        val uri = Uri.parse("package:$packageName")
        val uninstallIntent = Intent(Intent.ACTION_UNINSTALL_PACKAGE, uri)
        uninstallIntent.putExtra(Intent.EXTRA_RETURN_RESULT, true)
        ctx.startActivity(uninstallIntent)
    }

    // Runs the device integrity checks in order; the first failing one shows a blocking alert and returns false.
    suspend fun checkDeviceStatus(mContext: Context): Boolean {
        val rootBeer = RootBeer(mContext)
        // The port check runs on the IO dispatcher before the chain below, so it always executes,
        // even when an earlier check ends up failing.
        val isFridaPortOpen = withContext(Dispatchers.IO){
            FridaDetection.isFridaPortOpen()
        }
        // The chain stops at the first true condition, and that single message is shown. For
        // example, a rooted emulator gets only the rooted-device message, and checks below it are
        // not run.
        return  if (rootBeer.isRooted) {
                showSecurityAlert("MiCensus application is not compatible with rooted devices.")
                false
            }else if (isEmulator()) {
                showSecurityAlert("MiCensus application is not compatible with virtual devices.")
                false
            } else if (isDeveloperModeOn(mContext)) {
                showSecurityAlert("Device developer mode is ON, kindly disable & retry.")
                false
            } else if (checkRootManagementApps()) {
                showSecurityAlert("MiCensus application is not compatible with rooted devices.")
                false
            } else if (checkForSuBinary()) {
                showSecurityAlert("MiCensus application is not compatible with rooted devices.")
                false
            } else if (checkForDangerousProps()) {
                showSecurityAlert("MiCensus application is not compatible with rooted devices.")
                false
            } else if (checkForBusyBox()) {
                showSecurityAlert("MiCensus application is not compatible with rooted devices.")
                false
            }
        else if(FridaDetection.isFridaDetected()){
                showSecurityAlert("MiCensus application is not compatible with Frida")
                false
            }
        else if(isFridaPortOpen){
                showSecurityAlert("MiCensus application is not compatible with Frida")
                false
            }
        else if(KonxDetection.isKnoxPresent(mContext)){
                showSecurityAlert("MiCensus application is not compatible with Knox")
                false
            }
        else {
                return true
            }
    }

    /**
     * The result is true only when the active network reports a cellular or Wi-Fi transport.
     * Ethernet or other transports give false, and the check does not confirm that the internet is
     * actually reachable.
     */
    fun checkNetwork(context: Context): Boolean {
        var result = false
        val cm=context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = cm.activeNetwork
        if(activeNetwork==null){
            return false
        }
        var networkCapabilities=cm.getNetworkCapabilities(activeNetwork)
        if(networkCapabilities==null){
            return false
        }
        else
        if(networkCapabilities!!.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) || networkCapabilities.hasTransport(
                        NetworkCapabilities.TRANSPORT_WIFI )){
            result=true
        }
        return result
    }

    /**
     * Any single match marks the device as an emulator. Because && binds tighter than ||, the
     * brand and device must both start with "generic" for that clause to count.
     */
    fun isEmulator(): Boolean {
        return (Build.FINGERPRINT.startsWith("generic")
                || Build.FINGERPRINT.startsWith("unknown")
                || Build.MODEL.contains("google_sdk")
                || Build.MODEL.contains("Emulator")
                || Build.MODEL.contains("Android SDK built for x86")
                || Build.MANUFACTURER.contains("Genymotion")
                || Build.BRAND.startsWith("generic") && Build.DEVICE
                    .startsWith("generic")
                || "google_sdk" == Build.PRODUCT
                || Build.HARDWARE == "goldfish" || Build.HARDWARE == "ranchu"
                || Build.BOARD == null || Build.BOARD == "unknown"
                || Build.HARDWARE == null || Build.HARDWARE == "unknown"
                || Build.ID == null || Build.ID == "unknown"
                || Build.MANUFACTURER == null || Build.MANUFACTURER == "unknown"
                || Build.MODEL == null || Build.MODEL == "unknown")
    }

    /**
     * The setting is read with a default of 0, and any non-zero value counts as developer mode
     * being on.
     */
    fun isDeveloperModeOn(context: Context): Boolean {
        var devOptions = 0
        try {
            devOptions = Settings.Secure.getInt(
                context.contentResolver,
                Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0
            )
        } catch (e: Settings.SettingNotFoundException) {
        }
        return devOptions != 0
    }

    fun showDatePickerDialog(tvLoadingDate: TextView, context: Context) {
        val c = Calendar.getInstance()
        // The picker opens on today's date; Calendar months are zero-based, so the listener adds
        // one before formatting.
        mYear = c[Calendar.YEAR]
        mMonth = c[Calendar.MONTH]
        mDay = c[Calendar.DAY_OF_MONTH]

        val datePickerDialog = DatePickerDialog(context,
            { view, year, monthOfYear, dayOfMonth ->
                val dayOfMonth = if (dayOfMonth < 10) "0$dayOfMonth" else dayOfMonth.toString()
                val month = if ((monthOfYear + 1) < 10) "0" + (monthOfYear + 1) else (monthOfYear + 1).toString()
                tvLoadingDate.setText("$dayOfMonth/$month/$year")
            }, mYear, mMonth, mDay
        )
        // Using the current time as maxDate disables every future day in the picker.
        datePickerDialog.datePicker.maxDate = System.currentTimeMillis()
        datePickerDialog.show()
    }

}
