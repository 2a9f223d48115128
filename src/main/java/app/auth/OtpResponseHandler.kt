/*
 * On a handled OTP reply, publishes the verify prefix when present and starts a countdown timer
 * that writes to otpCountdownText.
 */
package app.auth

import com.evneren.twentyseven9.server.response.JsonRegisterVerifyOtp

class OtpResponseHandler(val viewModel: PhoneSignUpViewModel) : (JsonRegisterVerifyOtp) -> Unit {
    override fun invoke(p1: JsonRegisterVerifyOtp) {
        if (viewModel.handleResponse(p1)) {
            p1.data?.verifyPrefix?.let {
                viewModel.verifyPrefix.onNext(it)
            }

            // The server sends the countdown in seconds; the timer takes milliseconds.
            val countdownMillis = p1.data?.countdown?.times(1000) ?: 0
            OtpCountdownTimer(viewModel.otpCountdownText, countdownMillis.toLong()).start()
        }
    }
}
