package app.ui

import app.core.ApiClient
import app.core.CryptoHelper
import app.preference.PreferenceStore
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds ApiClient from the Koin Android context, PreferenceStore and CryptoHelper, so startup
 * must declare androidContext.
 */
object ApiClientDefinition : Function2<Scope, ParametersHolder, ApiClient> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ApiClient {
        return ApiClient(
            scope.androidContext(),
            scope.get<PreferenceStore>(),
            scope.get<CryptoHelper>(),
        )
    }
}
