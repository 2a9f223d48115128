/*
 * Koin definition that builds a PreTransferViewModel from the application, session manager and
 * wallet repository. These are resolved from the scope in constructor order, with no qualifier or
 * parameters. The ParametersHolder is unused.
 */
package app.ui

import android.app.Application

import app.core.SessionManager
import app.repository.WalletRepository
import app.payment.PreTransferViewModel
import kotlin.jvm.functions.Function2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SettingsViewModelFactory2 : Function2<Scope, ParametersHolder, PreTransferViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): PreTransferViewModel {
        return PreTransferViewModel(
            p1.get(Application::class, null, null),
            p1.get(SessionManager::class, null, null),
            p1.get(WalletRepository::class, null, null)
        )
    }
}
