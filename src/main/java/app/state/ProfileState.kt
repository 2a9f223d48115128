package app.state

/**
 * Where the account hub's verification reward stands.
 */
enum class ProfileState {
    CLAIMED,
    VERIFY,
    PROGRESSING,
    REWARD,
}
