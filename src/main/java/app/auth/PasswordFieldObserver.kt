/*
 * Feeds phone sign-up form events into PhoneSignUpViewModel by kind. Kind 0 writes text to
 * mobilePhone, kind 1 writes to confirmPasswordText, and other kinds build the password validation
 * result from a has-value flag.
 */
package app.auth

import com.evneren.twentyseven9.R
import app.util.KeyboardUtils
import app.util.StringUtils
import io.reactivex.rxjava3.functions.Consumer
class PasswordFieldObserver(
    private val viewModel: PhoneSignUpViewModel,
    private val kind: Int,
) : Consumer<Any> {

    override fun accept(value: Any) {
        when (kind) {
            0 -> viewModel.mobilePhone.onNext((value as CharSequence).toString())
            1 -> viewModel.confirmPasswordText.onNext((value as CharSequence).toString())
            else -> {
                val hasValue = value as Boolean
                viewModel.passwordError.onNext(
                    if (hasValue && viewModel.passwordText.value?.let { !StringUtils.isValidPassword(it) } == true) {
                        KeyboardUtils.createValidateModel(isValid = false, errorResId = R.string.validation_password_invalid)
                    } else {
                        KeyboardUtils.createValidateModel(hasValue, errorResId = R.string.validation_password_empty)
                    }
                )
            }
        }
    }
}
