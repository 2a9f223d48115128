/*
 * Predicate object that returns true exactly when the given string is non-empty.
 */
package app.auth

object ConfirmPasswordValidator : Function1<String, Boolean> {
    override fun invoke(it: String): Boolean = it.isNotEmpty()
}
