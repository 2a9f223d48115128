/*
 * Drives the reset-password flow in ResetPasswordViewModel by the action code given at
 * construction. Code 0 enters the OTP step and picks mobile or email verification from master
 * data, 2 stores the typed OTP, 1 validates both password fields and submits the reset, and 3
 * leaves the flow. Any other code, such as the 4 used here, validates the confirmation field.
 * Submission depends on the error relays that these validators fill before allValid reads them.
 */
package app.auth

import app.api.ApiService
import app.util.accept
import app.core.CryptoHelper
import app.model.ResetStep
import app.ui.LoadingState
import app.util.KeyboardUtils
import app.util.ValidationUtils
import com.evneren.twentyseven9.R
import com.evneren.twentyseven9.server.body.ResetPasswordParam
import com.evneren.twentyseven9.server.retrofit.RetrofitClient
import io.reactivex.rxjava3.functions.Consumer

class ResetPasswordActions(private val viewModel: ResetPasswordViewModel, private val action: Int) : Consumer<Any> {
    override fun accept(t: Any) {
        when (action) {
            1 -> {
                t as Unit
                // Hooks the non-empty state of each password field to its validator. Code 3 lands
                // in the else branch of PasswordValidationActions, and code 4 lands in this
                // class's else branch.
                viewModel.observeReplay(viewModel.newPassword.map { it.isNotEmpty() }, PasswordValidationActions(viewModel, 3))

                viewModel.observeReplay(viewModel.confirmPassword.map { it.isNotEmpty() }, ResetPasswordActions(viewModel, 4))

                val result = KeyboardUtils.allValid(listOf(viewModel.passwordError, viewModel.confirmError))
                if (result) {
                    val data = ResetPasswordParam()

                    data.newPassword = viewModel.newPassword.value
                    data.newPasswordConfirmation = viewModel.confirmPassword.value
                    // The signature hashes userId followed by the new password through
                    // CryptoHelper with signatureManager.
                    data.userId = viewModel.userEncryptedId.value

                    //Generate the signature
                    data.signature = CryptoHelper.hashWithSalt(
                        viewModel.signatureManager,
                        data.userId + viewModel.newPassword.value
                    )

                    viewModel.loadState.accept(LoadingState.DISPLAY_LOADING)

                    viewModel.requestApi(
                        RetrofitClient.retrofitProvider(ApiService::class.java)
                            .resetPassword(data),
                        RootResponseHandler(viewModel),
                        PasswordErrorHandler(viewModel)
                    )
                }

            }
            2 -> {
                t as CharSequence
                viewModel.otp.accept(t.toString())
            }
            3 -> {
                t as Unit
                val currencyCode = viewModel.sessionManager.currency?.currency
                // Only a session currency of THB emits lineUrlEvent, with an empty string when
                // there is no home cover or line URL. Every other currency, including none, emits
                // finishEvent. retryRelay fires in both cases.
                if( currencyCode== "THB") {
                    val homeCover = viewModel.sessionManager.homeCover
                    viewModel.lineUrlEvent.accept(homeCover?.lineUrl ?: "")
                }else{
                    viewModel.finishEvent.accept(Unit)
                }
                viewModel.retryRelay.accept(Unit)
            }
            0 -> {
                t as Unit
                viewModel.currentStep.accept(ResetStep.OTP)
                val masterData = viewModel.sessionManager.masterData
                val verifyOtp = masterData?.verifyOtp
                val currencyId = viewModel.sessionManager.currency?.id

                // True when any verifyOtp entry has the session currency's id as its countryId and
                // verifyOtp set to true; a null list gives false. Example: currency id 5 with
                // entries (5, false) and (5, true) enables OTP.
                val enableOtp = (verifyOtp ?: arrayListOf()).any { item ->
                    currencyId == item?.countryId && item?.verifyOtp == true
                }
                viewModel.verifyOtpEnabled.accept(enableOtp)
                // Reads the relay back, so a null value also falls to by_email.
                val method = if (viewModel.verifyOtpEnabled.value == true) "by_mobile" else "by_email"
                viewModel.method.accept(method)
                viewModel.sessionManager.currency?.let {
                    viewModel.currency.accept(it)
                }
            }
            else -> {
                t as Boolean

                // The checks run in order. Non-empty text that fails isValidPassword gets the
                // invalid error. A valid confirmation that differs from newPassword gets the
                // mismatch error. Otherwise t yields either the empty error or a pass.
                if (t && viewModel.confirmPassword.value?.let { !ValidationUtils.isValidPassword(it) } == true) {
                    viewModel.confirmError.accept(
                        KeyboardUtils.createValidateModel(
                            false,
                            errorMessageId = R.string.validation_password_invalid
                        )
                    )
                } else {
                    viewModel.confirmError.accept(
                        if (t && viewModel.confirmPassword.value != viewModel.newPassword.value) {
                            KeyboardUtils.createValidateModel(
                                false,
                                errorMessageId = R.string.validation_confirm_password_invalid
                            )
                        } else {
                            KeyboardUtils.createValidateModel(
                                t,
                                errorMessageId = R.string.validation_password_empty
                            )
                        }
                    )
                }

            }
        }


    }
}
