/*
 * Holds an ItemHistoryBinding as a BaseViewHolder with viewType 0. create inflates that layout
 * against parent without attaching it, then wraps it.
 */
package app.holder

import app.binding.ItemHistoryBinding
import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.BaseViewHolder

class TransactionViewHolder(val binding: ItemHistoryBinding) : BaseViewHolder(binding){
    companion object {
        val viewType = 0

        fun create(parent: ViewGroup) = TransactionViewHolder(ItemHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }
}
