/*
 * Passes the message of a response accepted by handleResponse to successMessage; a null message
 * emits nothing.
 */
package app.account

import com.evneren.twentyseven9.server.response.RootResponse

class MessageCallback(val viewModel: ProfileViewModel) : (RootResponse) -> Unit {
    override fun invoke(response: RootResponse) {
        if (viewModel.handleResponse(response)) {
            response.message?.let { viewModel.successMessage.onNext(it) }
        }
    }
}
