/*
 * Drives the signed-in main screen through its navigation drawer under Robolectric, against a
 * census-server replacement started fresh for each test and stopped after it. Each test signs in
 * with signIn, picks a drawer item through choose, then reads what the app did: the latest alert
 * dialog, the activity it started (brought up by AppHost.follow), the DownloadManager or
 * NotificationManager shadow, or the server's user store.
 */
package `in`.gov.eldazo

import android.app.AlertDialog
import android.app.DownloadManager
import android.app.NotificationManager
import android.widget.TextView
import com.google.android.material.navigation.NavigationView
import `in`.gov.eldazo.census_db.MiCensusDBHelper
import `in`.gov.eldazo.stubs.census.CensusServer
import `in`.gov.eldazo.ui.account.ChangePasswordActivity
import `in`.gov.eldazo.ui.account.DownloadManualActivity
import `in`.gov.eldazo.ui.account.LoginActivity
import `in`.gov.eldazo.ui.account.signIn
import `in`.gov.eldazo.ui.water_body_census.urban_schedule.UrbanScheduleActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import java.io.File

/** The drawer of the main screen, reached by signing in from the launcher. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class MainActivityTest {

    private val host = AppHost()
    private lateinit var server: CensusServer

    @Before
    fun startServer() {
        server = CensusServer.start()
        host.device()
        // At sdk 35 BuildPermission asks only for camera and the two location permissions, so
        // granting these three leaves nothing missing and no prompt appears.
        host.allowPermissions()
    }

    @After
    fun stopServer() = server.stop()

    private fun MainActivity.choose(itemId: Int) {
        // performIdentifierAction runs the item's handler as a tap would, and idling the main
        // looper lets any dialog or activity start it posted take effect before the test looks.
        findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(itemId, 0)
        host.idle()
    }

    private fun alertText(): String =
        (ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).findViewById<TextView>(R.id.alertMessages).text.toString()

    @Test
    fun theRoleDecidesWhichScheduleOpens() {
        val main = signIn(host, "urban.enumerator", "Urban@2024") as MainActivity

        main.choose(R.id.nav_village_schedule)
        assertEquals(main.getString(R.string.txt_access_alert_village_schedule), alertText())
        // peek leaves the queue untouched, so null here means the village item started no screen.
        assertNull(shadowOf(host.app).peekNextStartedActivity())

        main.choose(R.id.nav_urban_schedule)
        assertEquals(UrbanScheduleActivity::class.java.name, shadowOf(host.app).nextStartedActivity.component!!.className)
    }

    @Test
    fun passwordChangeWaitsForTheOfflineRowsThenTheNewPasswordSignsIn() {
        val main = signIn(host, "rural.enumerator", "Rural@2024") as MainActivity
        val db = MiCensusDBHelper(main)
        db.saveVillageSchedule(tempId = "VS-1", refVillageId = "101", refRequestStatus = "offline", refSaveDraft = "Draft")

        main.choose(R.id.change_password)
        assertEquals("Please sync offline data, to change password, Thanks!!", alertText())
        assertNull(shadowOf(host.app).peekNextStartedActivity())

        // With that row gone the offline counts are back to zero, so the same drawer item now
        // opens the password screen.
        db.deleteRecordsFromTableTempId("village_schedule", "VS-1")
        main.choose(R.id.change_password)
        // follow idles the main looper until a start is queued, for at most 20 seconds, then
        // builds that activity from its intent.
        val change = host.follow() as ChangePasswordActivity
        change.binding.etNewPassword.setText("Census#2025")
        change.binding.etConfirmPassword.setText("Census#2025")
        // The server answers on its own threads, so the next step waits through follow instead of
        // idling the looper once.
        change.binding.btnSubmit.performClick()

        // The session ends and the login opens; the server takes the new password only.
        host.follow() as LoginActivity
        assertEquals("Census#2025", server.store.user("rural.enumerator")!!.password)
        signIn(host, "rural.enumerator", "Census#2025") as MainActivity
    }

    @Test
    fun aManualIsQueuedForDownload() {
        val main = signIn(host, "rural.enumerator", "Rural@2024") as MainActivity
        main.choose(R.id.nav_download_manual)
        val manuals = host.follow() as DownloadManualActivity

        manuals.binding.btnVS.performClick()

        val downloads = shadowOf(host.app.getSystemService(DownloadManager::class.java))
        assertEquals(1, downloads.requestCount)
        val request = shadowOf(downloads.getRequest(0))
        assertEquals("https://manuals.example/performa/village_schedule.pdf", request.uri.toString())
        assertEquals("7ThMICensus-Village Schedule", request.title.toString())
        // This dialog keeps its text in alertMessage, not the alertMessages view that alertText
        // reads, so it is looked up here directly.
        assertEquals("PDF downloaded successfully", (ShadowAlertDialog.getLatestAlertDialog() as AlertDialog)
            .findViewById<TextView>(R.id.alertMessage).text.toString())
    }

    @Test
    fun anUncaughtExceptionLeavesTheReportAndItsNotificationShowsIt() {
        val handedOn = ArrayList<Throwable>()
        val original = Thread.getDefaultUncaughtExceptionHandler()
        // The recording handler goes in before sign-in, so whatever handler is in place afterwards
        // is the one called below, and handedOn must then hold the crash exactly once.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> handedOn.add(e) }
        try {
            signIn(host, "rural.enumerator", "Rural@2024") as MainActivity
            val crash = IllegalStateException("the form broke")
            // Calling the handler directly instead of throwing keeps the test thread alive.
            Thread.getDefaultUncaughtExceptionHandler()!!.uncaughtException(Thread.currentThread(), crash)

            assertEquals(listOf<Throwable>(crash), handedOn)
            assertTrue(File(host.app.filesDir, "crash_report.txt").readText().contains("IllegalStateException: the form broke"))
            val notification = shadowOf(host.app.getSystemService(NotificationManager::class.java)).allNotifications.single()
            val opened = shadowOf(notification.contentIntent).savedIntent
            assertEquals(CrashDetailsActivity::class.java.name, opened.component!!.className)
            val details = Robolectric.buildActivity(CrashDetailsActivity::class.java, opened).setup().get()
            assertTrue(details.findViewById<TextView>(R.id.crashDetailsTextView).text.contains("the form broke"))
        } finally {
            // Restored in finally so later tests in the same JVM do not get the recording handler.
            Thread.setDefaultUncaughtExceptionHandler(original)
        }
    }
}
