/*
 * Holds an ItemGameBalanceBinding as a BaseViewHolder, with viewType 0.
 */
package app.holder

import app.binding.ItemGameBalanceBinding
import app.ui.BaseViewHolder

class HistoryViewHolder(val binding: ItemGameBalanceBinding) : BaseViewHolder(binding){
    companion object {
        val viewType = 0
    }
}
