/*
 * Predicate that accepts a string only when it has at least one character.
 */
package app.auth

object NonEmptyInputFilter : (String) -> Boolean {
    override fun invoke(value: String): Boolean = value.isNotEmpty()
}
