/*
 * Koin factory that builds a UserProfileViewModel from two dependencies resolved from the scope by
 * type; the parameters holder is ignored.
 */
package app.ui

import app.home2.UserProfileViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Provides an instance of [UserProfileViewModel] with injected dependencies */
object SessionViewModelFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, holder: ParametersHolder): Any = UserProfileViewModel(scope.get(), scope.get())
}
