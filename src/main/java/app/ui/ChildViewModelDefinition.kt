/*
 * Koin definition that builds MessageCenterViewModel2 from one dependency resolved from the scope.
 * Any definition parameters are ignored.
 */
package app.ui

import app.home2.MessageCenterViewModel2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

private val ChildViewModelDefinition = { it: Scope, _: ParametersHolder ->
    MessageCenterViewModel2(
        it.get()
    )
} as Scope.(ParametersHolder) -> Any?
