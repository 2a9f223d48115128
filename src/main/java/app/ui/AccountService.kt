/*
 * AccountRepository over Retrofit. Each call gets the ApiService proxy from the RetrofitClient and
 * forwards its arguments, and the app-version check goes through ApiService2 instead. Several
 * calls pack lang, cur and other values into a map rather than passing them as separate arguments.
 */
package app.ui

import app.api.ApiService
import app.api.ApiService2
import app.repository.AccountRepository
import com.evneren.twentyseven9.server.body.ChangePasswordParams
import com.evneren.twentyseven9.server.body.LogoutParams
import com.evneren.twentyseven9.server.response.JsonAppVersion
import com.evneren.twentyseven9.server.response.JsonGetMobileVerificationCode
import com.evneren.twentyseven9.server.response.JsonMyProfile
import com.evneren.twentyseven9.server.response.JsonReferralBonus
import com.evneren.twentyseven9.server.response.RootResponse
import com.evneren.twentyseven9.server.retrofit.RetrofitClient
import io.reactivex.rxjava3.core.Observable

/**
 * Open, with a protected client, so a subclass can reach the same client for further services.
 */
open class AccountService(protected val client: RetrofitClient) : AccountRepository {

    /**
     * A getter, not a stored field, so retrofitProvider is called again on every use.
     */
    private val api: ApiService
        get() = client.retrofitProvider(ApiService::class.java)

    override fun getProfile(lang: String?, cur: String?): Observable<JsonMyProfile> =
        api.getProfile(lang, cur)

    override fun getReferralBonus(
        lang: String?,
        cur: String?,
        page: Int?,
        from: String?,
        to: String?,
    ): Observable<JsonReferralBonus> = api.getReferralBonus(lang, cur, page, from, to)

    /**
     * Unlike getProfile, the values go as a map keyed lang and cur.
     */
    override fun sendVerifyEmail(lang: String?, cur: String?): Observable<RootResponse> =
        api.sendVerifyEmail(mapOf("lang" to lang, "cur" to cur))

    /**
     * The code travels under the key verification_code.
     */
    override fun verifyMobile(lang: String?, cur: String?, code: String?): Observable<RootResponse> =
        api.verifyMobileOtp(mapOf("lang" to lang, "cur" to cur, "verification_code" to code))

    override fun changePassword(params: ChangePasswordParams): Observable<RootResponse> =
        api.changePassword(params)

    override fun getOtp(language: String?, cur: String?): Observable<JsonGetMobileVerificationCode> =
        api.requestOtp(language, cur)

    override fun resetPassword(lang: String?, cur: String?): Observable<RootResponse> =
        api.requestPasswordReset(mapOf("lang" to lang, "cur" to cur))

    override fun logout(params: LogoutParams): Observable<RootResponse> = api.logout(params)

    /**
     * Forwarded in the same cur, lang, platform, version order to ApiService2.
     */
    override fun checkAppVersion(
        cur: String?,
        lang: String?,
        platform: String?,
        version: String?,
    ): Observable<JsonAppVersion> =
        client.retrofitProvider(ApiService2::class.java).getAppVersion(cur, lang, platform, version)
}
