package app.model

/**
 * Whether the LINE screen logs in or registers; sent as the "OPEN_TYPE" extra.
 */
enum class AuthMode { REGISTER, LOGIN }
