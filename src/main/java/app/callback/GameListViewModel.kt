package app.callback

import app.util.createPublishSubject
import app.util.createSubject
import app.util.createBehaviorSubject
import android.app.Application
import app.core.SessionManager
import app.ui.BaseViewModel
import com.evneren.twentyseven9.server.response.GameProvider
import com.evneren.twentyseven9.server.response.GameType
import gamemodel.GameProviderModel

/**
 * State for the game list screen. Subjects created with createSubject start empty, while
 * isLoggedIn starts as false.
 */
class GameListViewModel(
    application: Application,
    val sessionManager: SessionManager,
) : BaseViewModel(application) {

    val isLoggedIn = createBehaviorSubject<Boolean>(false)
    val gameType = createSubject<GameType>()
    val langState = createSubject<String>()
    val currencyState = createSubject<String>()
    val providers = createSubject<ArrayList<GameProvider>>()
    val refreshEvent = createPublishSubject<Unit>()
    val selectedProvider = createSubject<GameProviderModel>()

    // What dispatch.CallbackDispatcher 28 fills from the session's game type map.
    val typeName = createSubject<String>()
    val viewState get() = loadState
    val banner = createSubject<String>()
    val gameList get() = providers

    // GameVendorActivity's outputs, under the names it observes them by.
    /** The game type's name, for the title (ScreenUpdateCallback 2). */
    val toolBarIconUrl get() = typeName
    /** The game type's banner image (VendorStateObserver 21). */
    val showProgressLoading get() = banner
    /** The providers, for the list (VendorStateObserver 15). */
    val toolBarTitle get() = providers
    /** A provider tapped while logged out: log in first (app.ui.ActionDispatcher 17). */
    val startNewGame = createPublishSubject<Unit>()
    /** A provider tapped while logged in: open its games (app.ui.CallbackDispatcher 18). */
    val showBalanceDialog get() = selectedProvider
}
