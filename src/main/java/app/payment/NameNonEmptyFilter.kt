/*
 * Predicate that keeps conversion entries whose name is neither null nor empty.
 */
package app.payment

import com.evneren.twentyseven9.server.response.CryptoConversionData

internal val NameNonEmptyFilter: (CryptoConversionData) -> Boolean = {
    val value = it.name
    value != null && value.isNotEmpty()
}
