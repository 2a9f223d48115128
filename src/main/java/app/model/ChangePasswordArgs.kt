package app.model

import java.io.Serializable

/**
 * The game account whose password the change-password dialog changes.
 */
class ChangePasswordArgs : Serializable {
    var apiUsername: String? = null
    var username: String? = null
    var product: String? = null

    val provider: String?
        get() = product
}
