/*
 * Koin definition that constructs AuthLineViewModel by resolving its eight constructor arguments
 * by type with get(), including the AppsFlyerEventLogger type that ContextServiceDefinition
 * builds; if any of these types is not declared in the Koin graph, creation fails.
 */
package app.ui

import android.app.Application
import app.auth.AuthLineViewModel
import app.core.AppsFlyerEventLogger
import app.core.CryptoHelper
import app.core.DeviceManager
import app.core.DeviceUuidManager
import app.core.SessionManager
import app.preference.AppFlyerPreference
import app.repository.AuthRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val MainViewModelFactory3: Scope.(ParametersHolder) -> AuthLineViewModel = {
    AuthLineViewModel(
        get<Application>(),
        get<AuthRepository>(),
        get<SessionManager>(),
        get<DeviceManager>(),
        get<CryptoHelper>(),
        get<DeviceUuidManager>(),
        get<AppsFlyerEventLogger>(),
        get<AppFlyerPreference>(),
    )
}
