/*
 * Keeps a mutable item list for a RecyclerView and reports taps on bound rows through both a
 * callback and Rx subjects. Many members are aliases: the list-replacing setters all go through
 * replaceItems, the appending ones go through addItems, and several flag and callback properties
 * share one backing value. When the load-more flag is on, the row count includes one extra
 * trailing row beyond items. Click and long-click wiring happens only in this onBindViewHolder, so
 * a subclass override that skips super leaves its rows unwired.
 */
package app.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.util.createBehaviorSubject
import app.util.createPublishSubject
import app.util.registerDisposable
import app.util.setOnClick
import com.jakewharton.rxbinding4.view.longClicks
import java.util.concurrent.TimeUnit

// Base adapter for RecyclerView lists
abstract class BaseListAdapter<T> : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var items = arrayListOf<T>()

    var onItemClick: ((Int) -> Unit)? = null

    /**
     * Property delegation to onItemClick: reading or setting this property reads or sets that same
     * callback.
     */
    var onItemSelected: ((Int) -> Unit)? by ::onItemClick

    /** While set, one more row, the load-more row of type LOAD_MORE_VIEW_TYPE, ends the list. */
    var isLoadMoreEnabled: Boolean = false

    /**
     * This property, showLoadMore and isLoading all read and write isLoadMoreEnabled, so setting
     * any of them adds or removes the load-more row.
     */
    var isLoadMoreVisible: Boolean by ::isLoadMoreEnabled

    var showLoadMore: Boolean by ::isLoadMoreEnabled

    var isLoading: Boolean by ::isLoadMoreEnabled

    val loadMoreViewType: Int = LOAD_MORE_VIEW_TYPE

    var hasHeader: Boolean = false

    @JvmField
    var selectedPosition: Int? = null

    val columns: Int = 1

    val maxItems: Int = 3

    // Rx subjects that report the adapter's state
    val selectedState = createBehaviorSubject<Int>(0)
    val clickEvents = createPublishSubject<Int>() // Emits the position clicked
    val longClickEvents = createPublishSubject<Int>() // Emits the position long-clicked

    val itemClickSubject get() = clickEvents
    val clickSubject get() = clickEvents
    val itemEvents get() = clickEvents
    val eventSubject get() = clickEvents

    fun getItem(position: Int): T = items[position]

    fun getItemOrNull(position: Int): T? = items.getOrNull(position)

    fun addItems(newItems: ArrayList<T>?) {
        items.addAll(newItems ?: arrayListOf())
        notifyDataSetChanged()
    }

    fun replaceItems(newItems: List<T>?) {
        selectedState.onNext(0)
        // The list is copied before clearing so that passing items itself still works; without the
        // copy, clear would empty the source before addAll runs.
        val replacement = ArrayList(newItems ?: arrayListOf())
        items.clear()
        items.addAll(replacement)
        notifyDataSetChanged()
    }

    fun setItems(newItems: List<T>?) = replaceItems(newItems)

    fun updateItems(newItems: List<T>?) = replaceItems(newItems)

    /** A list that may hold nulls: the nulls are left out. */
    @JvmName("updateItemsSkippingNulls")
    fun updateItems(newItems: ArrayList<T?>?) = replaceItems(newItems?.filterNotNull())

    fun updateList(newItems: List<T>?) = replaceItems(newItems)

    fun submitList(newItems: List<T>?) = replaceItems(newItems)

    fun setData(newItems: List<T>?) = replaceItems(newItems)

    fun replaceData(newItems: List<T>?) = replaceItems(newItems)

    fun setWalletItems(newItems: List<T>?) = replaceItems(newItems)

    fun appendData(newItems: ArrayList<T>?) = addItems(newItems)

    fun refreshList() = notifyDataSetChanged()

    fun setSelectedPosition(pos: Int?) {
        selectedPosition = pos
        notifyDataSetChanged()
    }

    fun setSelectedValue(pos: Int?) = setSelectedPosition(pos)

    /**
     * Example: five items with load-more on gives six rows, and position five is the load-more
     * row, where getItem throws and getItemOrNull returns null.
     */
    final override fun getItemCount(): Int = items.size + if (isLoadMoreEnabled) 1 else 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder.itemView.setOnClick(null) {
            onItemClick?.invoke(position)
            clickEvents.onNext(position)
        }

        // After a long click is emitted, further long clicks within 500 ms are dropped, so a held
        // or repeated press reports only once in that window.
        val longClickView = holder.itemView
        val onLongClick: (View) -> Unit = {
            longClickEvents.onNext(position)
        }
        // Long clicks on the item view arrive through an Rx stream
        val observer = longClickView.longClicks().throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe { onLongClick(longClickView) }
        registerDisposable(observer, null)
    }

    companion object {
        const val LOAD_MORE_VIEW_TYPE = 1
        const val TYPE_LOAD_MORE = LOAD_MORE_VIEW_TYPE
    }
}
