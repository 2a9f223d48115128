/*
 * For a response accepted by handleResponse, shows any message, pushes the code's prefix joined to
 * its delimiter into phoneText, then starts a new SettingsViewModel built from the OTP view model.
 */
package app.account

import com.evneren.twentyseven9.server.response.JsonGetMobileVerificationCode

class GetCodeCallback(val viewModel: OtpViewModel) : (JsonGetMobileVerificationCode) -> Unit {
    override fun invoke(response: JsonGetMobileVerificationCode) {
        if (viewModel.handleResponse(response)) {
            response.message?.let { viewModel.successMessage.onNext(it) }
            val prefix = response.data?.verifyCode?.prefix
            val delimiter = response.data?.verifyCode?.delimiter
            // A null part counts as empty, so prefix "+1" with delimiter "-" gives "+1-", and
            // prefix "+1" with no delimiter gives "+1".
            val phone = "${prefix.orEmpty()}${delimiter.orEmpty()}"
            viewModel.phoneText.onNext(phone)
            SettingsViewModel(viewModel).start()
        }
    }
}
