/*
 * Koin definition that builds a BiometricAuthHelper from the scope's Android context;
 * androidContext() throws if Koin started without one.
 */
package app.ui

import app.core.BiometricAuthHelper
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class AndroidContextSingleFactory : Function2<Scope, ParametersHolder, BiometricAuthHelper> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder,
    ) = BiometricAuthHelper(
        context = p1.androidContext(),
    )
}
