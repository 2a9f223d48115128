/*
 * Builds a ProductCoverViewModel for Koin from the Application, SessionManager and
 * ProductRepository resolved in the given scope.
 */
package app.ui

import android.app.Application
import app.callback.ProductCoverViewModel
import app.core.SessionManager
import app.repository.ProductRepository
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AppViewModelDefinition2 : Function2<Scope, ParametersHolder, ProductCoverViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): ProductCoverViewModel {
        // A missing binding makes scope.get throw here, when the view model is requested.
        return ProductCoverViewModel(
            scope.get<Application>(Application::class),
            scope.get<SessionManager>(SessionManager::class),
            scope.get<ProductRepository>(ProductRepository::class),
        )
    }
}
