/*
 * Maps screen events onto AuthLineViewModel by type: 0 republishes the session currency when set
 * and requests again, 1 stores typed text in passwordState, and any other value emits the username
 * empty-field validation.
 */
package app.auth

import io.reactivex.rxjava3.functions.Consumer

import app.util.KeyboardUtils
import com.evneren.twentyseven9.R

class UsernameEventSink(val owner: AuthLineViewModel, val type: Int) : Consumer<Any> {
    override fun accept(value: Any) {
        when (type) {
            0 -> {
                val v = value as Unit
                // The currency is published before requestAuthLine builds its params from the same
                // session currency.
                owner.sessionManager.getCurrency()?.let { owner.currencyState.onNext(it) }
                owner.requestAuthLine()
            }
            1 -> {
                val v = value as CharSequence
                owner.passwordState.onNext(v.toString())
            }
            else -> {
                val v = value as Boolean
                owner.usernameValidation.onNext(KeyboardUtils.createValidateModel(v, errorMessageId = R.string.validation_username_empty))
            }
        }
    }
}
