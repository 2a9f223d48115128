package app.auth

import android.app.Application
import app.core.ApiClient
import app.core.BiometricAuthHelper
import app.ui.BaseViewModel
import app.util.createPublishSubject
import app.util.createSubject
import app.preference.PreferenceStore

/**
 * The PIN and its confirmation are held in separate subjects. Both events carry only Unit.
 */
class SecuritySettingsViewModel(
    application: Application,
    val securityPreference: PreferenceStore,
    val keystoreSecurityManager: ApiClient,
    val customBiometricManager: BiometricAuthHelper,
) : BaseViewModel(application) {
    val pinText = createSubject<String>()
    val pinConfirmText = createSubject<String>()
    val pinSubmitEvent = createPublishSubject<Unit>()
    val biometricToggleEvent = createPublishSubject<Unit>()
    val message = createSubject<String>()
    val err get() = errorMessage

    /** The user name from log-in or sign-up: kept for saving and shown on the screen. */
    fun handleStringExtra(text: String) {
        pinText.onNext(text)
        message.onNext(text)
    }

    /** The password from log-in or sign-up, saved encrypted once the fingerprint is confirmed. */
    fun handleStringExtra2(text: String) {
        pinConfirmText.onNext(text)
    }
}
