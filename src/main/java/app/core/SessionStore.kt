package app.core

/**
 * Injected by BaseFragment (sessionStore); no member of it is read.
 */
class SessionStore
