/*
 * Retrofit calls for the home screen's content, each returning an RxJava Observable of the parsed
 * reply. Each sends optional lang and cur queries, which Retrofit omits when they are null.
 */
package app.api

import com.evneren.twentyseven9.server.response.JsonEventList
import com.evneren.twentyseven9.server.response.JsonGameProviderList
import com.evneren.twentyseven9.server.response.JsonHome
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.GET
import retrofit2.http.Query

/** The home screen's content. */
interface HomeApi {

    @GET("api/home")
    fun getHome(
        @Query("lang") lang: String?,
        @Query("cur") cur: String?,
        @Query("appsflyer_id") appsflyerId: String?,
    ): Observable<JsonHome>

    /**
     * The Kotlin parameter is named language but still goes out as the lang query.
     */
    @GET("api/game-providers")
    fun getGameProviders(
        @Query("lang") language: String?,
        @Query("cur") cur: String?,
        @Query("type") type: String?,
    ): Observable<JsonGameProviderList>

    @GET("api/events")
    fun getEvents(
        @Query("lang") lang: String?,
        @Query("cur") cur: String?,
    ): Observable<JsonEventList>
}
