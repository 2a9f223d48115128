/*
 * Holds the quick-action tiles and the navigation request streams for the home launcher.
 * loadQuickActions builds the tile list from session data and publishes it on quickActions. It
 * runs again whenever the event manager posts UPDATE_QUICK_ACTION. The numbered accessor
 * properties expose the streams in a fixed order, and onCleared ends the reload subscription.
 */
package app.dispatch2

import android.app.Application
import app.core.EventSubscribeManager
import app.core.SessionManager
import app.repository.AccountRepository
import app.ui.BaseViewModel
import app.ui.WebViewParams
import app.util.createBehaviorSubject
import app.util.createPublishSubject
import app.util.createSubject
import com.evneren.twentyseven9.server.response.GameType
import com.evneren.twentyseven9.server.response.QuickActions

/**
 * The quick-action launcher: ActionDispatcher 1 turns a tile index into one of the request streams.
 */
class HomeViewModel2(
    application: Application,
    val actionDispatcher: EventSubscribeManager,
    val sessionManager: SessionManager,
    val repository: AccountRepository,
) : BaseViewModel(application) {

    /**
     * Starts false; each loadQuickActions sets it from whether the stored access token is
     * non-empty.
     */
    val isLoggedIn = createBehaviorSubject(false)
    /**
     * Receives the complete tile list, locked tiles plus saved tiles, on every loadQuickActions
     * call.
     */
    val quickActions = createSubject<ArrayList<QuickActions?>>()

    /**
     * Request streams with no starting value; the numbered accessors below expose them in a fixed
     * order.
     */
    val gameSubject = createPublishSubject<GameType>()
    val defaultNavigation = createPublishSubject<Unit>()
    val loginRequest = createPublishSubject<Unit>()
    val walletRequest = createPublishSubject<Unit>()
    val affiliateUrlSubject = createPublishSubject<String>()
    val referralRequest = createPublishSubject<Unit>()
    val blogRequest = createPublishSubject<Unit>()
    val profileRequest = createPublishSubject<Unit>()
    val languageRequest = createPublishSubject<Unit>()
    val inboxRequest = createPublishSubject<Unit>()
    val favouriteRequest = createPublishSubject<Unit>()
    val liveChatRequest = createPublishSubject<Unit>()
    val tncRequest = createPublishSubject<WebViewParams>()
    val settingRequest = createPublishSubject<Unit>()
    val contactUsRequest = createPublishSubject<Unit>()
    val aboutUsRequest = createPublishSubject<Unit>()
    val logoutRequest = createPublishSubject<Unit>()
    val viewAllRequest = createPublishSubject<Unit>()
    val logoutDone = createPublishSubject<Unit>()

    // The order in which QuickActionActivity pairs the streams with its handlers (see quickaction/).
    val firstActionEvent get() = quickActions
    val secondActionEvent get() = gameSubject
    val thirdActionEvent get() = defaultNavigation
    val fourthActionEvent get() = loginRequest
    val fifthActionEvent get() = walletRequest
    val sixthActionEvent get() = affiliateUrlSubject
    val seventhActionEvent get() = referralRequest
    val eighthActionEvent get() = blogRequest
    val ninthActionEvent get() = profileRequest
    val tenthActionEvent get() = languageRequest
    val eleventhActionEvent get() = inboxRequest
    val twelfthActionEvent get() = favouriteRequest
    val thirteenthActionEvent get() = liveChatRequest
    val fourteenthActionEvent get() = tncRequest
    val fifteenthActionEvent get() = settingRequest
    val sixteenthActionEvent get() = contactUsRequest
    val seventeenthActionEvent get() = aboutUsRequest
    val eighteenthActionEvent get() = logoutRequest
    val nineteenthActionEvent get() = viewAllRequest
    /**
     * Twentieth is logoutDone, which is distinct from logoutRequest in the eighteenth slot.
     */
    val twentiethActionEvent get() = logoutDone

    // A saved customisation (UPDATE_QUICK_ACTION) reloads the tiles.
    private val quickActionUpdates = actionDispatcher.observable
        .filter { it.action == app.core.EventType.UPDATE_QUICK_ACTION }
        .subscribe { loadQuickActions() }

    override fun onCleared() {
        super.onCleared()
        // Without this the reload subscription would keep calling loadQuickActions on this view
        // model after it is cleared.
        quickActionUpdates.dispose()
    }

    /**
     * Locked actions from the app config, then the user's saved ones.
     */
    fun loadQuickActions() {
        // A null user, null token or empty token all give false.
        isLoggedIn.onNext(!sessionManager.getUserInfo()?.accessToken.isNullOrEmpty())
        // A new list is built on every call, so a list that was already emitted is never changed
        // afterwards.
        val list = arrayListOf<QuickActions?>()
        // Locked tiles always come first; a missing config or missing locked list adds nothing.
        list.addAll(sessionManager.appDataConfig?.quickActions?.locked ?: arrayListOf())
        // The key ends with the username; a null userCover or username appends the text "null",
        // giving "QUICK_ACTIONS_LIST" followed by "null".
        val saved = sessionManager.securityPreference.getString("QUICK_ACTIONS_LIST" + sessionManager.userCover?.username)
        if (!saved.isNullOrEmpty()) {
            // Gson reads the saved JSON array, which may hold null entries, and appends them after
            // the locked tiles; malformed JSON makes Gson throw.
            list.addAll(com.google.gson.Gson().fromJson(saved, Array<QuickActions?>::class.java))
        }
        // The last tile opens the customise screen, as the manage screen's list ends with it too.
        if (list.none { it?.type == "view_all" }) {
            // Example: 3 locked tiles and 2 saved tiles without view_all give 6 tiles, the sixth
            // being view_all. If any tile already has that type, nothing is added and it stays
            // where it is.
            list.add(QuickActions("", "view_all", "view_all", "", true, com.evneren.twentyseven9.R.drawable.ic_quick_action_view_all, false))
        }
        quickActions.onNext(list)
    }
}
