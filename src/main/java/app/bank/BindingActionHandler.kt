package app.bank

import app.binding.SpinnerIconBinding
import app.util.ValidateModel
import app.util.validationLabel
import com.evneren.twentyseven9.module.wallet.ui.activity.WithdrawActivity
import io.reactivex.rxjava3.functions.Consumer

/**
 * Shows a validation result on a field; [kind] picks the field. 6: the withdraw screen's amount
 * field ([target] a SpinnerIconBinding, [extra] the WithdrawActivity), which takes WithdrawViewModel's
 * bankError: the amount-empty check and the server's amount errors go there.
 */
class BindingActionHandler(
    @JvmField val target: Any,
    @JvmField val kind: Int,
    @JvmField val extra: Any,
) : Consumer<Any> {

    override fun accept(value: Any) {
        when (kind) {
            6 -> {
                val binding = target as SpinnerIconBinding
                val activity = extra as WithdrawActivity
                binding.amountEditText.showValidation(activity.validationLabel(value as ValidateModel))
            }
        }
    }
}
