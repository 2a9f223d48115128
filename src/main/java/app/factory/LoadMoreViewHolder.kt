/*
 * Provides the footer row shown while more items can be loaded.
 */
package app.factory

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evneren.twentyseven9.R

class LoadMoreViewHolder(containerView: View) : RecyclerView.ViewHolder(containerView) {

    companion object Factory {
        /**
         * Inflates without attaching to the parent, leaving RecyclerView to add the view itself.
         */
        fun create(parent: ViewGroup): LoadMoreViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_load_more, parent, false)
            return LoadMoreViewHolder(view)
        }
    }
}
