/*
 * Reacts to wallet events in a way chosen by the constructor's type code. Code 0 opens the
 * withdraw screen from the given activity. Any other code pushes the received list into the
 * activity's current balance adapter.
 */
package app.deposit.form

import android.content.Intent
import com.evneren.twentyseven9.server.response.GameBalance
import app.adapter2.GameBalanceAdapter
import io.reactivex.rxjava3.functions.Consumer
import com.evneren.twentyseven9.module.wallet.ui.activity.WalletActivity
import com.evneren.twentyseven9.module.wallet.ui.activity.WithdrawActivity

class WalletActionConsumer(
    val activity: WalletActivity,
    val type: Int
) : Consumer<Any> {
    override fun accept(it: Any) {
        when (type) {
            0 -> {
                it as Unit
                activity.startActivity(
                    Intent(
                        activity.packageContext,
                        WithdrawActivity::class.java
                    )
                )
            }

            else -> {
                it as ArrayList<*>
                // The adapter is read on each event, so the list goes to whichever adapter is
                // current; a null adapter skips the update.
                val adapter = this@WalletActionConsumer.activity.adapterSubject.value
                (adapter as GameBalanceAdapter?)?.setItems(it as ArrayList<GameBalance>)
            }
        }
    }
}
