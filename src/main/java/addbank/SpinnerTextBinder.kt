/*
 * Shows validation results as an RxJava Consumer. Kind 0 sends them to the selection spinner, and
 * any other kind sends them to a plain error text view.
 */
package addbank

import android.view.View
import app.binding.LargeFormBinding
import app.util.ValidateModel
import app.util.validationLabel
import io.reactivex.rxjava3.functions.Consumer

class SpinnerTextBinder(
    val binding: LargeFormBinding,
    val fragment: AddBankFragment,
    val kind: Int
) : Consumer<Any> {

    override fun accept(value: Any) {
        when (kind) {
            0 -> {
                val validateModel = value as ValidateModel
                binding.selectionSpinner.showValidation(
                    fragment.requireContext().validationLabel(validateModel)
                )
            }
            else -> {
                val validateModel = value as ValidateModel
                // The error message is written on every call, but hasError on the context's
                // validation label decides whether the view is VISIBLE or GONE.
                binding.errorTextView.text = validateModel.errorMessage
                binding.errorTextView.visibility =
                    if (fragment.requireContext().validationLabel(validateModel).hasError) View.VISIBLE else View.GONE
            }
        }
    }
}
