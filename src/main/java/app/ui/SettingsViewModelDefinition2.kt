/*
 * Koin definition that builds a BankAccountViewModel from the Application, SessionManager,
 * AccountRepository and EventSubscribeManager looked up in the given scope, in that constructor
 * order. Each invoke makes a new instance, and a missing binding throws.
 */
package app.ui

import android.app.Application
import app.account.BankAccountViewModel
import app.core.EventSubscribeManager
import app.core.SessionManager
import app.repository.AccountRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SettingsViewModelDefinition2 : Function2<Scope, ParametersHolder, BankAccountViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): BankAccountViewModel {
        return BankAccountViewModel(
            scope.get<Application>(),
            scope.get<SessionManager>(),
            scope.get<AccountRepository>(),
            scope.get<EventSubscribeManager>(),
        )
    }
}
