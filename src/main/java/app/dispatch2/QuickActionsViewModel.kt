package app.dispatch2

import android.app.Application
import app.core.EventSubscribeManager
import app.core.SessionManager
import app.quickaction.BalanceUpdate
import app.ui.BaseViewModel
import app.util.createBehavior
import app.util.createBehaviorWithDefault
import app.util.createPublish
import subjects.EventSubject
import subjects.ValueSubject

/**
 * Holds the two quick action lists. CallbackDispatcher fills the lists and wires their clicks.
 */
class QuickActionsViewModel(
    application: Application,
    val sessionManager: SessionManager,
    val eventSubscribeManager: EventSubscribeManager
) : BaseViewModel(application) {
    val sourceAdapter: ValueSubject<BalanceUpdate> = createBehavior()
    val selectedAdapter: ValueSubject<BalanceUpdate> = createBehavior()
    /**
     * Starts as true until RemoveActionListener emits the actual state of the selected list.
     */
    val isLoggedIn: ValueSubject<Boolean> = createBehaviorWithDefault(true)
    val verifyMobileEvent: EventSubject<Unit> = createPublish()
    val verifyRewardEvent: EventSubject<Unit> = createPublish()

}
