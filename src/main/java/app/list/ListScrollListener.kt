package app.list

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.BaseListAdapter
import io.reactivex.rxjava3.subjects.Subject

/**
 * Asks for the next page when the list is scrolled to its last row while the adapter shows its
 * load-more row.
 */
class ListScrollListener(
    private val adapter: BaseListAdapter<*>,
    private val loadMore: Subject<Unit>,
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        if (dy > 0 && adapter.isLoadMoreEnabled &&
            layoutManager.findLastVisibleItemPosition() >= adapter.itemCount - 1
        ) {
            loadMore.onNext(Unit)
        }
    }
}
