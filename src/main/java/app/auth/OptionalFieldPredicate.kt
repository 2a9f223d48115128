/*
 * Accepts non-empty text, and also empty text when the owner's enabled value is exactly false.
 */
package app.auth

class OptionalFieldPredicate(val owner: PhoneSignUpViewModel) : Function1<String, Boolean> {
    override fun invoke(text: String): Boolean {
        return text.isNotEmpty() || owner.enabled.value == false
    }
}
