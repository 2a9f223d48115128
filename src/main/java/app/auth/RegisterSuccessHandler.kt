/*
 * Handles a registration success response. If BaseViewModel.handleResponse rejects the response,
 * nothing happens. Otherwise it saves user info when data is present, clears dailyCheckInDate and
 * saves the signature. It then emits FingerprintArgs built from the login name and password, or
 * else emits completedEvent.
 */
package app.auth

import app.auth.model.FingerprintArgs
import app.ui.BaseViewModel
import com.evneren.twentyseven9.server.response.JsonRegister

class RegisterSuccessHandler(private val viewModel: RegisterViewModel) : (JsonRegister) -> Unit {
    override fun invoke(response: JsonRegister) {
        val vm = viewModel
        if (!BaseViewModel.handleResponse(vm, response)) {
            return
        }

        response.data?.let { vm.sessionManager.saveUserInfo(it) }
        vm.sessionManager.dailyCheckInDate = null
        vm.signatureManager.saveSignature(response.data?.signature)

        val bm = vm.biometricAuthHelper
        // canAuthenticate may be called twice; a result of 0 or 11 selects the fingerprint path.
        if (bm.canAuthenticate() == 0 || bm.canAuthenticate() == 11) {
            vm.fingerprintArgsEvent.onNext(FingerprintArgs(vm.loginName, vm.loginPassword))
        } else {
            vm.completedEvent.onNext(Unit)
        }
    }
}
