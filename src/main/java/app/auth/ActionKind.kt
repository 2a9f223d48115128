/*
 * Names the two flows a log-in call can be made for.
 */
package app.auth

enum class ActionKind { LOGIN, REGISTER }
