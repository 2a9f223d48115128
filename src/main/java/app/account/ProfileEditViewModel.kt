package app.account

import android.app.Application
import app.core.CryptoHelper
import app.core.EventSubscribeManager
import app.core.SessionManager
import app.ui.BaseViewModel
import app.util.createSubject
import app.util.createPublishSubject
import app.util.ValidateModel
import app.repository.AccountRepository

/**
 * Profile edit form state: text subjects for email, first and last name, plus a ValidateModel
 * error subject for each of email, phone and name.
 */
class ProfileEditViewModel(
    application: Application,
    val sessionManager: SessionManager,
    val repo: AccountRepository,
    val signatureManager: CryptoHelper,
    val eventSubscribeManager: EventSubscribeManager,
) : BaseViewModel(application) {
    val emailText = createSubject<String>()
    val firstNameText = createSubject<String>()
    val lastNameText = createSubject<String>()
    val emailError = createSubject<ValidateModel>()
    val phoneError = createSubject<ValidateModel>()
    val nameError = createSubject<ValidateModel>()

    // The change-password fields under the names the dispatchers use: e-mail, first and last
    // name hold the current, new and confirmation passwords, and their errors likewise.
    val currentPassword get() = emailText
    val newPassword get() = firstNameText
    val confirmPassword get() = lastNameText
    val confirmNewPassword get() = lastNameText
    val currentPasswordValidation get() = emailError
    val newPasswordValidation get() = phoneError
    val confirmPasswordValidation get() = nameError
    val confirmNewPasswordValidation get() = nameError

    /** Fires after the password has been changed, to close the screen. */
    val passwordChanged = createPublishSubject<Unit>()
}
