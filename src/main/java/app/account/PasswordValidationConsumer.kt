package app.account

import app.util.createValidateModel
import com.evneren.twentyseven9.R
import io.reactivex.rxjava3.functions.Consumer

/**
 * Kind 0 keeps the typed current password; any other kind turns "is not empty" into its
 * validation.
 */
class PasswordValidationConsumer(val viewModel: ProfileEditViewModel, val kind: Int) : Consumer<Any> {
    override fun accept(value: Any) {
        when (kind) {
            0 -> viewModel.currentPassword.onNext(value.toString())
            else -> viewModel.currentPasswordValidation.onNext(
                createValidateModel(value as Boolean, null, R.string.validation_password_empty)
            )
        }
    }
}
