/*
 * Koin definition that builds QuickActionsViewModel from the Application, SessionManager and
 * EventSubscribeManager resolved by type in the scope.
 */
package app.ui

import android.app.Application
import app.core.EventSubscribeManager
import app.core.SessionManager
import app.dispatch2.QuickActionsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val ViewModelFactoryC: Scope.(ParametersHolder) -> QuickActionsViewModel = {
    QuickActionsViewModel(
        get<Application>(),
        get<SessionManager>(),
        get<EventSubscribeManager>(),
    )
}
