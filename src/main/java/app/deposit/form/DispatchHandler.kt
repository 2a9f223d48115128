package app.deposit.form

import android.content.Intent
import app.payment.HistoryTypeViewModel
import app.payment.PreTransferViewModel
import addbank.PromotionDetailFragment
import addbank.GameBalanceBottomSheet
import com.evneren.twentyseven9.module.profile.ui.activity.BankDetailsActivity
import com.evneren.twentyseven9.module.wallet.ui.activity.WithdrawActivity
import io.reactivex.rxjava3.functions.Consumer

// kind selects which captured callback this instance performs.
class DispatchHandler(
    val kind: Int,
    val target: Any
) : Consumer<Any> {

    /**
     * Kinds 0 to 3 are matched directly; every other kind falls through to the
     * HistoryTypeViewModel path.
     */
    override fun accept(value: Any) {
        when (kind) {
            0 -> {
                val activity = target as WithdrawActivity
                val list = value as ArrayList<*>
                val intent = Intent(activity.context(), BankDetailsActivity::class.java)
                intent.putExtra("BOOLEAN", true)
                intent.putExtra("LIST", list)
                activity.startActivity(intent)
            }
            1 -> {
                val list = value as ArrayList<*>
                (target as GameBalanceBottomSheet).balanceAdapterRelay.value?.setItems(list)
            }
            2 -> (target as PromotionDetailFragment).dismiss()
            3 -> (target as PreTransferViewModel).didSuccessDeposit()
            else -> (target as HistoryTypeViewModel).didSuccessDeposit()
        }
    }
}
