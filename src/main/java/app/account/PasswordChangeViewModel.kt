/*
 * Keeps the password-change screen's state in Rx subjects: the typed password, its validation
 * model and a changed event.
 */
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


    val currentPassword = RxExtensions.createSubject<String>()

    val passwordDialog = RxExtensions.createSubject<ValidateModel>()

    val passwordChanged = RxExtensions.createPublishSubject<Unit>()

    // The names the verify-email dialog reads these by: the e-mail typed and its validation.
    val email get() = currentPassword
    /**
     * emailValidation and emailValidateModel both return passwordDialog, so a model pushed through
     * either one reaches subscribers of the other.
     */
    val emailValidation get() = passwordDialog
    val emailValidateModel get() = passwordDialog
}
