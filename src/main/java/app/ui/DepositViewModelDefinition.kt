/*
 * Koin definition that constructs a ReferralLinkViewModel from the Application, SessionManager and
 * AccountRepository resolved from the given scope, in that constructor order. An unresolvable type
 * makes scope.get throw.
 */
package app.ui

import android.app.Application
import app.account.ReferralLinkViewModel
import app.core.SessionManager
import app.repository.AccountRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DepositViewModelDefinition : Function2<Scope, ParametersHolder, ReferralLinkViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ReferralLinkViewModel {
        return ReferralLinkViewModel(
            scope.get<Application>(),
            scope.get<SessionManager>(),
            scope.get<AccountRepository>(),
        )
    }
}
