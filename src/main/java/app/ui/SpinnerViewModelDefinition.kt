/*
 * Koin definition that builds a HomeViewModel2 from four dependencies resolved out of the scope.
 */
package app.ui

import android.app.Application
import app.core.EventSubscribeManager
import app.core.SessionManager
import app.dispatch2.HomeViewModel2
import app.repository.AccountRepository2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SpinnerViewModelDefinition : Function2<Scope, ParametersHolder, HomeViewModel2>{
    override fun invoke(p1: Scope, p2: ParametersHolder): HomeViewModel2 {
        // The declared type of each local decides which definition Koin resolves.
        val application: Application = p1.get()
        val accountRepository: AccountRepository2 = p1.get()
        val sessionManager: SessionManager = p1.get()
        val eventSubscribeManager: EventSubscribeManager = p1.get()
        // Argument order follows the HomeViewModel2 constructor, not the order of the lookups
        // above.
        return HomeViewModel2(
            application,
            eventSubscribeManager,
            sessionManager,
            accountRepository
        )
    }
}
