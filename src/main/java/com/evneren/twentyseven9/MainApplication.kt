package com.evneren.twentyseven9

import android.app.Application
import app.ui.AppModules
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

/** The app's Application: starts Koin with the app's modules. */
class MainApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        startKoin {
            androidContext(this@MainApplication)
            modules(
                AppModules.factoryModule,
                AppModules.serviceModule,
                AppModules.coreModule,
                AppModules.retrofitModule
            )
        }
    }
}
