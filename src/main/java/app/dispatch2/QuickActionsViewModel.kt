package app.dispatch2

import android.app.Application
import app.core.EventSubscribeManager
import app.core.SessionManager
import app.ui.BaseViewModel
import app.util.createBehavior
import app.util.createBehaviorWithDefault
import app.util.createPublish
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * Holds the two quick action lists. CallbackDispatcher fills the lists and wires their clicks.
 */
class QuickActionsViewModel(
    application: Application,
    val sessionManager: SessionManager,
    val eventSubscribeManager: EventSubscribeManager
) : BaseViewModel(application) {
    val sourceAdapter: BehaviorSubject<app.dashboard.QuickActionsAdapter> = createBehavior()
    val selectedAdapter: BehaviorSubject<app.dashboard.QuickActionsAdapter> = createBehavior()
    /**
     * Starts as true until RemoveActionListener emits the actual state of the selected list.
     */
    val isLoggedIn: BehaviorSubject<Boolean> = createBehaviorWithDefault(true)
    val verifyMobileEvent: PublishSubject<Unit> = createPublish()
    val verifyRewardEvent: PublishSubject<Unit> = createPublish()

    // The names ManageQuickActionActivity reads: whether the selected list has items (hides the
    // "add" section when empty), the saved event (confirm dialog), and the spare Unit event.
    val quickBroadballList get() = isLoggedIn
    val manageInitialList get() = verifyRewardEvent
    val isQuickActionChanged get() = verifyMobileEvent

}
