/*
 * Holds an ItemBottomGameBalanceBinding as a BaseViewHolder, with viewType 0.
 */
package app.holder

import app.binding.ItemBottomGameBalanceBinding
import app.ui.BaseViewHolder

class BannerViewHolder(val binding: ItemBottomGameBalanceBinding) : BaseViewHolder(binding){
    companion object {
        val viewType = 0
    }
}
