/*
 * Holds a game list screen's state as Rx subjects and loads that list from the product repository.
 * fetchGameList takes language and currency from the session and game type and wallet from
 * productState, then publishes the product name and the full list to allGames and calls
 * filterGames. filterGames derives filteredGames from allGames and searchQuery and sets
 * loadingState to EMPTY or SUCCESS. inputs routes the fragment's streams, the search input, the
 * event bus and favourite updates to consumer objects built with this view model.
 */
package app.callback

import android.app.Application
import app.core.EventSubscribeManager
import app.core.FavouriteGameManager
import app.core.SessionManager
import app.model.ListState
import app.repository.ProductRepository
import app.ui.BaseViewModel
import app.ui.LoadingState
import app.ui.WebViewParams
import app.game.GameSearchInput
import app.util.createBehaviorSubject
import app.util.createPublishSubject
import app.util.createSubject
import com.evneren.twentyseven9.server.response.Game
import gamemodel.GameModel

class GameListViewModel2(
    application: Application,
    val sessionManager: SessionManager,
    val repository: ProductRepository,
    val favouriteManager: FavouriteGameManager,
    val eventManager: EventSubscribeManager,
) : BaseViewModel(application) {

    /**
     * Starts as false, so subscribers get a value at once.
     */
    val loadingFlag = createBehaviorSubject(false)
    val productState = createSubject<GameModel>()
    val allGames = createSubject<ArrayList<Game>>()
    val filteredGames = createSubject<ArrayList<Game>>()
    val productName = createSubject<String>()
    val searchQuery = createSubject<String>()
    val listState = createSubject<ListState>()
    val messages = createPublishSubject<WebViewParams>()
    val refreshEvent = createPublishSubject<Unit>()
    /**
     * Each game pushed here goes to FavouriteAddConsumer once inputs has run.
     */
    val selectedGame = createPublishSubject<Game>()

    /**
     * Connects the game list page: the provider, the list load, a tapped game, the search box and
     * the bus events that change the layout or a favourite.
     */
    fun inputs(input: GameSearchInput) {
        disposeBag.onNext(input.getDisposeBag())
        subscribeAndConsume(input.fragment.gameSubject, GameStateConsumer(this, 0))
        subscribeAndConsume(input.fragment.retrySubject, GameListEventConsumer(this, 0))
        subscribeAndConsume(input.getSearchSubject(), GameListEventConsumer(this, 1))
        subscribeAndConsume(input.getSearchTextInput(), GameStateConsumer(this, 1))
        subscribeAndConsume(input.getSearchImageTap(), ActivityResultConsumer(this, 1))
        subscribeAndConsume(selectedGame, FavouriteAddConsumer(this, 1))
        // A long press on a game adds it to the favourites, or removes it when it is one already.
        subscribeAndConsume(input.fragment.adapterSubject.value!!.longClickEvents.map { filteredGames.value!![it] }, FavouriteToggleConsumer(this, 1))
        subscribeAndConsume(eventManager.observable, ActivityResultConsumer(this, 0))
        subscribeAndConsume(favouriteManager.updates, GameStateConsumer(this, 2))
    }
    /**
     * With query "ma" and allGames holding "Mahjong" and "Poker", only "Mahjong" is published and
     * loadingState becomes SUCCESS; a null or empty query republishes allGames as it is, and if
     * allGames has no value, filteredGames keeps its previous value.
     */
    fun filterGames() {
        val query = searchQuery.value
        if (!query.isNullOrEmpty()) {
            // Case-insensitive match on the game name
            val filtered = allGames.value?.filter {
                // A game with a null name never matches, since a null result is not equal to true.
                it?.name?.lowercase()?.contains(query.lowercase()) == true
            }

            filteredGames.onNext(filtered as ArrayList<Game>)
        } else {

            allGames.value?.let { filteredGames.onNext(it) }
        }

        // Reads back the value just published, so a search with no matches also ends in EMPTY.
        val currentList = filteredGames.value

        loadingState.onNext(if (currentList.isNullOrEmpty()) LoadingState.EMPTY else LoadingState.SUCCESS
        )
    }

    fun fetchGameList() {
        val currencyData = sessionManager.getCurrency()
        val language = currencyData?.selectedLanguage
        val currency = currencyData?.currency
        // Set before the request so the screen shows loading until the response is handled.
        loadingState.onNext(LoadingState.LOADING)

        val gameType = productState.value?.gameType
        val wallet = productState.value?.provider?.wallet

        requestApi(
            api = repository.getProductList(language, currency, gameType, wallet),
            onSuccess = { response ->
                if (handleResponse(response)) {

                    response.data?.info?.product?.let { productName.onNext(it) }
                    // A missing games array becomes an empty list, so the screen ends in EMPTY
                    // instead of keeping the old list.
                    val games = response.data?.games ?: arrayListOf()
                    allGames.onNext(games)
                    // Reapplies the current search text to the newly loaded list.
                    filterGames()
                }
            },
            onError = {
                handleError(it)
            }
        )
    }
}
