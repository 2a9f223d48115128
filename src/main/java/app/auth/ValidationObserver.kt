/*
 * Sends sign-up events into SignUpViewModel by selector: 0 opens the terms page dialog, 1 copies
 * the mobile text, and any other selector turns a Boolean into the username error model.
 */
package app.auth

import io.reactivex.rxjava3.functions.Consumer
import app.util.emit
import app.ui.WebViewParams
import app.util.createValidateModel
import com.evneren.twentyseven9.R
import java.util.regex.Pattern

class ValidationObserver(private val owner: SignUpViewModel, private val selector: Int) : Consumer<Any> {
    override fun accept(arg: Any) {
        when(selector) {
            // The terms URL comes from the session's home cover and is null when no cover is
            // stored.
            0 -> owner.dialogEvent.onNext(WebViewParams(owner.sessionManager.getHomeCover()?.tncUrl, R.string.terms_page_terms_title))
            1 -> owner.mobile.emit((arg as CharSequence).toString())
            else -> owner.usernameError.emit(
                if (arg as Boolean) {
                    // The pattern allows only letters, digits, underscore, hyphen and dot across
                    // the whole name, so "bob.smith" passes while "bob smith" gets the invalid
                    // message.
                    if (owner.username.value?.let { Pattern.compile("^[a-zA-Z0-9_\\-.]*$").matcher(it).find() } == false) {
                        createValidateModel(false, error = R.string.validation_username_invalid)
                    } else {
                        // Reached with a true flag, so the model passes; a null username also ends
                        // here.
                        createValidateModel((arg as Boolean? ?: false) != false, error = R.string.validation_username_empty)
                    }
                } else {
                    createValidateModel((arg as Boolean? ?: false) != false, error = R.string.validation_username_empty)
                }
            )
        }
    }
}
