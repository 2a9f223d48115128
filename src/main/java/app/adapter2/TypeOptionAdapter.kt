/*
 * Binds Form options as selectable tiles, each showing either a text chip or an image depending on
 * whether the option has an image. The selection comes from the base adapter's selectedPosition,
 * compared with each holder's bindingAdapterPosition. A change in selection therefore shows only
 * once the affected rows are rebound. Every row uses a NoticeViewHolder, and there is a single
 * view type.
 */
package app.adapter2

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.holder.NoticeViewHolder
import app.ui.BaseListAdapter
import app.util.UiExtensions
import com.evneren.twentyseven9.R
import com.evneren.twentyseven9.server.response.Form

class TypeOptionAdapter : BaseListAdapter<Form>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val holder = holder as NoticeViewHolder
        val data = getItemOrNull(position)

        // A null record also counts as having no image, so it takes the text branch with null
        // text.
        val useCondition: Boolean = data?.image.isNullOrEmpty()

        if (useCondition) {
            holder.binding.textView.text = data?.name

            // The accent background marks the row whose selectedPosition equals holder.bindingAdapterPosition.
            val background = holder.preferences.getDrawableByCondition(
                condition = (selectedPosition == holder.bindingAdapterPosition),
                trueDrawable = R.drawable.bg_radius_4dp_accent,
                falseDrawable = R.drawable.bg_radius_4dp,
            )

            holder.binding.textLinearLayout.background = background
            // Each branch sets all three visibilities itself, because a recycled holder may still
            // carry the other branch's state.
            holder.binding.imageView.visibility = View.GONE
            holder.binding.floatImageView.visibility = View.GONE
            holder.binding.textLinearLayout.visibility = View.VISIBLE

        } else {
            holder.binding.imageView.setImageURI(data?.image)
            // The selected image tile is fully opaque; the others are dimmed to 40 percent.
            holder.binding.imageCardView.alpha = if (selectedPosition == holder.bindingAdapterPosition) 1.0f else 0.4f
            holder.binding.imageView.visibility = View.VISIBLE
            holder.binding.floatImageView.setImageURI(data?.floatImage)
            // The float image is visible only when floatImage is non-empty.
            holder.binding.floatImageView.visibility = UiExtensions.toVisibility(data?.floatImage.isNullOrEmpty().not())
            holder.binding.textLinearLayout.visibility = View.GONE

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return NoticeViewHolder.create(parent)
    }
}
