package app.auth

import android.app.Application
import app.auth.model.FingerprintArgs
import app.core.BiometricAuthHelper
import app.core.CryptoHelper
import app.core.SessionManager
import app.ui.BaseViewModel
import app.util.createPublishSubject
import app.util.createSubject

/**
 * What the phone and e-mail sign-up view models share for RegisterSuccessHandler.
 */
abstract class RegisterViewModel(application: Application) : BaseViewModel(application) {
    abstract val sessionManager: SessionManager
    abstract val signatureManager: CryptoHelper
    abstract val biometricAuthHelper: BiometricAuthHelper

    /** The name and password the new account logs in with, offered for fingerprint log-in. */
    abstract val loginName: String?
    abstract val loginPassword: String?

    val fingerprintArgsEvent = createPublishSubject<FingerprintArgs>()
    val completedEvent = createPublishSubject<Unit>()
    /** The text typed into the form's field, as a String (callback/ActionConsumer 25). */
    val inputText = createSubject<String>()
}
