/*
 * Builds a ReferralUserListViewModel for Koin from the Application, AccountRepository and
 * SessionManager resolved in the given scope.
 */
package app.ui

import android.app.Application
import app.account.ReferralUserListViewModel
import app.core.SessionManager
import app.repository.AccountRepository
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SessionViewModelDefinition : Function2<Scope, ParametersHolder, ReferralUserListViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): ReferralUserListViewModel {
        val application = scope.get<Application>(Application::class)
        val accountRepository = scope.get<AccountRepository>(AccountRepository::class)
        val sessionManager = scope.get<SessionManager>(SessionManager::class)
        // The constructor takes the session manager second and the account repository third,
        // unlike the order they are resolved in above.
        return ReferralUserListViewModel(
            application,
            sessionManager,
            accountRepository,
        )
    }
}
