/*
 * Koin definition that builds the PreferenceStore from the Android context registered with Koin.
 */
package app.ui

import app.preference.PreferenceStore
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

 object ContextDefinition : Function2<Scope, ParametersHolder, PreferenceStore>{
    override fun invoke(p1: Scope, p2: ParametersHolder): PreferenceStore {
        // androidContext() throws if Koin was started without an Android context.
        return PreferenceStore(p1.androidContext())
    }
}
