/*
 * Koin definition that builds GameProviderViewModel from the scope's Application, SessionManager
 * and ProductRepository. The parameters holder is unused, and a missing definition makes get
 * throw.
 */
package app.ui

import android.app.Application
import app.callback.GameProviderViewModel
import app.core.SessionManager
import app.repository.ProductRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class ViewModelDefinitionC : Function2<Scope, ParametersHolder, GameProviderViewModel> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder,
    ) = GameProviderViewModel(
        application = p1.get<Application>(),
        sessionManager = p1.get<SessionManager>(),
        repo = p1.get<ProductRepository>(),
    )
}
