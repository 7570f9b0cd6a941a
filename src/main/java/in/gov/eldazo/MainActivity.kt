/*
 * Hosts the app's main screen: a toolbar, a navigation drawer whose header shows the session user,
 * and a Navigation component host, and it routes drawer items to the survey, account and upload
 * screens. The drawer's item listener sends a session flagged rural or urban only to the schedules
 * allowed for it and shows an alert for the rest. onCreate and onStart both apply the saved
 * language and check permissions. onCreate also installs a process-wide crash handler that writes
 * the stack trace to a private file and posts a notification. onDestroy restores the earlier
 * handler.
 */
package `in`.gov.eldazo

import android.Manifest
import android.app.AlertDialog
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupWithNavController

import com.google.android.material.navigation.NavigationView

import `in`.gov.eldazo.census_db.MiCensusDBHelper
import `in`.gov.eldazo.databinding.ActivityMainBinding
import `in`.gov.eldazo.session_manager.UserSessionManager
import `in`.gov.eldazo.ui.account.ChangePasswordActivity
import `in`.gov.eldazo.ui.account.DownloadManualActivity
import `in`.gov.eldazo.ui.account.LanguageActivity
import `in`.gov.eldazo.ui.mi_census.gws.GroundWaterSchemeActivity
import `in`.gov.eldazo.ui.mi_census.sws.SurfaceWaterSchemeActivity
import `in`.gov.eldazo.ui.mi_census.vs.VillageScheduleActivity
import `in`.gov.eldazo.ui.re_drafting.ReDraftActivity
import `in`.gov.eldazo.ui.water_body_census.additional_activtity.UploadImageActivity
import `in`.gov.eldazo.ui.water_body_census.urban_schedule.UrbanScheduleActivity
import `in`.gov.eldazo.ui.water_body_census.water_body_schedule.WaterBodyScheduleActivity
import `in`.gov.eldazo.utils.BuildPermission
import `in`.gov.eldazo.utils.IPermission

import java.io.File
import java.util.Locale

class MainActivity : AppCompatActivity() {

    /**
     * Built in onCreate and read again by onSupportNavigateUp, so both use the same set of
     * top-level destinations.
     */
    private lateinit var appBarConfiguration: AppBarConfiguration
    private lateinit var binding: ActivityMainBinding
    private lateinit var mSessionManager: UserSessionManager
    private lateinit var sharedPreferences: SharedPreferences
    /**
     * Rebuilt in both onCreate and onStart, so on first launch the permission check runs twice in
     * a row.
     */
    private lateinit var iPermission: IPermission
    private val languagePrefKey = "language_pref_key"
    private var currentLanguage: String = ""
    /**
     * Assigned in onCreate before any drawer listener can run, which is why the change-password
     * branch can use !! on it.
     */
    private var db: MiCensusDBHelper? = null
    /**
     * Kept so onDestroy can tell whether the process-wide default handler is still the one this
     * activity installed.
     */
    private var crashHandler: Thread.UncaughtExceptionHandler? = null
    /**
     * The handler found before installation, passed each exception and put back by onDestroy.
     */
    private var previousCrashHandler: Thread.UncaughtExceptionHandler? = null

    override fun onBackPressed() {
        // finishAffinity finishes this activity and every activity below it in the same task, so
        // Back leaves the app instead of returning to an earlier screen.
        this.finishAffinity()
        super.onBackPressed()
    }

    /**
     * Changes the locale of the base context's shared resources in place; only strings looked up
     * after the call use it, and views already inflated keep their text.
     */
    private fun setLocale(locale: Locale) {
        val config = resources.configuration
        config.setLocale(locale)
        baseContext.resources.updateConfiguration(config, resources.displayMetrics)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.appBar.toolbarA)

        mSessionManager = UserSessionManager(this)

        if(supportActionBar != null) {
            supportActionBar!!.setDisplayShowTitleEnabled(false)
            supportActionBar!!.setDisplayHomeAsUpEnabled(false)
        }

        sharedPreferences = getSharedPreferences("AppPrefs", Context.MODE_PRIVATE)
        currentLanguage = sharedPreferences.getString(languagePrefKey, "") ?: "en"

        // Apply the selected language
        setLocale(Locale(currentLanguage))
        db = MiCensusDBHelper(this)

