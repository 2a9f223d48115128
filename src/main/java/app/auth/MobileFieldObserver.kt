package app.auth

import com.evneren.twentyseven9.R
import app.util.KeyboardUtils
import bi.b_2

/**
 * Kind 0 takes a CharSequence, and kind 1 must already be a String, since it is cast rather than
 * converted. Other kinds expect a Boolean.
 */
class MobileFieldObserver(
    private val viewModel: PhoneSignUpViewModel,
    private val kind: Int,
) : b_2<Any> {

    override fun a(value: Any) {
        when (kind) {
            0 -> viewModel.mobileInput.e((value as CharSequence).toString())
            1 -> viewModel.countryCode.e(value as String)
            else -> {
                val hasValue = value as Boolean
                viewModel.mobileError.e(
                    KeyboardUtils.createValidateModel(
                        isValid = hasValue,
                        errorResId = R.string.validation_mobile_empty
                    )
                )
            }
        }
    }
}
