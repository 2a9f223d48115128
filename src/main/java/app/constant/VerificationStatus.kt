package app.constant

/**
 * The entries of the account menu.
 */
enum class VerificationStatus {
    MY_PROFILE,
    CHANGE_PASSWORD,
    BANK_DETAILS,
    REFERRAL,
    LOGOUT,
}
