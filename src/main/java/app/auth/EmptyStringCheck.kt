package app.auth

import app.base.LambdaBase

/**
 * Passes any non-empty string, including one of only spaces.
 */
object EmptyStringCheck : LambdaBase(1), Function1<String, Boolean> {
    override fun invoke(text: String): Boolean {
        return text.isNotEmpty()
    }
}
