/*
 * Registers one RetrofitConfig in Koin, built from the Android context and the container's
 * SessionManager, so every injection shares it.
 */
package app.ui

import app.core.SessionManager
import com.evneren.twentyseven9.server.retrofit.RetrofitConfig
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

val RetrofitConfigDefinition = module {

    single { RetrofitConfig(

        androidContext(),
        get<SessionManager>()

    )

    }

}
