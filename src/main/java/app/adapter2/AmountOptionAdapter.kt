/*
 * Shows each amount option as a text row and marks the selected one by swapping the row
 * background. onCreateViewHolder always builds a PromotionViewHolder, which lets onBindViewHolder
 * cast without a check. The selection is read from selectedPosition, which comes from
 * BaseListAdapter.
 */
package app.adapter2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evneren.twentyseven9.R
import com.evneren.twentyseven9.server.response.TextWithOptionOption
import app.ui.BaseListAdapter
import app.binding.TextItemBinding
import app.holder.PromotionViewHolder

class AmountOptionAdapter : BaseListAdapter<TextWithOptionOption>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = TextItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PromotionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // The cast holds because onCreateViewHolder never returns another holder type; adding a
        // second view type would make this line throw.
        val holder = holder as PromotionViewHolder
        val item = getItem(position)
        holder.binding.apply {
            textView.text = item?.label
            root.background = holder.preferences
                .getDrawableByCondition(selectedPosition == holder.bindingAdapterPosition, R.drawable.bg_radius_4dp_accent, R.drawable.bg_radius_6dp)
        }
    }
}
