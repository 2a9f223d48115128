/*
 * Binds a paged list of history records into four-label rows, choosing which record fields fill
 * each label from the historyType string. For ordinary items the row uses a TransactionViewHolder.
 * While isLoadMoreVisible is on, the last row becomes a LoadMoreViewHolder instead.
 * getItemViewType returns LOAD_MORE_VIEW_TYPE or 0, and both onCreateViewHolder and
 * onBindViewHolder key on that value. In most branches the record's statusCode picks a color for
 * the bottom-left date label, and unknown codes fall back to color_hint_text. historyType must be
 * set before rows bind; if it matches no branch, no label is written.
 */
package app.adapter2

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.factory.LoadMoreViewHolder
import app.holder.TransactionViewHolder
import app.ui.BaseListAdapter
import app.util.KeyboardUtils
import app.util.StringUtils
import com.evneren.twentyseven9.R
import com.evneren.twentyseven9.server.response.HistoryData

/**
 * Takes no constructor arguments; items, load-more state and getItemOrNull are used from
 * BaseListAdapter, and the history kind is supplied afterwards through historyType.
 */
class HistoryAdapter() : BaseListAdapter<HistoryData>() {

    /**
     * Picks the binding branch by exact, case-sensitive string comparison; null or an unlisted
     * value matches no branch.
     */
    var historyType : String ?= null

    /**
     * Delegates to the historyType property reference, so reading or writing type reads or writes
     * the same value; there is one piece of state, not two.
     */
    var type: String? by ::historyType

