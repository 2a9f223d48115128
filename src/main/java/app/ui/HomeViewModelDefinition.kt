/*
 * Koin definition that builds a ProfileEditViewModel from five dependencies resolved in the
 * calling scope: the Application, SessionManager, AccountRepository, CryptoHelper and
 * EventSubscribeManager. They are passed in that constructor order, so the scope must be able to
 * resolve all five.
 */
package app.ui

import android.app.Application
import app.account.ProfileEditViewModel
import app.core.CryptoHelper
import app.core.EventSubscribeManager
import app.core.SessionManager
import app.repository.AccountRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object HomeViewModelDefinition : Function2<Scope, ParametersHolder, ProfileEditViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ProfileEditViewModel {
        return ProfileEditViewModel(
            scope.get<Application>(),
            scope.get<SessionManager>(),
            scope.get<AccountRepository>(),
            scope.get<CryptoHelper>(),
            scope.get<EventSubscribeManager>(),
        )
    }
}
