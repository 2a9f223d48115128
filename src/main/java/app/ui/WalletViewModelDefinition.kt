/*
 * Koin definition that constructs a ProfileViewModel2 from the Application, SessionManager,
 * AccountRepository and EventSubscribeManager resolved in the calling scope, in that order. Any
 * unresolvable dependency makes scope.get throw.
 */
package app.ui

import android.app.Application
import app.account.ProfileViewModel2
import app.core.EventSubscribeManager
import app.core.SessionManager
import app.repository.AccountRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object WalletViewModelDefinition : Function2<Scope, ParametersHolder, ProfileViewModel2> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ProfileViewModel2 {
        return ProfileViewModel2(
            scope.get<Application>(),
            scope.get<SessionManager>(),
            scope.get<AccountRepository>(),
            scope.get<EventSubscribeManager>(),
        )
    }
}
