package app.profile.adapter

import app.factory.LoadMoreViewHolder
import app.profile.viewholder.ReferralUserViewHolder
import app.ui.BaseListAdapter
import androidx.recyclerview.widget.RecyclerView
import android.view.ViewGroup
import com.evneren.twentyseven9.server.response.ReferralUserListData

class ReferralUserListAdapter : BaseListAdapter<ReferralUserListData>() {

    /** Set while the server has more pages (ActionDispatcher 23): the load-more row. */
    var showVerified: Boolean by ::isLoadMoreEnabled

    // View type 0 is a regular row; the last position is the load-more row while loading more is enabled
    override fun getItemViewType(position: Int): Int {
        // Only the last position can become the load-more row, and only while loading more is
        // enabled.
        return if (position == itemCount - 1 && isLoadMoreEnabled) {
            loadMoreViewType
        } else {
            0
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                ReferralUserViewHolder.from(parent)
            }
            else -> {
                LoadMoreViewHolder.Factory.create(parent)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // The load-more row has no data to bind, so it is skipped.
        if (getItemViewType(position) == 0) {
            // View type 0 is always created as a ReferralUserViewHolder, so the cast holds.
            with(holder as ReferralUserViewHolder) {
                val item = getItem(position)
                binding.subtitleText.text = item?.username
                binding.titleText.text = item?.lastDepositDate
            }
        }
    }
}
