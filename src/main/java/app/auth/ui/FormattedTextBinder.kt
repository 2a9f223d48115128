/*
 * Shows validation labels on the login form as a Consumer: kind 0 targets the mobile field and
 * every other kind targets the username field.
 */
package app.auth.ui

import io.reactivex.rxjava3.functions.Consumer

import app.binding.LoginFormBinding
import app.util.KeyboardUtils
import app.util.ValidateModel

class FormattedTextBinder(
    val binding: LoginFormBinding, val owner: FingerprintFragment, val kind: Int
) : Consumer<Any> {
    override fun accept(value: Any) {
        when (kind) {
            0 -> {
                // The cast throws ClassCastException if the stream emits anything other than a
                // ValidateModel.
                val validationModel = value as ValidateModel
                binding.mobileEditText.showValidation(
                    KeyboardUtils.validationLabel(
                        owner.requireContext(), validationModel
                    )
                )
            }

            else -> {
                val validationModel = value as ValidateModel
                binding.usernameEditText.showValidation(
                    KeyboardUtils.validationLabel(
                        owner.requireContext(), validationModel
                    )
                )
            }
        }
    }
}
