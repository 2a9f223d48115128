/*
 * Handles a change-password response: the new password is emitted on passwordChangedEvent only
 * when handleResponse accepts the response and its data carries a new password.
 */
package app.callback

import app.util.accept
import com.evneren.twentyseven9.server.response.JsonChangeGamePassword

internal class ChangePasswordCallback(val owner: ChangePasswordViewModel) : Function1<JsonChangeGamePassword, Unit> {
    override fun invoke(password: JsonChangeGamePassword) {
        if (owner.handleResponse(password, isEnlargeError = true)) {
            password.data?.newPassword?.let {
                owner.passwordChangedEvent.accept(it)
            }
        }
    }
}
