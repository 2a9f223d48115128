/*
 * Maps screen events onto AuthLineViewModel by type: 0 republishes the session currency when set
 * and requests again, 1 stores typed text in emailState, and any other value emits the mobile
 * empty-field validation.
 */
package app.auth

import io.reactivex.rxjava3.functions.Consumer

import app.util.KeyboardUtils
import com.evneren.twentyseven9.R

class MobileEventSink(val owner: AuthLineViewModel, val type: Int) : Consumer<Any> {
    override fun accept(value: Any) {
        when (type) {
            0 -> {
                // The casts throw ClassCastException if a value does not match its type code.
                val v = value as Unit
                owner.sessionManager.getCurrency()?.let { owner.currencyState.onNext(it) }
                owner.requestAuthLine()
            }
            1 -> {
                val v = value as CharSequence
                owner.emailState.onNext(v.toString())
            }
            else -> {
                val v = value as Boolean
                owner.mobileValidation.onNext(KeyboardUtils.createValidateModel(v, errorMessageId = R.string.validation_mobile_empty))
            }
        }
    }
}
