/*
 * Consumer for two login-form updates: kind 0 shows a validation label on the ID number field, and
 * any other kind rewrites the mobile field's hint.
 */
package app.auth.ui

import io.reactivex.rxjava3.functions.Consumer

import app.binding.LoginFormBinding
import app.util.KeyboardUtils
import app.util.ValidateModel
import com.evneren.twentyseven9.R

class HintBinder(val binding: LoginFormBinding, val owner: FingerprintFragment, val kind: Int) :
    Consumer<Any> {
    override fun accept(value: Any) {
        when (kind) {
            0 -> {
                val validationModel = value as ValidateModel
                binding.idNumberEditText.showValidation(
                    KeyboardUtils.validationLabel(
                        owner.requireContext(), validationModel
                    )
                )
            }

            else -> {
                // The prefix is wrapped in an array and spread as the format argument, so it fills
                // the placeholder in the mobile placeholder string resource.
                val mobilePrefix = arrayOf<Any?>(value as String)
                binding.mobileEditText.setHint(
                    owner.getString(
                        R.string.register_page_mobile_placeholder, *mobilePrefix
                    )
                )
            }
        }
    }
}
