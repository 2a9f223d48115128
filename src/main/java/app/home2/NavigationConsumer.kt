/*
 * Handles side menu navigation for SideMenuViewModel, with the action code choosing the branch.
 * Action 0 treats the item as a bottom navigation MenuItem and emits a page change only when the
 * tapped page differs from the current one. The chat item instead opens a link or the verification
 * screen. Any other action opens login when logged out and the website otherwise.
 */
package app.home2

import android.view.MenuItem
import com.evneren.twentyseven9.R
import app.enums.MenuType

class NavigationConsumer(
    val viewModel: SideMenuViewModel,
    val action: Int
) : io.reactivex.rxjava3.functions.Consumer<Any> {
    override fun accept(t: Any) {
        when (action) {
            0 -> {
                // An item that is not a MenuItem throws ClassCastException here.
                val menuItem = t as MenuItem
                val menuTarget = when (menuItem.itemId) {
                    R.id.bottomNavHome -> if (viewModel.sideMenuPage.value?.menuType != MenuType.HOME) {
                        MenuType.HOME
                    } else return
                    R.id.bottomNavPromotion -> if (viewModel.sideMenuPage.value?.menuType != MenuType.PROMOTION) {
                        MenuType.PROMOTION
                    } else return
                    R.id.bottomNavVip -> if (viewModel.sideMenuPage.value?.menuType != MenuType.VIP) {
                        MenuType.VIP
                    } else return
                    R.id.bottomNavChat -> {
                        // Re-emits the current page before branching; nothing is emitted if no
                        // page is set yet.
                        viewModel.sideMenuPage.value?.menuType?.let(viewModel::emitMenuPage)
                        val currency = viewModel.sessionManager.getCurrency()?.currency
                        if (currency == "THB") {
                            // THB users get the home cover's line URL, or an empty string when it
                            // is absent.
                            viewModel.openUrlEvent.onNext(viewModel.sessionManager.homeCover?.lineUrl ?: "")
                        } else {
                            viewModel.openVerificationEvent.onNext(Unit)
                        }
                        return
                    }
                    else -> return
                }
                viewModel.emitMenuPage(menuTarget)
            }
            else -> {
                // Only an explicit false opens login. A null state, before any value is set, goes
                // to the website.
                val target = if (viewModel.loggedInState.value == false) {
                    viewModel.openLoginEvent
                } else {
                    viewModel.openWebsiteEvent
                }
                target.onNext(Unit)
            }
        }
    }
}
