/*
 * Builds a new TransferHistoryViewModel on each invocation from three dependencies resolved out of
 * the Koin scope, ignoring any caller parameters.
 */
package app.ui

import android.app.Application
import app.core.SessionManager
import app.repository.WalletRepository
import app.payment.TransferHistoryViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Koin view model definition that builds a [TransferHistoryViewModel] from the scope's dependencies. */
class PageViewModelFactory : Function2<Scope, ParametersHolder, Any> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        val application = scope.get<Application>(Application::class, null, null)
        val walletRepository = scope.get<WalletRepository>(WalletRepository::class, null, null)
        val sessionManager = scope.get<SessionManager>(SessionManager::class, null, null)
        // The lookup order differs from the constructor order: the session manager goes second and
        // the wallet repository last.
        return TransferHistoryViewModel(application, sessionManager, walletRepository)
    }

    companion object {
        /**
         * One shared stateless instance, exposed to Java as a static field.
         */
        @JvmField
        val INSTANCE = PageViewModelFactory()
    }
}