        // An uncaught exception is saved as the crash report and announced by a notification that
        // opens CrashDetailsActivity; the handler this one replaces still gets the exception.
        val previousHandler = Thread.getDefaultUncaughtExceptionHandler()
        // Copied into a field as well as the local, because the lambda below uses the local while
        // onDestroy needs the field.
        previousCrashHandler = previousHandler
        // Runs on whichever thread threw, which may not be the main thread. The report is written
        // first, then the notification, and the earlier handler last: the platform's default
        // handler ends the process, so steps placed after it might not run.
        crashHandler = Thread.UncaughtExceptionHandler { thread, throwable ->
            saveCrashReportLocally(Log.getStackTraceString(throwable))
            showCrashNotification()
            previousHandler?.uncaughtException(thread, throwable)
        }
        // The default handler applies to every thread in the process, not just this activity, and
        // outlives the activity until onDestroy undoes it.
        Thread.setDefaultUncaughtExceptionHandler(crashHandler)

        // Change the color of the navigation icon
        binding.appBar.toolbarA.navigationIcon = resources.getDrawable(R.drawable.ic_nav_home)
        val navIcon = binding.appBar.toolbarA.navigationIcon
        // The colour filter tints the drawable white in place; assigning it back makes the toolbar
        // redraw with the tinted icon.
        navIcon?.let { drawable ->
            drawable.setColorFilter(resources.getColor(R.color.white), PorterDuff.Mode.SRC_ATOP)
            binding.appBar.toolbarA.navigationIcon = drawable
        }

        val drawerLayout: DrawerLayout = binding.drawerLayout
        val navView: NavigationView = binding.navView

        // Get reference to the TextView in the header layout
        val headerView: View = navView.getHeaderView(0)
        val fullName: TextView = headerView.findViewById(R.id.username)
        val userType: TextView = headerView.findViewById(R.id.userType)

        // The header shows the session's name and user id; both are read once here and not
        // refreshed if the session changes while the activity lives.
        fullName.text = mSessionManager.name
        userType.text = mSessionManager.userId

        val navController = findNavController(R.id.nav_host_fragment_content_main)

        iPermission = BuildPermission(this, this)
        iPermission.checkPermission()
        // Passing each menu ID as a set of Ids because each
        // menu should be considered as top level destinations.
        appBarConfiguration = AppBarConfiguration(setOf(
            R.id.nav_home, R.id.nav_village_schedule, R.id.nav_ground_water_scheme,
            R.id.nav_surface_water_scheme, R.id.nav_water_body_schedule, R.id.nav_urban_schedule),
            drawerLayout
        )

        NavigationUI.setupActionBarWithNavController(this, navController, appBarConfiguration)
        // setupWithNavController installs its own item listener, but the listener set below
        // replaces it, so selecting an item runs only the when branches and never navigates the
        // NavController. Ids with no branch here only close the drawer.
        navView.setupWithNavController(navController)

