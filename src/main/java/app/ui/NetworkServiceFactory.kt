package app.ui

import app.core.SettingsRepository
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Provides an instance of [SettingsRepository] with injected [Context] from the Koin [Scope]. */
object NetworkServiceFactory : Function2<Scope, ParametersHolder, Any> {
    /**
     * The single argument is resolved by the parameter's type; holder is ignored.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder): Any = SettingsRepository(scope.get())
}
