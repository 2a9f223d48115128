/*
 * A Retrofit interface for game products: changing a game password, listing products, opening a
 * game session and managing favourites. Each method returns an Observable that runs its request
 * when subscribed. The GET calls carry lang and cur as query parameters, and null query values are
 * dropped.
 */
package app.api

import com.evneren.twentyseven9.server.body.AddRemoveFavoriteGameParams
import com.evneren.twentyseven9.server.body.ChangeGamePasswordParam
import com.evneren.twentyseven9.server.response.JsonAddFavoriteGame
import com.evneren.twentyseven9.server.response.JsonChangeGamePassword
import com.evneren.twentyseven9.server.response.JsonFavoriteGameList
import com.evneren.twentyseven9.server.response.JsonGetLoginGame
import com.evneren.twentyseven9.server.response.JsonProductList
import com.evneren.twentyseven9.server.response.JsonRemoveFavoriteGame
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/** Game products: the game password, product lists, game sessions and favourites. */
interface ChangePasswordApi {

    @POST("api/products/change-password")
    fun changePassword(@Body params: ChangeGamePasswordParam): Observable<JsonChangeGamePassword>

    /**
     * game_type and wallet are extra query filters; a null value drops that filter from the
     * request.
     */
    @GET("api/products")
    fun getProductList(
        @Query("lang") lang: String?,
        @Query("cur") cur: String?,
        @Query("game_type") gameType: String?,
        @Query("wallet") wallet: String?,
    ): Observable<JsonProductList>

    /**
     * product and game_code name the game to open; the session comes back as JsonGetLoginGame.
     */
    @GET("api/products/game-session")
    fun getGameDetails(
        @Query("lang") lang: String?,
        @Query("cur") cur: String?,
        @Query("product") productName: String?,
        @Query("game_code") gameCode: String?,
    ): Observable<JsonGetLoginGame>

    @GET("api/favourites")
    fun getFavouriteGames(
        @Query("lang") lang: String?,
        @Query("cur") cur: String?,
    ): Observable<JsonFavoriteGameList>

    /**
     * Adding and removing a favourite take the same AddRemoveFavoriteGameParams body and differ
     * only by path.
     */
    @POST("api/favourites/add")
    fun addFavouriteGame(@Body params: AddRemoveFavoriteGameParams): Observable<JsonAddFavoriteGame>

    @POST("api/favourites/remove")
    fun removeFavouriteGame(@Body params: AddRemoveFavoriteGameParams): Observable<JsonRemoveFavoriteGame>
}
