package app.main.nav

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.BaseCustomAdapter
import io.reactivex.rxjava3.subjects.Subject

/**
 * Asks for the next page once the list is scrolled to its last row, unless a page is already
 * loading (the load-more row shows).
 */
class InfiniteScrollListener(
    private val adapter: BaseCustomAdapter<*>,
    private val loadMore: Subject<Unit>
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        if (dy <= 0 || adapter.isLoadMoreEnabled) return
        val manager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        if (manager.findLastVisibleItemPosition() >= adapter.itemCount - 1) loadMore.onNext(Unit)
    }
}
