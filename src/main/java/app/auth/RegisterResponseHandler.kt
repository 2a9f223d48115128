/*
 * Finishes registration once handleResponse passes: the returned user is saved when present, the
 * session's home cover is cleared, the signup is logged with the signature, and loginSuccessEvent
 * fires last.
 */
package app.auth

import com.evneren.twentyseven9.server.response.JsonLineRegister

class RegisterResponseHandler(val viewModel: AuthLineViewModel) : (JsonLineRegister) -> Unit {
    override fun invoke(p1: JsonLineRegister) {
        if (viewModel.handleResponse(p1)) {
            p1.data?.let { 
                viewModel.sessionManager.saveUserInfo(it) 
            }
            viewModel.sessionManager.homeCover = null
            viewModel.appsFlyerManager.logRegistration(p1.data?.signature)
            viewModel.loginSuccessEvent.onNext(Unit)
        }
    }
}
