package app.auth

import com.evneren.twentyseven9.R
import app.util.KeyboardUtils
import app.util.StringUtils
import bi.b_2

/**
 * The kind decides the branch and the type of value: CharSequence for kinds 0 and 1, Boolean for 3
 * and above. Any other type throws ClassCastException.
 */
class ResetPasswordInputObserver(
    private val viewModel: ResetPasswordViewModel,
    private val kind: Int,
) : b_2<Any> {

    override fun a(value: Any) {
        when (kind) {
            0 -> viewModel.confirmPassword.e((value as CharSequence).toString())
            1 -> viewModel.email.e((value as CharSequence).toString())
            // Kind 2 ignores value. The OTP request is made only when validateSendOtpInputs
            // returns true.
            2 -> if (viewModel.validateSendOtpInputs()) viewModel.requestResetPasswordOtp()
            3 -> {
                val hasValue = value as Boolean
                viewModel.otpError.e(
                    KeyboardUtils.createValidateModel(
                        isValid = hasValue,
                        errorResId = R.string.validation_email_empty
                    )
                )
                // This runs after the empty-field result, so an invalid address replaces it. A
                // null email or a method other than "by_email" keeps the first result.
                if (hasValue && viewModel.email.k()?.let { !StringUtils.isValidEmail(it) } == true && viewModel.method.k() == "by_email") {
                    viewModel.otpError.e(
                        KeyboardUtils.createValidateModel(isValid = false, errorResId = R.string.validation_email_invalid)
                    )
                }
            }
            else -> {
                val hasValue = value as Boolean
                viewModel.otpError.e(KeyboardUtils.createValidateModel(hasValue, errorResId = R.string.validation_email_empty))
            }
        }
    }
}
