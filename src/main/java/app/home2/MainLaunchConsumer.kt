/*
 * Rx consumer for the side menu view model; its action code picks one of two jobs, and the emitted
 * item is ignored. Action 0 runs start-up work: it logs a one-time AppsFlyer event, then publishes
 * the logged-in flag, the home page and a freshly built menu. Any other action sends a logout
 * request through the repository, with LogoutResponseHandler and SideMenuErrorHandler handling the
 * outcome.
 */
package app.home2

import app.core.AppsFlyerLogListener
import app.ui.LoadingState
import app.util.TimestampFormatter
import com.appsflyer.AppsFlyerLib
import com.evneren.twentyseven9.server.body.LogoutParams
import app.enums.MenuType

class MainLaunchConsumer(
    val viewModel: SideMenuViewModel,
    val action: Int,
) : io.reactivex.rxjava3.functions.Consumer<Any> {
    override fun accept(p1: Any) {
        when (action) {
            0 -> {
                val prefs = viewModel.appsFlyerManager.appFlyerPreference.getPreferences()
                // The flag defaults to false, so a fresh install logs the event. It is set to true
                // after logging, so later launches skip this block.
                val isFirstTimeOpenApp = prefs.getBoolean("FIRST_TIME_OPEN_APP", false)
                if (isFirstTimeOpenApp.not()) {
                    val eventValues = HashMap<String, Any>()
                    val sessionManager = viewModel.appsFlyerManager.sessionManager
                    // toString on a null currency yields the text "null" rather than leaving the
                    // key out; the same holds for the signature below.
                    eventValues["27nine_currency"] = (sessionManager.getCurrency()?.currency.toString())
                    // The register and first-deposit dates are added only when present, each
                    // formatted with the same pattern.
                    sessionManager.homeCover?.user?.registerAt?.let {
                        eventValues["27nine_register_date"] = TimestampFormatter.formatTimestamp(
                            it, "yyyy-MM-dd'T'HH:mm:ssZZZZZ"
                        )
                    }
                    sessionManager.homeCover?.user?.firstDepositAt?.let {
                        eventValues["27nine_first_deposit_date"] = TimestampFormatter.formatTimestamp(
                            it, "yyyy-MM-dd'T'HH:mm:ssZZZZZ")
                    }
                    eventValues["27nine_device_id"] = viewModel.appsFlyerManager.deviceUuidManager.deviceId().toString()
                    eventValues["signature"] = sessionManager.masterData?.signature.toString()

                    val eventName = "27nine_first_time_open_app"
                    AppsFlyerLib.getInstance().logEvent(viewModel.getApplication(),
                        eventName, eventValues, AppsFlyerLogListener())
                    viewModel.appsFlyerManager.appFlyerPreference.getPreferences().edit().putBoolean("FIRST_TIME_OPEN_APP", true).apply()
                }
                // Logged in means the stored access token is neither null nor empty.
                viewModel.loggedInState.onNext(viewModel.sessionManager.getUserInfo()?.accessToken.isNullOrEmpty().not())
                viewModel.emitMenuPage(MenuType.HOME)
                viewModel.menuItems.onNext(viewModel.buildMenuItems(ArrayList()))
            }
            else -> {
                val input = LogoutParams().apply {
                    this.language = viewModel.sessionManager.getCurrency()?.selectedLanguage
                    this.cur = viewModel.sessionManager.getCurrency()?.currency
                }
                viewModel.loadState.onNext(LoadingState.DISPLAY_LOADING)
                viewModel.requestApi(
                    viewModel.repo.logout(input),
                    LogoutResponseHandler(viewModel),
                    SideMenuErrorHandler(viewModel)
                )
            }
        }
    }
}
