/*
 * Koin factory that builds a SignUpViewModel from eight dependencies resolved from the scope by
 * type; the parameters holder is ignored.
 */
package app.ui

import app.auth.SignUpViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Provides an instance of [SignUpViewModel] with injected dependencies from Koin.
 */
object WagerViewModelFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, holder: ParametersHolder): Any {
        // Each scope.get() takes its type from the matching constructor parameter, so the order
        // here must follow the constructor.
        return SignUpViewModel(
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get()
        )
    }
}
