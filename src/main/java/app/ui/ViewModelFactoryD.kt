/*
 * Koin definition that builds ClaimVerificationViewModel from the Application, SessionManager and
 * AccountRepository that get() resolves by type in the scope.
 */
package app.ui

import android.app.Application
import app.account.ClaimVerificationViewModel
import app.core.SessionManager
import app.repository.AccountRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val ViewModelFactoryD: Scope.(ParametersHolder) -> ClaimVerificationViewModel = {
    ClaimVerificationViewModel(
        get<Application>(),
        get<SessionManager>(),
        get<AccountRepository>(),
    )
}
