/*
 * Judges the reset-password response with handleResponse, showing a success message; on success it
 * emits on retryRelay.
 */
package app.auth

import com.evneren.twentyseven9.server.response.RootResponse

class RootResponseHandler(private val viewModel: ResetPasswordViewModel) : (RootResponse) -> Unit {
    override fun invoke(response: RootResponse) {
        if (viewModel.handleResponse(response, withSuccessMessage = true)) {
            viewModel.retryRelay.onNext(Unit)
        }
    }
}
