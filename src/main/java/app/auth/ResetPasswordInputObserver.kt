/*
 * Routes reset-password form events into ResetPasswordViewModel by kind. Kinds 0 and 1 store text
 * in confirmPassword and email. Kind 2 requests the OTP only once validateSendOtpInputs passes,
 * and higher kinds set the email error from a has-value flag.
 */
package app.auth

import com.evneren.twentyseven9.R
import app.util.KeyboardUtils
import app.util.StringUtils
import io.reactivex.rxjava3.functions.Consumer
class ResetPasswordInputObserver(
    private val viewModel: ResetPasswordViewModel,
    private val kind: Int,
) : Consumer<Any> {

    override fun accept(value: Any) {
        when (kind) {
            0 -> viewModel.confirmPassword.onNext((value as CharSequence).toString())
            1 -> viewModel.email.onNext((value as CharSequence).toString())
            2 -> if (viewModel.validateSendOtpInputs()) viewModel.requestResetPasswordOtp()
            3 -> {
                val hasValue = value as Boolean
                viewModel.emailError.onNext(
                    KeyboardUtils.createValidateModel(
                        isValid = hasValue,
                        errorResId = R.string.validation_email_empty
                    )
                )
                // The empty-check result goes out first. It is then replaced by the invalid-format
                // result only when the field has a value, isValidEmail rejects it and method is
                // "by_email", so other methods skip the format check.
                if (hasValue && viewModel.email.value?.let { !StringUtils.isValidEmail(it) } == true && viewModel.method.value == "by_email") {
                    viewModel.emailError.onNext(
                        KeyboardUtils.createValidateModel(isValid = false, errorResId = R.string.validation_email_invalid)
                    )
                }
            }
            else -> {
                val hasValue = value as Boolean
                viewModel.emailError.onNext(KeyboardUtils.createValidateModel(hasValue, errorMessageId = R.string.validation_email_empty))
            }
        }
    }
}
