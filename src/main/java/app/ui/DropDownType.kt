/*
 * Six plain constants with no fields or methods, compared by identity.
 */
package app.ui

enum class DropDownType {
    WALLET_FROM,
    WALLET_TO,
    PROMOTION,
    BANK,
    PAYMENT_TYPE,
    CRYPTO_CURRENCY
}
