/*
 * Accepts a non-empty mobile input, or any input while the reset method is "by_email".
 */
package app.auth

class MobileOrInputPredicate(val viewModel: ResetPasswordViewModel) : (String) -> Boolean {
    override fun invoke(p1: String): Boolean {
        return p1.isNotEmpty() || viewModel.method.value == "by_email"
    }
}
