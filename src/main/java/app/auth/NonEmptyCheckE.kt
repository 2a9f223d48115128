package app.auth

/**
 * Non-empty test: true when the string's length is above zero.
 */
object NonEmptyCheckE : Function1<String, Boolean> {
    override fun invoke(p1: String): Boolean {
        return p1.isNotEmpty()
    }

}
