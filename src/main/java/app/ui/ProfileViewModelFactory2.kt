/*
 * Builds a new HomeViewModel2 on each invocation from four unqualified dependencies resolved out
 * of the Koin scope; any parameters passed in are ignored.
 */
package app.ui

import android.app.Application
import app.core.EventSubscribeManager
import app.core.SessionManager
import app.repository.AccountRepository2
import app.dispatch2.HomeViewModel2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Koin view model definition that builds a [HomeViewModel2] from the scope's dependencies. */
class ProfileViewModelFactory2 : Function2<Scope, ParametersHolder, Any> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        val application = scope.get<Application>(Application::class, null, null)
        val accountRepository2 = scope.get<AccountRepository2>(AccountRepository2::class, null, null)
        val sessionManager = scope.get<SessionManager>(SessionManager::class, null, null)
        // The EventSubscribeManager is resolved inline and passed second, so the order is
        // application, event manager, session manager, then account repository, matching the
        // constructor.
        return HomeViewModel2(application, scope.get<EventSubscribeManager>(EventSubscribeManager::class, null, null), sessionManager, accountRepository2)
    }

    companion object {
        @JvmField
        val INSTANCE = ProfileViewModelFactory2()
    }
}
