/*
 * Koin definition that builds a TransferViewModel3 from five dependencies, each resolved from the
 * scope by the type of the matching constructor parameter.
 */
package app.ui

import app.payment.TransferViewModel3
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

 object MainViewModelDefinition : Function2<Scope, ParametersHolder, TransferViewModel3> {
    override fun invoke(p1: Scope, p2: ParametersHolder): TransferViewModel3 {
        return TransferViewModel3(
            p1.get(),
            p1.get(),
            p1.get(),
            p1.get(),
            p1.get()
        )
    }
}
