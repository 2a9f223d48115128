/*
 * Moves the reset flow to ResetStep.RESET once handleResponse, asked to show a success message,
 * returns true.
 */
package app.auth

import app.model.ResetStep
import com.evneren.twentyseven9.server.response.RootResponse

class ResetOnResponseHandler(val viewModel: ResetPasswordViewModel) : (RootResponse) -> Unit {
    override fun invoke(p1: RootResponse) {
        if (viewModel.handleResponse(p1, withSuccessMessage = true)) {
            viewModel.channelType.onNext(ResetStep.RESET)
        }
    }
}
