package app.account

import android.app.Application
import app.core.SessionManager
import app.repository.AccountRepository
import app.ui.BaseViewModel
import app.util.RxExtensions
import app.util.ValidateModel

class PasswordChangeViewModel(
    application: Application,
    val sessionManager: SessionManager,
    val repository: AccountRepository
) :
    BaseViewModel(application) {


    val email = RxExtensions.createSubject<String>()

    /**
     * This holds the validation model for the password dialog.
     */
    val emailValidation = RxExtensions.createSubject<ValidateModel>()

    /**
     * PasswordChangeSuccessHandler fires this after a handled successful response.
     */
    val passwordChanged = RxExtensions.createPublishSubject<Unit>()
}
