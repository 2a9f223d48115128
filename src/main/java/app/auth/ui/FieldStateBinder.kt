/*
 * Routes values from an RxJava stream into one of three login-form widgets. The widget is fixed by
 * the kind passed at construction: 0 shows a validation label on the picker field, 1 updates the
 * mobile field's extra button, and any other kind shows a validation label on the email field.
 * Each value is cast to the type its branch expects, so a stream of the wrong type fails with a
 * ClassCastException.
 */
package app.auth.ui

import com.evneren.twentyseven9.common.view.CustomSpinnerEditText.Companion.setExtraButtonText
import io.reactivex.rxjava3.functions.Consumer

import app.binding.LoginFormBinding
import app.util.KeyboardUtils
import app.util.ValidateModel
import com.evneren.twentyseven9.R

class FieldStateBinder(
    val binding: LoginFormBinding, val owner: FingerprintFragment, val kind: Int
) : Consumer<Any> {
    override fun accept(value: Any) {
        when (kind) {
            0 -> {
                val m = value as ValidateModel
                binding.pickerEditText.showValidation(
                    KeyboardUtils.validationLabel(
                        owner.requireContext(), m
                    )
                )
            }

            1 -> {
                val mobilePrefix = value as String
                val resourceHelper = owner.resourceHelper
                // The same emptiness flag is handed to chooseString, so the button label and its
                // enabled state both follow whether the incoming string is empty.
                val empty = mobilePrefix.length == 0
                binding.mobileEditText.setExtraButtonText(
                    resourceHelper.chooseString(
                        owner.getString(R.string.register_page_send_otp_btn), mobilePrefix, empty
                    )
                )
                // The extra button is enabled only while the label text is empty
                binding.mobileEditText.setExtraButtonEnable(mobilePrefix.length == 0)
            }

            else -> {
                val m = value as ValidateModel
                binding.emailEditText.showValidation(
                    KeyboardUtils.validationLabel(
                        owner.requireContext(), m
                    )
                )
            }
        }
    }
}
