package app.holder

import app.binding.ItemBankAccountBinding
import app.ui.BaseViewHolder

class SettingViewHolder(val binding: ItemBankAccountBinding) : BaseViewHolder(binding){
    companion object {
        /**
         * View type 0, the same as every other holder in this package.
         */
        val viewType = 0
    }
}
