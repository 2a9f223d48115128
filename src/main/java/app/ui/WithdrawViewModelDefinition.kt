/*
 * Koin definition that builds WithdrawViewModel from six dependencies resolved by type from the
 * scope. Any definition parameters are ignored.
 */
package app.ui

import app.payment.WithdrawViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

private val WithdrawViewModelDefinition = { it: Scope, _: ParametersHolder ->
    WithdrawViewModel(
        it.get(),
        it.get(),
        it.get(),
        it.get(),
        it.get(),
        it.get()
    )
} as Scope.(ParametersHolder) -> Any?
