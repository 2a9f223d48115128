package app.auth

import app.util.KeyboardUtils
import com.evneren.twentyseven9.R

class UsernameEventSink(val owner: AuthLineViewModel, val type: Int) : bi.b_2<Any> {
    /**
     * type must match value: 0 Unit, 1 CharSequence, otherwise Boolean. Otherwise the cast throws.
     */
    override fun a(value: Any) {
        when (type) {
            0 -> {
                val v = value as Unit
                // With no session currency, currencyState is left as it was, but the request still
                // runs.
                owner.sessionManager.getCurrency()?.let { owner.currencyState.e(it) }
                owner.requestAuthLine()
            }
            1 -> {
                val v = value as CharSequence
                owner.passwordState.e(v.toString())
            }
            else -> {
                val v = value as Boolean
                owner.usernameValidation.e(KeyboardUtils.createValidateModel(v, errorMessage = R.string.validation_username_empty))
            }
        }
    }
}
