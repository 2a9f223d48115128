/*
 * Gathers the main screen's event sources from the activity and its binding: the adapter's
 * item-click subject, click streams for the toolbar and drawer views, and bottom navigation
 * selections.
 */
package app.main.nav

import app.binding.MainScreenBinding
import app.util.RxExtensions
import com.evneren.twentyseven9.module.main.ui.activity.MainActivity
import navigation.NavigationItemObservable

class MainViewBinder(val activity: MainActivity, val binding: MainScreenBinding) {
    val disposeBag get() = activity.disposeBag
    /**
     * The !! throws if adapterSubject has no value yet, so read this only after the adapter has
     * been set.
     */
    val events get() = with(activity.adapterSubject.value!!) { itemClickSubject }
    val drawerClicks get() = RxExtensions.clicks(binding.toolbarLayout.drawerLayout)
    val messageCenterClicks get() = RxExtensions.clicks(binding.toolbarLayout.messageCenterLayout)
    val profileClicks get() = RxExtensions.clicks(binding.drawerLayoutView.profileLayout)
    val verifyClicks get() = RxExtensions.clicks(binding.toolbarLayout.verifyTextView)
    val walletClicks get() = RxExtensions.clicks(binding.drawerLayoutView.walletLayout)
    val itemSelections get() = NavigationItemObservable(binding.bottomNavigationBarView)
}
