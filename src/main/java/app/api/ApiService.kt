/*
 * A Retrofit interface for account, profile, referral and bank calls. Each method maps to one HTTP
 * endpoint and returns an RxJava Observable, which sends its request when subscribed. Most GET
 * calls carry lang and cur as query parameters. Retrofit leaves a null query value out of the URL.
 * POST bodies are serialized by the converter Retrofit was built with.
 */
package app.api

import com.evneren.twentyseven9.server.body.AuthLineParams
import com.evneren.twentyseven9.server.body.ChangePasswordParams
import com.evneren.twentyseven9.server.body.ClaimVerificationParam
import com.evneren.twentyseven9.server.body.LogoutParams
import com.evneren.twentyseven9.server.body.MyProfileParams
import com.evneren.twentyseven9.server.body.ResetPasswordParam
import com.evneren.twentyseven9.server.body.VerifyResetPasswordOtpParam
import com.evneren.twentyseven9.server.response.JsonAuthLine
import com.evneren.twentyseven9.server.response.JsonGetBankList
import com.evneren.twentyseven9.server.response.JsonGetMobileVerificationCode
import com.evneren.twentyseven9.server.response.JsonMyProfile
import com.evneren.twentyseven9.server.response.JsonPostAddBank
import com.evneren.twentyseven9.server.response.JsonReferral
import com.evneren.twentyseven9.server.response.JsonReferralBonus
import com.evneren.twentyseven9.server.response.JsonReferralUserList
import com.evneren.twentyseven9.server.response.RootResponse
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/** Account, profile, referral and bank calls, plus the LINE sign-in and password reset. */
interface ApiService {

    /**
     * LINE sign-in returns JsonAuthLine, unlike the plain RootResponse that most posts here
     * return.
     */
    @POST("api/auth/line")
    fun authLine(@Body params: AuthLineParams): Observable<JsonAuthLine>

    @POST("api/auth/reset-password/verify")
    fun verifyResetPasswordOtp(@Body params: VerifyResetPasswordOtpParam): Observable<RootResponse>

    @POST("api/auth/reset-password")
    fun resetPassword(@Body params: ResetPasswordParam): Observable<RootResponse>

    @POST("api/auth/logout")
    fun logout(@Body params: LogoutParams): Observable<RootResponse>

    /**
     * Reads the profile with GET. getMyProfile below posts to the same path to save it.
     */
    @GET("api/profile")
    fun getProfile(
        @Query("lang") lang: String?,
        @Query("cur") cur: String?,
    ): Observable<JsonMyProfile>

    /** Saves the profile's date of birth and gender ("m" or "f"). */
    @POST("api/profile")
    fun getMyProfile(@Body params: MyProfileParams): Observable<RootResponse>

    /**
     * The map's keys become the body's fields, so their names are not checked at compile time.
     */
    @POST("api/profile/verify-email")
    fun sendVerifyEmail(@Body params: Map<String, String?>): Observable<RootResponse>

    /** Checks the code sent to the mobile number (lang, cur, verification_code). */
    @POST("api/profile/verify-mobile-otp")
    fun verifyMobileOtp(@Body params: Map<String, String?>): Observable<RootResponse>

    /**
     * Requests a mobile OTP with a GET. The code is checked afterwards through verifyMobileOtp.
     */
    @GET("api/profile/mobile-otp")
    fun requestOtp(
        @Query("lang") lang: String?,
        @Query("cur") cur: String?,
    ): Observable<JsonGetMobileVerificationCode>

    @POST("api/profile/claim-verification")
    fun claimVerification(@Body params: ClaimVerificationParam): Observable<RootResponse>

    /**
     * Changes the account password. ChangePasswordApi.changePassword, at
     * api/products/change-password, is the game-password call.
     */
    @POST("api/profile/change-password")
    fun changePassword(@Body params: ChangePasswordParams): Observable<RootResponse>

    @POST("api/profile/reset-password")
    fun requestPasswordReset(@Body params: Map<String, String?>): Observable<RootResponse>

    @GET("api/referral/link")
    fun getReferralLink(
        @Query("lang") lang: String?,
        @Query("cur") cur: String?,
    ): Observable<JsonReferral>

    /**
     * page chooses which page of referred users is returned; null drops it from the query.
     */
    @GET("api/referral/users")
    fun getReferralUserList(
        @Query("lang") lang: String?,
        @Query("cur") cur: String?,
        @Query("page") page: Int?,
    ): Observable<JsonReferralUserList>

    /**
     * from and to are sent exactly as given; passing null omits that parameter.
     */
    @GET("api/referral/bonus")
    fun getReferralBonus(
        @Query("lang") lang: String?,
        @Query("cur") cur: String?,
        @Query("page") page: Int?,
        @Query("from") from: String?,
        @Query("to") to: String?,
    ): Observable<JsonReferralBonus>

    /**
     * getUserBanks and addBank share the path api/banks and differ only by GET and POST.
     */
    @GET("api/banks")
    fun getUserBanks(
        @Query("lang") lang: String?,
        @Query("cur") cur: String?,
    ): Observable<JsonGetBankList>

    /** Multipart, so that a crypto wallet's QR image file travels with it (app.payment's addBank(AddBankParams) builds the parts). */
    @retrofit2.http.Multipart
    @POST("api/banks")
    fun addBank(@retrofit2.http.Part parts: List<okhttp3.MultipartBody.Part>): Observable<JsonPostAddBank>
}
