/*
 * Predicate that is true for every string of one or more characters.
 */
package app.account

object NonEmptyStringPredicate : (String) -> Boolean {
    override fun invoke(value: String): Boolean = value.isNotEmpty()
}
