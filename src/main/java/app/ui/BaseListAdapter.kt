package app.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.util.createBehaviorSubject
import app.util.createPublishSubject
import app.util.registerDisposable
import app.util.setOnClick
import java.util.concurrent.TimeUnit

// Base adapter for RecyclerView lists
abstract class BaseListAdapter<T> : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items = arrayListOf<T>()

    var onItemClick: ((Int) -> Unit)? = null

    var hasHeader: Boolean = false

    @JvmField
    var selectedPosition: Int? = null

    val columns: Int = 1

    val maxItems: Int = 3

    // Rx subjects that report the adapter's state
    val selectedState = createBehaviorSubject<Int>(0)
    val clickEvents = createPublishSubject<Int>() // Emits the position clicked
    val longClickEvents = createPublishSubject<Int>() // Emits the position long-clicked

    fun getItem(position: Int): T = items[position]

    /**
     * A null list appends nothing but still refreshes the whole list.
     */
    fun addItems(newItems: ArrayList<T>?) {
        items.addAll(newItems ?: arrayListOf())
        notifyDataSetChanged()
    }

    fun replaceItems(newItems: ArrayList<T>?) {
        // Runs on every replace, even when newItems is null and the list ends up empty.
        selectedState.e(0)
        items.clear()
        items.addAll(newItems ?: arrayListOf())
        notifyDataSetChanged()
    }

    /**
     * Null clears the selection; every row is redrawn, not just the old and new rows.
     */
    fun setSelectedPosition(pos: Int?) {
        selectedPosition = pos
        notifyDataSetChanged()
    }

    final override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Handlers capture the position as bound here and are replaced on every rebind of this
        // holder.
        holder.itemView.setOnClick(null) {
            onItemClick?.invoke(position)
            clickEvents.e(position)
        }

        val longClickView = holder.itemView
        val onLongClick: (View) -> Unit = {
            longClickEvents.e(position)
        }
        // Long clicks on the item view arrive through an Rx stream
        val observer = fi.d_2<Any>({ onLongClick(longClickView) }, di.a_2.d, di.a_2.b)
        xd.b_2(longClickView, vd.a_2.d).i(TimeUnit.MILLISECONDS).d(observer)
        registerDisposable(observer, null)
    }
}
