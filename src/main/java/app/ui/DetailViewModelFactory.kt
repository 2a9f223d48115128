/*
 * Koin-style definition that builds a GameProviderViewModel from the Application,
 * ContentRepository and SessionManager found in the given scope.
 */
package app.ui

import android.app.Application
import app.core.SessionManager
import app.dispatch2.GameProviderViewModel
import app.repository.ContentRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DetailViewModelFactory : Function2<Any?, Any?, Any> {

    /**
     * p1 must be a Scope and p2 a ParametersHolder, or the casts throw; each call builds a new
     * view model.
     */
    override fun invoke(p1: Any?, p2: Any?): Any {
        val _scope: Scope = p1 as Scope
        val _params: ParametersHolder = p2 as ParametersHolder
        return GameProviderViewModel(
            application = _scope.get(Application::class),
            repository = _scope.get(ContentRepository::class),
            sessionManager = _scope.get(SessionManager::class),
        )
    }
}
