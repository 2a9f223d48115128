/*
 * Loads the blog category list for the session's language and currency and exposes it through
 * behavior subjects. Language and currency are read from the session manager once, when the view
 * model is built, and are not re-read per request. loadBlogs sets the loading state and sends the
 * request. On an accepted response it publishes the categories, resets the tab index to 0 and
 * selects the first category's id.
 */
package app.home2

import android.app.Application
import app.api.ApiService3
import app.core.SessionManager
import app.repository.AccountRepository2
import app.ui.BaseViewModel
import app.ui.LoadingState
import app.util.RxExtensions
import com.evneren.twentyseven9.server.response.BlogCategory
import com.evneren.twentyseven9.server.retrofit.RetrofitClient

class BlogViewModel(
    application: Application,
    sessionManager: SessionManager,
    val repository: AccountRepository2,
) : BaseViewModel(application) {
    val selectedLanguage = RxExtensions.createBehaviorDefault(sessionManager.getCurrency()?.selectedLanguage)
    val selectedCurrency = RxExtensions.createBehaviorDefault(sessionManager.getCurrency()?.currency)
    val categories: io.reactivex.rxjava3.subjects.BehaviorSubject<ArrayList<BlogCategory>> = RxExtensions.createBehavior()
    val selectedCategoryId: io.reactivex.rxjava3.subjects.BehaviorSubject<String> = RxExtensions.createBehavior()
    val selectedTabIndex: io.reactivex.rxjava3.subjects.BehaviorSubject<Int> = RxExtensions.createBehavior()

    fun loadBlogs() {
        loadState.onNext(LoadingState.LOADING)

        val language = this.selectedLanguage.value
        val currency = this.selectedCurrency.value
        requestApi(
            RetrofitClient.retrofitProvider(ApiService3::class.java).getBlogs(language, currency, "", 1),
            handleSuccess = { response ->
                if (handleResponse(response)) {
                    val data = response.data
                    // A null category list leaves the earlier categories in place, but the tab
                    // reset and category selection below still run.
                    data?.categories.let { arrList ->
                        if (arrList != null) {
                            this.categories.onNext(arrList)
                        }
                    }
                    this.selectedTabIndex.onNext(0)
                    // Reads back the subject rather than arrList. If this response had no
                    // categories, the first id of the earlier list is selected again; an empty
                    // list selects nothing.
                    this.categories.value?.firstOrNull()?.id.let { categoryId ->
                        if (categoryId != null) {
                            this.selectedCategoryId.onNext(categoryId)
                        }
                    }
                }
            },
            handleError = { error -> handleError(error) }
        )
    }
}
