/*
 * An RxJava Consumer whose kind, fixed at construction, picks what each value updates. With kind 0
 * the value is cast to a ValidateModel and shown on firstSpinner. With any other kind it is cast
 * to a String that sets the email field's extra button label and enabled state.
 */
package app.auth.ui

import com.evneren.twentyseven9.common.view.CustomSpinnerEditText.Companion.setExtraButtonText
import io.reactivex.rxjava3.functions.Consumer

import app.binding.FormSpinnerBinding
import app.util.ValidateModel
import app.util.validateText
import com.evneren.twentyseven9.R

class EmailUiConsumer(
    private val binding: FormSpinnerBinding,
    private val host: ResetPasswordFragment,
    private val kind: Int,
) : Consumer<Any> {
    override fun accept(value: Any) {
        if (kind == 0) {
            val validate = value as ValidateModel
            binding.firstSpinner.showValidation(validateText(host.requireContext(), validate))
        } else {
            val text = value as String
            binding.emailEditText.setExtraButtonText(
                host.resourceHelper
                    .chooseString(
                        host.getString(R.string.reset_password_page_send_otp_btn),
                        text,
                        text.isNullOrEmpty(),
                    ),
            )
            // The button is enabled only for an empty string, so "" enables it and any non-empty
            // text disables it.
            binding.emailEditText.setExtraButtonEnable(text.isEmpty())
        }
    }
}
