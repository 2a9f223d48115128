/*
 * Binds FavoriteGame items into game-item rows, showing each item's English mobile image and game
 * name. A click on a row goes through a FavoriteGameClickAction built from that item and the
 * GameSelectListener given at construction.
 */
package app.adapter3

import android.view.ViewGroup
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import app.binding.GameItemBinding
import app.ui.BaseListAdapter
import app.util.GameSelectListener
import app.util.setOnClick
import app.viewholder.FavoriteGameClickAction
import app.viewholder.FavoriteGameViewHolder
import com.evneren.twentyseven9.server.response.FavoriteGame

class FavoriteGameAdapter(listener: GameSelectListener) :
    BaseListAdapter<FavoriteGame>() {

    private val listener: GameSelectListener = listener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        FavoriteGameViewHolder(GameItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // The cast assumes every holder was made by onCreateViewHolder here; any other holder type
        // throws ClassCastException.
        val viewHolder = holder as FavoriteGameViewHolder
        // getItem may yield null; the safe calls then bind a null image URI and a null name
        // instead of throwing.
        val item = getItem(position)

        viewHolder.binding.apply {
            imageView.setImageURI(item?.image?.en?.mobile)
            textView.text = item?.gameName

            root.setOnClick(null, FavoriteGameClickAction(item, listener))
        }
    }
}