        // Handle custom navigation icon click
        binding.appBar.toolbarA.setNavigationOnClickListener {
            if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
                drawerLayout.closeDrawer(GravityCompat.START)
            } else {
                drawerLayout.openDrawer(GravityCompat.START)
            }
        }

        navView.setNavigationItemSelectedListener { menuItem ->
            when (menuItem.itemId) {
                R.id.nav_village_schedule -> {
                    // A session that is neither rural nor urban falls through both branches, so
                    // nothing opens and no alert appears; the same holds for the other gated
                    // items.
                    if (mSessionManager.isRural) {
                        // Navigate to VillageScheduleActivity
                        val intent = Intent(this, VillageScheduleActivity::class.java)
                        startActivity(intent)
                    } else if (mSessionManager.isUrban) {
                        val messageAccess = getString(R.string.txt_access_alert_village_schedule)
                        showAlertInfo(messageAccess)
                    }
                }

                R.id.nav_ground_water_scheme -> {
                    if (mSessionManager.isRural) {
                        // Navigate to GroundWaterSchemeActivity
                        val intent = Intent(this, GroundWaterSchemeActivity::class.java)
                        startActivity(intent)
                    } else if (mSessionManager.isUrban) {
                        val messageAccess = getString(R.string.txt_access_alert_ground_water_scheme)
                        showAlertInfo(messageAccess)
                    }
                }

                R.id.nav_surface_water_scheme -> {
                    if (mSessionManager.isRural) {
                        val intent = Intent(this, SurfaceWaterSchemeActivity::class.java)
                        startActivity(intent)
                    } else if (mSessionManager.isUrban) {
                        val messageAccess = getString(R.string.txt_access_alert_surface_water_scheme)
                        showAlertInfo(messageAccess)
                    }
                }

                R.id.nav_water_body_schedule -> {
                    // Clears this key in the session preferences before the water body schedule
                    // opens, so that screen does not start with an identifier left from an earlier
                    // visit.
                    setSetting("UNIQUE_LG_CODE_ID", "")
                    val intent = Intent(this, WaterBodyScheduleActivity::class.java)
                    startActivity(intent)
                }

                R.id.nav_urban_schedule -> {
                    if (mSessionManager.isRural) {
                        val messageAccess = getString(R.string.txt_access_alert_urban_schedule)
                        showAlertInfo(messageAccess)
                    } else if (mSessionManager.isUrban) {
                        val intent = Intent(this, UrbanScheduleActivity::class.java)
                        startActivity(intent)
                    }
                }

                R.id.nav_change_language -> {
                    val intent = Intent(this, LanguageActivity::class.java)
                    startActivity(intent)
                }
                R.id.change_password -> {
                    // Counts rows in the four local survey tables; a count above zero in any of
                    // them means unsynced records exist, and the password screen stays closed
                    // until all are zero.
                    val offlineVsCount  = db!!.getRowCount("village_schedule")
                    val offlineGwsCount = db!!.getRowCount("ground_water_schedule")
                    val offlineSwsCount = db!!.getRowCount("surface_water_schedule")
                    val offlineWBSCount = db!!.getRowCount("mi_census_water_body_schedule")

                    if (offlineVsCount > 0 || offlineGwsCount > 0 || offlineSwsCount > 0 ||
                        offlineWBSCount > 0) {
                        showValidationAlertInfo("Please sync offline data, to change password, Thanks!!", this@MainActivity)
                    } else {
                        val intent = Intent(this, ChangePasswordActivity::class.java)
                        startActivity(intent)
                    }
                }

                R.id.nav_validation_module -> {
                    val intent = Intent(this, ReDraftActivity::class.java)
                    startActivity(intent)
                }

                R.id.nav_upload_image -> {
                    val intent = Intent(this, UploadImageActivity::class.java)
                    startActivity(intent)
                }

                R.id.nav_download_manual -> {
                    val intent = Intent(this, DownloadManualActivity::class.java)
                    startActivity(intent)
                }
            }

            // Close the drawer after the item is clicked
            drawerLayout.closeDrawer(GravityCompat.START)

            // Returning true marks the tapped item as handled, so the drawer shows it as selected.
            true
        }
    }

    /**
     * Runs each time the activity becomes visible again, so a language saved in LanguageActivity
     * takes effect on return without a full restart.
     */
    override fun onStart() {
        super.onStart()
        iPermission = BuildPermission(this, this)
        iPermission.checkPermission()

        sharedPreferences = getSharedPreferences("AppPrefs", MODE_PRIVATE)
        currentLanguage = sharedPreferences.getString(languagePrefKey, "") ?: "en"
        // Apply the selected language
        setLocale(Locale(currentLanguage))
    }

    override fun onDestroy() {
        // Restores the earlier handler only if nothing replaced ours in the meantime, so a handler
        // installed later by other code is not discarded.
        if (Thread.getDefaultUncaughtExceptionHandler() === crashHandler) {
            Thread.setDefaultUncaughtExceptionHandler(previousCrashHandler)
        }
        crashHandler = null
        super.onDestroy()
    }
    override fun onSupportNavigateUp(): Boolean {
        val navController = findNavController(R.id.nav_host_fragment_content_main)
        // Falls back to the default Up behaviour when the NavController has nowhere to go up to.
        return navController.navigateUp(appBarConfiguration)
                || super.onSupportNavigateUp()
    }

    /**
     * Writes to the session preference file named by UserSessionManager, not to "AppPrefs".
     * commit() writes synchronously on the calling thread, and its success result is ignored.
     */
    fun setSetting(key: String, value: String) {
        val settings = getSharedPreferences(UserSessionManager.PREF_NAME, Context.MODE_PRIVATE)
        val editor = settings.edit()
        editor.putString(key, value)
        editor.commit()
    }

    /**
     * Returns def when the key is absent from the session preference file.
     */
    fun getSetting(key: String, def: String): String? {
        val settings = getSharedPreferences(UserSessionManager.PREF_NAME, Context.MODE_PRIVATE)
        return settings.getString(key, def)
    }

    /**
     * Same dialog as showAlertInfo but without setCancelable(false), so the Back key can dismiss
     * it. It is built with the passed context while its view is inflated from this activity's
     * inflater.
     */
    fun showValidationAlertInfo(applicationMessage: String, mContext: Context) {
        val alertDialog: AlertDialog = AlertDialog.Builder(mContext).create()
        val layoutInflater = layoutInflater
        // Inflated with a null parent, so the layout's root layout parameters are dropped and the
        // dialog sizes the view itself.
        val customView: View = layoutInflater.inflate(R.layout.alert_info, null)

        val messages = customView.findViewById<TextView>(R.id.alertMessages)
        val cancelAlert = customView.findViewById<ImageView>(R.id.cancelAlert)

        messages.text = applicationMessage
        alertDialog.setView(customView)

        cancelAlert.setOnClickListener {
            alertDialog.dismiss()
        }
        alertDialog.setCanceledOnTouchOutside(false)
        // A transparent window background lets the custom layout's own background form the visible
        // shape of the dialog.
        alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        alertDialog.show()
    }

    fun showAlertInfo(applicationMessage: String) {
        val alertDialog: AlertDialog = AlertDialog.Builder(this).create()
        val layoutInflater = layoutInflater
        val customView: View = layoutInflater.inflate(R.layout.alert_info, null)

        val messages = customView.findViewById<TextView>(R.id.alertMessages)
        val cancelAlert = customView.findViewById<ImageView>(R.id.cancelAlert)

        messages.text = applicationMessage
        alertDialog.setView(customView)

        cancelAlert.setOnClickListener {
            alertDialog.dismiss()
        }
        alertDialog.setCanceledOnTouchOutside(false)
        // Together with setCanceledOnTouchOutside(false), neither an outside tap nor Back closes
        // this dialog; only the close icon does.
        alertDialog.setCancelable(false)
        alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        alertDialog.show()
    }

    private fun showCrashNotification() {
        try {
            // Create crash notification
            val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            // Ensure notification channel exists
            createNotificationChannel()

            // Intent to open Crash Details Activity
            val screenIntent = Intent(this, CrashDetailsActivity::class.java).apply {
                // NEW_TASK is needed to start an activity from a notification, and CLEAR_TASK
                // clears any existing task, so the details screen opens alone.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }

            // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent for every crash.
            // FLAG_IMMUTABLE is required on Android 12 and above.
            val pendingIntent = PendingIntent.getActivity(
                this, 0, screenIntent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )

            // Build notification
            val notification: Notification = NotificationCompat.Builder(this, "crash_channel")
                .setSmallIcon(android.R.drawable.stat_notify_error)
                .setContentTitle("App Crash Detected")
                .setContentText("Tap to view crash details.")
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)
                .build()

            // Show notification
            notificationManager.notify(1, notification)
            // Notification id 1 is fixed, so a newer crash notification replaces the old one
            // instead of stacking.
            Log.d("CrashHandler", "Notification displayed successfully.")
        } catch (e: Exception) {
            // Any failure while posting is logged and swallowed, so the crash handler still goes
            // on to the earlier handler.
            Log.e("CrashHandler", "Failed to display notification", e)
        }
    }

    private fun createNotificationChannel() {
        // On Android 13 and above the request only shows a prompt; it returns at once, so a
        // notification posted right afterwards is not shown unless permission was already granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requestPermissions(arrayOf(Manifest.permission.POST_NOTIFICATIONS), 101)
        }

        // Must match the channel id passed to NotificationCompat.Builder in showCrashNotification,
        // or the notification has no channel to post to.
        val channelId = "crash_channel"
        val channelName = "Crash Reports"
        val channelDescription = "Notifications for app crashes"
        val importance = NotificationManager.IMPORTANCE_HIGH

        val channel = NotificationChannel(channelId, channelName, importance).apply {
            description = channelDescription
        }

        // Register notification channel
        val notificationManager = getSystemService(NotificationManager::class.java)
        // Registering a channel whose id already exists creates no duplicate, so calling this on
        // every crash is harmless.
        notificationManager.createNotificationChannel(channel)
    }

    // DialogButtonListener 0 and 1: the close icons of showValidationAlertInfo and showAlertInfo.
    companion object {
        @JvmStatic fun onDialogFirstButtonClick(dialog: AlertDialog, view: View) = dialog.dismiss()
        @JvmStatic fun onDialogSecondButtonClick(dialog: AlertDialog, view: View) = dialog.dismiss()
    }

    private fun saveCrashReportLocally(crashDetails: String) {
        try {
            // The report lives in app-private storage under a fixed name, and writeText replaces
            // the whole file, so only the most recent crash is kept.
            val file = File(filesDir, "crash_report.txt")
            file.writeText(crashDetails) // Write crash details to file
            Log.d("CrashHandler", "Crash report saved successfully: ${file.absolutePath}")
        } catch (e: Exception) {
            // A write failure is logged and swallowed, so the crash handler still posts the
            // notification and calls the earlier handler.
            Log.e("CrashHandler", "Failed to save crash report", e)
        }
    }
}
