/*
 * Koin definition that builds a NetworkChecker from the Android context. androidContext throws if
 * Koin was started without one.
 */
package app.ui

import app.core.NetworkChecker
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object LocalStoreDefinition : Function2<Scope, ParametersHolder, NetworkChecker> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): NetworkChecker {
        return NetworkChecker(scope.androidContext())
    }
}
