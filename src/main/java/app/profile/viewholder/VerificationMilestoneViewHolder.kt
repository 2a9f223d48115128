/*
 * Row holder for the card-progress layout; from() inflates the binding against the parent without
 * attaching it, as a RecyclerView row requires.
 */
package app.profile.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.CardProgressBinding
import app.ui.BaseViewHolder

class VerificationMilestoneViewHolder(val binding: CardProgressBinding) : BaseViewHolder(binding) {
    companion object {
        fun from(parent: ViewGroup) = VerificationMilestoneViewHolder(CardProgressBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }
}
