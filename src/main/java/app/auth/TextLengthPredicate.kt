package app.auth

import app.base.LambdaBase

object TextLengthPredicate : LambdaBase(1), Function1<String, Boolean> {
    override fun invoke(text: String): Boolean {
        // Checks only that the text is non-empty; no length limit applies.
        return text.isNotEmpty()
    }
}
