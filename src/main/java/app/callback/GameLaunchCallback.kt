/*
 * When handleResponse accepts a game-login reply, this publishes on ProductCoverViewModel.messages
 * a WebViewParams carrying the game session, with the product name as its title.
 */
package app.callback

import app.util.accept
import app.ui.WebViewParams
import com.evneren.twentyseven9.server.response.JsonGetLoginGame

class GameLaunchCallback(
    private val viewModel: ProductCoverViewModel,
    private val productName: String?,
) : (JsonGetLoginGame) -> Unit {
    override fun invoke(value: JsonGetLoginGame) {
        val params = value
        if (viewModel.handleResponse(params)) {
            val gameSession = params.data?.gameSession
            viewModel.messages.accept(WebViewParams(gameSession, title = productName))
        }
    }
}
