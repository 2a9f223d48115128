package app.ui

import app.core.ResourceStore
import kotlin.jvm.functions.Function2
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Provides an instance of [ResourceStore] with the Android [Context] injected via the Koin scope. */
object ContextServiceFactory : Function2<Scope, ParametersHolder, Any> {
    /**
     * androidContext() throws if Koin was started without an Android context.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder): Any = ResourceStore(scope.androidContext())
}
