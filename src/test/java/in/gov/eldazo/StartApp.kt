package `in`.gov.eldazo

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import `in`.gov.eldazo.stubs.census.CensusServer
import `in`.gov.eldazo.ui.account.SplashActivityA
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.time.Duration

/**
 * The start command of the README:
 *
 *     mvn -B -q test -Dtest=StartApp
 *
 * Starts the census-server replacement, launches the launcher activity SplashActivityA under
 * Robolectric, lets the main looper run past the splash delay, and prints each screen that shows
 * with its texts. (Its name does not end in Test, so a plain `mvn test` leaves it out.)
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {

    @Test
    fun start() {
        val server = CensusServer.start()
        try {
            val host = AppHost()
            host.device()
            val splash = host.launch(SplashActivityA::class.java)
            println(host.describe(splash))
            // The splash opens the next screen after its delay: the language choice on a first run.
            host.run(3_000)
            println(host.describe(host.follow()))
        } finally {
            server.stop()
        }
    }
}

/**
 * What the device does for the app under Robolectric: a network, the main looper running, and the
 * activity the app started brought up, as the system would.
 */
class AppHost {

    val app: Application = RuntimeEnvironment.getApplication()

    /**
     * The device: it has an ANDROID_ID (the login keeps it as the device id) and is on Wi-Fi (the
     * screens check for Wi-Fi or cellular before they call the server).
     */
    fun device() {
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5d3f0a7c9e21b846")
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val wifi = ShadowNetworkCapabilities.newInstance()
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, wifi)
    }

    /** The user answers the system's permission prompts with Allow (camera and location). */
    fun allowPermissions() = shadowOf(app).grantPermissions(
        Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION
    )

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Lets the main looper run for the given time, its delayed messages included. */
    fun run(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /** Runs the main looper until done() (the server answers on its own threads). */
    fun waitUntil(what: String, done: () -> Boolean) {
        val until = System.currentTimeMillis() + 20_000
        while (!done()) {
            if (System.currentTimeMillis() > until) throw AssertionError("timed out waiting for $what")
            Thread.sleep(10)
            idle()
        }
    }

    fun <T : Activity> launch(type: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(type, intent).setup().get().also { idle() }

    /** Brings up the activity the app started last, once it has started one. */
    fun follow(): Activity {
        val shadow = shadowOf(app)
        waitUntil("a screen to open") { shadow.peekNextStartedActivity() != null }
        val intent = shadow.nextStartedActivity
        shadow.clearNextStartedActivities()
        @Suppress("UNCHECKED_CAST")
        return launch(Class.forName(intent.component!!.className) as Class<Activity>, intent)
    }

    /** The screen's name and the texts it shows, one a line. */
    fun describe(activity: Activity): String {
        val lines = ArrayList<String>()
        fun walk(view: View) {
            if (view.visibility != View.VISIBLE) return
            if (view is EditText) {
                lines.add("  [${view.hint ?: ""}] ${view.text}")
            } else if (view is TextView && view.text.isNotBlank()) {
                lines.add("  " + view.text)
            }
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(activity.window.decorView)
        return "Screen: ${activity.javaClass.simpleName}\n" + lines.joinToString("\n")
    }
}
