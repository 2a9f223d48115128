/*
 * Holds the state for saving a password for fingerprint login: the typed password, its validation
 * result and an event that fires once the server accepts the password. PasswordVerifiedHandler and
 * PasswordErrorHandler fill these subjects from the server's reply.
 */
package app.home2

import android.app.Application
import app.core.ApiClient
import app.core.SessionManager
import app.ui.BaseViewModel
import app.util.RxExtensions
import app.util.ValidateModel
import app.repository.AuthRepository
import app.preference.PreferenceStore

class FingerprintViewModel(
    application: Application,
    val sessionManager: SessionManager,
    val keyStoreSecurityManager: ApiClient,
    private val repository: AuthRepository,
    val securityPreference: PreferenceStore,
) : BaseViewModel(application) {
    /**
     * This must still hold the typed password when a verify reply arrives, because
     * PasswordVerifiedHandler encrypts its current value.
     */
    val savedPassword = RxExtensions.createSubject<String>()
    val verifiedPassword = RxExtensions.createSubject<ValidateModel>()
    val verifiedEvent = RxExtensions.createSubject<Unit>()

    // The names the verify dialog and its dispatchers read: the typed password and its check.
    val password get() = savedPassword
    val passwordValidation get() = verifiedPassword
    val actionTrigger = RxExtensions.createPublishSubject<Unit>()
}
