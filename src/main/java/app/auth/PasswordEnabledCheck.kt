/*
 * True for non-empty text, or whenever termsAccepted holds false; a null value adds nothing.
 */
package app.auth

class PasswordEnabledCheck(private val viewModel: SignUpViewModel) : Function1<String, Boolean> {
    override fun invoke(p1: String): Boolean {
        val acceptedTerms = viewModel.termsAccepted.value == false
        return p1.isNotEmpty() || acceptedTerms
    }
}
