/*
 * Updates the transfer form from streams, chosen by mode. Mode 0 shows a GameBalance in the
 * destination field as the wallet name plus its formatted balance. Any other mode shows or hides
 * moreInfoTextView.
 */
package app.deposit.form

import android.view.View
import com.evneren.twentyseven9.server.response.GameBalance
import app.binding.FormBinding
import app.util.currencyFormat
import io.reactivex.rxjava3.functions.Consumer

class TransferBalanceConsumer(
    val binding: FormBinding,
    val mode: Int
) : Consumer<Any> {
    override fun accept(it: Any) {
        when (mode) {
            0 -> {
                val balance = it as GameBalance
                // A null balance is formatted as the text "null", so walletName "Main" with no
                // balance shows "Main (null)".
                binding.toWalletEditText
                    .setEditTextText("${balance.walletName}${" (${balance.balance?.currencyFormat()})"}")
            }

            else -> {
                // false uses GONE, so the hidden view also takes no layout space.
                val isVisible = it as Boolean
                binding.moreInfoTextView
                    .visibility = if (isVisible) View.VISIBLE else View.GONE
            }
        }
    }
}
