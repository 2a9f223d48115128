/*
 * Case 0 only sets isFirstLoad and does not load; every other number calls loadBlogList, which
 * restarts paging only if isFirstLoad was already set.
 */
package app.home2

import app.util.accept
import io.reactivex.rxjava3.functions.Consumer

class ViewModelActionConsumer<T : BlogListViewModel>(
    private val viewModel: T,
    private val viewModelEvent: Int
) : Consumer<Any> {
    override fun accept(value: Any) {
        when (viewModelEvent) {
            0 -> {
                viewModel.isFirstLoad.accept(true)
            }

            else -> viewModel.loadBlogList()
        }
    }
}
