/*
 * Finishes fingerprint setup after the server replies to a password check.
 */
package app.home2

import app.util.accept
import com.evneren.twentyseven9.server.response.JsonVerifyPassword

class PasswordVerifiedHandler(private val viewModel: FingerprintViewModel) : Function1<JsonVerifyPassword, Unit> {
    override fun invoke(jsonVerifyPassword: JsonVerifyPassword) {
        viewModel.apply {
            jsonVerifyPassword.takeIf { this.handleResponse(it) }?.data?.let {
                // Only a success value of exactly true continues; false or null stores nothing and
                // fires no event.
                if (it.success != true) return@apply
                // Encrypts the current savedPassword, so that subject must still hold the typed
                // value.
                val encryptedPassword = this.keyStoreSecurityManager.encrypt(this.savedPassword.value)
                val username = this.sessionManager.getUserInfo()?.username
                this.securityPreference.apply {
                    // The username is null when the session has no user info.
                    this.put("SAVED_FINGERPRINT_USERNAME", username)
                    this.put("SAVED_FINGERPRINT_PASSWORD", encryptedPassword)
                }
                this.verifiedEvent.accept(Unit)
            }
        }
    }
}
