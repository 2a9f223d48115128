package app.ui

import app.repository.ContentRepository
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CoreSingletonDefinition : Function2<Scope, ParametersHolder, ContentRepository> {
    override fun invoke(scope: Scope, params: ParametersHolder): ContentRepository {
        // Builds a new ContentRepository with no dependencies. The scope and params are unused.
        return ContentRepository()
    }
}
