/*
 * Koin definition for CurrencyViewModel; its dependencies are resolved into locals, then passed in
 * constructor order, with SessionManager ahead of AccountRepository2.
 */
package app.ui

import android.app.Application
import app.auth.CurrencyViewModel
import app.core.SessionManager
import app.repository.AccountRepository2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val ViewModelFactoryB: Scope.(ParametersHolder) -> CurrencyViewModel = {
    val application = get<Application>()
    val accountRepository = get<AccountRepository2>()
    val sessionManager = get<SessionManager>()
    CurrencyViewModel(
        application,
        sessionManager,
        accountRepository,
    )
}
