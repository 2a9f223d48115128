package app.preference

import android.content.Context
import android.content.SharedPreferences

/**
 * Preferences that survive a session clear: saved log-in and fingerprint credentials and the
 * quick-action list.
 */
class PreferenceStore(context: Context) {

    private val preferences: SharedPreferences =
        context.getSharedPreferences("security_preference", Context.MODE_PRIVATE)

    fun getString(key: String): String? = preferences.getString(key, null)

    fun putString(key: String, value: String?) {
        preferences.edit().putString(key, value).apply()
    }

    fun save(key: String, value: String?) = putString(key, value)

    fun put(key: String, value: String?) = putString(key, value)
}
