/*
 * Immutable input description: type, name, required flag, and an id defaulting to null.
 */
package app.deposit.model

data class DepositOption(
    val type: String?,
    val name: String?,
    val isRequired: Boolean?,
    val id: String? = null,
)
