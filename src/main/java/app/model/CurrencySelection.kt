package app.model

/**
 * A country/currency row and the language chosen in it, as positions in the master-data lists.
 */
data class CurrencySelection(val currencyIndex: Int, val languageIndex: Int)
