/*
 * An RxJava Consumer serving three reset-password form updates, chosen by the kind fixed at
 * construction. Kind 0 shows a ValidateModel on fifthSpinner, and kind 1 takes a String that sets
 * the mobile field's extra button label and enabled state. Any other kind shows a ValidateModel on
 * fourthSpinner.
 */
package app.auth.ui

import com.evneren.twentyseven9.common.view.CustomSpinnerEditText.Companion.setExtraButtonText
import io.reactivex.rxjava3.functions.Consumer

import app.binding.FormSpinnerBinding
import app.util.ValidateModel
import app.util.validateText
import com.evneren.twentyseven9.R

class ResetPasswordUiConsumer(
    private val binding: FormSpinnerBinding,
    private val host: ResetPasswordFragment,
    private val kind: Int,
) : Consumer<Any> {
    override fun accept(value: Any) {
        // Every branch casts the value unchecked, so a value of the wrong type for this kind
        // throws ClassCastException.
        when (kind) {
            0 -> {
                val validate = value as ValidateModel
                binding.fifthSpinner.showValidation(validateText(host.requireContext(), validate))
            }

            1 -> {
                val text = value as String
                binding.mobileEditText.setExtraButtonText(
                    host.resourceHelper
                        .chooseString(
                            host.getString(R.string.reset_password_page_send_otp_btn),
                            text,
                            text.isNullOrEmpty(),
                        ),
                )
                // Enabled only when the string is empty; for example "" enables the button and any
                // countdown-like text disables it.
                binding.mobileEditText.setExtraButtonEnable(text.isEmpty())
            }

            else -> {
                val validate = value as ValidateModel
                binding.fourthSpinner.showValidation(validateText(host.requireContext(), validate))
            }
        }
    }
}
