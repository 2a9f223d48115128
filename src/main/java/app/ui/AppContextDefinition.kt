/*
 * Koin definition that builds AppFlyerPreference from the Android context Koin was started with.
 * Any definition parameters are ignored.
 */
package app.ui

import app.preference.AppFlyerPreference
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

private val AppContextDefinition = { it: Scope, _: ParametersHolder ->
    AppFlyerPreference(it.androidContext())
} as Scope.(ParametersHolder) -> Any?
