/*
 * Handles a login or registration response once handleResponse accepts it: it saves the profile,
 * clears the home cover and stores the returned signature. For a login it then saves or blanks the
 * remembered credentials and either offers fingerprint setup or signals success. A registration
 * signals success directly. Nothing happens when handleResponse returns false.
 */
package app.auth

import androidx.biometric.BiometricManager
import app.util.accept
import app.auth.model.FingerprintArgs
import app.ui.BaseViewModel
import com.evneren.twentyseven9.server.response.JsonLogin

class LoginResultHandler(private val viewModel: LoginViewModel, private val action: ActionKind, private val password: String, private val username: String) : Function1<JsonLogin, Unit> {
    override fun invoke(r: JsonLogin) {
        if (BaseViewModel.handleResponse(viewModel, r)) {
            val profileData = r.data
            viewModel.sessionManager.saveUserInfo(profileData)
            viewModel.sessionManager.homeCover = null
            viewModel.signatureManager.saveSignature(r.data?.signature)

                when (action) {
                    ActionKind.LOGIN -> {
                        // A null rememberMe counts as off, so both saved credentials are blanked.
                        val remember = viewModel.rememberMe.value == true
                        val pref = viewModel.securityPreference
                        val savedPassword: String
                        if (remember) {
                            // Only the password goes through keystore encryption; the username is
                            // stored as given.
                            savedPassword = viewModel.keyStoreSecurityManager.encrypt(password)
                            pref.putString("SAVED_USERNAME", username)
                        } else {
                            savedPassword = ""
                            pref.putString("SAVED_USERNAME", "")
                        }
                        pref.putString("SAVED_PASSWORD", savedPassword)

                        // Offer fingerprint login when biometrics are available or only lack enrolment
                        val offerFingerprint = viewModel.customBiometricManager.run {
                            canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS ||
                                    canAuthenticate() == BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED
                        }

                        if (offerFingerprint) {
                            // The event carries the plain password, not the encrypted copy saved
                            // above.
                            viewModel.enableFingerprintEvent.accept(FingerprintArgs(username, password))
                        } else {
                            viewModel.loginSuccessEvent.accept(Unit)
                        }
                    }

                    ActionKind.REGISTER -> {
                        viewModel.loginSuccessEvent.accept(Unit)
                    }
                }
            }
        }


}
