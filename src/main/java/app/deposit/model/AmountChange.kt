package app.deposit.model

/** An amount typed or picked in a form widget; flag is false for the first, initial value. */
data class AmountChange(
    val flag: Boolean?,
    val amount: String?,
    val type: String?
)
