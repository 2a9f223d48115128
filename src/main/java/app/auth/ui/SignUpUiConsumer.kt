/*
 * An RxJava Consumer that either switches the reset form between steps or shows a mobile
 * validation. Kind 0 takes a nullable ResetStep, shows fourthLayout only for OTP and bottomLayout
 * only for RESET, then hides the keyboard. Any other kind shows a ValidateModel on mobileEditText.
 */
package app.auth.ui

import io.reactivex.rxjava3.functions.Consumer

import app.binding.FormSpinnerBinding
import app.model.ResetStep
import app.util.ValidateModel
import app.util.hideKeyboardFromFragment
import app.util.validateText
import app.util.visibilityOf

class SignUpUiConsumer(
    private val binding: FormSpinnerBinding,
    private val host: ResetPasswordFragment,
    private val kind: Int,
) : Consumer<Any> {
    override fun accept(value: Any) {
        when (kind) {
            0 -> {
                val step = value as ResetStep?
                binding.fourthLayout.visibility = (step == ResetStep.OTP).visibilityOf()
                binding.bottomLayout.visibility = (step == ResetStep.RESET).visibilityOf()
                hideKeyboardFromFragment(host)
            }

            else -> {
                val validate = value as ValidateModel
                binding.mobileEditText.showValidation(validateText(host.requireContext(), validate))
            }
        }
    }
}
