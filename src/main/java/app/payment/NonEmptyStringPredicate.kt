package app.payment

/** Returns `true` for a non-empty string. */
object NonEmptyStringPredicate : Function1<String, Boolean> {
    /**
     * Only length counts, so a string of spaces passes.
     */
    override fun invoke(value: String): Boolean =
        value.isNotEmpty()
}
