/*
 * Keeps its own copy of the rows given to submitList and binds each one into an image-and-text
 * item. Each submit replaces the whole list and redraws every row, so callers must pass the full
 * set each time. A row's text comes from labelText, or else from the string resource labelId. Its
 * image comes from imageUrl first, then from drawable, and is hidden when it has neither. A tap
 * reports the adapter position, not the item, so the listener has to look the row up in its own
 * copy of the list.
 */
package adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ImageTextItemBinding
import app.ui.SpinnerModelListData

/**
 * The picker's rows: each entry shows its label (text or string resource) and, when it has one,
 * its image. A tap reports the row's position to [listener].
 */
class SpinnerAdapter : RecyclerView.Adapter<SpinnerAdapter.SpinnerViewHolder>() {

    var listener: ((Int) -> Unit)? = null

    private val items = ArrayList<SpinnerModelListData>()

    @SuppressLint("NotifyDataSetChanged")
    fun submitList(list: List<SpinnerModelListData>) {
        // The list is cleared before the new rows are copied in, so later changes to the caller's
        // list don't reach the adapter.
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SpinnerViewHolder =
        SpinnerViewHolder(ImageTextItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: SpinnerViewHolder, position: Int) {
        val item = items[position]
        holder.binding.apply {
            // labelText wins over labelId. With neither set, the text becomes null and the row
            // shows no label.
            textView.text = item.labelText ?: item.labelId?.let { root.context.getString(it) }
            when {
                !item.imageUrl.isNullOrEmpty() -> {
                    imageView.visibility = View.VISIBLE
                    imageView.setImageURI(item.imageUrl)
                }
                item.drawable != null -> {
                    imageView.visibility = View.VISIBLE
                    imageView.setImageDrawable(item.drawable)
                }
                else -> imageView.visibility = View.GONE
            }
            root.setOnClickListener {
                // The position is read when the tap happens, not captured at bind time, so it
                // stays correct after rows shift. NO_POSITION, which a row being removed reports,
                // is ignored.
                val pos = holder.bindingAdapterPosition
                if (pos != RecyclerView.NO_POSITION) listener?.invoke(pos)
            }
        }
    }

    class SpinnerViewHolder(val binding: ImageTextItemBinding) : RecyclerView.ViewHolder(binding.root)
}
