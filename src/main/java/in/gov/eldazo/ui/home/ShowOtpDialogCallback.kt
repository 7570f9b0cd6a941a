/*
 * A single shared function object that accepts an OTP string and does nothing.
 */
package `in`.gov.eldazo.ui.home

object ShowOtpDialogCallback : (String) -> Unit {
    override fun invoke(otp: String) {
    }
}
