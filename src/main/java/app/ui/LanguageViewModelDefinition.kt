/*
 * Koin definition that builds a PreloadViewModel from one dependency, resolved out of the scope by
 * the constructor's parameter type.
 */
package app.ui

import app.payment.PreloadViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object LanguageViewModelDefinition : Function2<Scope, ParametersHolder, PreloadViewModel>{
    override fun invoke(p1: Scope, p2: ParametersHolder): PreloadViewModel {
        return PreloadViewModel(
            p1.get()
        )
    }
}
