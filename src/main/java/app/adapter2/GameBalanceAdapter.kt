/*
 * Lists per-wallet game balances in one of two layouts chosen by isBottomLayout at construction.
 * onCreateViewHolder and onBindViewHolder branch on the same flag, so each bind casts to the
 * holder type its create branch made. Because the flag is a val, the two branches cannot drift
 * apart for one adapter.
 */
package app.adapter2

import android.view.ViewGroup
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import com.evneren.twentyseven9.server.response.GameBalance
import app.util.KeyboardUtils
import app.util.UiExtensions
import app.ui.BaseListAdapter
import app.binding.ItemBottomGameBalanceBinding
import app.binding.ItemGameBalanceBinding
import app.holder.BannerViewHolder
import app.holder.HistoryViewHolder

class GameBalanceAdapter(
    val isBottomLayout: Boolean = false
) : BaseListAdapter<GameBalance>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (isBottomLayout) {
            val binding = ItemBottomGameBalanceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return BannerViewHolder(binding)
        } else {
            val binding = ItemGameBalanceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return HistoryViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        if (isBottomLayout) {
            val holder = holder as BannerViewHolder
            val item = getItem(position)
            holder.binding.apply {
                walletTextView.text = item?.walletName
                // A missing balance or turnover is formatted as 0.0 instead of being left blank;
                // below, a null wallet compares unequal to "main_wallet", so its turnover row
                // stays visible.
                balanceTextView.text = KeyboardUtils.formatAmountDefault(item?.balance ?: 0.0)
                weeklyTurnoverTextView.text = KeyboardUtils.formatAmountDefault(item?.turnover?.toDouble() ?: 0.0)
                // Turnover is hidden for the main wallet
                turnoverLayout.visibility = UiExtensions.toVisibility(item?.wallet != "main_wallet")
            }
        } else {
            val holder = holder as HistoryViewHolder
            val item = getItem(position)
            holder.binding.apply {
                // The plain layout shows the raw wallet field where the bottom layout shows
                // walletName, and it omits turnover.
                secondText.text = item?.wallet
                firstText.text = KeyboardUtils.formatAmountDefault(item?.balance ?: 0.0)
            }
        }
    }
}
