/*
 * Implements ProductRepository by forwarding each call to a ChangePasswordApi taken from the
 * RetrofitClient and returning its Observable unchanged. The calls cover the product list, the
 * details of one game, and the list, add and remove operations on favourite games. Arguments keep
 * their order, and no state is held besides the client.
 */
package app.ui

import app.api.ChangePasswordApi
import app.repository.ProductRepository
import com.evneren.twentyseven9.server.body.AddRemoveFavoriteGameParams
import com.evneren.twentyseven9.server.response.JsonAddFavoriteGame
import com.evneren.twentyseven9.server.response.JsonFavoriteGameList
import com.evneren.twentyseven9.server.response.JsonGetLoginGame
import com.evneren.twentyseven9.server.response.JsonProductList
import com.evneren.twentyseven9.server.response.JsonRemoveFavoriteGame
import com.evneren.twentyseven9.server.retrofit.RetrofitClient
import io.reactivex.rxjava3.core.Observable

class ProductService(private val client: RetrofitClient) : ProductRepository {

    /**
     * A getter, so retrofitProvider is asked for a fresh API object on every call.
     */
    private val api: ChangePasswordApi
        get() = client.retrofitProvider(ChangePasswordApi::class.java)

    override fun getProductList(
        lang: String?,
        cur: String?,
        gameType: String?,
        wallet: String?,
    ): Observable<JsonProductList> = api.getProductList(lang, cur, gameType, wallet)

    /**
     * The response type is JsonGetLoginGame, so the game details arrive in that model.
     */
    override fun getGameDetails(
        lang: String?,
        cur: String?,
        productName: String?,
        gameCode: String?,
    ): Observable<JsonGetLoginGame> = api.getGameDetails(lang, cur, productName, gameCode)

    override fun getFavouriteGames(lang: String?, cur: String?): Observable<JsonFavoriteGameList> =
        api.getFavouriteGames(lang, cur)

    override fun addFavouriteGame(params: AddRemoveFavoriteGameParams): Observable<JsonAddFavoriteGame> =
        api.addFavouriteGame(params)

    /**
     * Add and remove take the same AddRemoveFavoriteGameParams type, so one params object can
     * serve either call.
     */
    override fun removeFavouriteGame(params: AddRemoveFavoriteGameParams): Observable<JsonRemoveFavoriteGame> =
        api.removeFavouriteGame(params)
}
