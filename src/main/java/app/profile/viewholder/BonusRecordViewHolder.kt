/*
 * Row holder for the four-text item layout; from() inflates the binding against the parent without
 * attaching it, as RecyclerView expects.
 */
package app.profile.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.FourTextBinding
import app.ui.BaseViewHolder

class BonusRecordViewHolder(val binding: FourTextBinding) : BaseViewHolder(binding) {
    companion object {
        fun from(parent: ViewGroup) = BonusRecordViewHolder(FourTextBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }
}
