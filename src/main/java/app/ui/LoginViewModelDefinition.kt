/*
 * Koin definition that builds a PasswordChangeViewModel from three scope lookups.
 */
package app.ui

import app.account.PasswordChangeViewModel
import app.repository.AccountRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object LoginViewModelDefinition : Function2<Scope, ParametersHolder, PasswordChangeViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): PasswordChangeViewModel {
        // The first two arguments are resolved by inferred type. The third names AccountRepository
        // explicitly, so exactly that type is looked up.
        return PasswordChangeViewModel(
            p1.get(),
            p1.get(),
            p1.get<AccountRepository>()
        )
    }
}
