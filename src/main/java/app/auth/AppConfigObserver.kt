/*
 * Routes values from startup streams according to the kind fixed at construction. Kind 0 expects
 * Unit: it publishes a version label to nameSubject and then calls screen.initialize(). Any other
 * kind expects an ActionRequest and switches on its action. The two app-key actions start the same
 * getKey request, with GetKeySuccessHandler and ErrorHandler as callbacks. Three other actions
 * forward to the screen or its subjects, and every remaining action is ignored. Each branch casts
 * the value, so each stream must be paired with the matching kind.
 */
package app.auth

import io.reactivex.rxjava3.functions.Consumer

import app.api.ApiService2
import app.core.ActionRequest
import app.core.EventType as Action
import com.evneren.twentyseven9.BuildConfig
import com.evneren.twentyseven9.server.retrofit.RetrofitClient

class AppConfigObserver(
    private val screen: StartupViewModel,
    private val kind: Int
) : Consumer<Any> {
    override fun accept(value: Any) {
        when (kind) {
            0 -> {
                // The cast throws ClassCastException if a non-Unit value arrives on a kind-0
                // stream; the value itself is not otherwise used.
                val unit = value as Unit
                // The label is VERSION_NAME followed by VERSION_CODE in parentheses, for example
                // "1.2 (5)". In debug mode, two more lines follow with the application id and the
                // server URL.
                screen.nameSubject.onNext(
                    if (screen.deviceManager.isDebugMode()) {
                        "${BuildConfig.VERSION_NAME} (${BuildConfig.VERSION_CODE})\n" +
                            "${BuildConfig.APPLICATION_ID}\n" +
                            RetrofitClient.serverUrl
                    } else {
                        "${BuildConfig.VERSION_NAME} (${BuildConfig.VERSION_CODE})"
                    }
                )
                // initialize runs only after the label has been emitted.
                screen.initialize()
            }
            else -> {
                val request = value as ActionRequest
                when (request.action) {
                    // Both key actions trigger an identical request, so either one leads to the
                    // same handlers.
                    Action.API_GET_APP_KEY_IN, Action.API_GET_APP_KEY_OUT -> {
                        screen.callApi(
                            RetrofitClient.retrofitProvider(ApiService2::class.java).getKey(),
                            GetKeySuccessHandler(screen),
                            ErrorHandler(screen)
                        )
                    }
                    Action.HIDE_MAINTENANCE_DIALOG -> screen.onMaintenanceDialogHidden()
                    // CLOSE_APP only emits true on loadingSubject; nothing else is done here.
                    Action.CLOSE_APP -> screen.loadingSubject.onNext(true)
                    Action.NAVIGATE_TO_HOME -> screen.otpVerifiedSubject.onNext(Unit)
                    else -> {}
                }
            }
        }
    }
}
