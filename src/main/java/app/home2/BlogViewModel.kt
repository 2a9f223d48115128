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
    val categories: pi.a_2<ArrayList<BlogCategory>> = RxExtensions.createBehavior()
    val selectedCategoryId: pi.a_2<String> = RxExtensions.createBehavior()
    val selectedTabIndex: pi.a_2<Int> = RxExtensions.createBehavior()

    fun loadBlogs() {
        loadState.e(LoadingState.LOADING)

        val language = this.selectedLanguage.k()
        val currency = this.selectedCurrency.k()
        requestApi(
            RetrofitClient.retrofitProvider(ApiService3::class.java).getBlogs(language, currency, "", 1),
            handleSuccess = { response ->
                if (handleResponse(response)) {
                    val data = response.data
                    // Categories are replaced only when the response carries a list; a null list
                    // leaves the earlier categories in place.
                    data?.categories.let { arrList ->
                        if (arrList != null) {
                            this.categories.e(arrList)
                        }
                    }
                    // The tab index goes back to 0 on every successful response, even when no
                    // categories arrived.
                    this.selectedTabIndex.e(0)
                    // The first category's id becomes the selection; an empty list or a null id
                    // leaves the previous selection untouched.
                    this.categories.k()?.firstOrNull()?.id.let { categoryId ->
                        if (categoryId != null) {
                            this.selectedCategoryId.e(categoryId)
                        }
                    }
                }
            },
            handleError = { error -> handleError(error) }
        )
    }
}
