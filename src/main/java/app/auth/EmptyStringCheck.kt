/*
 * Predicate that returns true only when the given string is non-empty.
 */
package app.auth

object EmptyStringCheck : Function1<String, Boolean> {
    override fun invoke(text: String): Boolean {
        return text.isNotEmpty()
    }
}
