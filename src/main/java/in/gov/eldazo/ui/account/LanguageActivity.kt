/*
 * Applies the saved app language at start-up, lets the user choose English or Hindi from a radio
 * group, and moves on to the next screen. A choice is written to the "AppPrefs" SharedPreferences,
 * pushed into the resource configuration, and the activity is recreated so its strings reload.
 * Next needs a selection and goes to MainActivity when the session reports a login, or to
 * LoginActivity otherwise; both replace the task.
 */
package `in`.gov.eldazo.ui.account

import android.content.Intent
import android.content.SharedPreferences
import android.widget.RadioGroup
import `in`.gov.eldazo.MainActivity
import `in`.gov.eldazo.R
import `in`.gov.eldazo.common.BaseActivity
import `in`.gov.eldazo.databinding.ActivityLanguageBinding
import `in`.gov.eldazo.session_manager.UserSessionManager
import java.util.Locale

class LanguageActivity : BaseActivity<ActivityLanguageBinding>() {
    private lateinit var mSessionManager: UserSessionManager
    private lateinit var sharedPreferences: SharedPreferences
    private val languagePrefKey = "language_pref_key"
    /**
     * currentLanguage tracks the language applied to resources, and selectedLanguage stays empty
     * until the user checks a radio button.
     */
    private var currentLanguage = ""
    private var selectedLanguage = ""

    override fun getViewBinding(): ActivityLanguageBinding =
        ActivityLanguageBinding.inflate(layoutInflater)

    override fun initUI() {
        mSessionManager = UserSessionManager(this)
        binding.applicationVersion?.text = "Version: ${getAppVersion(this)!!.versionName}"

        sharedPreferences = getSharedPreferences("AppPrefs", MODE_PRIVATE)
        // Set the locale based on the saved preference
        currentLanguage = sharedPreferences.getString(languagePrefKey, "") ?: "en"
        if (currentLanguage != "") {
            setLocale(Locale(currentLanguage))
        } else {
            currentLanguage = "en"
            setLocale(Locale(currentLanguage))
        }

        onClickOperation()
    }

    private fun onClickOperation() {
        binding.languageRadioGroup.setOnCheckedChangeListener { group, checkedId ->
            onLanguageSelected(group, checkedId)
        }
        binding.onClickNext.setOnClickListener { onNextClick() }
    }

    private fun onLanguageSelected(group: RadioGroup?, checkedId: Int) {
        // A checkedId that matches neither button leaves selectedLanguage unchanged.
        if (checkedId == R.id.radioEnglish) {
            selectedLanguage = "en"
        } else if (checkedId == R.id.radioHindi) {
            selectedLanguage = "hi"
        }

        // The comparison stops a second check of the language already in use from calling
        // changeLanguage, which would recreate the activity again.
        if (currentLanguage != selectedLanguage) {
            changeLanguage(selectedLanguage)
        }
    }

    private fun onNextClick() {
        if (selectedLanguage != "") {
            // Both branches save and apply the choice again before leaving; NEW_TASK with
            // CLEAR_TASK drops every activity in the old task, so Back cannot return here.
            if (mSessionManager.isloggin) {
                changeLanguage(selectedLanguage)
                startActivity(
                    Intent(this, MainActivity::class.java)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                )
            } else {
                changeLanguage(selectedLanguage)
                startActivity(
                    Intent(
                        this, LoginActivity::class.java
                    ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                )
                finish()
            }
        } else {
            showValidationAlertInfo("Select Language")
        }
    }

    private fun changeLanguage(selectedLanguage: String) {
        // apply writes to disk in the background, but the in-memory value is updated at once, so a
        // getString right after recreate already sees the new language.
        val editor = sharedPreferences.edit()
        editor.putString(languagePrefKey, selectedLanguage)
        editor.apply()

        currentLanguage = selectedLanguage
        setLocale(Locale(currentLanguage))
        recreate() // Restart the activity to apply the new language settings
    }

    private fun setLocale(locale: Locale) {
        val config = resources.configuration
        config.setLocale(locale)
        // The locale set here affects resource lookups on the base context; text that is already
        // drawn changes only after recreate.
        baseContext.resources.updateConfiguration(config, resources.displayMetrics)
    }

    companion object {
        /**
         * Lets Java code pass radio group changes to the private handler as a static call.
         */
        @JvmStatic fun onLanguageChanged(activity: LanguageActivity, group: RadioGroup?, checkedId: Int) = activity.onLanguageSelected(group, checkedId)
    }
}
