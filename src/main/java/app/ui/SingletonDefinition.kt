package app.ui

import app.repository.AccountRepository
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SingletonDefinition : Function2<Scope, ParametersHolder, AccountRepository> {
    override fun invoke(scope: Scope, params: ParametersHolder): AccountRepository {
        // Builds a new AccountRepository with no dependencies. The scope and params are unused.
        return AccountRepository()
    }
}
