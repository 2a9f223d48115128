/*
 * Koin definition that builds AddBankViewModel from five dependencies resolved by type from the
 * scope. Any definition parameters are ignored.
 */
package app.ui

import app.payment.AddBankViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

private val AddBankViewModelDefinition = { it: Scope, _: ParametersHolder ->
    AddBankViewModel(
        it.get(),
        it.get(),
        it.get(),
        it.get(),
        it.get()
    )
} as Scope.(ParametersHolder) -> Any?
