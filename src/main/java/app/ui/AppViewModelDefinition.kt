/*
 * Koin definition that builds AnnouncementViewModel from three dependencies resolved from the
 * scope. Any definition parameters passed in are ignored.
 */
package app.ui

import app.dispatch2.AnnouncementViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

private val AppViewModelDefinition = { it: Scope, _: ParametersHolder ->
    AnnouncementViewModel(
        it.get(),
        it.get(),
        it.get()
    )
} as Scope.(ParametersHolder) -> Any?
