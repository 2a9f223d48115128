/*
 * Row holder for the image-and-text layout; from() inflates the binding against the parent without
 * attaching it, as RecyclerView expects.
 */
package app.profile.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.ViewImageTextBinding
import app.ui.BaseViewHolder

class ProfileMenuViewHolder(val binding: ViewImageTextBinding) : BaseViewHolder(binding) {
    companion object {
        fun from(parent: ViewGroup) = ProfileMenuViewHolder(ViewImageTextBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }
}
