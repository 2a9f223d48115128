package app.holder

import app.binding.PairTextBinding
import app.ui.BaseViewHolder

class HistoryViewHolder(val binding: PairTextBinding) : BaseViewHolder(binding){
    companion object {
        /**
         * View type 0, the same as every other holder in this package.
         */
        val viewType = 0
    }
}
