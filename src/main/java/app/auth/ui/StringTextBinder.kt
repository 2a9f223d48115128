/*
 * Writes plain strings into the form: kind 0 sets the picker field's text and any other kind sets
 * the OTP field's prefix label.
 */
package app.auth.ui

import io.reactivex.rxjava3.functions.Consumer

import app.binding.LoginFormBinding

class StringTextBinder(val binding: LoginFormBinding, val kind: Int) :
    Consumer<Any> {
    override fun accept(value: Any) {
        when (kind) {
            0 -> {
                val mobilePrefix = value as String
                binding.pickerEditText.setEditTextText(mobilePrefix)
            }

            else -> {
                val mobilePrefix = value as String
                binding.otpEditText.setOtpPrefixLabel(mobilePrefix)
            }
        }
    }
}
