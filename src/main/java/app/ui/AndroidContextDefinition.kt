/*
 * Koin definition that builds a PreferenceStore from the Android context registered with Koin.
 */
package app.ui

import app.preference.PreferenceStore
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val AndroidContextDefinition: Scope.(ParametersHolder) -> PreferenceStore = {
    PreferenceStore(androidContext())
}
