/*
 * Screen where a signed-in user sets a new password. initUI builds the session manager, repository
 * and view model and wires the two buttons. submitClick checks both fields in a fixed order and,
 * when the network check passes, asks the view model to reset the password with the stored user
 * token. onResume attaches the response observers once, and a "success" status logs the user out
 * and opens the login screen with the earlier screens closed.
 */
package `in`.gov.eldazo.ui.account

import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import `in`.gov.eldazo.common.BaseActivity
import `in`.gov.eldazo.databinding.ActivityResetPasswordBinding
import `in`.gov.eldazo.factory_model.MicensusFactoryModel
import `in`.gov.eldazo.model.ResetPasswordRes
import `in`.gov.eldazo.network_service.MicensusNetworkService
import `in`.gov.eldazo.repositary.MicensusRepository
import `in`.gov.eldazo.session_manager.UserSessionManager
import `in`.gov.eldazo.utils.AppKonstant
import `in`.gov.eldazo.view_model.MicensusViewModel

class ResetPassword : BaseActivity<ActivityResetPasswordBinding>() {

    private lateinit var mSessionManager: UserSessionManager
    private val retrofitService = MicensusNetworkService.create()
    /**
     * Assigned in initUI; onResume reads it, so initUI must have run first or access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mViewModel: MicensusViewModel

    private fun isValidPassword(password: String): Boolean {
        val passwordPattern =
            "^(?=.*[0-9])(?=.*[@#\$%^&+=!]).{6,}$" // At least 6 characters, one digit and one special character
        // matches requires the whole string to fit, so "abcdef1@" passes while "abcdefgh1" fails
        // for lack of a special character.
        return password.matches(passwordPattern.toRegex())
    }

    private fun onResetPassword(userId: String, mPassword: String) {
        // The request is made only when checkNetwork passes; its outcome arrives through the
        // LiveData observed in onResume.
        if (checkNetwork(this)) {
            mViewModel.resetPassword(mSessionManager.userToken, mPassword)
        }
    }


    private fun onClickOperation() {
        binding.btnSubmit.setOnClickListener(this::submitClick)
        binding.onClickBack.setOnClickListener(this::backClick)
    }

    override fun getViewBinding() = ActivityResetPasswordBinding.inflate(layoutInflater)

    override fun initUI() {
        mSessionManager = UserSessionManager(this)

        val appVersion = getAppVersion(this)
        // getAppVersion's result is forced non-null here, so a null version throws.
        binding.applicationVersion.text = "Version: ${appVersion!!.versionName}"

        val userRepository = MicensusRepository(retrofitService)
        mViewModel = ViewModelProvider(this, MicensusFactoryModel(userRepository)).get(
            MicensusViewModel::class.java)

        onClickOperation()
    }

    /**
     * Left empty so the system back action does nothing; only the onClickBack view closes the
     * screen.
     */
    override fun onBackPressed() {}

    private fun backClick(view: View) {
        finish()
    }

    private fun submitClick(v: View) {
        // Trimming keeps surrounding spaces out of both the length checks and the password sent.
        val mNewPassword =binding.etNewPassword.text.toString().trim()
        val mConfirmPassword =binding.etConfirmPassword.text.toString().trim()
        if (mNewPassword.isEmpty() || mConfirmPassword.isEmpty()) {
            Toast.makeText(this, "All fields are required", Toast.LENGTH_SHORT).show()
            return
        }

        // This runs before isValidPassword, so every password that reaches the pattern has at
        // least 8 characters; "ab1@" stops here.
        if (mNewPassword.length < 8 || mConfirmPassword.length < 8){
            Toast.makeText(this, "Password should be atleast 8 character", Toast.LENGTH_SHORT).show()
            return
        }

        if (mNewPassword != mConfirmPassword) {
            Toast.makeText(this, "Passwords do not match", Toast.LENGTH_SHORT).show()
            return
        }

        if (!isValidPassword(mNewPassword)) {
            Toast.makeText(
                this,
                "Password must contain at least one number and one special character",
                Toast.LENGTH_SHORT
            ).show()
            return
        }

        // By this point both fields are equal, so sending the confirm value sends the new
        // password.
        onResetPassword(mSessionManager.userId, mConfirmPassword)
    }



    override fun onResume() {
        super.onResume()

        // Observe responseResetPassword
        if (!mViewModel.responseResetPassword.hasObservers()) {
            mViewModel.responseResetPassword.observe(this) { response ->
                handleResetResponse(response)
            }
        }

        // Observe errorMessage
        if (!mViewModel.errorMessage.hasObservers()) {
            mViewModel.errorMessage.observe(this) { error ->
                logError(error)
            }
        }
    }

    // Handles the reset password response
    private fun handleResetResponse(res: ResetPasswordRes) {
        AppKonstant.debugLog(res.toString())
        // Only the exact, lowercase "success" counts; any other status, including a different
        // case, shows the generic toast.
        if (res.status == "success") {
            mSessionManager.logoutUser()
            startActivity(Intent(this, LoginActivity::class.java))
            // finishAffinity closes this screen and the earlier ones in the task, so back cannot
            // return into the signed-out session.
            finishAffinity()
        } else {
            showToastShort("Some error occurred", this)
        }
    }

    // Log error helper
    private fun logError(error: String) {
        AppKonstant.debugLog(error.toString())
    }

    companion object {
        /**
         * These static forwarders give outside callers access to the private handlers.
         */
        @JvmStatic fun onSubmitClick(activity: ResetPassword, view: View) = activity.submitClick(view)
        @JvmStatic fun onBackClick(activity: ResetPassword, view: View) = activity.backClick(view)
        @JvmStatic fun handleResetResponse(activity: ResetPassword, res: ResetPasswordRes) = activity.handleResetResponse(res)
        @JvmStatic fun handleErrorMessage(message: String) = AppKonstant.debugLog(message)
    }
}
