/*
 * A Retrofit interface for blogs, promotions, the message centre and the push subscription. Each
 * method returns an Observable that makes its request when subscribed. List calls take keyword and
 * page. Any null query value is omitted from the URL.
 */
package app.api

import com.evneren.twentyseven9.server.body.ApplyPromotionParam
import com.evneren.twentyseven9.server.body.UpdateMessageStatusParams
import com.evneren.twentyseven9.server.body.UpdateUserSubscribedParam
import com.evneren.twentyseven9.server.response.JsonBlogList
import com.evneren.twentyseven9.server.response.JsonMemberMessageList
import com.evneren.twentyseven9.server.response.JsonPromotion
import com.evneren.twentyseven9.server.response.JsonUpdateMessageCenter
import com.evneren.twentyseven9.server.response.JsonUpdateUserSubscribed
import com.evneren.twentyseven9.server.response.RootResponse
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/** Blogs, promotions, the message centre and the push subscription. */
interface ApiService3 {

    @GET("api/blogs")
    fun getBlogs(
        @Query("lang") lang: String?,
        @Query("cur") cur: String?,
        @Query("keyword") keyword: String?,
        @Query("page") page: Int?,
    ): Observable<JsonBlogList>

    /**
     * getPromotion and fetchPromotionDetail send the same GET with the same parameters. Only the
     * Kotlin argument names differ, so either can load one content type's promotions.
     */
    @GET("api/promotions")
    fun getPromotion(
        @Query("lang") lang: String?,
        @Query("cur") cur: String?,
        @Query("content_type") contentTypeId: String?,
    ): Observable<JsonPromotion>

    /** A promotion tab's list: the promotions of one content type (its id; "" for all). */
    @GET("api/promotions")
    fun fetchPromotionDetail(
        @Query("lang") lang: String?,
        @Query("cur") cur: String?,
        @Query("content_type") promotionId: String?,
    ): Observable<JsonPromotion>

    /**
     * Applying a promotion returns the plain RootResponse, not a promotion-specific type.
     */
    @POST("api/promotions/apply")
    fun applyPromotion(@Body params: ApplyPromotionParam): Observable<RootResponse>

    /**
     * keyword and page behave as in getBlogs: a null value leaves that parameter out.
     */
    @GET("api/messages")
    fun memberMessages(
        @Query("lang") lang: String?,
        @Query("cur") cur: String?,
        @Query("keyword") keyword: String?,
        @Query("page") page: Int?,
    ): Observable<JsonMemberMessageList>

    /**
     * Changes messages' status and returns JsonUpdateMessageCenter rather than a plain
     * RootResponse.
     */
    @POST("api/messages/status")
    fun updateMessageStatus(@Body params: UpdateMessageStatusParams): Observable<JsonUpdateMessageCenter>

    @POST("api/push/subscribe")
    fun updateUserSubscribed(@Body params: UpdateUserSubscribedParam): Observable<JsonUpdateUserSubscribed>
}
