/*
 * Backs the game-authentication page: inputs wires the fragment's streams and click sources to
 * consumers that write into this model's subjects, and loadProducts fetches the product list for
 * the provider in providerState. A successful load stores the cover, then either sets EMPTY when
 * the cover has no API account or forwards the account and download URL. State subjects keep the
 * latest values that the consumers read back later, and publish subjects carry one-off events.
 * providerState is filled through gameSubject and should be set before a load, which sends its
 * game type and wallet.
 */
package app.callback

import app.util.value
import app.util.accept
import android.app.Application
import app.core.SessionManager
import app.model.ChangePasswordArgs
import app.repository.ProductRepository
import app.ui.BaseViewModel
import app.ui.LoadingState
import app.util.createPublishSubject2
import app.util.createSubject
import com.evneren.twentyseven9.server.response.ApiAccount
import com.evneren.twentyseven9.server.response.ProductListCover
import gamemodel.GameModel

class GameProviderViewModel(
    application: Application,
    val sessionManager: SessionManager,
    val repo: ProductRepository
) : BaseViewModel(application) {

    val providerState = createSubject<GameModel>()
    val productListState = createSubject<ProductListCover>()
    val iconState = createSubject<String>()
    val apiAccountState = createSubject<ApiAccount>()
    val usernameState = createSubject<String>()
    val gameCodeState = createSubject<String>()
    val pageTitleState = createSubject<String>()
    val downloadUrlState = createSubject<String>()
    val accountInfoEvent = createPublishSubject2<ChangePasswordArgs>()
    val usernameEvent = createPublishSubject2<String>()
    val messageEvent = createPublishSubject2<String>()


    fun loadProducts() {
        // Both values come from sessionManager.currency; if it is null, a null language and
        // currency are sent.
        val language = sessionManager.currency?.selectedLanguage
        val currency = sessionManager.currency?.currency
        // Set before the request; of the later loading states, only EMPTY is set in this method.
        loadingState.accept(LoadingState.LOADING)
        val gameType = providerState.value()?.gameType
        val walletId = providerState.value()?.provider?.wallet

        requestApi(
            requestType = repo.getProductList(language, currency, gameType, walletId),
            onSuccessHandler = { response ->
                if (handleResponse(response)) {
                    response.data?.let { productListCover ->
                        productListState.accept(productListCover)
                    }

                    // Without an API account there is nothing to show
                    if (productListState.value?.apiAccount == null) {
                        loadingState.accept(LoadingState.EMPTY)
                    } else {
                        // The account and download URL are read back from productListState, not
                        // taken from the response.
                        productListState.value?.apiAccount?.let {
                            apiAccountState.accept(it)
                        }
                        productListState.value?.info?.downloadUrl?.let {
                            downloadUrlState.accept(it)
                        }
                    }
                }
            },
            onErrorHandler = {
                handleError(it)
            }
        )
    }

    // AuthenticateGameFragment's inputs and outputs.
    fun inputs(input: app.game.AuthenticateGameInput) {
        // Takes the fragment's disposeBag before any of the subscriptions below is made.
        disposeBag.onNext(input.fragment.disposeBag)
        subscribeAndConsume(input.fragment.gameSubject, ProviderIconConsumer(this, 0))
        subscribeAndConsume(input.fragment.retrySubject, AccountInfoConsumer(this, 0))
        subscribeAndConsume(apiAccountState, app.dispatch.CallbackDispatcher(26, this))
        // Card clicks send the stored download URL out on usernameEvent.
        subscribeAndConsume(input.getCardClicks(), DownloadUrlConsumer(this, 1))
        // Change-password clicks build ChangePasswordArgs from the current account, username and
        // product.
        subscribeAndConsume(input.getChangePasswordClicks(), AccountInfoConsumer(this, 1))
    }
    fun refresh() = loadProducts()
    /** The download link, to open in the browser. */
    val launchGameEvent get() = usernameEvent
    val changePasswordEvent get() = accountInfoEvent
    val providerIconEvent get() = iconState
    /** Errors reach the page through errorMessage; nothing else is sent here. */
    val errorEvent: io.reactivex.rxjava3.core.Observable<String> = io.reactivex.rxjava3.core.Observable.never()
}
