/*
 * Reads and writes the private "shared_preference" file, returns the same SharedPreferences object
 * from three accessors, and offers string get and put over it.
 */
package app.preference

import android.content.Context
import android.content.SharedPreferences

/**
 * The session's preferences: user, currency, push and daily check-in state. SessionManager's
 * clearSession() empties them.
 */
class PreferenceStore2(context: Context) {

    private val sharedPreferences: SharedPreferences =
        context.getSharedPreferences("shared_preference", Context.MODE_PRIVATE)

    fun getPreferences(): SharedPreferences = sharedPreferences

    fun preferences(): SharedPreferences = sharedPreferences

    fun getSharedPreferences(): SharedPreferences = sharedPreferences

    /**
     * Returns null when the key is missing.
     */
    fun getString(key: String): String? = sharedPreferences.getString(key, null)

    fun putString(key: String, value: String?) {
        // apply() writes to disk in the background, and putting a null value removes the key.
        sharedPreferences.edit().putString(key, value).apply()
    }
}
