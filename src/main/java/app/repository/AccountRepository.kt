/*
 * Account calls, each returning an RxJava Observable of the server's response: profile, referral
 * bonus by page and date range, email and mobile verification, password change and reset, OTP,
 * logout and the app-version check.
 */
package app.repository

import com.evneren.twentyseven9.server.body.ChangePasswordParams
import com.evneren.twentyseven9.server.body.LogoutParams
import com.evneren.twentyseven9.server.response.JsonAppVersion
import com.evneren.twentyseven9.server.response.JsonGetMobileVerificationCode
import com.evneren.twentyseven9.server.response.JsonMyProfile
import com.evneren.twentyseven9.server.response.JsonReferralBonus
import com.evneren.twentyseven9.server.response.RootResponse
import io.reactivex.rxjava3.core.Observable

/**
 * AccountService implements this, and AccountRepository2 extends it.
 */
interface AccountRepository {
    fun getProfile(lang: String?, cur: String?): Observable<JsonMyProfile>

    /**
     * AccountService passes all five arguments through unchanged, nulls included.
     */
    fun getReferralBonus(
        lang: String?,
        cur: String?,
        page: Int?,
        from: String?,
        to: String?,
    ): Observable<JsonReferralBonus>

    fun sendVerifyEmail(lang: String?, cur: String?): Observable<RootResponse>

    fun verifyMobile(lang: String?, cur: String?, code: String?): Observable<RootResponse>

    fun changePassword(params: ChangePasswordParams): Observable<RootResponse>

    fun getOtp(language: String?, cur: String?): Observable<JsonGetMobileVerificationCode>

    fun resetPassword(lang: String?, cur: String?): Observable<RootResponse>

    fun logout(params: LogoutParams): Observable<RootResponse>

    /**
     * The order is currency before language, unlike the other methods here.
     */
    fun checkAppVersion(
        cur: String?,
        lang: String?,
        platform: String?,
        version: String?,
    ): Observable<JsonAppVersion>
}
