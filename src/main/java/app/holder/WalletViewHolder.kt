/*
 * Holds an ItemDepositSpinnerBinding as a BaseViewHolder, with viewType 0.
 */
package app.holder

import app.binding.ItemDepositSpinnerBinding
import app.ui.BaseViewHolder

class WalletViewHolder(val binding: ItemDepositSpinnerBinding) : BaseViewHolder(binding){
    companion object {
        val viewType = 0
    }
}
