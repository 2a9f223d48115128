package app.home2

import android.view.MenuItem
import app.constant.MenuType
import com.evneren.twentyseven9.R

class NavigationConsumer(
    val viewModel: SideMenuViewModel,
    val action: Int
) : bi.b_2<Any> {
    override fun a(t: Any) {
        // Action 0 handles bottom navigation; any other value opens login or the website.
        when (action) {
            0 -> {
                val menuItem = t as MenuItem
                val menuTarget = when (menuItem.itemId) {
                    // Selecting the tab already shown returns early, so the same page is not
                    // emitted again.
                    R.id.bottomNavHome -> if (viewModel.sideMenuPage.k()?.menuType != MenuType.HOME) {
                        MenuType.HOME
                    } else return
                    R.id.bottomNavPromotion -> if (viewModel.sideMenuPage.k()?.menuType != MenuType.PROMOTION) {
                        MenuType.PROMOTION
                    } else return
                    R.id.bottomNavVip -> if (viewModel.sideMenuPage.k()?.menuType != MenuType.VIP) {
                        MenuType.VIP
                    } else return
                    R.id.bottomNavChat -> {
                        // Chat has no page of its own. The current page type is emitted again,
                        // then THB users get lineUrl (empty if absent) and everyone else gets the
                        // verification event.
                        viewModel.sideMenuPage.k()?.menuType?.let(viewModel::emitMenuPage)
                        val currency = viewModel.sessionManager.getCurrency()?.currency
                        if (currency == "THB") {
                            viewModel.openUrlEvent.e(viewModel.sessionManager.homeCover?.lineUrl ?: "")
                        } else {
                            viewModel.openVerificationEvent.e(Unit)
                        }
                        return
                    }
                    else -> return
                }
                viewModel.emitMenuPage(menuTarget)
            }
            else -> {
                // Only a state equal to false opens login; a null state opens the website.
                val target = if (viewModel.loggedInState.k() == false) {
                    viewModel.openLoginEvent
                } else {
                    viewModel.openWebsiteEvent
                }
                target.e(Unit)
            }
        }
    }
}
