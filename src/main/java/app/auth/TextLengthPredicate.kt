/*
 * Predicate that returns true when the string is not empty, whatever its length.
 */
package app.auth

object TextLengthPredicate : Function1<String, Boolean> {
    override fun invoke(text: String): Boolean {
        return text.isNotEmpty()
    }
}
