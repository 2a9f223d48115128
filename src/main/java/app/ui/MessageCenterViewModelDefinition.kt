/*
 * Koin definition that builds MessageCenterViewModel from five dependencies resolved by type from
 * the scope. Any definition parameters are ignored.
 */
package app.ui

import app.home2.MessageCenterViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

private val MessageCenterViewModelDefinition = { it: Scope, _: ParametersHolder ->
    MessageCenterViewModel(
        it.get(),
        it.get(),
        it.get(),
        it.get(),
        it.get()
    )
} as Scope.(ParametersHolder) -> Any?
