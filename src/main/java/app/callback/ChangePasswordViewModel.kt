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

}
