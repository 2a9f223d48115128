package app.holder

import app.binding.InfoRowBinding
import app.ui.BaseViewHolder

class BannerViewHolder(val binding: InfoRowBinding) : BaseViewHolder(binding){
    companion object {
        /**
         * View type 0, the same as every other holder in this package.
         */
        val viewType = 0
    }
}
