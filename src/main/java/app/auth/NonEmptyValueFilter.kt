/*
 * Predicate that accepts a string only when it has at least one character.
 */
package app.auth

object NonEmptyValueFilter : (String) -> Boolean {
    override fun invoke(value: String): Boolean = value.isNotEmpty()
}
