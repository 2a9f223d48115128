/*
 * Holds an ItemDepositTabTextBinding as a BaseViewHolder, with viewType 0.
 */
package app.holder

import app.binding.ItemDepositTabTextBinding
import app.ui.BaseViewHolder

class ProfileViewHolder(val binding: ItemDepositTabTextBinding) : BaseViewHolder(binding){
    companion object {
        val viewType = 0
    }
}
