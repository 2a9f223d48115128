package app.auth

import com.evneren.twentyseven9.R

/**
 * Type 0 stores the full name; any other type takes code validity.
 */
class ConfirmationCodeEventHandler(val owner: RegisterViewModel, val type: Int) : app.rx.Consumer<Any> {
    override fun accept(it: Any) {
        when (type) {
        0 -> owner.fullName.accept((it as CharSequence).toString())
        else -> owner.confirmationCodeError.applyValidation(R.string.validation_confirmation_code_empty, it as Boolean)
    }
}
}
