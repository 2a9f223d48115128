/*
 * Koin definition that builds an AppsFlyerEventLogger from the Android context plus
 * SessionManager, AppFlyerPreference and DeviceUuidManager resolved by type from the same scope.
 */
package app.ui

import app.core.AppsFlyerEventLogger
import app.core.DeviceUuidManager
import app.core.SessionManager
import app.preference.AppFlyerPreference
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val ContextServiceDefinition: Scope.(ParametersHolder) -> AppsFlyerEventLogger = {
    AppsFlyerEventLogger(
        androidContext(),
        get<SessionManager>(),
        get<AppFlyerPreference>(),
        get<DeviceUuidManager>(),
    )
}
