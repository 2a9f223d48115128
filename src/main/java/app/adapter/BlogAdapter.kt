/*
 * Feeds article data into a list of blog cards and, when the base adapter's load-more flag is set,
 * ends the list with a load-more row. Card rows get a banner, the first category, the date, the
 * title and the description. A "read more" label appears after layout only when the description is
 * truncated.
 */
package app.adapter

import android.view.ViewGroup
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding.TextGridBinding
import app.factory.LoadMoreViewHolder
import app.holder.BlogViewHolder
import app.ui.BaseListAdapter
import app.util.TimestampFormatter
import com.evneren.twentyseven9.server.response.ArticleData

class BlogAdapter : BaseListAdapter<ArticleData>() {

    /**
     * The load-more type applies only to the last position and only while showLoadMore is set:
     * with itemCount 11, position 10 becomes the load-more row. Every other position uses 0.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            position == (itemCount - 1) && showLoadMore -> TYPE_LOAD_MORE
            else -> 0
        }
    }

    /**
     * Type 0 inflates a card. Any other type, in practice the load-more type, gets the shared
     * load-more holder.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder = if (viewType == 0) BlogViewHolder(TextGridBinding.inflate( LayoutInflater.from(parent.context), parent, false )) else LoadMoreViewHolder.Factory.create(parent)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Load-more rows skip binding entirely, including the base class call.
        if (getItemViewType(position) == 0) {
            super.onBindViewHolder(holder, position)
            val viewHolder = holder as BlogViewHolder
            val item = getItem(position)
            val binding = viewHolder.binding
            binding.imageDraweeView.setImageURI(item?.banner?.mobile)
            binding.categoryTextView.text = item?.category?.firstOrNull()?.value
            // A null item passes a null date to the formatter, whose output is shown as is.
            binding.dateTextView.text = TimestampFormatter.format(item?.createdDate, "yyyy-MM-dd")
            binding.titleTextView.text = item?.title
            binding.descriptionTextView.text = item?.description
            // Show "read more" only once the description has been laid out and turned out truncated.
            binding.descriptionTextView.post {
                val layout = binding.descriptionTextView.layout
                // The layout can still be null if the view was never measured. Checking the
                // ellipsis count of the last line tells whether the text was cut, so short
                // descriptions hide the label.
                binding.readMoreMaterialTextView.visibility =
                    if (layout != null && layout.lineCount > 0 && layout.getEllipsisCount(layout.lineCount - 1) > 0) View.VISIBLE else View.GONE
            }
        }
    }
}
