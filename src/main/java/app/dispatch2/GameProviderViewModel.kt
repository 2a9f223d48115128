/*
 * Loads the game provider list for the selected game type and publishes it to the screen.
 * loadGameProviders shows loading, then requests providers using the session's language and
 * currency and the game code from selectedGameType. A valid response with data is pushed into
 * gameProviders, and failures go to handleError. The game code is read when the request is built,
 * so setGameLaunchState has to run first; with no state, the type is sent as null. refresh and
 * reload also update the loading subject before loading.
 */
package app.dispatch2

import android.app.Application
import app.api.HomeApi
import app.core.SessionManager
import app.repository.ContentRepository
import app.ui.BaseViewModel
import app.ui.LoadingState
import app.util.createBehaviorSubject
import app.util.createPublishSubject
import app.util.createSubject
import com.evneren.twentyseven9.server.response.GameProvider
import com.evneren.twentyseven9.server.response.JsonGameProviderList
import com.evneren.twentyseven9.server.retrofit.RetrofitClient
import gamemodel.GameProviderModel
import app.model.GameLaunchState

class GameProviderViewModel(
    application: Application, val repository: ContentRepository,
    val sessionManager: SessionManager
) : BaseViewModel(application) {

    /**
     * Starts at false; within this class, only refresh writes to it.
     */
    val loading = createBehaviorSubject(false)
    val selectedGameType = createSubject<GameLaunchState?>()
    val gameProviders = createSubject<ArrayList<GameProvider>>()
    val loadEvent = createPublishSubject<Unit>()
    val errorEvent = createPublishSubject<GameProviderModel>()

    fun loadGameProviders() {

        loadState.onNext(LoadingState.DISPLAY_LOADING)

        requestApi(
            RetrofitClient.retrofitProvider(HomeApi::class.java)
                .getGameProviders(
                    language = sessionManager.currency?.selectedLanguage,
                    cur = sessionManager.currency?.currency,
                    type = selectedGameType.value?.gameCode,
                ),
            { response: JsonGameProviderList ->
                if (isResponseValid(response)) {
                    // An invalid response or an empty list leaves gameProviders with its previous
                    // value, so the screen keeps showing the old list.
                    if (hasData(response.data?.gameTypeList)) {
                        response.data?.gameTypeList?.let { gameProviders.onNext(it) }
                    }
                }
            },
            ::handleError
        )
    }

    fun setGameLaunchState(state: GameLaunchState) = selectedGameType.onNext(state)

    /** Reloads the providers; [loading] holds whether a user is logged in (callback/ActionConsumer 2). */
    fun refresh() {
        loading.onNext(!sessionManager.getUserInfo()?.accessToken.isNullOrEmpty())
        loadGameProviders()
    }

    fun reload() = refresh()

    /** The error dialog's back button: the provider list stays as it is. */
    fun onBackClick() = loadState.onNext(LoadingState.SUCCESS)

    /** A provider tap: login when it needs one, otherwise the vendor screen (callback/ActionConsumer 2). */
    fun selectGameVendor(position: Int) = app.callback.ActionConsumer(2, this).accept(position)
}
