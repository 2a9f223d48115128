package app.holder

import app.binding.TwoImageConstraintBinding
import app.ui.BaseViewHolder

class WalletViewHolder(val binding: TwoImageConstraintBinding) : BaseViewHolder(binding){
    companion object {
        /**
         * View type 0, the same as every other holder in this package.
         */
        val viewType = 0
    }
}
