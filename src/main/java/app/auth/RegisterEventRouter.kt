/*
 * Routes values into the SignUpViewModel, with the selector choosing the target: message event,
 * password text, submit event or, for any other selector, a mobile-empty error model built from a
 * Boolean.
 */
package app.auth

import io.reactivex.rxjava3.functions.Consumer
import app.util.emit
import app.model.LineRegisterArgs
import app.util.createValidateModel
import com.evneren.twentyseven9.R

class RegisterEventRouter(private val owner: SignUpViewModel, private val selector: Int) : Consumer<Any> {
    override fun accept(arg: Any) {
        when (selector) {
            0 -> owner.messageEvent.emit(arg as LineRegisterArgs)
            // The value must be a CharSequence; it is stored as a String.
            1 -> owner.password.emit((arg as CharSequence).toString())
            2 -> owner.submitEvent.emit(arg as Unit)
            else -> owner.mobileError.emit(createValidateModel(arg as Boolean, error = R.string.validation_mobile_empty))
        }
    }
}
