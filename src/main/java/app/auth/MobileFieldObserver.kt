/*
 * Routes phone sign-up form values into PhoneSignUpViewModel, and kind picks the target. Kind 0
 * stores the text as mobile input and kind 1 stores a country code. Any other kind turns a
 * has-value flag into the mobile-empty validation result.
 */
package app.auth

import com.evneren.twentyseven9.R
import app.util.KeyboardUtils
import io.reactivex.rxjava3.functions.Consumer
class MobileFieldObserver(
    private val viewModel: PhoneSignUpViewModel,
    private val kind: Int,
) : Consumer<Any> {

    override fun accept(value: Any) {
        when (kind) {
            0 -> viewModel.mobileInput.onNext((value as CharSequence).toString())
            1 -> viewModel.countryCode.onNext(value as String)
            else -> {
                val hasValue = value as Boolean
                viewModel.mobileError.onNext(
                    KeyboardUtils.createValidateModel(
                        isValid = hasValue,
                        errorResId = R.string.validation_mobile_empty
                    )
                )
            }
        }
    }
}
