/*
 * On an accepted login-game response, emits WebViewParams on messages, pairing the returned game
 * session URL with the current productName as the title.
 */
package app.callback

import app.util.accept
import app.ui.WebViewParams
import com.evneren.twentyseven9.server.response.JsonGetLoginGame

internal class LoginGameCallback(val owner: GameListViewModel2) : Function1<JsonGetLoginGame, Unit> {
    override fun invoke(game: JsonGetLoginGame) {
        if (owner.handleResponse(game)) {
            owner.messages.accept(
                WebViewParams(
                    url = game.data?.gameSession,
                    title = owner.productName.value
                )
            )
        }
    }
}
