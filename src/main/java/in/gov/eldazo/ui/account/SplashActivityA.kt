/*
 * Splash screen that applies the saved language and, after a three-second delay, opens the main
 * screen for a logged-in user, the language picker when no language was saved, or the login screen
 * otherwise. navigateNext reads the session manager and currentLanguage that initUI sets, so
 * initUI must run before the delayed runnable fires. onDestroy cancels the pending runnable so
 * that leaving the splash early never launches the next screen.
 */
package `in`.gov.eldazo.ui.account

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.Configuration
import android.os.Handler
import android.os.Looper
import `in`.gov.eldazo.MainActivity
import `in`.gov.eldazo.common.BaseActivity
import `in`.gov.eldazo.databinding.ActivitySplashABinding
import `in`.gov.eldazo.session_manager.UserSessionManager
import java.util.Locale

class SplashActivityA : BaseActivity<ActivitySplashABinding>() {
    private lateinit var sharedPreferences: SharedPreferences
    private val languagePrefKey = "language_pref_key"
    private lateinit var mSessionManager: UserSessionManager
    private var currentLanguage: String = ""
    private var navigateHandler: Handler? = null
    /**
     * Built once per instance so that the same reference can be removed in onDestroy.
     */
    private val navigateRunnable = Runnable { navigateNext() }

    override fun getViewBinding(): ActivitySplashABinding {
       return ActivitySplashABinding.inflate(layoutInflater)

    }

    override fun initUI() {
        mSessionManager = UserSessionManager(this)
        sharedPreferences = getSharedPreferences("AppPrefs", Context.MODE_PRIVATE)
        // The empty default marks a user who has never picked a language, which navigateNext
        // tests.
        currentLanguage = sharedPreferences.getString(languagePrefKey, "") ?: "en"

        setLocale(Locale(currentLanguage))

        // Bound to the current thread's looper, so the runnable later runs on that thread;
        // myLooper returning null would throw here.
        navigateHandler = Handler(Looper.myLooper()!!)
        navigateHandler?.postDelayed(navigateRunnable, 3000)
    }

    private fun setLocale(locale: Locale) {
        val configuration: Configuration = resources.configuration
        configuration.setLocale(locale)
        // Updating the base context's resources makes later string lookups use the chosen locale.
        baseContext.resources.updateConfiguration(configuration, resources.displayMetrics)
    }


    private fun navigateNext() {
        if (mSessionManager.isloggin()) {
            startActivity(Intent(this, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK))
        } else {
            if(currentLanguage == ""){
                startActivity(Intent(this, LanguageActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK))
            }else{
                startActivity(Intent(this, LoginActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK))
            }

        }
        // Closing the splash keeps the back action from returning to it.
        finish()
    }

    override fun onDestroy() {
        navigateHandler?.removeCallbacks(navigateRunnable)
        super.onDestroy()
    }

}
