/*
 * A list adapter for promotion cards. Item taps, delivered through BaseListAdapter's onItemClick,
 * are passed on to the MapFunction given at construction. Each card's binding is kept in its view
 * tag, so no holder subclass is needed.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ImageCardFooterBinding
import app.ui.BaseListAdapter
import app.util.MapFunction
import com.evneren.twentyseven9.server.response.PromoArr

/** The promotions list: a card per promotion with its image and name; a tap goes to [onSelect]. */
class PromoAdapter(private val onSelect: MapFunction) : BaseListAdapter<PromoArr?>() {

    init {
        // Set once at construction, so every tap for the adapter's lifetime goes to onSelect.
        onItemClick = { onSelect.apply(it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ImageCardFooterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The binding is stored in the view's tag so that onBindViewHolder can fetch it again.
        return object : RecyclerView.ViewHolder(binding.root) {}.apply { itemView.tag = binding }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // super runs first; this class then only fills in the image and name.
        super.onBindViewHolder(holder, position)
        val binding = holder.itemView.tag as ImageCardFooterBinding
        // A null item sets both the image URI and the name to null, so a recycled card shows
        // nothing left over from its previous row.
        val item = getItemOrNull(position)
        binding.imageView.setImageURI(item?.image?.imageUrl)
        binding.textView.text = item?.name
    }
}
