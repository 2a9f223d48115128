/*
 * Applies a boolean to the wallet settings view, and the constructor's type code picks the target.
 * Code 0 sets the switch state. Any other code shows or hides the transfer and auto-transfer rows
 * together.
 */
package app.deposit.form

import app.binding.SwitchSettingsBinding
import io.reactivex.rxjava3.functions.Consumer
import app.util.UiExtensions
import com.evneren.twentyseven9.module.wallet.ui.activity.WalletActivity

class WalletToggleConsumer(
    val binding: SwitchSettingsBinding,
    val type: Int
) : Consumer<Any> {
    override fun accept(it: Any) {
        when (type) {
            0 -> {
                it as Boolean
                binding.switchView.setChecked(it)
            }

            else -> {
                it as Boolean
                binding.transferLayout.visibility = UiExtensions.visibilityOf(it)
                binding.autoTransferLayout.visibility = UiExtensions.visibilityOf(it)
            }
        }
    }
}
