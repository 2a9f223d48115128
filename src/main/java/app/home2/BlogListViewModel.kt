/*
 * Loads the blog article list one page at a time from AccountRepository2, filtered by the selected
 * language, currency and search keyword. loadBlogList restarts paging when isFirstLoad is true and
 * requests currentPage. On a valid response it advances currentPage, recomputes hasMorePages and
 * passes the page to handlePagingList with the three article subjects. The factory methods give
 * the screen its consumers. The refresh consumer sets isFirstLoad before it reloads.
 */
package app.home2

import app.util.accept
import android.app.Application
import app.core.SessionManager
import app.ui.BaseViewModel
import app.ui.LoadingState
import app.ui.WebViewParams
import app.util.RxExtensions
import com.evneren.twentyseven9.server.response.ArticleData
import com.evneren.twentyseven9.server.response.ErrorInfo
import com.evneren.twentyseven9.server.response.JsonBlogList
import app.repository.AccountRepository2
import app.dialog.UiEventConsumer
import app.dispatch2.ActionConsumer
import app.dispatch2.CallbackDispatcher
import io.reactivex.rxjava3.functions.Consumer

class BlogListViewModel(
    application: Application,
    sessionManager: SessionManager,
    private val repository: AccountRepository2,
) : BaseViewModel(application) {
    /**
     * Seeded from the session's currency settings; it is null when the session returns no currency
     * object.
     */
    val selectedLanguage = RxExtensions.createBehaviorSubject<String?>(sessionManager.getCurrency()?.selectedLanguage)
    val selectedCurrency = RxExtensions.createBehaviorSubject<String?>(sessionManager.getCurrency()?.currency)
    val articles = RxExtensions.createSubject<ArrayList<ArticleData>>()
    val pinnedArticles = RxExtensions.createSubject<ArrayList<ArticleData>>()
    val featuredArticles = RxExtensions.createSubject<ArrayList<ArticleData>>()
    val searchKeyword = RxExtensions.createSubject<String>()
    val blogListState = RxExtensions.createPublishSubject<WebViewParams>()

    fun loadBlogList() {
        // A first load restarts at page 1; this method never clears isFirstLoad.
        if (isFirstLoad.value == true) {
            currentPage.accept(1)
            hasMorePages.accept(false)
            loadState.accept(LoadingState.LOADING)
        }

        val selectedLanguage = selectedLanguage.value
        val selectedCurrency = selectedCurrency.value
        val searchKeyword = searchKeyword.value
        // Requests the page number in currentPage, which for a later page was advanced by the
        // previous successful response.
        val api = repository.getBlogList(selectedLanguage, selectedCurrency, searchKeyword, currentPage.value)
        this@BlogListViewModel.requestApi(
            api,
            { jsonBlogList: JsonBlogList ->
                if (handleResponse(jsonBlogList)) {
                    val articleData = jsonBlogList.data?.articles?.articleData
                    // When isValidList rejects the list, paging state and the article subjects
                    // keep their old values.
                    if (isValidList(articleData)) {
                        // lastPage changes only when the server sends it; otherwise the earlier
                        // value stays.
                        jsonBlogList.data?.articles?.lastPage?.let { lastPage.accept(it.toInt()) }
                        // Example: with lastPage 3, loading page 1 moves currentPage to 2 and sets
                        // hasMorePages true (3 >= 2). After page 3, currentPage becomes 4 and
                        // hasMorePages turns false.
                        currentPage.value?.plus(1)?.let { currentPage.accept(it) }
                        hasMorePages.accept((lastPage.value ?: 0) >= (currentPage.value ?: 0))
                        jsonBlogList.data?.articles?.articleData?.let {
                            handlePagingList(it, pinnedArticles, featuredArticles, articles)
                        }
                    }
                }
            },
            { errorInfo: ErrorInfo ->
                handleError(errorInfo)
            }
        )
    }

    /** The whole list so far; pinnedArticles holds the first page, featuredArticles each later one. */
    val blogListRefresh get() = articles

    fun retryActionConsumer() = ActionConsumer(13, this)
    fun inAction() = CallbackDispatcher(12, this)
    /**
     * Setting isFirstLoad first makes loadBlogList restart at page 1.
     */
    fun inCallback() = Consumer<Unit> {
        isFirstLoad.onNext(true)
        loadBlogList()
    }
    fun articleClickConsumer() = app.callback.ActionConsumer(16, this)
    fun inEvent() = UiEventConsumer(5, this)
    /** The next page, while the server has one (lastPage is the last page number). */
    fun loadMoreConsumer() = Consumer<Unit> {
        // Uses the same test as hasMorePages; if both values are unset, 0 >= 0 and a load still
        // runs.
        if ((lastPage.value ?: 0) >= (currentPage.value ?: 0)) loadBlogList()
    }
}
