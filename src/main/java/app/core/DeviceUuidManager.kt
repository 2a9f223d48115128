package app.core

import android.content.Context
import app.preference.PreferenceStore2
import java.util.UUID

/**
 * The id the server knows this installation by (sent as uuid and randomCode). It is made once and
 * kept in the app's own preferences, so a session clear does not change it.
 */
class DeviceUuidManager(
    val context: Context,
    val sharedPreference: PreferenceStore2
) {
    private val preferences = context.getSharedPreferences("device_preference", Context.MODE_PRIVATE)

    fun getUuid(): String {
        preferences.getString("DEVICE_UUID", null)?.let { return it }
        val uuid = UUID.randomUUID().toString()
        preferences.edit().putString("DEVICE_UUID", uuid).apply()
        return uuid
    }

    fun getDeviceUuid(): String = getUuid()

    fun deviceId(): String = getUuid()

    fun getRandomCode(): String = getUuid()
}
