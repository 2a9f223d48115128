package app.ui

import app.repository.AuthRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds AuthRepository with no dependencies. Scope and parameters are unused.
 */
internal class EmptyServiceSingleFactory : Function2<Scope, ParametersHolder, AuthRepository> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder,
    ) = AuthRepository()
}
