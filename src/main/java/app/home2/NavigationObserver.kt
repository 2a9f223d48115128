/*
 * Handles side-menu taps for SideMenuViewModel, with the constructor's kind choosing the branch.
 * Kind 0 sends a logged-out user to login and anyone else to notifications. Other kinds take a row
 * index into menuItems, always fire promoEnabledEvent first, then map the row's type to one page
 * switch or one event.
 */
package app.home2

import app.ui.WebViewParams
import com.evneren.twentyseven9.R
import io.reactivex.rxjava3.functions.Consumer
import app.enums.MenuType
import app.enums.GameType2

class NavigationObserver(val owner: SideMenuViewModel, val kind: Int) : Consumer<Any> {
    override fun accept(t: Any) {
        when (kind) {
            0 -> {
                // Only an explicit false opens login; a true or not-yet-set login state opens
                // notifications.
                val s = if (owner.loggedInState.value == false) owner.openLoginEvent else owner.openNotificationsEvent
                s.onNext(Unit)
            }
            else -> {
                // A non-Int input throws ClassCastException here.
                val it = t as Int
                owner.promoEnabledEvent.onNext(Unit)
                val items = owner.menuItems.value
                // getOrNull makes an out-of-range index or an unset menu null, which falls to the
                // else branch after promoEnabledEvent has already fired.
                val drawerItem = items?.getOrNull(it)
                when (drawerItem?.type) {
                    GameType2.HOME -> {
                        // Skips re-emitting when the page already shows HOME; VIP and PROMO below
                        // guard the same way against their own menu type.
                        if (owner.sideMenuPage.value?.menuType == MenuType.HOME) return
                        owner.emitMenuPage(MenuType.HOME)
                    }
                    GameType2.VIP -> {
                        if (owner.sideMenuPage.value?.menuType == MenuType.VIP) return
                        owner.emitMenuPage(MenuType.VIP)
                    }
                    GameType2.PROMO -> {
                        if (owner.sideMenuPage.value?.menuType == MenuType.PROMOTION) return
                        owner.emitMenuPage(MenuType.PROMOTION)
                    }
                    GameType2.ABOUT_US -> {
                        owner.refreshEvent.onNext(Unit)
                    }
                    GameType2.TNC -> {
                        owner.openGameCategoryEvent.onNext(
                            WebViewParams(owner.sessionManager.homeCover?.tncUrl, R.string.terms_page_terms_title)
                        )
                    }
                    GameType2.CONTACT_US -> {
                        owner.openFingerprintSetupEvent.onNext(Unit)
                    }
                    GameType2.LOGOUT -> {
                        owner.openProfileEvent.onNext(Unit)
                    }
                    GameType2.GAME -> {
                        // Opens the row's game type only if it has one.
                        owner.menuItems.value?.getOrNull(it)?.gameType?.let { owner.openGameTypeEvent.onNext(it) }
                    }
                    GameType2.SETTINGS -> {
                        owner.openSettingsEvent.onNext(Unit)
                    }
                    // These types go straight to the events named here with no login or page
                    // check.
                    GameType2.BLOG -> owner.notInitializedEvent.onNext(Unit)
                    GameType2.FAVOURITE -> owner.hideLoadingEvent.onNext(Unit)
                    GameType2.LANGUAGE -> owner.openDepositEvent.onNext(Unit)
                    else -> Unit
                }
            }
        }
    }
}
