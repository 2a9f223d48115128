package app.repository

import app.api.ApiService3
import com.evneren.twentyseven9.server.body.UpdateMessageStatusParams
import com.evneren.twentyseven9.server.body.UpdateUserSubscribedParam
import com.evneren.twentyseven9.server.response.JsonBlogList
import com.evneren.twentyseven9.server.response.JsonMemberMessageList
import com.evneren.twentyseven9.server.response.JsonUpdateMessageCenter
import com.evneren.twentyseven9.server.response.JsonUpdateUserSubscribed
import io.reactivex.rxjava3.core.Observable

/**
 * The account calls plus blogs, messages and the push subscription. It extends
 * [AccountRepository] because the app hands it wherever an AccountRepository is wanted.
 */
interface AccountRepository2 : AccountRepository {
    fun getBlogList(
        lang: String?,
        cur: String?,
        keyword: String?,
        page: Int?,
    ): Observable<JsonBlogList>

    fun memberMessages(
        api: ApiService3,
        lang: String?,
        cur: String?,
        keyword: String?,
        page: Int?,
    ): Observable<JsonMemberMessageList>

    fun updateMessageStatus(params: UpdateMessageStatusParams): Observable<JsonUpdateMessageCenter>

    fun updateUserSubscribed(params: UpdateUserSubscribedParam): Observable<JsonUpdateUserSubscribed>
}
