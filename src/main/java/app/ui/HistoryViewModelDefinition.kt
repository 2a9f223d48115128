/*
 * Koin definition that builds a GameListViewModel from just the Application and SessionManager
 * resolved in the given scope. A missing binding makes scope.get throw.
 */
package app.ui

import android.app.Application
import app.callback.GameListViewModel
import app.core.SessionManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object HistoryViewModelDefinition : Function2<Scope, ParametersHolder, GameListViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GameListViewModel {
        return GameListViewModel(
            scope.get<Application>(),
            scope.get<SessionManager>()
        )
    }
}
