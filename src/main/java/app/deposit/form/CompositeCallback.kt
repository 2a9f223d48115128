package app.deposit.form

import android.content.Intent
import android.view.View
import com.evneren.twentyseven9.module.wallet.ui.activity.DepositSpinnerPickerActivity
import com.evneren.twentyseven9.module.wallet.ui.activity.HistoryActivity
import com.evneren.twentyseven9.module.wallet.ui.activity.WalletActivity
import com.evneren.twentyseven9.server.response.GameBalance
import app.binding.FormBinding
import app.binding.LargeFormBinding
import app.binding.MainContentBinding
import app.binding.WebViewItemBinding
import app.util.currencyFormat
import io.reactivex.rxjava3.functions.Consumer
import app.payment.HistoryTypeViewModel
import addbank.GameBalanceBottomSheet
import addbank.HistoryFragment

// kind only selects the accept() branch
class CompositeCallback(
    val kind: Int,
    val target: Any,
) : Consumer<Any> {

    override fun accept(t: Any) {
        when (kind) {
            0 -> {
                val binding = target as MainContentBinding
                binding.infoTextView.setText(t as String?)
            }

            1 -> {
                val activity = target as DepositSpinnerPickerActivity
                val list = t as ArrayList<*>?
                activity.spinnerAdapter.getValue()?.replaceData(list)
            }

            2 -> {
                val binding = target as FormBinding
                val balance = t as GameBalance
                // A wallet "Main" shows as "Main (" plus the formatted balance plus ")". A null
                // balance shows "Main (null)".
                binding.fromWalletEditText
                    .setEditTextText("${balance.walletName} (${balance.balance?.currencyFormat()})")
            }

            3 -> {
                val activity = target as WalletActivity
                activity.startActivity(Intent(activity.getContext(), HistoryActivity::class.java))
            }

            4 -> {
                val binding = target as LargeFormBinding
                // t is ignored here. The error is hidden and the input text is cleared.
                binding.errorLayout.visibility = View.GONE
                binding.inputEditText.setText("")
            }

            // t is ignored here.
            5 -> (target as GameBalanceBottomSheet).dismiss()

            6 -> {
                val fragment = target as HistoryFragment
                val list = t as ArrayList<*>?
                fragment.historyAdapter.getValue()?.appendData(list)
            }

            7 -> {
                val binding = target as WebViewItemBinding
                binding.imageView.setImageURI(t as String?)
            }

            else -> (target as HistoryTypeViewModel).refresh()
        }
    }
}
