package app.auth

import app.util.KeyboardUtils
import com.evneren.twentyseven9.R

class MobileEventSink(val owner: AuthLineViewModel, val type: Int) : bi.b_2<Any> {
    /**
     * type 0 expects Unit, 1 CharSequence, anything else Boolean. A wrong pairing throws at the
     * cast.
     */
    override fun a(value: Any) {
        when (type) {
            0 -> {
                val v = value as Unit
                // A missing currency is skipped rather than cleared. requestAuthLine always runs.
                owner.sessionManager.getCurrency()?.let { owner.currencyState.e(it) }
                owner.requestAuthLine()
            }
            1 -> {
                val v = value as CharSequence
                owner.emailState.e(v.toString())
            }
            else -> {
                val v = value as Boolean
                owner.mobileValidation.e(KeyboardUtils.createValidateModel(v, errorMessage = R.string.validation_mobile_empty))
            }
        }
    }
}
