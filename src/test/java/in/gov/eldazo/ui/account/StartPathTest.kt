/*
 * Drives the app under Robolectric from the launcher through the splash, the language choice and
 * the login, against a CensusServer that is started before and stopped after each test. An AppHost
 * launches activities, runs scheduled work for a given time, returns the activity that was started
 * last and polls conditions. Tests read results from shared preferences, dialogs, toasts, the
 * server's store and the next started activity. The top-level helpers openLogin and signIn are
 * also imported by other test classes to reach the login screen, or the screen that opens after
 * it, without repeating these steps.
 */
package `in`.gov.eldazo.ui.account

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.widget.TextView
import `in`.gov.eldazo.AppHost
import `in`.gov.eldazo.MainActivity
import `in`.gov.eldazo.R
import `in`.gov.eldazo.session_manager.UserSessionManager
import `in`.gov.eldazo.stubs.census.CensusServer
import `in`.gov.eldazo.utils.EncriptionDecriptionUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

/**
 * The app from its launcher: splash, language choice and login against the census-server
 * replacement, up to the main screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class StartPathTest {

    /**
     * JUnit creates a new test-class instance for each test, so every test gets its own AppHost
     * and nothing carries over between tests.
     */
    private val host = AppHost()
    private lateinit var server: CensusServer

    @Before
    fun startServer() {
        // The server is running before any activity launches, so the first captcha and login
        // requests can reach it.
        server = CensusServer.start()
        host.device()
        host.allowPermissions()
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun firstRunReachesLanguageThenLogin() {
        host.launch(SplashActivityA::class.java)
        // Runs 3,000 ms of scheduled work so that the splash moves on; follow() then returns the
        // activity it started, and the cast fails if that is a different screen.
        host.run(3_000)
        val language = host.follow() as LanguageActivity

        language.binding.radioEnglish.performClick()
        language.binding.onClickNext.performClick()
        host.idle()

        // The language choice is saved under language_pref_key in AppPrefs, and openLogin writes
        // the same key to skip this screen.
        assertEquals("en", host.app.getSharedPreferences("AppPrefs", Context.MODE_PRIVATE).getString("language_pref_key", ""))
        val login = host.follow() as LoginActivity
        // The captcha comes from the server for this device.
        host.waitUntil("the captcha") { login.binding.txtRandomCaptcha.text.isNotEmpty() }
        // Six characters is the length the login checks, which is why the three-letter entry in
        // userIdPasswordAndCaptchaAreCheckedInOrder gets the length alert.
        assertEquals(6, login.binding.txtRandomCaptcha.text.length)

        // Refresh asks for another one, which replaces the first on the server too.
        val first = login.binding.txtRandomCaptcha.text.toString()
        // The binding field is nullable, so !! makes a missing refresh view fail the test at once.
        login.binding.refreshCaptchaContainer!!.performClick()
        host.waitUntil("a new captcha") { login.binding.txtRandomCaptcha.text.toString() != first }
        // The screen must show exactly what the server store now holds under that key, which shows
        // that the refresh replaced the captcha on the server too.
        assertEquals(server.store.captchaOf("5d3f0a7c9e21b846"), login.binding.txtRandomCaptcha.text.toString())
    }

    @Test
    fun choosingHindiShowsTheLoginInHindi() {
        host.launch(SplashActivityA::class.java)
        host.run(3_000)
        val language = host.follow() as LanguageActivity

        language.binding.radioHindi.performClick()
        language.binding.onClickNext.performClick()
        host.idle()

        assertEquals("hi", host.app.getSharedPreferences("AppPrefs", Context.MODE_PRIVATE).getString("language_pref_key", ""))
        val login = host.follow() as LoginActivity
        // Hindi text on the login proves that the saved preference is applied when the next screen
        // is created.
        assertEquals("लॉगिन", (login.binding.onClickLogin as TextView).text.toString())
        assertEquals("उपयोगकर्ता आईडी", login.binding.etUsername.hint.toString())
        assertEquals("पासवर्ड", login.binding.etPassword.hint.toString())
        assertEquals("7वीं लघु सिंचाई गणना", (login.binding.textMinorIrrigation as TextView).text.toString())
    }

    @Test
    fun wrongCaptchaShowsItsAlert() {
        val login = openLogin(host)
        login.binding.etUsername.setText("rural.enumerator")
        login.binding.etPassword.setText("Rural@2024")
        login.binding.etRandomCaptcha.setText("000000")
        login.binding.onClickLogin.performClick()

        host.waitUntil("the refusal") { alertText() == "Invalid captcha" }
        // A refused captcha leaves the session logged out, and the null below shows that no screen
        // was started.
        assertFalse(UserSessionManager(login).isloggin())
        assertNull(shadowOf(host.app).peekNextStartedActivity())
    }

    @Test
    fun userIdPasswordAndCaptchaAreCheckedInOrder() {
        val login = openLogin(host)
        // The captcha stays "abc" throughout, and only one field is filled per round, so each
        // click shows the first check that fails: user id, then password, then captcha length.
        login.binding.etRandomCaptcha.setText("abc")
        login.binding.onClickLogin.performClick()
        assertEquals("Please enter user id", alertText())

        login.binding.etUsername.setText("rural.enumerator")
        login.binding.onClickLogin.performClick()
        assertEquals("Please enter password", alertText())

        login.binding.etPassword.setText("Rural@2024")
        login.binding.onClickLogin.performClick()
        assertEquals("Captcha length doesn't match", alertText())
    }

    @Test
    fun goodLoginReachesTheMainScreenWithTheUserAndTheMasterData() {
        // The cast fails if anything other than the main screen opens, such as the reset screen.
        val main = signIn(host, "rural.enumerator", "Rural@2024") as MainActivity

        val header = main.findViewById<com.google.android.material.navigation.NavigationView>(R.id.nav_view).getHeaderView(0)
        assertEquals("Ravi Kumar", header.findViewById<TextView>(R.id.username).text.toString())
        assertEquals("rural.enumerator", header.findViewById<TextView>(R.id.userType).text.toString())
        val prefs = host.app.getSharedPreferences("MICENSUS_PREF", Context.MODE_PRIVATE)
        // MASTER_DATA is stored encrypted, so it is decrypted before looking for the village name.
        assertTrue(EncriptionDecriptionUtils.decryptionOfData(prefs.getString("MASTER_DATA", "")).contains("Kotri"))
        for (key in listOf("SWS_MASTER_DATA", "WBS_MASTER_DATA", "LAT_LONG_DATA")) {
            // Passing the key as the message names the preference that was empty.
            assertTrue(key, prefs.getString(key, "")!!.isNotEmpty())
        }
        assertTrue(UserSessionManager(main).isloggin())
    }

    @Test
    fun aForcedResetTakesTheNewPasswordBeforeTheMainScreen() {
        // Setting the flag on the server's user before signing in makes the login answer ask for a
        // reset, so ResetPassword opens instead of the main screen.
        server.store.user("urban.enumerator")!!.passwordReset = true
        val reset = signIn(host, "urban.enumerator", "Urban@2024") as ResetPassword
        // The session is not marked logged in until the new password has been accepted.
        assertFalse(UserSessionManager(reset).isloggin())
        // The master data of an urban user came with the login: US instead of SWS.
        val prefs = host.app.getSharedPreferences("MICENSUS_PREF", Context.MODE_PRIVATE)
        assertTrue(prefs.getString("US_MASTER_DATA", "")!!.isNotEmpty())
        assertEquals("", prefs.getString("SWS_MASTER_DATA", ""))

        reset.binding.etNewPassword.setText("Ward#2025")
        reset.binding.etConfirmPassword.setText("Ward#2024")
        reset.binding.btnSubmit.performClick()
        // Mismatched passwords only raise a toast, and the screen stays open for a second try.
        assertEquals("Passwords do not match", ShadowToast.getTextOfLatestToast())

        reset.binding.etConfirmPassword.setText("Ward#2025")
        reset.binding.btnSubmit.performClick()
        host.follow() as LoginActivity
        // After a matching submit the app returns to the login, and the server's user now holds
        // the new password.
        assertEquals("Ward#2025", server.store.user("urban.enumerator")!!.password)
    }

    /**
     * Returns null while no alert has been shown, so waitUntil can keep polling without throwing.
     */
    private fun alertText(): String? =
        (ShadowAlertDialog.getLatestAlertDialog() as AlertDialog?)?.findViewById<TextView>(R.id.alertMessages)?.text?.toString()
}

/** A later run: English was chosen before, so the splash opens the login, which shows its captcha. */
fun openLogin(host: AppHost): LoginActivity {
    // commit() writes synchronously, so the splash already sees a language and opens the login
    // directly.
    host.app.getSharedPreferences("AppPrefs", Context.MODE_PRIVATE).edit().putString("language_pref_key", "en").commit()
    host.launch(SplashActivityA::class.java)
    host.run(3_000)
    val login = host.follow() as LoginActivity
    host.waitUntil("the captcha") { login.binding.txtRandomCaptcha.text.isNotEmpty() }
    return login
}

/** Signs in from the launcher with the captcha the screen shows; returns the screen that opens. */
fun signIn(host: AppHost, userId: String, password: String): Activity {
    val login = openLogin(host)
    login.binding.etUsername.setText(userId)
    login.binding.etPassword.setText(password)
    // Copies the captcha the screen shows into the input, so a sign-in never fails on the captcha.
    login.binding.etRandomCaptcha.setText(login.binding.txtRandomCaptcha.text)
    login.binding.onClickLogin.performClick()
    // Returns whatever screen the login started, and each caller casts it to the screen it
    // expects.
    return host.follow()
}
