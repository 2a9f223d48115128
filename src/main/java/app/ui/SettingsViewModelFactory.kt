/*
 * Koin-style definition that builds an AutoTransferViewModel from the Application, SessionManager,
 * WalletRepository and CryptoHelper found in the given scope.
 */
package app.ui

import android.app.Application
import app.core.CryptoHelper
import app.core.SessionManager
import app.payment.AutoTransferViewModel
import app.repository.WalletRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SettingsViewModelFactory : Function2<Any?, Any?, Any> {

    /**
     * p1 must be a Scope and p2 a ParametersHolder or the casts throw; each call returns a new
     * view model.
     */
    override fun invoke(p1: Any?, p2: Any?): Any {
        val _scope: Scope = p1 as Scope
        val _params: ParametersHolder = p2 as ParametersHolder
        return AutoTransferViewModel(
            application = _scope.get(Application::class),
            sessionManager = _scope.get(SessionManager::class),
            repo = _scope.get(WalletRepository::class),
            signatureManager = _scope.get(CryptoHelper::class),
        )
    }
}
