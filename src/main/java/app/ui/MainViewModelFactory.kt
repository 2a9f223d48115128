/*
 * Koin-style definition that builds a SecuritySettingsViewModel from the Application,
 * PreferenceStore, ApiClient and BiometricAuthHelper resolved in the given scope.
 */
package app.ui

import android.app.Application
import app.preference.PreferenceStore
import app.auth.SecuritySettingsViewModel
import app.core.ApiClient
import app.core.BiometricAuthHelper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object MainViewModelFactory : Function2<Any?, Any?, Any> {

    /**
     * The casts throw unless p1 is a Scope and p2 a ParametersHolder; each scope.get looks up by
     * class alone.
     */
    override fun invoke(p1: Any?, p2: Any?): Any {
        val _scope: Scope = p1 as Scope
        val _params: ParametersHolder = p2 as ParametersHolder
        return SecuritySettingsViewModel(
            application = _scope.get(Application::class),
            securityPreference = _scope.get(PreferenceStore::class),
            keystoreSecurityManager = _scope.get(ApiClient::class),
            customBiometricManager = _scope.get(BiometricAuthHelper::class),
        )
    }
}
