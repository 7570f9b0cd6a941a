/*
 * Shows a modal OTP prompt with a six-digit PinView, a masked email and a ten-minute countdown
 * that keeps the resend button hidden until it ends. Submit and resend taps go through
 * OtpDialogClickListener to the static handlers in the companion object. Those handlers read this
 * dialog's private views and session to validate the PIN, then call VerifyOtpCallback with the
 * session user id. Invalid input opens a separate info alert instead. The timer lives in
 * countDownTimer and is cancelled whenever the dialog is dismissed.
 */
package `in`.gov.eldazo.utils

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.chaos.view.PinView
import `in`.gov.eldazo.R
import `in`.gov.eldazo.interfaces.VerifyOtpCallback
import `in`.gov.eldazo.session_manager.UserSessionManager
import `in`.gov.eldazo.view_model.MicensusViewModel

class OtpDialog(
    context: Context,
    private val maskEmail:String?,
    private var mCallbackVerifyOtp: VerifyOtpCallback,
    private val onOtpSubmit: (String) -> Unit,
    private val onResendClick: () -> Unit
) : Dialog(context) {
    private lateinit var otpEditText: TextView
    private lateinit var submitButton: Button
    private lateinit var resendButton: TextView
    private lateinit var timerTextView:TextView
    private lateinit var otpPinView: PinView

    private lateinit var maskUserEmail: TextView

    private var countDownTimer: CountDownTimer? = null

    private lateinit var mSessionManager: UserSessionManager

    lateinit var mViewModel:MicensusViewModel


    /**
     * Cancels any running countdown before starting a new one, so repeated resends never leave two
     * timers updating the same views.
     */
    private fun startTimer() {
        resendButton.isEnabled = false
        countDownTimer?.cancel()

        // Counts down from 600000 ms and ticks every 1000 ms.
        countDownTimer = object : CountDownTimer(600000, 1000) { // 10 minutes
            override fun onTick(millisUntilFinished: Long) {
                // For example, 125000 ms left gives 125 s, so minutes is 2, seconds is 5, and the
                // text reads "Resend in: 02:05".
                val minutes = (millisUntilFinished / 1000) / 60
                val seconds = (millisUntilFinished / 1000) % 60
                timerTextView.text =
                    String.format("Resend in: %02d:%02d", minutes, seconds)
                resendButton.visibility = View.GONE
            }

            // Runs only when the full countdown ends without being cancelled. It re-enables and
            // shows the resend button.
            override fun onFinish() {
                resendButton.visibility = View.VISIBLE
                resendButton.isEnabled = true
                timerTextView.text ="You can resend now"
            }
        }.start()
    }
    /**
     * Returns true only when there is an active network, its capabilities can be read, and it uses
     * Wi-Fi or cellular transport. Any other transport returns false.
     */
    fun checkNetwork(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = cm.activeNetwork ?: return false
        val capabilities = cm.getNetworkCapabilities(network) ?: return false
        return when {
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)||
        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)-> true
            else -> false
        }
    }

    override fun dismiss() {
        // Stops the countdown so onTick no longer writes to this dialog's views after it closes.
        countDownTimer?.cancel()
        super.dismiss()
    }
    @SuppressLint("SetTextI18n")
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before the findViewById calls below, and the views must be bound
        // before startTimer, which writes to resendButton and timerTextView.
        setContentView(R.layout.dialog_otp)
        mSessionManager= UserSessionManager(context)
        mCallbackVerifyOtp= mCallbackVerifyOtp

        otpEditText = findViewById(R.id.tvOtpPrompt)
        submitButton = findViewById(R.id.btnSubmitOtp)
        resendButton = findViewById(R.id.resendButton)
        timerTextView = findViewById(R.id.timerTextView)
        otpPinView = findViewById(R.id.pinview)
        maskUserEmail = findViewById(R.id.emailMasking)

        maskUserEmail.setText(maskEmail)
        startTimer()

        submitButton.setOnClickListener(OtpDialogClickListener(this, 0))
        resendButton.setOnClickListener(OtpDialogClickListener(this, 1))
    }

    companion object {
        @JvmStatic
        fun handleSubmitClick(dialog: OtpDialog, view: View) {
            // The empty check comes first, so a blank PIN gets "Please enter OTP". Any other
            // length than six, such as "12345", gets "Please enter valid OTP".
            if (dialog.otpPinView.text.toString() == "") {
                dialog.showValidationAlertInfo("Please enter OTP")
            } else if (dialog.otpPinView.text.toString().length != 6) {
                dialog.showValidationAlertInfo("Please enter valid OTP")
            } else {
                dialog.mCallbackVerifyOtp.onClickVerifyOtp(dialog.mSessionManager.userId, dialog.otpPinView.text.toString())
            }
        }

        @JvmStatic
        fun handleResendClick(dialog: OtpDialog, view: View) {
            // Notifies the callback first and then restarts the countdown, which hides resend
            // again for another ten minutes.
            dialog.mCallbackVerifyOtp.onClickResendOtp(dialog.mSessionManager.userId)
            dialog.startTimer()
        }

        // SaveDraftDialogButtonClickDispatcher: the close icon of showValidationAlertInfo.
        @JvmStatic
        fun dismissAlertDialog(dialog: AlertDialog, v: View) = dialog.dismiss()
    }
    fun showValidationAlertInfo(applicationMessage:String) {
        val builder: AlertDialog.Builder =
            AlertDialog.Builder(context)
        val alertDialog = builder.create()
        // Inflates alert_info with a null parent, and the view is attached through setView.
        val dialogView: View = layoutInflater.inflate(R.layout.alert_info, null)
        val tv: TextView = dialogView.findViewById(R.id.alertMessages)
        val cancelAlert: ImageView = dialogView.findViewById(R.id.cancelAlert)
        tv.text = applicationMessage
        alertDialog.setView(dialogView)
        cancelAlert.setOnClickListener{
            alertDialog.dismiss()
        }
        // Touching outside does not close the alert, so the close icon is the way to dismiss it by
        // touch.
        alertDialog.setCanceledOnTouchOutside(false)
        // The window can be null, hence the safe call. The transparent background lets the
        // inflated layout draw its own shape.
        alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        alertDialog.show()
    }
}
