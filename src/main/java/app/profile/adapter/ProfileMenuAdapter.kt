/*
 * Binds profile menu items into a RecyclerView, where each row is a ProfileMenuViewHolder showing
 * the item's icon and label from resource IDs and a divider under it.
 */
package app.profile.adapter

import app.profile.model.ProfileMenuItem
import app.profile.viewholder.ProfileMenuViewHolder
import app.ui.BaseListAdapter
import app.util.UiExtensions
import androidx.recyclerview.widget.RecyclerView
import android.view.ViewGroup

class ProfileMenuAdapter :
    BaseListAdapter<ProfileMenuItem>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        // viewType is not checked, so every holder made here is a ProfileMenuViewHolder.
        return ProfileMenuViewHolder.from(parent)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        super.onBindViewHolder(holder, position)

        // The cast holds because onCreateViewHolder creates no other holder type.
        with(holder as ProfileMenuViewHolder) {
            val item = getItem(position)

            // A null item sets a null drawable and null text, so a recycled row keeps nothing from
            // its earlier item.
            binding.imageView.setImageDrawable(item?.let { resourceHelper.getDrawable(it.iconRes) })

            binding.textView.text = item?.let { binding.root.context.getString(it.labelRes) }

            // The divider is hidden on the last row only
            binding.divider.visibility = UiExtensions.toVisibility(bindingAdapterPosition != itemCount - 1)
        }
    }

}
