package app.auth

/**
 * True only for a string holding at least one character.
 */
object NonEmptyCheckA : Function1<String, Boolean> {
    override fun invoke(p1: String): Boolean {
        return p1.isNotEmpty()
    }
}
