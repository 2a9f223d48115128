package app.util

/** Formats an amount with grouping and [decimals] places, after the currency when there is one. */
object AmountFormatter {
    fun format(amount: Double, currency: String?, decimals: Int): String =
        amount.formatDecimal(decimalFormat = decimals).let { if (currency.isNullOrEmpty()) it else "$currency $it" }
}
