package app.holder

import app.binding.ImageCardBinding
import app.ui.BaseViewHolder

class MenuViewHolder(val binding: ImageCardBinding) : BaseViewHolder(binding){
    companion object {
        /**
         * View type 0, the same as every other holder in this package.
         */
        val viewType = 0
    }
}
