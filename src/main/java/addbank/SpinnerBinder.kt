/*
 * Shows validation results on either the bank or the crypto spinner, as an RxJava Consumer of
 * ValidateModel values built with the fragment's context.
 */
package addbank

import app.binding.LargeFormBinding
import app.util.ValidateModel
import app.util.validationLabel
import io.reactivex.rxjava3.functions.Consumer

class SpinnerBinder(
    val binding: LargeFormBinding,
    val fragment: AddBankFragment,
    val kind: Int
) : Consumer<Any> {

    override fun accept(value: Any) {
        // Kind 0 targets the bank spinner and every other kind the crypto spinner. requireContext
        // throws if the fragment is not attached when a value arrives.
        when (kind) {
            0 -> {
                val validateModel = value as ValidateModel
                binding.bankSpinner.showValidation(
                    fragment.requireContext().validationLabel(validateModel)
                )
            }
            else -> {
                val validateModel = value as ValidateModel
                binding.cryptoSpinner.showValidation(
                    fragment.requireContext().validationLabel(validateModel)
                )
            }
        }
    }
}
