package app.ui

import app.repository.AuthRepository
import com.evneren.twentyseven9.server.retrofit.RetrofitClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds AuthRepository on the shared RetrofitClient. Scope and parameters are unused.
 */
internal class EmptyServiceSingleFactory : Function2<Scope, ParametersHolder, AuthRepository> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder,
    ): AuthRepository = AuthService(RetrofitClient)
}
