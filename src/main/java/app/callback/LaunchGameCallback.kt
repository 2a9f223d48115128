/*
 * When handleResponse accepts a login-game response, emits WebViewParams on productListEvent with
 * the game session as the URL and gameCode as the title; ProductListViewModel passes the product
 * name as gameCode.
 */
package app.callback

import app.util.accept
import app.ui.WebViewParams
import com.evneren.twentyseven9.server.response.JsonGetLoginGame

internal class LaunchGameCallback(val owner: ProductListViewModel, val gameCode: String) : Function1<JsonGetLoginGame, Unit> {
    override fun invoke(game: JsonGetLoginGame) {
        if (owner.handleResponse(game)) {
            owner.productListEvent.accept(
                WebViewParams(
                    url = game.data?.gameSession,
                    title = gameCode
                )
            )
        }
    }
}