    // The last row becomes the load-more footer while loading more is enabled
    override fun getItemViewType(position: Int): Int {
        // Example: with itemCount 11 and load-more visible, position 10 returns
        // LOAD_MORE_VIEW_TYPE and positions 0 to 9 return 0; with it hidden, position 10 also
        // returns 0.
        return if (position == itemCount - 1 && isLoadMoreVisible) LOAD_MORE_VIEW_TYPE else 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Base binding runs first for every row, the footer included, and the type-specific work
        // below runs after it.
        super.onBindViewHolder(holder, position)

        // Recomputes the view type instead of checking the holder class, so the cast below relies
        // on onCreateViewHolder having built a TransactionViewHolder for type 0.
        if (getItemViewType(position) == 0) {

            val holder = holder as TransactionViewHolder
            // If this is null, every field read yields null, so each label gets null text and any
            // status color falls to the else branch.
            val data = getItemOrNull(position)

            if(historyType == "deposit"){
                holder.binding.topLeftLabelTextView.text = data?.wallet
                holder.binding.bottomLeftLabelTextView.text = data?.createdAt
                holder.binding.topRightLabelTextView.text = data?.status
                // The let body runs only when amount is non-null, which means data is non-null
                // too, so data.currency needs no safe call; a null amount leaves the label text
                // null.
                holder.binding.bottomRightLabelTextView.text = data?.amount?.let {
                    KeyboardUtils.formatAmountDefault(it,data.currency,2)}
                // The color goes on the bottom-left label, which holds createdAt, not on the
                // status at top right; codes 0 to 3 map to the approved, rejected, pending and
                // processing colors.
                when(data?.statusCode){
                    0 -> holder.binding.bottomLeftLabelTextView.setTextColor(holder.preferences.getColor(R.color.history_status_approved))
                    1 -> holder.binding.bottomLeftLabelTextView.setTextColor(holder.preferences.getColor(R.color.history_status_rejected))
                    2 -> holder.binding.bottomLeftLabelTextView.setTextColor(holder.preferences.getColor(R.color.history_status_pending))
                    3 -> holder.binding.bottomLeftLabelTextView.setTextColor(holder.preferences.getColor(R.color.history_status_processing))
                    else -> holder.binding.bottomLeftLabelTextView.setTextColor(holder.preferences.getColor(R.color.color_hint_text))
                }
            }else if(historyType == "withdraw"){
                holder.binding.topLeftLabelTextView.text = data?.wallet
                holder.binding.bottomLeftLabelTextView.text = data?.createdAt
                holder.binding.bottomRightLabelTextView.text = data?.amount?.let {
                    KeyboardUtils.formatAmountDefault(it,data.currency,2)}
                holder.binding.topRightLabelTextView.text = data?.status
                when(data?.statusCode){
                    0 -> holder.binding.bottomLeftLabelTextView.setTextColor(holder.preferences.getColor(R.color.history_status_approved))
                    1 -> holder.binding.bottomLeftLabelTextView.setTextColor(holder.preferences.getColor(R.color.history_status_rejected))
                    2 -> holder.binding.bottomLeftLabelTextView.setTextColor(holder.preferences.getColor(R.color.history_status_pending))
                    3 -> holder.binding.bottomLeftLabelTextView.setTextColor(holder.preferences.getColor(R.color.history_status_processing))
                    else -> holder.binding.bottomLeftLabelTextView.setTextColor(holder.preferences.getColor(R.color.color_hint_text))
                }
            }else if(historyType == "crypto_transfer"){
                // In this branch the title comes from name passed through
                // StringUtils.formatDisplayText, and no status color is applied.
                holder.binding.topLeftLabelTextView.text = StringUtils.formatDisplayText(data?.name)
                holder.binding.bottomLeftLabelTextView.text = data?.createdAt
                holder.binding.bottomRightLabelTextView.text = data?.amount?.let {
                    // Passes null in place of a currency and 3 as the last argument, where the
                    // other branches pass data.currency and 2.
                    KeyboardUtils.formatAmountDefault(it,null,3)}
                holder.binding.topRightLabelTextView.text = data?.status
            }else if(historyType == "transfer"){
                // The title shows toWallet rather than wallet.
                holder.binding.topLeftLabelTextView.text = data?.toWallet
                holder.binding.bottomLeftLabelTextView.text = data?.createdAt
                holder.binding.bottomRightLabelTextView.text = data?.amount?.let {
                    KeyboardUtils.formatAmountDefault(it,data.currency,2)}
                holder.binding.topRightLabelTextView.text = data?.status
                when(data?.statusCode){
                    0 -> holder.binding.bottomLeftLabelTextView.setTextColor(holder.preferences.getColor(R.color.history_status_approved))
                    1 -> holder.binding.bottomLeftLabelTextView.setTextColor(holder.preferences.getColor(R.color.history_status_rejected))
                    // Here code 2 maps to the processing color and there is no case 3, so a 3
                    // falls to color_hint_text.
                    2 -> holder.binding.bottomLeftLabelTextView.setTextColor(holder.preferences.getColor(R.color.history_status_processing))
                    else -> holder.binding.bottomLeftLabelTextView.setTextColor(holder.preferences.getColor(R.color.color_hint_text))
                }
            }else if(historyType == "user_promotion"){
                // A string template always yields text: with a null record or null fields this
                // label reads "null #null" rather than staying empty.
                holder.binding.topLeftLabelTextView.text = "${data?.promoName} #${data?.id}"
                holder.binding.topRightLabelTextView.text = data?.status
                // Shows turnoverAmount instead of amount.
                holder.binding.bottomRightLabelTextView.text = data?.turnoverAmount?.let {
                    KeyboardUtils.formatAmountDefault(it,data.currency,2)}
                holder.binding.bottomLeftLabelTextView.text = data?.createdAt
                // Seven codes are mapped: 0 is processing, 1 and 2 rejected, 3 and 4 closed, 5
                // pending, 6 approved; any other value uses color_hint_text.
                when(data?.statusCode){
                    0 -> holder.binding.bottomLeftLabelTextView.setTextColor(holder.preferences.getColor(R.color.history_status_processing))
                    1 -> holder.binding.bottomLeftLabelTextView.setTextColor(holder.preferences.getColor(R.color.history_status_rejected))
                    2 -> holder.binding.bottomLeftLabelTextView.setTextColor(holder.preferences.getColor(R.color.history_status_rejected))
                    3 -> holder.binding.bottomLeftLabelTextView.setTextColor(holder.preferences.getColor(R.color.history_status_closed))
                    4 -> holder.binding.bottomLeftLabelTextView.setTextColor(holder.preferences.getColor(R.color.history_status_closed))
                    5 -> holder.binding.bottomLeftLabelTextView.setTextColor(holder.preferences.getColor(R.color.history_status_pending))
                    6 -> holder.binding.bottomLeftLabelTextView.setTextColor(holder.preferences.getColor(R.color.history_status_approved))
                    else -> holder.binding.bottomLeftLabelTextView.setTextColor(holder.preferences.getColor(R.color.color_hint_text))
                }
            }else if(historyType == "bet"){
                holder.binding.topLeftLabelTextView.text = data?.wallet
                holder.binding.topRightLabelTextView.text = data?.status
                // Uses betAmount, and only codes 0 and 1 get their own colors.
                holder.binding.bottomRightLabelTextView.text = data?.betAmount?.let {
                    KeyboardUtils.formatAmountDefault(it,data.currency,2)}
                holder.binding.bottomLeftLabelTextView.text = data?.createdAt
                when(data?.statusCode){
                    0 -> holder.binding.bottomLeftLabelTextView.setTextColor(holder.preferences.getColor(R.color.history_status_approved))
                    1 -> holder.binding.bottomLeftLabelTextView.setTextColor(holder.preferences.getColor(R.color.history_status_rejected))
                    else -> holder.binding.bottomLeftLabelTextView.setTextColor(holder.preferences.getColor(R.color.color_hint_text))
                }
            }else if(historyType == "rebate"){
                // The title shows the currency value itself, the same value that is passed to the
                // amount formatter below.
                holder.binding.topLeftLabelTextView.text = data?.currency
                holder.binding.topRightLabelTextView.text = data?.status
                holder.binding.bottomRightLabelTextView.text = data?.amount?.let {
                    KeyboardUtils.formatAmountDefault(it,data.currency,2)}
                holder.binding.bottomLeftLabelTextView.text = data?.createdAt
                when(data?.statusCode){
                    0 -> holder.binding.bottomLeftLabelTextView.setTextColor(holder.preferences.getColor(R.color.history_status_approved))
                    1 -> holder.binding.bottomLeftLabelTextView.setTextColor(holder.preferences.getColor(R.color.history_status_rejected))
                    2 -> holder.binding.bottomLeftLabelTextView.setTextColor(holder.preferences.getColor(R.color.history_status_pending))
                    else -> holder.binding.bottomLeftLabelTextView.setTextColor(holder.preferences.getColor(R.color.color_hint_text))
                }
            }else if(historyType == "report"){
                // Report rows show no status or date: the three totals fill the other labels, each
                // formatted with the record's currency, and no color is set.
                holder.binding.topLeftLabelTextView.text = data?.wallet
                holder.binding.topRightLabelTextView.text = data?.totalBet?.let { KeyboardUtils.formatAmountDefault(it,data.currency,2)}
                holder.binding.bottomLeftLabelTextView.text = data?.totalPayout?.let { KeyboardUtils.formatAmountDefault(it,data.currency,2)}
                holder.binding.bottomRightLabelTextView.text = data?.totalWinLoss?.let { KeyboardUtils.formatAmountDefault(it,data.currency,2)}
            }else if(historyType == "spin_result"){
                holder.binding.topLeftLabelTextView.text = data?.name
                holder.binding.topRightLabelTextView.text = data?.status
                // giftType is shown as raw text, without amount formatting.
                holder.binding.bottomRightLabelTextView.text = data?.giftType
                holder.binding.bottomLeftLabelTextView.text = data?.createdAt
                when(data?.statusCode){
                    0 -> holder.binding.bottomLeftLabelTextView.setTextColor(holder.preferences.getColor(R.color.history_status_approved))
                    1 -> holder.binding.bottomLeftLabelTextView.setTextColor(holder.preferences.getColor(R.color.history_status_rejected))
                    2 -> holder.binding.bottomLeftLabelTextView.setTextColor(holder.preferences.getColor(R.color.history_status_pending))
                    else -> holder.binding.bottomLeftLabelTextView.setTextColor(holder.preferences.getColor(R.color.color_hint_text))
                }
            }else if(historyType == "turnover"){
                holder.binding.topLeftLabelTextView.text = data?.turnoverType
                holder.binding.bottomLeftLabelTextView.text = data?.createdAt
                holder.binding.topRightLabelTextView.text = data?.status
                // Shows accumulatedTargetAmount formatted with the record's currency.
                holder.binding.bottomRightLabelTextView.text = data?.accumulatedTargetAmount?.let { KeyboardUtils.formatAmountDefault(it,data.currency,2) }
                when(data?.statusCode){
                    0 -> holder.binding.bottomLeftLabelTextView.setTextColor(holder.preferences.getColor(R.color.history_status_approved))
                    1 -> holder.binding.bottomLeftLabelTextView.setTextColor(holder.preferences.getColor(R.color.history_status_rejected))
                    2 -> holder.binding.bottomLeftLabelTextView.setTextColor(holder.preferences.getColor(R.color.history_status_pending))
                    else -> holder.binding.bottomLeftLabelTextView.setTextColor(holder.preferences.getColor(R.color.color_hint_text))
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any non-zero view type, LOAD_MORE_VIEW_TYPE included, gets the load-more footer holder.
        return if (viewType == 0) TransactionViewHolder.create(parent)
        else LoadMoreViewHolder.create(parent)
    }

}
