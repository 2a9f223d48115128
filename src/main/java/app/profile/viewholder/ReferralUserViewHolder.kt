/*
 * Row holder for the text-pair item layout; from() inflates the binding against the parent without
 * attaching it, as RecyclerView expects.
 */
package app.profile.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.TextPairItemBinding
import app.ui.BaseViewHolder

class ReferralUserViewHolder(val binding: TextPairItemBinding) : BaseViewHolder(binding) {
    companion object {
        fun from(parent: ViewGroup) = ReferralUserViewHolder(TextPairItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }
}
