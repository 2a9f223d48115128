/*
 * Carries the message, color resource and shown flag of a field's validation label.
 */
package app.util

import java.io.Serializable

data class ValidateLabel(
    val labelMessage: String? = null,
    val labelColor: Int? = null,
    val labelVisibility: Boolean = false,
) : Serializable
