/*
 * Koin definition that builds an OtpViewModel, resolving all four constructor arguments from the
 * scope by their parameter types.
 */
package app.ui

import app.account.OtpViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SettingsViewModelDefinition : Function2<Scope, ParametersHolder, OtpViewModel>{
    override fun invoke(p1: Scope, p2: ParametersHolder): OtpViewModel {
        return OtpViewModel(
            p1.get(),
            p1.get(),
            p1.get(),
            p1.get()
        )
    }
}
