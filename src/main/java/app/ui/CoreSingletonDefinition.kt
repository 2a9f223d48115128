package app.ui

import app.repository.ContentRepository
import com.evneren.twentyseven9.server.retrofit.RetrofitClient
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CoreSingletonDefinition : Function2<Scope, ParametersHolder, ContentRepository> {
    override fun invoke(scope: Scope, params: ParametersHolder): ContentRepository {
        // Builds a new ContentRepository on the shared RetrofitClient. The scope and params are unused.
        return ContentService(RetrofitClient)
    }
}
