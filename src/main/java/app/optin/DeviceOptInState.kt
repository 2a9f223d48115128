/*
 * Holds a device's id, token and opt-in flag, and writes them to JSON under matching keys.
 */
package app.optin

import org.json.JSONException
import org.json.JSONObject

class DeviceOptInState(val id: String, val token: String, val optedIn: Boolean) {
    @Throws(JSONException::class)
    fun toJSONObject(): JSONObject {
        return JSONObject().put("id", id).put("token", token).put("optedIn", optedIn)
    }
}
