/*
 * Pairs the previous and current opt-in states and writes them as nested JSON objects under
 * "previous" and "current".
 */
package app.optin

import org.json.JSONException
import org.json.JSONObject

class OptInChange(val previous: DeviceOptInState, val current: DeviceOptInState) {
    @Throws(JSONException::class)
    fun toJSONObject(): JSONObject {
        return JSONObject().put("previous", this.previous.toJSONObject()).put("current", this.current.toJSONObject())
    }
}
