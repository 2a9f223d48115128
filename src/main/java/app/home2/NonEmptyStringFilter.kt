/*
 * Predicate that keeps a string only when it has at least one character.
 */
package app.home2

object NonEmptyStringFilter : (String) -> Boolean {
    override fun invoke(p1: String): Boolean {
        return p1.isNotEmpty()
    }
}
