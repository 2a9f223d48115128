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
}
