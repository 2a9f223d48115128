package app.auth

/**
 * Yields false only for the empty string and true otherwise.
 */
object NonEmptyCheckD : Function1<String, Boolean> {
    override fun invoke(p1: String): Boolean {
        return p1.isNotEmpty()
    }

}
