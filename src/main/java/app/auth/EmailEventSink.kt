package app.auth

import app.ui.WebViewParams
import app.util.KeyboardUtils
import app.util.StringUtils
import com.evneren.twentyseven9.R

/**
 * type picks the branch and fixes value's type: 0 Unit, 1 CharSequence, otherwise Boolean. A
 * mismatch throws ClassCastException.
 */
class EmailEventSink(val owner: AuthLineViewModel, val type: Int) : bi.b_2<Any> {
    override fun a(value: Any) {
        when (type) {
            0 -> {
                val v = value as Unit
                owner.termsEvent.e(WebViewParams(owner.sessionManager.homeCover?.tncUrl, R.string.terms_page_terms_title))
            }
            1 -> {
                val v = value as CharSequence
                owner.usernameState.e(v.toString())
            }
            else -> {
                val v = value as Boolean
                val relay =
                    if (v) {
                        // A null email passes. An invalid one gets the invalid-email model and
                        // returns, so the empty-email model is skipped.
                        val input = owner.emailState.k()
                        if (input == null || StringUtils.isValidEmail(input)) owner.emailValidation
                        else {
                            owner.emailValidation.e(KeyboardUtils.createValidateModel(false, errorMessage = R.string.validation_email_invalid))
                            return
                        }
                    } else owner.emailValidation
                relay.e(KeyboardUtils.createValidateModel(v, errorMessage = R.string.validation_email_empty))
            }
        }
    }
}
