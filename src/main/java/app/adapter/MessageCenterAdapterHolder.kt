package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemMessageCenterBinding
import app.factory.LoadMoreViewHolder
import app.main.nav.MessageCenterAdapterListener
import app.ui.BaseListAdapter
import com.evneren.twentyseven9.server.response.MessageData

/**
 * The inbox rows: the title, an unread dot until the message is read, and in edit mode a delete
 * icon. A tap on the row or on its delete icon goes to the listener with the row's position.
 */
class MessageCenterAdapterHolder(private val listener: MessageCenterAdapterListener) : BaseListAdapter<MessageData?>() {

    val list get() = items

    var isEditMode: Boolean = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    class Holder(val binding: ItemMessageCenterBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemViewType(position: Int): Int =
        if (isLoadMoreEnabled && position == itemCount - 1) TYPE_LOAD_MORE else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == 0) Holder(ItemMessageCenterBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        else LoadMoreViewHolder.Factory.create(parent)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder !is Holder) return
        val item = getItemOrNull(position)
        holder.binding.messageTitleTextView.text = item?.title
        holder.binding.unreadDotView.visibility = if (item?.read == 1) View.INVISIBLE else View.VISIBLE
        holder.binding.messageDeleteImageView.visibility = if (isEditMode) View.VISIBLE else View.GONE
        holder.binding.root.setOnClickListener { listener.onItemClick(holder.bindingAdapterPosition) }
        holder.binding.messageDeleteImageView.setOnClickListener { listener.onDeleteClick(holder.bindingAdapterPosition) }
    }
}
