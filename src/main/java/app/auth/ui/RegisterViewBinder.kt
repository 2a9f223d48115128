/*
 * Consumer that applies registration-state updates to the login form, branching on the kind fixed
 * at construction: 0 shows an OTP validation label, 1 toggles the OTP field and the send-OTP
 * button label, and any other kind shows a full-name validation label.
 */
package app.auth.ui

import com.evneren.twentyseven9.common.view.CustomSpinnerEditText.Companion.setExtraButtonText
import io.reactivex.rxjava3.functions.Consumer

import app.binding.LoginFormBinding
import app.util.KeyboardUtils
import app.util.UiExtensions
import app.util.ValidateModel
import com.evneren.twentyseven9.R

class RegisterViewBinder(
    val binding: LoginFormBinding, val owner: FingerprintFragment, val kind: Int
) : Consumer<Any> {
    override fun accept(value: Any) {
        when (kind) {
            0 -> {
                val validationModel = value as ValidateModel
                binding.otpEditText.showValidation(
                    KeyboardUtils.validationLabel(
                        owner.requireContext(), validationModel
                    )
                )
            }

            1 -> {
                // The same Boolean drives both the OTP field's visibility and the flag passed to
                // chooseString, so the two always change together; an empty string is passed as
                // the alternative label.
                val showOtp = value as Boolean
                binding.otpEditText.setVisibility(UiExtensions.visibilityOf(showOtp))
                val resourceHelper = owner.resourceHelper
                binding.mobileEditText.setExtraButtonText(
                    resourceHelper.chooseString(
                        owner.getString(R.string.register_page_send_otp_btn), "", showOtp
                    )
                )
            }

            else -> {
                val validationModel = value as ValidateModel
                binding.fullNameEditText.showValidation(
                    KeyboardUtils.validationLabel(
                        owner.requireContext(), validationModel
                    )
                )
            }
        }
    }
}
