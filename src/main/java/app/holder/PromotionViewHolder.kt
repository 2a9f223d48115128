/*
 * Holds a TextItemBinding as a BaseViewHolder, with viewType 0.
 */
package app.holder

import app.binding.TextItemBinding
import app.ui.BaseViewHolder

class PromotionViewHolder(val binding: TextItemBinding) : BaseViewHolder(binding){
    companion object {
        val viewType = 0
    }
}
