/*
 * Loads a provider's product cover and then the details used to launch its game, and exposes the
 * outcome as Rx streams. fetchProductList takes language and currency from the session and game
 * type and wallet from providerState, stores the response in productCover, calls fetchGameDetails
 * and sets productLoaded. fetchGameDetails reads the product name and first game code from
 * productCover, so it has them only after a product list has loaded. setGame should run first so
 * the request carries a game type and wallet.
 */
package app.callback

import com.evneren.twentyseven9.module.game.ui.activity.GameBrowserActivity
import io.reactivex.rxjava3.core.Observable
import android.content.Intent
import android.app.Application
import app.core.SessionManager
import app.repository.ProductRepository
import app.ui.BaseViewModel
import app.ui.LoadingState
import app.ui.WebViewParams
import app.util.createBehaviorSubject
import app.util.createPublishSubject
import app.util.createSubject
import com.evneren.twentyseven9.server.response.ProductListCover
import gamemodel.GameModel

class ProductCoverViewModel(
    application: Application,
    val sessionManager: SessionManager,
    val repository: ProductRepository,
) : BaseViewModel(application) {

    val providerState = createSubject<GameModel>()
    val productCover = createSubject<ProductListCover>()
    val productLoaded = createBehaviorSubject(false)

    val messages = createPublishSubject<WebViewParams>()

    /**
     * With no cover loaded yet, both productName and gameCode are null in the request.
     */
    fun fetchGameDetails() {
        val currencyData = sessionManager.getCurrency()
        val language = currencyData?.selectedLanguage
        val currency = currencyData?.currency

        val productName = productCover.value?.info?.product
        val games = productCover.value?.games
        // The first listed game's code, if the cover has any games
        val gameCode = if (!games.isNullOrEmpty()) games.firstOrNull()?.gameCode else null

        loadingState.onNext(LoadingState.DISPLAY_LOADING)

        requestApi(
            api = repository.getGameDetails(language, currency, productName, gameCode),
            onFinish = GameLaunchCallback(this, productName),
            onFail = FavouriteToggleErrorCallback(this),
        )
    }

    fun fetchProductList() {
        val currencyData = sessionManager.getCurrency()
        val language = currencyData?.selectedLanguage
        val currency = currencyData?.currency

        loadingState.onNext(LoadingState.DISPLAY_LOADING)

        val gameType = providerState.value?.gameType
        val provider = providerState.value?.provider
        val wallet = provider?.wallet
        requestApi(
            api = repository.getProductList(language, currency, gameType, wallet),
            onFinish = { response ->
                if (handleResponse(response)) {
                    // A response with null data leaves productCover unchanged, so the details
                    // request below uses the previous cover.
                    response.data?.let { productCover.onNext(it) }

                    // Runs right after the cover is stored, so it sees the new product name and
                    // game code.
                    fetchGameDetails()

                    // Set only after a handled response and never set back to false here, so it
                    // stays true across reloads.
                    productLoaded.onNext(true)
                }
            },
            onFail = { handleError(it) }
        )
    }

    // LaunchGameFragment's inputs and outputs.
    fun setGame(game: GameModel) = providerState.onNext(game)
    /**
     * Retry and reload both rerun the whole product-list and game-details sequence.
     */
    fun onRetry() = fetchProductList()
    fun onBack() {}
    fun onReload() = fetchProductList()
    fun launchGame() = fetchGameDetails()

    /** The launch button works once the provider's products have loaded. */
    val launchGameEnabled: Observable<Boolean> get() = productLoaded

    /** The game browser, opened on the session's address. */
    val launchGameIntent: Observable<Intent>
        get() = messages.map {
            // Each message's url and title travel as the "URL" and "STRING" extras.
            Intent(getApplication(), GameBrowserActivity::class.java).putExtra("URL", it.url).putExtra("STRING", it.title)
        }
}
