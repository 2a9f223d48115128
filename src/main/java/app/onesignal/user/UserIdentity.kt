/*
 * Carries a user's two identifiers and writes them into a JSON object, under keys named after the
 * fields.
 */
package app.onesignal.user

import org.json.JSONException
import org.json.JSONObject

class UserIdentity(val onesignalId: String, val externalId: String) {

    @Throws(JSONException::class)
    fun toJSONObject(): JSONObject {
        return JSONObject()
            .put("onesignalId", onesignalId)
            .put("externalId", externalId)
    }
}
