/*
 * Consumer for ChangePasswordViewModel chosen by id: id 0 stores ChangePasswordArgs in
 * accountInfoState, and any other id turns a Boolean into a ValidateModel on validationState.
 */
package app.callback

import app.util.value
import app.util.accept
import app.model.ChangePasswordArgs
import app.util.createValidateModel
import app.util.isValidPassword
import io.reactivex.rxjava3.functions.Consumer
import com.evneren.twentyseven9.R

internal class PasswordValidationConsumer(val owner: ChangePasswordViewModel, val id: Int): Consumer<Any> {
    override fun accept(t: Any) {
        when (id) {
            0 -> {
                t as ChangePasswordArgs
                owner.accountInfoState.accept(t)
            }

            else -> {
                // False always yields a failing model with the empty-password message, whatever
                // newPasswordState holds.
                t as Boolean
                if (t) {
                    // Fails only when a new password is stored and isValidPassword rejects it; a
                    // null value makes the comparison with false untrue, so the else branch runs.
                    if (owner.newPasswordState.value()    ?.let { isValidPassword(it) } == false) {
                        owner.validationState.accept(
                            createValidateModel(
                                result = false,
                                errorMessageStringId = R.string.validation_password_invalid
                            )
                        )
                    } else {
                        // Example: t = true with a valid stored password, or with none stored,
                        // gives result true along with the empty-password message id.
                        owner.validationState.accept(
                            createValidateModel(
                                result = true,
                                errorMessageStringId = R.string.validation_password_empty
                            )
                        )
                    }
                } else {
                    owner.validationState.accept(
                        createValidateModel(
                            result = false,
                            errorMessageStringId = R.string.validation_password_empty
                        )
                    )
                }
            }
        }
    }
}

// The validation model under the argument names this consumer passes.
private fun createValidateModel(result: Boolean, errorMessageStringId: Int) = app.util.createValidateModel(result, null, errorMessageStringId)
