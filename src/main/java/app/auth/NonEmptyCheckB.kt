package app.auth

/**
 * Returns true only when the string has any character.
 */
object NonEmptyCheckB : Function1<String, Boolean> {
    override fun invoke(p1: String): Boolean {
        return p1.isNotEmpty()
    }
}
