package app.model

import java.io.Serializable

/**
 * The tokens the LINE log-in button returns.
 */
data class LineRegisterArgs(val accessToken: String?, val idToken: String?, val expiresIn: Long?) : Serializable
