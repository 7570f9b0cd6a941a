/*
 * Callback pair for verifying an OTP for a user id and for asking to resend it.
 */
package `in`.gov.eldazo.interfaces

interface VerifyOtpCallback {
    fun onClickVerifyOtp(userId: String, otp: String)
    fun onClickResendOtp(userId: String)
}
