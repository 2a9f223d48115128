/*
 * Game product calls as RxJava Observables: the product list filtered by game type and wallet, a
 * game's launch details, and listing, adding and removing favourite games.
 */
package app.repository

import com.evneren.twentyseven9.server.body.AddRemoveFavoriteGameParams
import com.evneren.twentyseven9.server.response.JsonAddFavoriteGame
import com.evneren.twentyseven9.server.response.JsonFavoriteGameList
import com.evneren.twentyseven9.server.response.JsonGetLoginGame
import com.evneren.twentyseven9.server.response.JsonProductList
import com.evneren.twentyseven9.server.response.JsonRemoveFavoriteGame
import io.reactivex.rxjava3.core.Observable

interface ProductRepository {
    /**
     * All four filters are nullable.
     */
    fun getProductList(
        lang: String?,
        cur: String?,
        gameType: String?,
        wallet: String?,
    ): Observable<JsonProductList>

    /** The game's launch URL (its session). */
    fun getGameDetails(
        lang: String?,
        cur: String?,
        productName: String?,
        gameCode: String?,
    ): Observable<JsonGetLoginGame>

    fun getFavouriteGames(lang: String?, cur: String?): Observable<JsonFavoriteGameList>

    /**
     * Adding and removing take the same AddRemoveFavoriteGameParams body but return different
     * response types.
     */
    fun addFavouriteGame(params: AddRemoveFavoriteGameParams): Observable<JsonAddFavoriteGame>

    fun removeFavouriteGame(params: AddRemoveFavoriteGameParams): Observable<JsonRemoveFavoriteGame>
}
