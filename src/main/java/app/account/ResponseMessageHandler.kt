/*
 * Success callback that, when handleResponse returns true for the RootResponse, forwards a
 * non-null message to successMessage.
 */
package app.account

import app.util.accept
import com.evneren.twentyseven9.server.response.RootResponse

class ResponseMessageHandler(val viewModel: ProfileViewModel2) : (RootResponse) -> Unit {
    override fun invoke(result: RootResponse) {
        if (viewModel.handleResponse(result)) {
            result.message?.let { viewModel.successMessage.accept(it) }
        }
    }
}
