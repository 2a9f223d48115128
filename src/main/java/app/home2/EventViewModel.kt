/*
 * Fetches event campaigns for the session's language and currency and publishes them to
 * subscribers. loadEvents marks loading, builds the call through the retrofit provider and hands
 * it to requestApi. The success branch emits only when the response passes both handleResponse and
 * updateEmptyState. Each in* factory and eventClickConsumer creates a new dispatcher object, bound
 * to this view model with a numeric action code.
 */
package app.home2

import android.app.Application
import app.api.HomeApi
import app.core.SessionManager
import app.repository.ContentRepository
import app.ui.BaseViewModel
import app.ui.LoadingState
import app.ui.WebViewParams
import app.util.RxExtensions
import com.evneren.twentyseven9.server.response.EventCampaign
import com.evneren.twentyseven9.server.retrofit.RetrofitClient
import app.dialog.UiEventConsumer
import app.dispatch2.ActionConsumer
import app.dispatch2.ActionDispatcher
import app.dispatch2.CallbackDispatcher

class EventViewModel(
    application: Application, repo: ContentRepository, val sessionManager: SessionManager
) : BaseViewModel(application) {
    val eventRepository = repo
    val loading = RxExtensions.createBehaviorDefault(false)
    val events: io.reactivex.rxjava3.subjects.BehaviorSubject<ArrayList<EventCampaign>> = RxExtensions.createBehavior()
    val refreshEvents: io.reactivex.rxjava3.subjects.PublishSubject<Unit> = RxExtensions.createPublish()
    val navigation: io.reactivex.rxjava3.subjects.PublishSubject<WebViewParams> = RxExtensions.createPublish()

    fun loadEvents() {
        loadState.onNext(LoadingState.LOADING)

        // Language and currency are read from the session on every call, so a changed session
        // shows up in the next request.
        val language = sessionManager.getCurrency()?.selectedLanguage
        val currencyCode = sessionManager.getCurrency()?.currency
        val service = RetrofitClient.retrofitProvider(HomeApi::class.java)
        val apiCall = service.getEvents(language, currencyCode)

        requestApi(
            apiCall,
            handleSuccess = { value ->
                if (handleResponse(value) && updateEmptyState(value.data)) {
                    // A null data payload emits nothing and leaves the last list in events.
                    value.data?.let { events.onNext(it) }
                }
            },
            handleError = { error -> handleError(error) })
    }

    /**
     * Both aliases return existing objects; eventResolved is the same subject as navigation.
     */
    val outputs get() = this
    val eventResolved get() = navigation

    // Retry, back, reload and refresh all load the list; retry also reads the login state first.
    fun inAction() = ActionDispatcher(14, this)
    fun inCallback() = ActionConsumer(16, this)
    fun inActionCallback() = CallbackDispatcher(14, this)
    fun inActionConsumer() = app.callback.ActionConsumer(18, this)
    fun eventClickConsumer() = UiEventConsumer(7, this)
}
