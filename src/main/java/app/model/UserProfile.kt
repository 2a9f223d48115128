/*
 * A user's nickname and username, either of which may be null.
 */
package app.model

data class UserProfile(val nickname: String?, val username: String?)
