/*
 * Builds the main screen, a layout with a side drawer whose contents and actions come from a
 * SideMenuViewModel. onCreate inflates and attaches the layout, points the drawer list at the
 * adapter held in adapterSubject and locks the drawer closed. It then binds view inputs and the
 * launch signal into the view model, and subscribes a handler object to each state and event
 * stream. The launch signal is pushed only after every subscription is in place.
 */
package com.evneren.twentyseven9.module.main.ui.activity

import app.adapter.DrawerMenuAdapter
import android.os.Bundle
import androidx.drawerlayout.widget.DrawerLayout
import app.ui.BaseActivity
import app.ui.callbacks.ActionHandler
import app.binding.MainScreenBinding as ActivityMainBinding
import app.dispatch2.ActionDispatcher
import app.dispatch2.CallbackDispatcher
import app.main.nav.MainDialogHandler
import app.main.nav.MainDrawerHandler
import app.main.nav.MainMenuNavigator
import app.main.nav.MainProfileNavigator
import app.main.nav.MainTabNavigator
import app.main.nav.MainViewBinder
import app.main.nav.MainWalletMenuHandler
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.util.createBehaviorSubject
import app.util.createPublishSubject
import app.home2.SideMenuViewModel
import app.home2.MainLaunchConsumer

class MainActivity : BaseActivity() {

    lateinit var binding: ActivityMainBinding

    /**
     * Resolved through Koin's viewModel delegate, so the instance is tied to this activity and
     * created on first access in onCreate.
     */
    val viewModel: SideMenuViewModel by viewModel()
    /**
     * Seeded with one adapter, so value is non-null when onCreate reads it; the drawer list uses
     * whatever adapter this subject holds at that moment.
     */
    val adapterSubject = createBehaviorSubject<DrawerMenuAdapter>(DrawerMenuAdapter())
    val actionSubject = createPublishSubject<Unit>()

    companion object {
        const val INITIAL_STATE = 0
    }

    override fun shouldShowBackButton(): Boolean = false

    override fun getToolbarTitle(): String =
        ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Every handler created below captures this binding instance, so it must be assigned
        // before them and not replaced afterwards, or they would update stale views.
        binding = ActivityMainBinding.inflate(layoutInflater)
        bindLayout(binding)

        binding.drawerLayoutView.recyclerView.run {
            adapter = adapterSubject.value
        }
        // The drawer cannot be opened by swiping
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)

        bindViewModel(viewModel)

        viewModel.run {
            // Several handlers below share a class and differ only in their integer argument, so
            // changing a number changes which behaviour that stream triggers.
            bindInput(MainViewBinder(this@MainActivity, binding))
            bindInput(loadSignal, MainLaunchConsumer(this, 0))

            // State streams come first; each observer is given either the binding or the activity
            // it needs to act on.
            observe(loggedInState, CallbackDispatcher(2, binding))
            observe(sideMenuPage, ActionHandler(binding, 3, this@MainActivity))
            observe(username, MainDrawerHandler(binding, 1))
            observe(userCover, ActionDispatcher(4, binding))
            observe(menuItems, MainTabNavigator(this@MainActivity, 4))
            observe(isBusy, MainDialogHandler(this@MainActivity, 4))

            observe(openNotificationsEvent, MainWalletMenuHandler(this@MainActivity, 3))
            observe(openProfileEvent, MainWalletMenuHandler(this@MainActivity, 2))
            observe(refreshEvent, MainMenuNavigator(this@MainActivity, 3))
            observe(openFingerprintSetupEvent, MainTabNavigator(this@MainActivity, 3))
            observe(openWebsiteEvent, MainProfileNavigator(this@MainActivity, 0))
            observe(openTransferEvent, MainWalletMenuHandler(this@MainActivity, 0))
            observe(openGameTypeEvent, MainMenuNavigator(this@MainActivity, 0))
            observe(openDepositEvent, MainMenuNavigator(this@MainActivity, 2))
            observe(openGameCategoryEvent, MainDialogHandler(this@MainActivity, 1))
            observe(openUrlEvent, MainWalletMenuHandler(this@MainActivity, 1))
            observe(notInitializedEvent, MainTabNavigator(this@MainActivity, 0))
            observe(hideLoadingEvent, MainTabNavigator(this@MainActivity, 2))
            observe(openVerificationEvent, MainTabNavigator(this@MainActivity, 1))
            observe(openLoginEvent, MainDialogHandler(this@MainActivity, 0))
            observe(openSettingsEvent, MainProfileNavigator(this@MainActivity, 2))
            observe(promoEnabledEvent, MainDrawerHandler(binding, 0))
            observe(fingerprintEvent, MainProfileNavigator(this@MainActivity, 1))
            observe(openVipEvent, MainMenuNavigator(this@MainActivity, 1))
            observe(verifyRewardEvent, MainDialogHandler(this@MainActivity, 3))
            observe(logoutEvent, MainDialogHandler(this@MainActivity, 2))
        }

        // Emitted last so that every observe subscription above is already active; emitting
        // earlier could let results produced in response to launch go unobserved.
        loadSignal.onNext(Unit)
    }
}
