package app.model

import app.constant.VerificationStatus

/**
 * One row of the account menu: its label, its icon and the screen it leads to.
 */
data class BankAccount(
    val labelRes: Int,
    val iconRes: Int,
    val status: VerificationStatus,
)
