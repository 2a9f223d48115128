package app.holder

import app.binding.ItemHistoryBinding
import app.ui.BaseViewHolder

class TransactionViewHolder(val binding: ItemHistoryBinding) : BaseViewHolder(binding){
    companion object {
        /**
         * View type 0, the same as every other holder in this package.
         */
        val viewType = 0
    }
}
