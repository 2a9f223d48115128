/*
 * Applies a chosen value to the form as an RxJava Consumer. For kind 0 it applies a payment type
 * and switches which detail layout shows; for any other kind it fills the value field.
 */
package addbank

import app.binding.LargeFormBinding
import app.util.visibility
import com.evneren.twentyseven9.server.response.PaymentType
import io.reactivex.rxjava3.functions.Consumer

class PaymentTypeBinder(
    val binding: LargeFormBinding,
    val kind: Int
) : Consumer<Any> {

    override fun accept(value: Any) {
        when (kind) {
            0 -> {
                val paymentType = value as PaymentType
                binding.paymentTypeSpinner.setEditTextText(paymentType.label)
                // Each layout's visibility comes from comparing the payment type id with its own
                // string, so an unmatched id gives all three the false state.
                binding.bankLayout.visibility = (paymentType.id == "bank").visibility
                binding.cryptoLayout.visibility = (paymentType.id == "crypto").visibility
                binding.payNowLayout.visibility = (paymentType.id == "paynow").visibility
                if (paymentType.id == "paynow") {
                    binding.payNowSpinner.setEditTextText(paymentType.label)
                }
            }
            else -> {
                // For this branch the value must be a String, or the cast throws.
                binding.valueEditText.setEditTextText(value as String)
            }
        }
    }
}
