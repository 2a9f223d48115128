/*
 * Koin definition that builds an EventViewModel from the Application, ContentRepository and
 * SessionManager resolved in the given scope. ContentRepository comes before SessionManager in
 * this constructor.
 */
package app.ui

import android.app.Application
import app.home2.EventViewModel
import app.core.SessionManager
import app.repository.ContentRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ProfileViewModelDefinition : Function2<Scope, ParametersHolder, EventViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): EventViewModel {
        return EventViewModel(
            scope.get<Application>(),
            scope.get<ContentRepository>(),
            scope.get<SessionManager>()
        )
    }
}
