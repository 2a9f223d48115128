package app.ui

import android.app.Application
import app.core.SessionManager
import app.repository.WalletRepository
import app.payment.HistoryTypeViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin factory responsible for creating a [HistoryTypeViewModel] instance.
 *
 * This factory resolves all required dependencies from the Koin [Scope]
 * and passes them into the ViewModel constructor.
 */
object HistoryViewModelFactory : Function2<Scope, ParametersHolder, Any> {

    /**
     * All three dependencies are resolved before the view model is built, so a missing definition
     * fails before any construction.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder): Any {
        val application = scope.get<Application>()
        val walletRepository = scope.get<WalletRepository>()
        val sessionManager = scope.get<SessionManager>()

        // Named arguments let the resolution order above differ from the constructor's order.
        return HistoryTypeViewModel(
            application = application,
            sessionManager = sessionManager,
            repo = walletRepository
        )
    }
}
