/*
 * Binds GameProvider items into provider rows showing image and name, plus new and hot tag images
 * whose visibility comes from isNewGame and isHotGame through visibilityOf.
 */
package app.adapter3

import android.view.ViewGroup
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import app.binding.GameProviderBinding
import app.ui.BaseListAdapter
import app.util.visibilityOf
import app.viewholder.GameProviderViewHolder
import com.evneren.twentyseven9.server.response.GameProvider

class GameProviderAdapter : BaseListAdapter<GameProvider>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        GameProviderViewHolder(GameProviderBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // The cast holds only for holders made by onCreateViewHolder above.
        val viewHolder = holder as GameProviderViewHolder
        val item = getItem(position)

        viewHolder.binding.apply {
            imageView.setImageURI(item?.img)
            textView.text = item?.name
            // Both tags are set on every bind, so a recycled row keeps no tag from the item it
            // showed before.
            newTagImageView.visibility = visibilityOf(item?.isNewGame)
            hotTagImageView.visibility = visibilityOf(item?.isHotGame)
        }
    }
}
