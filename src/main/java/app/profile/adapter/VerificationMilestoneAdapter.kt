/*
 * Shows verification milestones as cards, each with a label, a value/total caption, a progress bar
 * and an icon, and recolors the card once the milestone is complete. Every row uses
 * VerificationMilestoneViewHolder. The bind step reads one VerificationMilestoneData through
 * getItem and resolves drawables and colors through resourceHelper.
 */
package app.profile.adapter

import app.profile.viewholder.VerificationMilestoneViewHolder
import app.ui.BaseListAdapter
import androidx.recyclerview.widget.RecyclerView
import android.view.ViewGroup
import com.evneren.twentyseven9.R
import com.evneren.twentyseven9.server.response.VerificationMilestoneData

class VerificationMilestoneAdapter : BaseListAdapter<VerificationMilestoneData>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return VerificationMilestoneViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        with(holder as VerificationMilestoneViewHolder) {
            val item = getItem(position)

            binding.titleText.text = item?.label
            
            // A missing value or total falls back to 0.0, and these fallbacks feed only the
            // progress bar.
            val current = item?.value ?: 0.0
            val total = item?.total ?: 0.0
            binding.subtitleText.text = "${item?.value}/${item?.total}"
            
            // toInt truncates, so value 2.7 of total 5.0 gives progress 2 of max 5.
            binding.progressBar.max = total.toInt()
            binding.progressBar.setProgress(current.toInt(), true)

            // Any key other than "deposit", including null, gets the withdraw icon.
            val imageRes = when(item?.key) {
                "deposit" -> R.drawable.ic_deposit
                "withdrawal" -> R.drawable.ic_withdraw
                else -> R.drawable.ic_withdraw
            }
            binding.imageView.setImageDrawable(resourceHelper.getDrawable(imageRes))

            // A milestone counts as done once value reaches or passes total; a missing value or
            // total is not done.
            val isFullyDone = item?.value != null && item.total != null && item.value >= item.total
            // isFullyDone chooses between two color resources for the card, both texts and the
            // icon tint.
            binding.card.setCardBackgroundColor(resourceHelper.getColorByCondition(R.color.color_approved, isFullyDone, R.color.color_accent))
            binding.titleText.setTextColor(resourceHelper.getColorByCondition(R.color.color_primary_text, isFullyDone, R.color.color_secondary_text))
            binding.subtitleText.setTextColor(resourceHelper.getColorByCondition(R.color.color_primary_text, isFullyDone, R.color.color_secondary_text))
            binding.imageView.setColorFilter(resourceHelper.getColorByCondition(R.color.color_primary_text, isFullyDone, R.color.color_secondary_text))
        }
    }
}
