package app.callback

import android.app.Application
import app.core.SessionManager
import app.model.ChangePasswordArgs
import app.repository.ProductRepository
import app.ui.BaseViewModel
import app.util.ValidateModel
import app.util.createSubject

class ChangePasswordViewModel(
    application: Application,
    val sessionManager: SessionManager,
    val repository: ProductRepository
) : BaseViewModel(application) {


    /**
     * accountInfoState is filled by PasswordValidationConsumer with id 0.
     */
    val accountInfoState = createSubject<ChangePasswordArgs>()
    val newPasswordState = createSubject<String>()
    /**
     * validationState receives both local checks and server password errors.
     */
    val validationState = createSubject<ValidateModel>()
    val passwordChangedEvent = createSubject<String>()

    // ChangeGamePasswordDialogFragment's inputs and outputs.
    fun setChangePasswordArgs(args: ChangePasswordArgs) = PasswordValidationConsumer(this, 0).accept(args)
    fun setPassword(text: CharSequence) = app.ui.ActionDispatcher(21, this).accept(text)
    /** The dialog's second field also carries the new password; the last one typed in is sent. */
    fun setNewPassword(text: CharSequence) = setPassword(text)
    fun changePassword() = app.ui.CallbackDispatcher(23, this).accept(Unit)
    /** Shown on the first field, as ResultHandler 3 shows it. */
    val passwordError get() = validationState
    val newPasswordError: io.reactivex.rxjava3.core.Observable<ValidateModel> = io.reactivex.rxjava3.core.Observable.never()
    /** The new password once the server has taken it. */
    val changePasswordSuccess get() = passwordChangedEvent
}
