/*
 * Consumer whose behaviour is picked by type: type 0 stores the incoming text as fullName, and any
 * other type casts the input to Boolean and posts a validation model to confirmationCodeError.
 */
package app.auth

import io.reactivex.rxjava3.functions.Consumer
import app.util.accept

import app.util.createValidateModel
import com.evneren.twentyseven9.R

class ConfirmationCodeEventHandler(val owner: PhoneSignUpViewModel, val type: Int) : Consumer<Any> {
    override fun accept(it: Any) {
        when (type) {
        0 -> owner.fullName.accept((it as CharSequence).toString())
        else -> owner.confirmationCodeError.onNext(createValidateModel(it as Boolean, errorMessageId = R.string.validation_confirmation_code_empty))
    }
}
}
