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
 * Change-password form state: the current, new and confirmation passwords, plus a ValidateModel
 * error subject for each.
 */
class ProfileEditViewModel(
    application: Application,
    val sessionManager: SessionManager,
    val repo: AccountRepository,
    val signatureManager: CryptoHelper,
    val eventSubscribeManager: EventSubscribeManager,
) : BaseViewModel(application) {
    val currentPassword = createSubject<String>()
    val newPassword = createSubject<String>()
    val confirmPassword = createSubject<String>()
    val currentPasswordValidation = createSubject<ValidateModel>()
    val newPasswordValidation = createSubject<ValidateModel>()
    val confirmPasswordValidation = createSubject<ValidateModel>()

    /** Fires after the password has been changed, to close the screen. */
    val passwordChanged = createPublishSubject<Unit>()
}
