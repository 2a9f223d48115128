/*
 * Routes one event from the reset-password screen into ResetPasswordViewModel, with the branch
 * chosen by the action code fixed at construction. Each branch casts the item to the type it
 * expects, so an item of the wrong type throws ClassCastException. Code 2 switches the method to
 * email, 0 asks for an OTP resend and then a retry, and 1 only retries. Code 3, or any other code,
 * turns a Boolean into the contact error.
 */
package app.auth

import app.util.KeyboardUtils
import app.util.accept
import com.evneren.twentyseven9.R
import io.reactivex.rxjava3.functions.Consumer

class ContactMethodActions(private val viewModel: ResetPasswordViewModel, private val action: Int) : Consumer<Any> {
    override fun accept(t: Any) {
        when (action) {
            2 -> {
                t as Unit
                if (viewModel.method.value != "by_email")
                    viewModel.method.accept("by_email")
            }
            3 -> {
                t as Boolean

                viewModel.contactError.accept(
                    KeyboardUtils.createValidateModel(
                        t,
                        errorMessageId = R.string.validation_mobile_empty
                    )
                )
            }
            1 -> {
                t as Unit
                viewModel.retryRelay.accept(Unit)
            }
            0 -> {
                t as Unit
                viewModel.resendOtpEvent.accept(Unit)
                viewModel.retryRelay.accept(Unit)
            }
            else -> {
                t as Boolean
                viewModel.contactError.accept(
                    KeyboardUtils.createValidateModel(
                        t,
                        errorMessageId = R.string.validation_mobile_empty
                    )
                )
            }
        }
    }
}
