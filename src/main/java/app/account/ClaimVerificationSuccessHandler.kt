/*
 * Success callback that fires verifyDialog only when the view model's handleResponse returns true
 * for the RootResponse.
 */
package app.account

import app.util.accept
import com.evneren.twentyseven9.server.response.RootResponse

class ClaimVerificationSuccessHandler(val viewModel: ClaimVerificationViewModel) : (RootResponse) -> Unit {
    override fun invoke(result: RootResponse) {
        if (viewModel.handleResponse(result)) {
            viewModel.verifyDialog.accept(Unit)
        }
    }
}
