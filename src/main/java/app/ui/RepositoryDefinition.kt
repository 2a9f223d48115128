/*
 * Koin definition that builds the type imported here as SessionRepository, passing two
 * dependencies resolved from the scope by parameter type.
 */
package app.ui

import app.core.CryptoHelper as SessionRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object RepositoryDefinition : Function2<Scope, ParametersHolder, SessionRepository> {
    override fun invoke(p1: Scope, p2: ParametersHolder): SessionRepository {
        return SessionRepository(
            p1.get(),
            p1.get()
        )
    }
}
