/*
 * Binds Game items into game-item rows showing each game's image and name, and marks a row
 * selected when the game is a favourite.
 */
package app.adapter3

import android.view.ViewGroup
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import app.binding.GameItemBinding
import app.ui.BaseListAdapter
import app.viewholder.GameViewHolder
import com.evneren.twentyseven9.server.response.Game

class GameAdapter : BaseListAdapter<Game>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // The cast holds only for holders made by onCreateViewHolder below.
        val viewHolder = holder as GameViewHolder
        val item = getItem(position)

        viewHolder.binding.apply {
            // A null item binds a null image and name, and since null == true is false, its row is
            // unselected.
            imageView.setImageURI(item?.image)
            textView.text = item?.name
            // A favourite game's row is shown selected.
            root.isSelected = item?.isFavourite == true
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        GameViewHolder(GameItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
}
