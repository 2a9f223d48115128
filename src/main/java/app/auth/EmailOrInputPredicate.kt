/*
 * Accepts a non-empty email input, or any input, empty included, while the reset method is
 * "by_mobile".
 */
package app.auth

class EmailOrInputPredicate(val viewModel: ResetPasswordViewModel) : (String) -> Boolean {
    override fun invoke(p1: String): Boolean {
        return p1.isNotEmpty() || viewModel.method.value == "by_mobile"
    }
}
