/*
 * Handles side menu actions by kind: kind 0 turns push notifications on or off through the push
 * manager, kind 1 forwards a click, and any other kind starts an app version check with the
 * session's currency and language.
 */
package app.home2

import app.ui.LoadingState
import com.onesignal.OneSignal
import io.reactivex.rxjava3.functions.Consumer

class ActionClick(private val viewModel: StartupViewModel, private val kind: Int) : Consumer<Any> {
    override fun accept(action: Any) {
        when (kind) {
            0 -> {
                // A value that is not a Boolean makes this cast throw.
                val enabled = action as Boolean
                // The not-initialized event is emitted, but the toggle still goes ahead.
                if (!OneSignal.isInitialized) {
                    viewModel.oneSignalNotInitializedEvent.onNext(Unit)
                }
                // Both directions show loading first; which manager subject fires decides the
                // direction.
                if (enabled) {
                    viewModel.loadState.onNext(LoadingState.DISPLAY_LOADING)
                    viewModel.pushNotificationManager.unitSubject.onNext(Unit)
                } else {
                    viewModel.loadState.onNext(LoadingState.DISPLAY_LOADING)
                    viewModel.pushNotificationManager.booleanSubject.onNext(true)
                }
            }
            1 -> {
                viewModel.clickEvent.onNext(Unit)
            }
            else -> {
                val currency = viewModel.sessionManager.currency?.currency
                val language = viewModel.sessionManager.currency?.selectedLanguage
                viewModel.loadState.onNext(LoadingState.DISPLAY_LOADING)
                viewModel.requestApi(
                    viewModel.repository.checkAppVersion(currency, language, "android", "1.3.0"),
                    AppVersionResponseHandler(viewModel),
                    AppVersionErrorHandler(viewModel)
                )
            }
        }
    }
}
