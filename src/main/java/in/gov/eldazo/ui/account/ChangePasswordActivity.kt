/*
 * Lets a signed-in user set a new password: both fields are checked on the device, then the new
 * password and the session token go to the view model. The view model is built in initUI with a
 * factory that wraps a repository over the network service. Its LiveData results come back through
 * observers that onResume attaches. A verified result logs the user out and sends them to the
 * login screen with the task cleared; any other result shows a toast.
 */
package `in`.gov.eldazo.ui.account

import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import `in`.gov.eldazo.common.BaseActivity
import `in`.gov.eldazo.databinding.ActivityChangePasswordBinding
import `in`.gov.eldazo.factory_model.MicensusFactoryModel
import `in`.gov.eldazo.model.ChangePasswordRes
import `in`.gov.eldazo.network_service.MicensusNetworkService
import `in`.gov.eldazo.repositary.MicensusRepository
import `in`.gov.eldazo.session_manager.UserSessionManager
import `in`.gov.eldazo.utils.AppKonstant
import `in`.gov.eldazo.view_model.MicensusViewModel

class ChangePasswordActivity : BaseActivity<ActivityChangePasswordBinding>() {
    private lateinit var mSessionManager: UserSessionManager
    lateinit var mViewModel: MicensusViewModel
    /**
     * The service is created once, when the activity is constructed, and initUI passes it into the
     * repository.
     */
    private val retrofitService = MicensusNetworkService.create()

    override fun getViewBinding(): ActivityChangePasswordBinding =
        ActivityChangePasswordBinding.inflate(layoutInflater)

    override fun initUI() {
        mSessionManager = UserSessionManager(this)
        // The ?. skips the assignment when the layout has no applicationVersion view, but the !!
        // throws if getAppVersion returns null.
        binding.applicationVersion?.text = "Version: ${getAppVersion(this)!!.versionName}"

        // ViewModelProvider keeps one MicensusViewModel for this activity scope, so LiveData state
        // survives configuration changes; the factory is how the repository reaches its
        // constructor.
        mViewModel = ViewModelProvider(
            this,
            MicensusFactoryModel(MicensusRepository(retrofitService))
        ).get(MicensusViewModel::class.java)

        onClickOperation()
    }

    override fun onResume() {
        super.onResume()

        // onResume runs on every return to the foreground; without the hasObservers check each
        // resume would add another observer, and a single response would be handled several times.
        if (!mViewModel.responseChangePassword.hasObservers()) {
            mViewModel.responseChangePassword.observe(this, {
                onPasswordChangeResult(it)
            })
        }

        if (!mViewModel.errorMessage.hasObservers()) {
            mViewModel.errorMessage.observe(this, {
                logDebugMessage(it)
            })
        }
    }

    /**
     * Does nothing when checkNetwork reports no connection; otherwise the response comes back
     * asynchronously through the responseChangePassword observer, not as a return value.
     */
    private fun onChangePassword(userId: String, mPassword: String) {
        if (checkNetwork(this)) {
            mViewModel.changePassword(mSessionManager.userToken, mPassword)
        }
    }

    private fun logDebugMessage(string: String) {
        AppKonstant.debugLog(string.toString())
    }

    private fun onPasswordChangeResult(res: ChangePasswordRes) {
        AppKonstant.debugLog(res.toString())
        // String.toBoolean is true only for "true" in any case, so any other value, including "1"
        // or "yes", takes the error toast branch.
        if (res.verified.toBoolean()) {
            // Navigate to login
            mSessionManager.logoutUser()
            startActivity(
                Intent(
                    this,
                    LoginActivity::class.java
                )
            )
            // finishAffinity closes this activity and those below it in the task, so Back from the
            // login screen cannot return to screens of the old session.
            finishAffinity()
        } else {
            showToastShort("Some error occurred", this)
        }
    }

    private fun onClickOperation() {
        binding.btnSubmit.setOnClickListener { onSubmitClick(it) }
        binding.onClickBack.setOnClickListener { finish() }
    }

    private fun onSubmitClick(view: View?) {
        // Both values are trimmed before checking, so a field holding only spaces counts as empty,
        // and the trimmed text is what gets sent.
        val newPassword = binding.etNewPassword.text.trim().toString()
        val confirmPassword = binding.etConfirmPassword.text.trim().toString()
        // The checks run in order and the first failure shows its toast and returns; for example
        // "abcd1234" passes length and match but fails the pattern for lacking a special
        // character, while "abcd@123" reaches onChangePassword.
        if (newPassword.isEmpty() || confirmPassword.isEmpty()) {
            Toast.makeText(this, "All fields are required", Toast.LENGTH_SHORT).show()
            return
        } else if (newPassword.length < 8 ||
            confirmPassword.length < 8
        ) {
            Toast.makeText(
                this,
                "Password should be atleast 8 character",
                Toast.LENGTH_SHORT
            ).show()
            return
        } else if (newPassword != confirmPassword) {
            Toast.makeText(
                this, "Passwords do not match",
                Toast.LENGTH_SHORT
            ).show()
            return
        } else if (!isValidPassword(newPassword)) {
            Toast.makeText(
                this,
                "Password must contain at least one number and one special character",
                Toast.LENGTH_SHORT
            ).show()
            return
        } else {
            onChangePassword(mSessionManager.userId, confirmPassword)
        }
    }

    private fun isValidPassword(password: String): Boolean {
        // matches needs the whole string to fit: the lookaheads need at least one digit and one of
        // @#$%^&+=!, and .{6,} needs six or more characters; "pass@word" fails for having no
        // digit.
        return Regex("^(?=.*[0-9])(?=.*[@#$%^&+=!]).{6,}$").matches(password)
    }

    companion object {
        @JvmStatic fun onSubmitClick(activity: ChangePasswordActivity, view: View) = activity.onSubmitClick(view)
        @JvmStatic fun onBackClick(activity: ChangePasswordActivity, view: View) = activity.finish()
        @JvmStatic fun handleChangePasswordResponse(activity: ChangePasswordActivity, res: ChangePasswordRes) = activity.onPasswordChangeResult(res)
        @JvmStatic fun handleErrorMessage(message: String) = AppKonstant.debugLog(message)
    }
}
