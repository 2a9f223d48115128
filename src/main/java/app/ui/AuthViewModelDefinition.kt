/*
 * Koin definition that builds an AuthViewModel, resolving both constructor arguments from the
 * scope by their inferred parameter types.
 */
package app.ui

import viewmodel.AuthViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AuthViewModelDefinition : Function2<Scope, ParametersHolder, AuthViewModel>{
    override fun invoke(p1: Scope, p2: ParametersHolder): AuthViewModel {
        return AuthViewModel(
            p1.get(),
            p1.get()
        )
    }
}
