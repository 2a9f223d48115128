package app.holder

import app.binding.ImageCardFooterBinding
import app.ui.BaseViewHolder

class NoticeViewHolder(val binding: ImageCardFooterBinding) : BaseViewHolder(binding){
    companion object {
        /**
         * View type 0, the same as every other holder in this package.
         */
        val viewType = 0
    }
}
