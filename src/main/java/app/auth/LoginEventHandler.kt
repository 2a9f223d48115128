/*
 * Consumer for the Line auth view model that branches on type. Type 0 pushes the session currency,
 * if there is one, and calls loadData. Type 1 sets the page title from the AuthMode, type 2 stores
 * mobile text, and any other type turns a non-empty flag into a password validation model.
 */
package app.auth

import io.reactivex.rxjava3.functions.Consumer
import app.util.accept
import app.util.value

import app.model.AuthMode
import app.util.StringUtils
import app.util.createValidateModel
import com.evneren.twentyseven9.R

class LoginEventHandler(val owner: AuthLineViewModel, val type: Int) : app.rx.Consumer<Any> {
    override fun accept(it: Any) {
        when (type) {
        0 -> {
        val currency = owner.sessionManager.getCurrency()
        if (currency != null) {
            owner.currencyState.accept(currency)
        }
        owner.loadData()
    }
        1 -> {
        // The page title follows the selected auth mode
        val title = when (it as AuthMode?) {
            AuthMode.REGISTER -> R.string.register_page_line_register_title
            AuthMode.LOGIN -> R.string.register_page_line_login_title
            else -> null
        }
        // A null or unlisted mode leaves titleState unchanged.
        if (title != null) {
            owner.titleState.accept(title)
        }
    }
        2 -> owner.mobileState.accept((it as CharSequence).toString())
        else -> {
        val result = it as Boolean
        val model = if (result) {
            val password = owner.passwordState.value()
            // A non-empty flag still fails when a stored password exists but fails
            // StringUtils.isValidPassword; a null password passes with the empty-message model.
            if (password == null || StringUtils.isValidPassword(password))
                createValidateModel(result, null, R.string.validation_password_empty)
            else
                createValidateModel(false, null, R.string.validation_password_invalid)
        } else {
            createValidateModel(result, null, R.string.validation_password_empty)
        }
        owner.passwordValidation.accept(model)
    } }
}
}
