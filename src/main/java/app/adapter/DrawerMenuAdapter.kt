/*
 * Builds the navigation drawer from DrawerItem entries, with three row kinds chosen by the item's
 * type: dividers, section headers and regular menu entries. getItemViewType maps each type to a
 * view type, onCreateViewHolder inflates the matching layout, and onBindViewHolder fills only menu
 * and header rows. Dividers need no data.
 */
package app.adapter

import android.view.ViewGroup
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemDrawerDividerBinding
import app.binding.ItemDrawerMenuBinding
import app.binding.ItemDrawerMenuHeaderBinding
import app.enums.GameType2
import app.holder.DrawerDividerViewHolder
import app.holder.DrawerHeaderViewHolder
import app.holder.DrawerMenuViewHolder
import app.model.DrawerItem
import app.ui.BaseListAdapter
import app.util.visibilityOf

class DrawerMenuAdapter : BaseListAdapter<DrawerItem>() {

    /**
     * Shared by getItemViewType, onCreateViewHolder and onBindViewHolder, so all three stay in
     * step on the header value.
     */
    val headerViewType = 4

    companion object {
        private const val TYPE_DIVIDER = 2
    }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)

        // Null items and any type other than DIVIDER or HEADER fall through to 0, the regular menu
        // row.
        return when( item?.type ){
            GameType2.DIVIDER -> TYPE_DIVIDER
            GameType2.HEADER -> headerViewType
            else -> 0
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when( viewType ){

            TYPE_DIVIDER -> {
                DrawerDividerViewHolder( ItemDrawerDividerBinding.inflate(LayoutInflater.from(parent.context), parent, false) )
            }
            headerViewType -> {
                DrawerHeaderViewHolder( ItemDrawerMenuHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false) )
            }
            else -> {
                DrawerMenuViewHolder( ItemDrawerMenuBinding.inflate(LayoutInflater.from(parent.context), parent, false) )
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val itemViewType = getItemViewType(position)

        when( itemViewType ){

            0 -> {
                holder as DrawerMenuViewHolder
                val item = getItem( position )

                // The photo's visibility follows whether the item is null or has a nonzero icon
                // resource, so 0 marks an entry without an icon.
                holder.binding.photo.visibility = (item == null || item.icon != 0).visibilityOf()
                when( item?.type ){

                    // Game entries show their name string directly. All other entries show text
                    // from a string resource and load the icon drawable.
                    GameType2.GAME -> {
                        holder.binding.text.text = item?.name
                    }
                    else -> {
                        if( item?.icon != 0 )
                            holder.binding.photo.setImageDrawable( item?.icon?.let { holder.preferences.getDrawable( it ) } )
                        holder.binding.text.text = item?.labelRes?.let { holder.binding.root.context.getString( it ) }
                    }
                }
            }
            // Header rows show only their label resource. A null label leaves the text null.
            headerViewType -> {
                holder as DrawerHeaderViewHolder
                holder.binding.textB.text = getItem( position )?.labelRes?.let { holder.binding.root.context.getString( it ) }
            }
        }
    }
}
