package app.preference

import android.content.Context
import android.content.SharedPreferences

/**
 * Flags for the AppsFlyer events that are sent once: FIRST_TIME_LOGIN, FIRST_TIME_OPEN_APP,
 * FIRST_TIME_OPEN_DEPOSIT.
 */
class AppFlyerPreference(context: Context) {

    val sharedPreferences: SharedPreferences =
        context.getSharedPreferences("appsflyer_preference", Context.MODE_PRIVATE)

    fun getPreferences(): SharedPreferences = sharedPreferences

    fun preferences(): SharedPreferences = sharedPreferences
}
