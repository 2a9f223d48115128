package app.ui

enum class DropDownType {
    WALLET_FROM,
    WALLET_TO,
    PROMOTION
}
