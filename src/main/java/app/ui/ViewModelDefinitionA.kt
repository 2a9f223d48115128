/*
 * Koin definition that builds GameListViewModel2 by resolving the application, the session
 * manager, the product repository, the favourite manager and the event manager from the scope. The
 * parameters holder is ignored, and each get throws when no matching definition is registered.
 */
package app.ui

import android.app.Application
import app.callback.GameListViewModel2
import app.core.EventSubscribeManager
import app.core.FavouriteGameManager
import app.core.SessionManager
import app.repository.ProductRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class ViewModelDefinitionA : Function2<Scope, ParametersHolder, GameListViewModel2> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder,
    ) = GameListViewModel2(
        application = p1.get<Application>(),
        sessionManager = p1.get<SessionManager>(),
        repository = p1.get<ProductRepository>(),
        favouriteManager = p1.get<FavouriteGameManager>(),
        eventManager = p1.get<EventSubscribeManager>(),
    )
}
