/*
 * Koin definition that builds ProfileViewModel from the scope's Application, SessionManager,
 * AccountRepository and EventSubscribeManager, resolved in argument order. Call parameters are
 * ignored, and an unregistered type makes get throw.
 */
package app.ui

import android.app.Application
import app.account.ProfileViewModel
import app.core.EventSubscribeManager
import app.core.SessionManager
import app.repository.AccountRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class ViewModelDefinitionD : Function2<Scope, ParametersHolder, ProfileViewModel> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder,
    ) = ProfileViewModel(
        application = p1.get<Application>(),
        sessionManager = p1.get<SessionManager>(),
        repo = p1.get<AccountRepository>(),
        eventSubscribeManager = p1.get<EventSubscribeManager>(),
    )
}
