/*
 * Handles a loaded profile for AddBankViewModel. Once handleResponse accepts the reply, it stores
 * the profile data in the session and publishes refresh requests for the bank list and the
 * withdraw screen. It then signals profileLoaded; nothing happens on a rejected reply.
 */
package app.payment

import app.core.ActionRequest
import app.core.EventType
import app.util.accept
import com.evneren.twentyseven9.server.response.JsonMyProfile

internal class ProfileHandler(private val owner: AddBankViewModel) :
    (JsonMyProfile) -> Unit {
    override fun invoke(profile: JsonMyProfile) {
        if (owner.handleResponse(profile)) {
            owner.sessionManager.myProfileData = profile.data
            owner.eventSubscribeManager.publish(ActionRequest(EventType.REFRESH_BANK_LIST))
            owner.eventSubscribeManager.publish(ActionRequest(EventType.REFRESH_WITHDRAW))
            owner.profileLoaded.accept(Unit)
        }
    }
}
