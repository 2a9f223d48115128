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
}
