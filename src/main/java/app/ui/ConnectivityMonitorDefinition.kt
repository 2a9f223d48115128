/*
 * Registers one DeviceUuidManager in Koin, built from the Android context and the container's
 * PreferenceStore2.
 */
package app.ui

import app.core.DeviceUuidManager
import app.preference.PreferenceStore2
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

val ConnectivityMonitorDefinition = module {

    single { DeviceUuidManager(androidContext(),

    get<PreferenceStore2>())

    }

}
