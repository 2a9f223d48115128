/*
 * Holds the favourite-games screen's state in Rx subjects and runs its three server calls: loading
 * the favourites, opening a session for one, and removing one or all of them. Language and
 * currency are read from the session once, at construction, and passed with every request.
 * Removals are applied locally by filtering favouriteGames against the game codes the server
 * returns, and each removal is also published on FavouriteGameManager.updates. Every call first
 * pushes a loading state and sends failures to handleError.
 */
package app.callback

import app.util.accept
import android.app.Application
import app.core.FavouriteGameManager
import app.core.SessionManager
import app.model.FavoriteGameUpdate
import app.repository.ProductRepository
import app.ui.BaseViewModel
import app.ui.LoadingState
import app.ui.WebViewParams
import app.util.createBehaviorSubject
import app.util.createPublishSubject
import app.util.createSubject
import com.evneren.twentyseven9.module.home.model.ProductGameListModel
import com.evneren.twentyseven9.server.body.AddRemoveFavoriteGameParams
import com.evneren.twentyseven9.server.response.FavoriteGame

class FavouriteGameViewModel(
    application: Application,
    private val sessionManager: SessionManager,
    private val repo: ProductRepository,
    private val favouriteGameManager: FavouriteGameManager,
) : BaseViewModel(application) {

    val langState = createSubject<String>()
    val currencyState = createSubject<String>()
    /**
     * This is the list shown on screen, and addOrRemoveFavourite reads its current value both to
     * build remove-all requests and to filter after a removal.
     */
    val favouriteGames = createSubject<ArrayList<FavoriteGame>>()

    /**
     * Starts as false, becomes true only when updateEmptyState accepts a loaded list, and after a
     * removal takes whatever updateEmptyState returned.
     */
    val favouritesLoaded = createBehaviorSubject<Boolean>(false)
    val toggleFavouriteEvent = createPublishSubject<FavoriteGame>()
    val refreshEvent = createPublishSubject<Unit>()
    val launchGameEvent = createPublishSubject<WebViewParams>()
    val selectedFavoriteGame = createPublishSubject<FavoriteGame>()

    // The actions FavouriteGameActivity binds its signals to.
    val disposeBagRelay get() = disposeBag
    /**
     * load, retry and reload all refetch the same way. favourite opens the game instead of
     * toggling it, delete and remove both remove one game, and clear removes every current
     * favourite.
     */
    fun load() = loadFavouriteGames()
    fun retry() = loadFavouriteGames()
    fun reload() = loadFavouriteGames()
    fun favourite(favouriteGame: FavoriteGame) = launchGame(favouriteGame)
    fun delete(favouriteGame: FavoriteGame) = addOrRemoveFavourite(favouriteGame, false)
    fun remove(favouriteGame: FavoriteGame) = addOrRemoveFavourite(favouriteGame, false)
    fun clear() = addOrRemoveFavourite(null, true)

    /**
     * These values are read only here, so a later change of language or currency in the session is
     * not seen by this instance.
     */
    init {
        // Every favourites request carries the session's language and currency.
        sessionManager.getCurrency()?.selectedLanguage?.let { langState.onNext(it) }
        sessionManager.getCurrency()?.currency?.let { currencyState.onNext(it) }
    }

    /** Asks the server for a session of the chosen favourite; launchGameEvent carries its address. */
    fun launchGame(favouriteGame: FavoriteGame) {
        loadState.onNext(LoadingState.DISPLAY_LOADING)
        // The favourite's productName and gameCode select the game, and GameLoginCallback
        // publishes launchGameEvent only when handleResponse accepts the reply.
        repo.getGameDetails(langState.value, currencyState.value, favouriteGame.productName, favouriteGame.gameCode)
            .call(GameLoginCallback(this, favouriteGame), { errorInfo -> handleError(errorInfo) })
    }

    fun loadFavouriteGames() {
        loadState.accept(LoadingState.LOADING)
        repo.getFavouriteGames(langState.value, currencyState.value)
            .call(
                { response ->
                    if (handleResponse(response)) {
                        // The list is published only when both handleResponse and updateEmptyState
                        // accept it; otherwise favouriteGames keeps its earlier value and
                        // favouritesLoaded is unchanged.
                        if (updateEmptyState(response.data?.gameList)) {
                            response.data?.gameList?.let {
                                favouriteGames.accept(it)
                            }
                            favouritesLoaded.accept(true)
                        }
                    }
                },
                { errorInfo ->
                    handleError(errorInfo)
                }
            )
    }

    fun addOrRemoveFavourite(favouriteGame: FavoriteGame?, isRemoveAll: Boolean) {
        loadState.accept(LoadingState.DISPLAY_LOADING)
        val params = AddRemoveFavoriteGameParams()
        // Remove-all copies every current favourite's wallet, code and id into one
        // productGameList, which is sent empty when there are no favourites. A single removal
        // sends the game's fields directly, each one null if favouriteGame is null.
        if (isRemoveAll) {
            val newList: ArrayList<ProductGameListModel> = ArrayList()
            favouriteGames.value?.forEach {
                val removeFavItem = ProductGameListModel()
                removeFavItem.wallet = it?.wallet
                removeFavItem.game_code = it?.gameCode
                removeFavItem.product_game_id = it?.productGameId
                newList.add(removeFavItem)
            }
            params.lang = langState.value
            params.cur = currencyState.value
            params.productGameList = newList
        } else {
            params.lang = langState.value
            params.cur = currencyState.value
            params.wallet = favouriteGame?.wallet
            params.productGameId = favouriteGame?.productGameId
            params.gameCode = favouriteGame?.gameCode
        }
        repo.removeFavouriteGame(params).call(
            { response ->
                if (handleResponse(response)) {
                    // Any status other than "success" leaves the local list as it is and reports
                    // no error.
                    if (response.data?.status == "success") {
                        successMessage.accept(response.message.orEmpty())
                        val removedCodes = response.data?.gameList?.map { it?.gameCode }
                        val current = favouriteGames.value.orEmpty()
                        // For example, current codes [A, B, C] with the server returning B give
                        // [A, C]. A response without gameList makes removedCodes null, so nothing
                        // is filtered out.
                        val filtered = current.filter { it?.gameCode !in (removedCodes ?: emptyList()) }
                        val filteredList = ArrayList(filtered)
                        val isEmpty = updateEmptyState(filteredList)
                        // The remaining list is published even when empty, so removed games leave
                        // the screen; favouritesLoaded takes updateEmptyState's result.
                        favouriteGames.accept(filteredList)
                        favouritesLoaded.accept(isEmpty)
                        // Listeners on updates get the last returned game code for a single
                        // removal, or the empty string for remove-all, always marked not
                        // favourite.
                        favouriteGameManager.updates.accept(
                            FavoriteGameUpdate(
                                if (isRemoveAll) "" else response.data?.gameList?.lastOrNull()?.gameCode,
                                isFavourite = false
                            )
                        )
                    }
                }
            },
            { errorInfo ->
                handleError(errorInfo)
            }
        )
    }
}
