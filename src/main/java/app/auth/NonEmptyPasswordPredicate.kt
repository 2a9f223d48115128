/*
 * Passes any password with one or more characters; length rules live elsewhere.
 */
package app.auth

object NonEmptyPasswordPredicate : (String) -> Boolean {
    override fun invoke(value: String): Boolean = value.isNotEmpty()
}
