/*
 * Returns true only for strings that hold at least one character.
 */
package app.callback

internal object NonEmptyPredicate : Function1<String, Boolean> {
    override fun invoke(s: String) = s.isNotEmpty()
}
