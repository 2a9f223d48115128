/*
 * Immutable key and value strings with an isAdd flag, compared by value.
 */
package app.deposit.model

data class BalanceEntry(
    val key: String?,
    val value: String?,
    val isAdd: Boolean
)
