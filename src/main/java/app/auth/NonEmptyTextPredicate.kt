/*
 * Predicate that is true only for strings with at least one character.
 */
package app.auth

object NonEmptyTextPredicate : Function1<String, Boolean> {
    override fun invoke(text: String): Boolean {
        return text.isNotEmpty()
    }
}
