/*
 * Keeps only strings with at least one character.
 */
package app.payment

object NonEmptyStringFilter2 : Function1<String, Boolean> {
    override fun invoke(it: String): Boolean = it.isNotEmpty()
}
