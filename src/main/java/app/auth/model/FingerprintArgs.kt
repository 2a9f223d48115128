package app.auth.model

import java.io.Serializable

/**
 * The credentials offered for fingerprint log-in after a log-in or sign-up.
 */
data class FingerprintArgs(val username: String?, val password: String?) : Serializable {
    val text: String? get() = username
    val text2: String? get() = password
}
