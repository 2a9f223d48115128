/*
 * Holds an ItemTypeOptionWithMoreBinding as a BaseViewHolder, with viewType 0.
 */
package app.holder

import app.binding.ItemTypeOptionWithMoreBinding
import app.ui.BaseViewHolder

class MenuViewHolder(val binding: ItemTypeOptionWithMoreBinding) : BaseViewHolder(binding){
    companion object {
        val viewType = 0
    }
}
