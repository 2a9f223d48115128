/*
 * Holds the side menu's state and events as Rx subjects and connects view input to handler
 * objects. bindInput subscribes each input stream to a handler class built with this view model
 * and a number, and those handlers write back into the subjects declared here. emitMenuPage maps a
 * menu type to a new page fragment. buildMenuItems assembles the drawer rows, and whether the
 * logout rows appear depends on loggedInState at the moment it is called.
 */
package app.home2

import android.app.Application
import app.core.AppsFlyerEventLogger
import app.core.EventSubscribeManager
import app.core.SessionManager
import app.dialog.EventFragment
import app.dialog.PromotionFragment
import app.dialog.VipWebFragment
import app.enums.GameType2
import app.enums.MenuType
import app.home.HomeFragment
import app.main.nav.MainViewBinder
import app.model.DrawerItem
import app.model.SideMenuPage
import app.repository.AccountRepository
import app.ui.BaseViewModel
import app.ui.WebViewParams
import app.util.RxExtensions
import com.evneren.twentyseven9.R
import com.evneren.twentyseven9.server.response.GameType
import com.evneren.twentyseven9.server.response.UserCover
import com.evneren.twentyseven9.server.response.VerifyReward

class SideMenuViewModel(
    application: Application,
    val repo: AccountRepository,
    val sessionManager: SessionManager,
    val appsFlyerManager: AppsFlyerEventLogger,
    val eventSubscribeManager: EventSubscribeManager
) : BaseViewModel(application) {

    /**
     * Starts as false, so a newly created model builds its menu without the logout rows until true
     * is pushed.
     */
    val loggedInState = RxExtensions.createBehaviorSubjectWithDefault(false)
    /** The log-in state under the name the session uses when it clears itself. */
    val isLoggedIn get() = loggedInState

    val sideMenuPage = RxExtensions.createBehavior<SideMenuPage>()
    val username = RxExtensions.createBehavior<String>()
    val userCover = RxExtensions.createBehavior<UserCover>()
    val menuItems = RxExtensions.createBehavior<ArrayList<DrawerItem>>()
    val isBusy = RxExtensions.createBehavior<Boolean>()
    val currentMenuType = RxExtensions.createBehavior<MenuType>()

    /**
     * Signals the screen listens to, mostly for opening another page; logoutSignal is fed back
     * into this model in bindInput, while logoutEvent is emitted by LogoutResponseHandler.
     */
    val openLoginEvent = RxExtensions.createPublishSubject<Unit>()
    val openSettingsEvent = RxExtensions.createPublishSubject<Unit>()
    val openVipEvent = RxExtensions.createPublishSubject<Unit>()
    val fingerprintEvent = RxExtensions.createPublishSubject<Unit>()
    val verifyRewardEvent = RxExtensions.createPublishSubject<VerifyReward>()
    val promoEnabledEvent = RxExtensions.createPublishSubject<Unit>()
    val openWebsiteEvent = RxExtensions.createPublishSubject<Unit>()
    val openProfileEvent = RxExtensions.createPublishSubject<Unit>()
    val refreshEvent = RxExtensions.createPublishSubject<Unit>()
    val openFingerprintSetupEvent = RxExtensions.createPublishSubject<Unit>()
    val openNotificationsEvent = RxExtensions.createPublishSubject<Unit>()
    val openTransferEvent = RxExtensions.createPublishSubject<Unit>()
    val openGameTypeEvent = RxExtensions.createPublishSubject<GameType>()
    val openGameCategoryEvent = RxExtensions.createPublishSubject<WebViewParams>()
    val openUrlEvent = RxExtensions.createPublishSubject<String>()
    val openDepositEvent = RxExtensions.createPublishSubject<Unit>()
    val notInitializedEvent = RxExtensions.createPublishSubject<Unit>()
    val hideLoadingEvent = RxExtensions.createPublishSubject<Unit>()
    val openVerificationEvent = RxExtensions.createPublishSubject<Unit>()
    val logoutEvent = RxExtensions.createPublishSubject<Unit>()
    val logoutSignal = RxExtensions.createPublishSubject<Unit>()

    /**
     * Wires the screen's clicks, the app bus and the logout confirmation to their handlers.
     */
    fun bindInput(input: MainViewBinder) {
        disposeBagSubject.onNext(input.disposeBag)
        // Each handler is built with this model and a number; the same class appears with
        // different numbers for different inputs, as NavigationConsumer does for item selections
        // and profile clicks.
        bindInput(input.itemSelections, NavigationConsumer(this, 0))
        bindInput(input.events, NavigationObserver(this, 1))
        bindInput(input.messageCenterClicks, NavigationObserver(this, 0))
        bindInput(input.verifyClicks, RewardObserver(this, 0))
        bindInput(input.walletClicks, RewardObserver(this, 1))
        bindInput(input.profileClicks, NavigationConsumer(this, 1))
        bindInput(input.drawerClicks, ActivityResultObserver(this, 0))
        // Events from the app-wide subscription manager go through the same ActivityResultObserver
        // class as drawer clicks, with 1 instead of 0.
        bindInput(eventSubscribeManager.events, ActivityResultObserver(this, 1))
        // Because the model's own logoutSignal is bound here, anything that emits on it runs
        // MainLaunchConsumer with number 1.
        bindInput(logoutSignal, MainLaunchConsumer(this, 1))
    }

    fun emitMenuPage(type: MenuType) {
        // The when has no else branch, so it must cover every MenuType value, and a new value will
        // not compile until it gets a fragment. Each call builds a new fragment, even for the type
        // already shown.
        val fragment = when (type) {
            MenuType.HOME -> HomeFragment()
            MenuType.PROMOTION -> PromotionFragment()
            MenuType.EVENT -> EventFragment()
            MenuType.VIP -> VipWebFragment()
        }
        sideMenuPage.onNext(SideMenuPage(type, fragment))
    }

    /**
     * The order is fixed: header, home, one row per game type, favourites, promo, VIP, divider,
     * six info rows, then divider and logout only when logged in. With 3 game types and logged
     * in, that is 2 + 3 + 3 + 7 + 2 = 17 items.
     */
    fun buildMenuItems(gameTypes: ArrayList<GameType>?): ArrayList<DrawerItem> {
        val items = arrayListOf<DrawerItem>()

        // Section: Categories
        items.add(DrawerItem(null, null, 0, R.string.side_menu_categories_title, GameType2.HEADER, null))
        items.add(DrawerItem(null, null, 0, R.string.side_menu_home_title, GameType2.HOME, null))

        // A null or empty list adds no game rows; null entries in the list still get a GAME row
        // with a null icon and name. When logged out with no game types, the menu has 12 rows.
        gameTypes?.takeIf { it.isNotEmpty() }?.forEach { gameType ->
            items.add(DrawerItem(gameType?.iconSrc, gameType?.typeName, 0, 0, GameType2.GAME, gameType))
        }

        items.add(DrawerItem(null, null, 0, R.string.side_menu_favourite_title, GameType2.FAVOURITE, null))
        items.add(DrawerItem(null, null, 0, R.string.side_menu_promotion_title, GameType2.PROMO, null))
        items.add(DrawerItem(null, null, 0, R.string.side_menu_vip_title, GameType2.VIP, null))

        // Divider rows pass 0 where other rows pass a string resource.
        items.add(DrawerItem(null, null, 0, 0, GameType2.DIVIDER, null))
        items.add(DrawerItem(null, null, 0, R.string.side_menu_setting_title, GameType2.SETTINGS, null))
        items.add(DrawerItem(null, null, 0, R.string.side_menu_about_us_title, GameType2.ABOUT_US, null))
        items.add(DrawerItem(null, null, 0, R.string.side_menu_contact_us_title, GameType2.CONTACT_US, null))
        items.add(DrawerItem(null, null, 0, R.string.side_menu_tnc_title, GameType2.TNC, null))
        items.add(DrawerItem(null, null, 0, R.string.side_menu_blog_title, GameType2.BLOG, null))
        items.add(DrawerItem(null, null, 0, R.string.side_menu_language_title, GameType2.LANGUAGE, null))

        // A null state counts as logged out, the same as false.
        if (loggedInState.value == true) {
            items.add(DrawerItem(null, null, 0, 0, GameType2.DIVIDER, null))
            // The logout row is the only one given a drawable resource.
            items.add(DrawerItem(null, null, R.drawable.ic_logout, R.string.side_menu_logout_title, GameType2.LOGOUT, null))
        }

        return items
    }
}
