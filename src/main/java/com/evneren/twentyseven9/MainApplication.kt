package com.evneren.twentyseven9

import android.app.Application
import app.ui.AppModules
import com.facebook.drawee.backends.pipeline.Fresco
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin

/** The app's Application: starts Koin with the app's modules. */
class MainApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        // Fresco's image views need the pipeline set up before any layout holding one inflates.
        if (!Fresco.hasBeenInitialized()) Fresco.initialize(this)
        // One Koin per process; a host that makes a new Application in the same process (as
        // Robolectric does for each test) replaces the previous graph.
        stopKoin()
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
