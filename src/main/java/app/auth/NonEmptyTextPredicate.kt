package app.auth

import app.base.LambdaBase

object NonEmptyTextPredicate : LambdaBase(1), Function1<String, Boolean> {
    override fun invoke(text: String): Boolean {
        // Passes any string with at least one character.
        return text.isNotEmpty()
    }
}
