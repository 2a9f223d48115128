/*
 * Extends AccountService, which supplies the account calls, and adds the blog list, member
 * messages, message status updates and push subscription updates. Each of these is forwarded to an
 * ApiService3, and its Observable is returned unchanged.
 */
package app.ui

import app.api.ApiService3
import app.repository.AccountRepository2
import com.evneren.twentyseven9.server.body.UpdateMessageStatusParams
import com.evneren.twentyseven9.server.body.UpdateUserSubscribedParam
import com.evneren.twentyseven9.server.response.JsonBlogList
import com.evneren.twentyseven9.server.response.JsonMemberMessageList
import com.evneren.twentyseven9.server.response.JsonUpdateMessageCenter
import com.evneren.twentyseven9.server.response.JsonUpdateUserSubscribed
import com.evneren.twentyseven9.server.retrofit.RetrofitClient
import io.reactivex.rxjava3.core.Observable

/** Serves [AccountRepository2]: the account calls, plus blogs, messages and push subscription. */
class WalletService(client: RetrofitClient) : AccountService(client), AccountRepository2 {

    /**
     * The constructor parameter is not a property and can't be read inside a getter. So client
     * here is the member inherited from AccountService, and the getter builds a new ApiService3 on
     * each access.
     */
    private val api: ApiService3
        get() = client.retrofitProvider(ApiService3::class.java)

    /**
     * Maps to the API's getBlogs and passes the keyword and page along.
     */
    override fun getBlogList(
        lang: String?,
        cur: String?,
        keyword: String?,
        page: Int?,
    ): Observable<JsonBlogList> = api.getBlogs(lang, cur, keyword, page)

    /**
     * The parameter named api shadows the private property. The call therefore goes to the
     * ApiService3 the caller passes in, not to one built from the client.
     */
    override fun memberMessages(
        api: ApiService3,
        lang: String?,
        cur: String?,
        keyword: String?,
        page: Int?,
    ): Observable<JsonMemberMessageList> = api.memberMessages(lang, cur, keyword, page)

    override fun updateMessageStatus(params: UpdateMessageStatusParams): Observable<JsonUpdateMessageCenter> =
        api.updateMessageStatus(params)

    override fun updateUserSubscribed(params: UpdateUserSubscribedParam): Observable<JsonUpdateUserSubscribed> =
        api.updateUserSubscribed(params)
}
