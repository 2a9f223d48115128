/*
 * Koin definition that builds a FavouriteGameViewModel from the Application, SessionManager,
 * ProductRepository and FavouriteGameManager resolved in the calling scope, in that constructor
 * order. Each invoke constructs a new instance, and a missing binding makes scope.get throw.
 */
package app.ui

import android.app.Application
import app.callback.FavouriteGameViewModel
import app.core.FavouriteGameManager
import app.core.SessionManager
import app.repository.ProductRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object BalanceViewModelDefinition : Function2<Scope, ParametersHolder, FavouriteGameViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): FavouriteGameViewModel {
        return FavouriteGameViewModel(
            scope.get<Application>(),
            scope.get<SessionManager>(),
            scope.get<ProductRepository>(),
            scope.get<FavouriteGameManager>()
        )
    }
}
