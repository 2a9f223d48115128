/*
 * Wraps one identity under a "current" key, nesting its JSON object as the body.
 */
package app.onesignal.user

import org.json.JSONException
import org.json.JSONObject

class UserIdentityPayload(val current: UserIdentity) {

    @Throws(JSONException::class)
    fun toJSONObject(): JSONObject {
        return JSONObject()
            .put("current", current.toJSONObject())
    }
}
