/*
 * Handles OTP verification events for ResetPasswordViewModel by the action code given at
 * construction. Code 1 retries, 2 switches the method to mobile only when it differs, and 0
 * validates and submits the OTP. Any other code, such as the 3 used here, checks the OTP field.
 */
package app.auth

import app.api.ApiService
import app.util.accept
import app.ui.LoadingState
import app.util.KeyboardUtils
import com.evneren.twentyseven9.R
import com.evneren.twentyseven9.server.body.VerifyResetPasswordOtpParam
import com.evneren.twentyseven9.server.retrofit.RetrofitClient
import io.reactivex.rxjava3.functions.Consumer

class VerifyOtpActions(private val viewModel: ResetPasswordViewModel, private val action: Int) : Consumer<Any> {
    override fun accept(t: Any) {
        when (action) {
            1 -> {
                t as Unit
                viewModel.retryRelay.accept(Unit)
            }
            2 -> {
                t as Unit
                if (viewModel.method.value != "by_mobile") {
                    viewModel.method.accept("by_mobile")
                }
            }
            0 -> {
                t as Unit

                viewModel.observeReplay(viewModel.mobile.map(MobileOrInputPredicate(viewModel)), ContactMethodActions(viewModel, 3))

                viewModel.observeReplay(viewModel.email.map(EmailOrInputPredicate(viewModel)), ResetPasswordInputObserver(viewModel, 3))

                // The submission goes ahead only when the contact, email and OTP error relays all
                // read as valid.
                viewModel.observeReplay(viewModel.otp.map { it.isNotEmpty() }, VerifyOtpActions(viewModel, 3))

                val result = KeyboardUtils.allValid(listOf(viewModel.contactError, viewModel.emailError, viewModel.otpError))
                if (result) {
                    val data = VerifyResetPasswordOtpParam()
                    // Any method other than by_email, including null, sends the mobile number.
                    data.contact = if (viewModel.method.value == "by_email") viewModel.email.value else viewModel.mobile.value
                    // The OTP goes out as prefix, dash and code; prefix P with code 123456 sends
                    // P-123456.
                    data.otp = "${viewModel.verifyPrefix.value}-${viewModel.otp.value}"
                    viewModel.loadState.accept(LoadingState.DISPLAY_LOADING)

                    viewModel.requestApi(
                        RetrofitClient.retrofitProvider(ApiService::class.java)
                            .verifyResetPasswordOtp(data),
                        ResetOnResponseHandler(viewModel),
ContactErrorHandler(viewModel)
                    )
                }

            }
            else -> {
                t as Boolean
                // The empty check is emitted first. A non-empty code whose length is not exactly 6
                // then replaces it with the invalid error, so 12345 ends up invalid.
                viewModel.otpError.accept(KeyboardUtils.createValidateModel(t, errorMessageId = R.string.validation_otp_empty))

                if (t && (viewModel.otp.value?.let { it.length !in 6..6 } == true))
                    viewModel.otpError.accept(KeyboardUtils.createValidateModel(false, errorMessageId = R.string.validation_otp_invalid))

            }
        }
    }
}
