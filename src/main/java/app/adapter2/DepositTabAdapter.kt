/*
 * Renders deposit tabs as cards with a label and up to two images, recolouring the card and the
 * label for the tab whose position matches selectedPosition. onCreateViewHolder only produces
 * ProfileViewHolder, which the bind step relies on when it casts. Colours are set only during
 * binding, so a row changes colour only when it is bound again.
 */
package app.adapter2

import android.view.ViewGroup
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import com.evneren.twentyseven9.R
import com.evneren.twentyseven9.server.response.Tab
import app.util.StringUtils
import app.util.UiExtensions
import app.ui.BaseListAdapter
import app.binding.ItemDepositTabTextBinding
import java.util.Locale
import app.holder.ProfileViewHolder

class DepositTabAdapter : BaseListAdapter<Tab>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemDepositTabTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ProfileViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val holder = holder as ProfileViewHolder
        val item = getItem(position)

        holder.binding.apply {
            // Capitalises the first character using the default locale before HTML parsing, so
            // "bank transfer" becomes "Bank transfer"; a null name leaves the text null.
            text.text = item?.name
                ?.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
                ?.let { StringUtils.fromHtml(it) }

            rightImage.setImageURI(item?.image)
            // Each image is hidden when its value is null or empty.
            rightImage.visibility = UiExtensions.toVisibility(item?.image.isNullOrEmpty().not())

            leftImage.setImageURI(item?.floatImage)
            leftImage.visibility = UiExtensions.toVisibility(item?.floatImage.isNullOrEmpty().not())


            // Both colours below use the same position comparison, so the card and the text always
            // switch together.
            card.setCardBackgroundColor(
              holder.getPreferences().getColorByCondition(
                  R.color.color_accent,
                  selectedPosition == holder.bindingAdapterPosition,
                  R.color.color_grey_9E
              )
            )

            text.setTextColor(holder.getPreferences().getColorByCondition(
                R.color.color_tertiary_text,
                 selectedPosition == holder.bindingAdapterPosition,
                R.color.color_white
            ))
        }
    }
}
