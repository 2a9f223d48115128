package app.ui

import app.repository.AccountRepository
import com.evneren.twentyseven9.server.retrofit.RetrofitClient
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SingletonDefinition : Function2<Scope, ParametersHolder, AccountRepository> {
    override fun invoke(scope: Scope, params: ParametersHolder): AccountRepository {
        // Builds a new AccountRepository on the shared RetrofitClient. The scope and params are unused.
        return AccountService(RetrofitClient)
    }
}
