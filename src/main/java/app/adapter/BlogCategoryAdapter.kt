/*
 * Shows blog categories as selectable chips. The row matching the base adapter's selectedPosition
 * gets a gradient background and its own text color, and every other row gets a flat hint-colored
 * background.
 */
package app.adapter

import android.view.ViewGroup
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import app.binding.CardTextBinding
import app.holder.BlogCategoryViewHolder
import app.ui.BaseListAdapter
import app.util.StringUtils
import com.evneren.twentyseven9.R
import com.evneren.twentyseven9.server.response.BlogCategory

class BlogCategoryAdapter : BaseListAdapter<BlogCategory>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return BlogCategoryViewHolder(
            CardTextBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        super.onBindViewHolder(holder, position)
        val viewHolder = holder as BlogCategoryViewHolder
        val item = getItem(position)
        val binding = viewHolder.binding
        // A category with no value is labelled with the common "all" string, so that entry acts as
        // the unfiltered choice.
        binding.categoryTextView.text = StringUtils.orDefault(
            item?.value,
            binding.root.context.getString(R.string.common_all)
        )
        // Picks one of the two color resources depending on whether this holder's current adapter
        // position equals selectedPosition.
        binding.categoryTextView.setTextColor(
            viewHolder.preferences.getConditionalColor(
                R.color.color_secondary_text,
                selectedPosition == viewHolder.bindingAdapterPosition,
                R.color.color_primary_text
            )
        )
        val isSelected = selectedPosition == viewHolder.bindingAdapterPosition
        val preferences = viewHolder.preferences
        // Both branches set the background, so a recycled chip never keeps the look of a
        // previously selected row.
        if (isSelected) {
            binding.categoryTextView.background =
                preferences.getDrawable(R.drawable.bg_gradient_accent_button_radius_10dp)
        } else {
            binding.categoryTextView.setBackgroundColor(preferences.getColor(R.color.color_hint_text))
        }
    }
}
