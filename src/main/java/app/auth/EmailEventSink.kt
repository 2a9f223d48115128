/*
 * Turns three kinds of screen events into AuthLineViewModel updates, chosen by type: 0 opens the
 * terms page, 1 stores typed text in usernameState, and any other value checks the email field.
 */
package app.auth

import io.reactivex.rxjava3.functions.Consumer

import app.ui.WebViewParams
import app.util.KeyboardUtils
import app.util.StringUtils
import com.evneren.twentyseven9.R

class EmailEventSink(val owner: AuthLineViewModel, val type: Int) : Consumer<Any> {
    override fun accept(value: Any) {
        when (type) {
            0 -> {
                // Each branch casts the value to the type it expects, so a mismatched value throws
                // ClassCastException.
                val v = value as Unit
                owner.termsEvent.onNext(WebViewParams(owner.sessionManager.homeCover?.tncUrl, R.string.terms_page_terms_title))
            }
            1 -> {
                val v = value as CharSequence
                owner.usernameState.onNext(v.toString())
            }
            else -> {
                val v = value as Boolean
                val relay =
                    if (v) {
                        val input = owner.emailState.value
                        if (input == null || StringUtils.isValidEmail(input)) owner.emailValidation
                        else {
                            owner.emailValidation.onNext(KeyboardUtils.createValidateModel(false, errorMessageId = R.string.validation_email_invalid))
                            return
                        }
                    } else owner.emailValidation
                relay.onNext(KeyboardUtils.createValidateModel(v, errorMessageId = R.string.validation_email_empty))
            }
        }
    }
}
