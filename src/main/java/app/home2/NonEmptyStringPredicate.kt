/*
 * Returns true for any keyword of at least one character, even whitespace only.
 */
package app.home2

object NonEmptyStringPredicate : Function1<String, Boolean> {
    override fun invoke(keyword: String): Boolean {
        return keyword.isNotEmpty()
    }
}
