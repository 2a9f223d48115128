/*
 * Holds an ItemTypeOptionWithMoreBinding as a BaseViewHolder with viewType 0. create inflates that
 * layout against parent without attaching it, then wraps it.
 */
package app.holder

import app.binding.ItemTypeOptionWithMoreBinding
import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.BaseViewHolder

class NoticeViewHolder(val binding: ItemTypeOptionWithMoreBinding) : BaseViewHolder(binding){
    companion object {
        val viewType = 0

        fun create(parent: ViewGroup) = NoticeViewHolder(ItemTypeOptionWithMoreBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }
}
