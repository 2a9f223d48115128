/*
 * Koin definition that builds a TransferViewModel from a single dependency, resolved out of the
 * scope by parameter type.
 */
package app.ui

import app.payment.TransferViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SplashViewModelDefinition : Function2<Scope, ParametersHolder, TransferViewModel>{
    override fun invoke(p1: Scope, p2: ParametersHolder): TransferViewModel {
        return TransferViewModel(p1.get())
    }
}
