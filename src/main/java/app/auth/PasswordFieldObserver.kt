package app.auth

import com.evneren.twentyseven9.R
import app.util.KeyboardUtils
import app.util.StringUtils
import bi.b_2

/**
 * Kinds 0 and 1 expect a CharSequence. Any other kind expects a Boolean.
 */
class PasswordFieldObserver(
    private val viewModel: PhoneSignUpViewModel,
    private val kind: Int,
) : b_2<Any> {

    override fun a(value: Any) {
        when (kind) {
            0 -> viewModel.mobilePhone.e((value as CharSequence).toString())
            1 -> viewModel.confirmPasswordText.e((value as CharSequence).toString())
            else -> {
                val hasValue = value as Boolean
                viewModel.passwordError.e(
                    if (hasValue && viewModel.passwordText.k()?.let { !StringUtils.isValidPassword(it) } == true) {
                        KeyboardUtils.createValidateModel(isValid = false, errorResId = R.string.validation_password_invalid)
                    } else {
                        KeyboardUtils.createValidateModel(hasValue, errorResId = R.string.validation_password_empty)
                    }
                )
            }
        }
    }
}
