/*
 * Keeps its own copy of the announcements and draws a numbered text tab for each one. The tab at
 * pageIndex is marked selected, and taps are reported on eventSubject. setPageIndex is called from
 * outside as pages change, and each call redraws every tab.
 */
package app.home

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evneren.twentyseven9.server.response.Announcements
import com.google.android.material.textview.MaterialTextView
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * The announcement dialog's tab row: one numbered tab per announcement; a tap sends its index on
 * [eventSubject].
 */
class PageIndexHolder : RecyclerView.Adapter<PageIndexHolder.TabHolder>() {

    val eventSubject: PublishSubject<Int> = PublishSubject.create()

    /**
     * Filled by copying in setData, so later changes to the caller's list do not show.
     */
    private val items = arrayListOf<Announcements>()

    fun setData(list: ArrayList<Announcements>?) {
        items.clear()
        // A null list leaves the tabs empty.
        list?.let { items.addAll(it) }
        notifyDataSetChanged()
    }

    fun setItems(list: ArrayList<Announcements>?) = setData(list)

    /** The tab of the page on show; it is drawn selected. */
    var pageIndex = 0
        private set

    fun setPageIndex(index: Int) {
        pageIndex = index
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TabHolder =
        TabHolder(MaterialTextView(parent.context).apply { setPadding(24, 12, 24, 12) })

    override fun onBindViewHolder(holder: TabHolder, position: Int) {
        // Tabs count from one: position 0 shows "1".
        holder.text.text = (position + 1).toString()
        holder.text.isSelected = position == pageIndex
        // The position is read at tap time, so a tab that has moved reports its current index, and
        // a removed tab reports NO_POSITION (-1).
        holder.text.setOnClickListener { eventSubject.onNext(holder.bindingAdapterPosition) }
    }

    class TabHolder(val text: MaterialTextView) : RecyclerView.ViewHolder(text)
}
