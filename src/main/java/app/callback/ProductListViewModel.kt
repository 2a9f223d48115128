package app.callback

import app.util.accept
import android.app.Application
import app.core.SessionManager
import app.repository.ProductRepository
import app.ui.BaseViewModel
import app.ui.LoadingState
import app.ui.WebViewParams
import app.util.createPublishSubject2
import app.util.createSubject
import com.evneren.twentyseven9.server.response.ProductListCover
import gamemodel.GameModel

class ProductListViewModel(
    application: Application,
    val sessionManager: SessionManager,
    val repository: ProductRepository
) : BaseViewModel(application) {

    val providerState = createSubject<GameModel>()
    val productListState = createSubject<ProductListCover>()
    val productListEvent = createPublishSubject2<WebViewParams>()

    fun loadProducts() {
        // Language and currency are null when the session has no currency set.
        val language = sessionManager.currency?.selectedLanguage
        val currency = sessionManager.currency?.currency
        loadingState.accept(LoadingState.LOADING)
        // Both values come from the selected provider; with none selected, null gameType and
        // walletId are sent.
        val gameType = providerState.value()?.gameType
        val walletId = providerState.value()?.provider?.wallet

        requestApi(
            requestType = repository.getProductList(language, currency, gameType, walletId),
            onSuccessHandler = { response ->
                if (handleResponse(response))
                    response.data?.let {
                        // A response that passes handleResponse but carries no data leaves the
                        // previous product list in place.
                        productListState.accept(it)
                    }
            },
            onErrorHandler = { error ->
                handleError(error)
            }
        )
    }
}
