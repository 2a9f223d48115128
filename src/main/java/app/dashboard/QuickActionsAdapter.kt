package app.dashboard

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ImageTextItemBinding
import app.ui.BaseListAdapter
import com.evneren.twentyseven9.server.response.QuickActions

/**
 * Quick-action tiles. In the manage screen a tap moves the tile between lists through onClick;
 * otherwise taps go out through clickEvents.
 */
class QuickActionsAdapter(val isManage: Boolean) : BaseListAdapter<QuickActions?>() {

    var onClick: (Int) -> Unit = {}

    // The base adapter's throttled click (set on the main looper after binding) calls this.
    init {
        if (isManage) onItemClick = { onClick(it) }
    }

    val components: ArrayList<QuickActions?> get() = items

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ImageTextItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return object : RecyclerView.ViewHolder(binding.root) {}.apply { itemView.tag = binding }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val binding = holder.itemView.tag as ImageTextItemBinding
        val item = getItemOrNull(position)
        binding.textView.text = item?.name
        // The server's icon address, as the app's other images load; a tile of the app's own uses its drawable.
        binding.imageView.setImageURI(item?.icon)
        item?.iconRes?.takeIf { it != 0 }?.let { binding.imageView.setImageResource(it) }
    }
}
