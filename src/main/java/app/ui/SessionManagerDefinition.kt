/*
 * Koin definition that builds SessionManager from two dependencies resolved from the scope. Any
 * definition parameters are ignored.
 */
package app.ui

import app.core.SessionManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

private val SessionManagerDefinition = { it: Scope, _: ParametersHolder ->
    SessionManager(
        it.get(),
        it.get()
    )
} as Scope.(ParametersHolder) -> Any?
