package app.auth

/**
 * Answers true for every string except the empty string.
 */
object NonEmptyCheckC : Function1<String, Boolean> {
    override fun invoke(p1: String): Boolean {
        return p1.isNotEmpty()
    }
}
