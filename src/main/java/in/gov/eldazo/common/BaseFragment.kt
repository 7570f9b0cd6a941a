/*
 * Provides a generic Fragment base class. It builds a view binding supplied by the subclass and
 * then hands control to the subclass's initUI. It also offers shared helpers for string
 * preferences, connectivity checks, app version lookup, progress dialogs, alert dialogs and
 * toasts. onCreateView calls getViewBinding and then initUI, so binding is set before initUI runs.
 * One field holds the progress dialog, so showProgressDialog has to run before
 * dismissProgressDialog. The preference helpers read and write the file named by
 * UserSessionManager.PREF_NAME.
 */
package `in`.gov.eldazo.common

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.pm.PackageInfoCompat
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

import `in`.gov.eldazo.R
import `in`.gov.eldazo.model.AppVersion
import `in`.gov.eldazo.session_manager.UserSessionManager

abstract class BaseFragment<B : ViewBinding> : Fragment() {

    /**
     * Assigned in onCreateView; reading it before then throws because it is lateinit.
     */
    lateinit var binding: B

    /**
     * Holds only the most recent progress dialog, because each showProgressDialog call overwrites
     * it.
     */
    private lateinit var pDialog: ProgressDialog

    @SuppressLint("Recycle")
    fun getSetting(key: String, def: String, ctx: Context): String? {
        val prefs = ctx.getSharedPreferences(UserSessionManager.PREF_NAME, Context.MODE_PRIVATE)
        return prefs.getString(key, def)
    }

    @SuppressLint("Recycle", "ApplySharedPref")
    fun setSetting(key: String, value: String, ctx: Context) {
        val pref = ctx.getSharedPreferences(UserSessionManager.PREF_NAME, Context.MODE_PRIVATE)
        val editor = pref.edit()
        editor.putString(key, value)
        // commit writes synchronously on the calling thread, and its Boolean result is ignored
        // here.
        editor.commit()
    }

    fun checkNetwork(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // No active network, or no capabilities for it, counts as offline.
        val network = manager.activeNetwork ?: return false
        val capabilities = manager.getNetworkCapabilities(network) ?: return false

        // Only Wi-Fi or cellular transports count, so an Ethernet-only network returns false.
        return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
    }

    fun getAppVersion(context: Context): AppVersion? {
        try {
            val pm: PackageManager = context.packageManager
            val packageName = context.packageName
            // API 33 and later use the PackageInfoFlags overload, while older releases use the int
            // flags overload.
            val pInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                pm.getPackageInfo(
                    packageName,
                    PackageManager.PackageInfoFlags.of(0L)
                ) else pm.getPackageInfo(packageName, 0)
            val versionName: String = pInfo.versionName

            return AppVersion(
                versionName, PackageInfoCompat.getLongVersionCode(
                    pInfo
                )
            )
        } catch (e: Exception) {
            return null
        }
    }

    fun showProgressDialog(mMessage: String, mContext: Context) {
        pDialog = ProgressDialog(mContext, R.style.MyAlertDialogStyle)
        pDialog.setMessage(mMessage)
        pDialog.setCancelable(false)
        pDialog.setCanceledOnTouchOutside(false)
        pDialog.show()
    }

    /**
     * Throws if showProgressDialog has never run, since pDialog is lateinit.
     */
    fun dismissProgressDialog() {
        if (pDialog.isShowing) {
            pDialog.dismiss()
        }
    }

    fun showValidationAlertInfo(applicationMessage: String, mContext: Context) {
        val builder = AlertDialog.Builder(mContext)
        val dialog = builder.create()
        // The layout is inflated with a null parent, so layout attributes on its root view are not
        // applied.
        val dialogView = layoutInflater.inflate(R.layout.alert_info, null)
        val alertMsg = dialogView.findViewById<TextView>(R.id.alertMessages)
        val alertCancel = dialogView.findViewById<ImageView>(R.id.cancelAlert)
        alertMsg.text = applicationMessage
        dialog.setView(dialogView)
        alertCancel.setOnClickListener { dialog.dismiss() }

        // Touches outside do not close the dialog, but the back key still can because the dialog
        // stays cancelable.
        dialog.setCanceledOnTouchOutside(false)
        // The transparent window background leaves only the inflated layout's own drawing visible.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
    }

    fun showToastLong(toastDescription: String, ctx: Context) {
        Toast.makeText(ctx, toastDescription, Toast.LENGTH_LONG).show()
    }

    fun showToastShort(toastDescription: String, ctx: Context) {
        Toast.makeText(ctx, toastDescription, Toast.LENGTH_SHORT).show()
    }

    abstract fun getViewBinding(): B

    abstract fun initUI()

    /**
     * inflater and container go unused, so getViewBinding must inflate the binding by itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = getViewBinding()
        initUI()
        return binding.root
    }

    companion object {
        // DialogButtonListener 5: the close icon of showValidationAlertInfo.
        @JvmStatic fun onDialogButtonClick(dialog: AlertDialog, view: View) = dialog.dismiss()
    }
}
