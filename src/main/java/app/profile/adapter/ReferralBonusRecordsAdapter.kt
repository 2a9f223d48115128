/*
 * Lists referral bonus records, with a trailing load-more row while loading more is enabled in
 * BaseListAdapter. getItemViewType returns 0 for record rows and loadMoreViewType for the last
 * position. onCreateViewHolder maps type 0 to BonusRecordViewHolder and any other type to a
 * LoadMoreViewHolder. onBindViewHolder fills only type-0 rows.
 */
package app.profile.adapter

import app.factory.LoadMoreViewHolder
import app.profile.viewholder.BonusRecordViewHolder
import app.ui.BaseListAdapter
import androidx.recyclerview.widget.RecyclerView
import android.view.ViewGroup
import com.evneren.twentyseven9.server.response.ReferralBonusRecordsData

class ReferralBonusRecordsAdapter : BaseListAdapter<ReferralBonusRecordsData>() {

    // View type 0 is a regular row; the last position is the load-more row while loading more is enabled
    override fun getItemViewType(position: Int): Int {
        // For example, with itemCount 11 and loading enabled, position 10 is the load-more row and
        // positions 0 to 9 are records.
        return if (position == itemCount - 1 && isLoadMoreEnabled) {
            loadMoreViewType
        } else {
            0
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                BonusRecordViewHolder.from(parent)
            }
            else -> {
                LoadMoreViewHolder.Factory.create(parent)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // Load-more rows get only the base binding, and type 0 is always a BonusRecordViewHolder,
        // so the cast below holds.
        if (getItemViewType(position) == 0) {
            with(holder as BonusRecordViewHolder) {
                val item = getItem(position)

                binding.fourthText.text = item?.username

                // The third column is set to empty text on every bind, so a recycled row shows
                // nothing there.
                binding.thirdText.text = ""

                binding.firstText.text = item?.createdAt

                binding.secondText.text = item?.status
            }
        }
    }
}
