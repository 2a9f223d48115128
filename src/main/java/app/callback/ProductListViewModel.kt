/*
 * Backs the lobby page: setGame stores the provider, loadProducts fetches its product list into
 * productListState, and playGame asks for a session of the first game in that list. The session's
 * address arrives on productListEvent through LaunchGameCallback, and playGameIntent turns it into
 * a GameBrowserActivity intent. gameDetail maps each stored cover to display fields. setGame comes
 * before loading, and playGame does nothing until a load has stored a cover.
 */
package app.callback

import com.evneren.twentyseven9.module.game.ui.activity.GameBrowserActivity
import io.reactivex.rxjava3.core.Observable
import android.content.Intent
import app.util.value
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
        val language = sessionManager.currency?.selectedLanguage
        val currency = sessionManager.currency?.currency
        loadingState.accept(LoadingState.LOADING)
        val gameType = providerState.value()?.gameType
        val walletId = providerState.value()?.provider?.wallet

        requestApi(
            requestType = repository.getProductList(language, currency, gameType, walletId),
            onSuccessHandler = { response ->
                if (handleResponse(response))
                    response.data?.let {
                        // Stored only when handleResponse accepts the response and data is
                        // non-null; unlike GameProviderViewModel, this load never sets EMPTY.
                        productListState.accept(it)
                    }
            },
            onErrorHandler = { error ->
                handleError(error)
            }
        )
    }

    // PlayGameFragment's inputs and outputs.
    fun setGame(game: GameModel) = providerState.onNext(game)
    fun onRetry() = loadProducts()
    fun onBack() {}
    fun onReload() = loadProducts()

    /** Asks for a session of the lobby (its product and first game); productListEvent carries its address. */
    fun playGame() {
        // Returns with no request and no loading state while no cover is stored.
        val cover = productListState.value ?: return
        loadingState.accept(LoadingState.DISPLAY_LOADING)
        // With no games in the cover, the game code sent is null; without a product name, the
        // title falls back to an empty string.
        requestApi(
            repository.getGameDetails(sessionManager.currency?.selectedLanguage, sessionManager.currency?.currency,
                cover.info?.product, cover.games?.firstOrNull()?.gameCode),
            LaunchGameCallback(this, cover.info?.productName.orEmpty())
        ) { handleError(it) }
    }

    /** The lobby's banner, name and description. */
    val gameDetail: Observable<GameDetail>
        get() = productListState.map { GameDetail(it.info?.productName, it.info?.bannerDesc, it.info?.banner) }

    /** The game browser, opened on the session's address. */
    val playGameIntent: Observable<Intent>
        get() = productListEvent.map {
            // The extras "URL" and "STRING" carry the session address and the title to the
            // browser.
            Intent(getApplication(), GameBrowserActivity::class.java).putExtra("URL", it.url).putExtra("STRING", it.title)
        }

    class GameDetail(val gameName: String?, val gameDescription: String?, val gameImage: String?)
}
