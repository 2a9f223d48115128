package app.auth

import com.evneren.twentyseven9.server.response.JsonRegisterVerifyOtp

/**
 * The e-mail sign-up's OTP reply: keeps the prefix and starts the resend countdown.
 */
class RegisterOtpSuccessHandler(private val viewModel: SignUpViewModel) : (JsonRegisterVerifyOtp) -> Unit {
    override fun invoke(response: JsonRegisterVerifyOtp) {
        if (viewModel.handleResponse(response)) {
            response.data?.verifyPrefix?.let { viewModel.verifyPrefix.onNext(it) }
            OtpCountdownTimer(viewModel.otpCountdown, (response.data?.countdown ?: 0) * 1000L).start()
        }
    }
}
