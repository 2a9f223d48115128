/*
 * Registers one DeviceManager in Koin, built from the Android application context.
 */
package app.ui

import app.core.DeviceManager
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

val AndroidContextDefinition2= module {

    single { DeviceManager(androidContext()) }

}
