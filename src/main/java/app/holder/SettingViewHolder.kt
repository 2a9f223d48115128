/*
 * Holds a BankItemBinding as a BaseViewHolder, with viewType 0.
 */
package app.holder

import app.binding.BankItemBinding
import app.ui.BaseViewHolder

class SettingViewHolder(val binding: BankItemBinding) : BaseViewHolder(binding){
    companion object {
        val viewType = 0
    }
}
