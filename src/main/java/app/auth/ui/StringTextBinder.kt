package app.auth.ui

import app.binding.LoginFormBinding

/**
 * Kind 0 fills the picker field; any other kind sets the OTP prefix label.
 */
class StringTextBinder(val binding: LoginFormBinding, val kind: Int) :
    bi.b_2<Any> {
    override fun a(value: Any) {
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
