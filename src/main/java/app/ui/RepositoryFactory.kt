package app.ui

import app.core.AppVersionRepository
import app.core.SettingsRepository
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Creates an [AppVersionRepository], injecting the
 * [SettingsRepository] resolved from the Koin scope.
 */
object RepositoryFactory : Function2<Scope, ParametersHolder, Any> {
    /**
     * holder is unused; resolution fails if no SettingsRepository is defined in the scope.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder): Any =
        AppVersionRepository(scope.get<SettingsRepository>())
}
