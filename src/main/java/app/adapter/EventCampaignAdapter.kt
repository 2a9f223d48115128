/*
 * Shows event campaigns as banner images loaded from each campaign's banner URI. Taps are surfaced
 * through the base adapter's click stream.
 */
package app.adapter

import android.view.ViewGroup
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import app.binding.EventCampaignItemBinding
import app.holder.EventCampaignViewHolder
import app.ui.BaseListAdapter
import com.evneren.twentyseven9.server.response.EventCampaign

class EventCampaignAdapter : BaseListAdapter<EventCampaign>() {

    /** Taps on an event card, by position. */
    val balanceSubject get() = clickEvents

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return EventCampaignViewHolder(
            EventCampaignItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        super.onBindViewHolder(holder, position)
        val viewHolder = holder as EventCampaignViewHolder
        val item = getItem(position)
        // A null item or banner passes null, clearing the image on a recycled holder.
        viewHolder.binding.eventImageView.setImageURI(item?.banner)
    }
}
