/*
 * Shows contact options as icon cards, each with a drawable looked up through the holder's
 * preferences and a title.
 */
package app.adapter

import android.view.ViewGroup
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import app.binding.IconCardBinding
import app.holder.ContactUsViewHolder
import app.model.ContactUsItem
import app.ui.BaseListAdapter

class ContactUsAdapter : BaseListAdapter<ContactUsItem>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = ContactUsViewHolder( IconCardBinding.inflate( LayoutInflater.from(parent.context), parent, false ) )

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val viewHolder = holder as ContactUsViewHolder
        val item = getItem(position)
        // A null item gives a null drawable, which clears any icon left from a recycled card.
        val drawable = item?.let { viewHolder.preferences.getDrawable(it.icon) }
        viewHolder.binding.imageView.setImageDrawable(drawable)
        viewHolder.binding.textView.text = item?.title
    }
}
