/*
 * A Retrofit interface for the calls made before and around sign-in: app key, version and master
 * data, log-in, sign-up, password checks and the push token. Each method returns an Observable
 * that makes its request when subscribed. Null query values are left out of the URL. Bodies are
 * serialized from the param classes.
 */
package app.api

import com.evneren.twentyseven9.server.body.GetRegisterOtpParams
import com.evneren.twentyseven9.server.body.LineRegisterParams
import com.evneren.twentyseven9.server.body.LoginParams
import com.evneren.twentyseven9.server.body.PushNotificationSaveTokenParam
import com.evneren.twentyseven9.server.body.RegisterParams
import com.evneren.twentyseven9.server.body.SendResetPasswordOtpParam
import com.evneren.twentyseven9.server.body.VerifyPasswordParam
import com.evneren.twentyseven9.server.response.JsonAppVersion
import com.evneren.twentyseven9.server.response.JsonGetKey
import com.evneren.twentyseven9.server.response.JsonLineRegister
import com.evneren.twentyseven9.server.response.JsonLogin
import com.evneren.twentyseven9.server.response.JsonMasterData
import com.evneren.twentyseven9.server.response.JsonRegister
import com.evneren.twentyseven9.server.response.JsonRegisterVerifyOtp
import com.evneren.twentyseven9.server.response.JsonSendResetPassword
import com.evneren.twentyseven9.server.response.JsonVerifyPassword
import com.evneren.twentyseven9.server.response.RootResponse
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/** App start-up data, log-in, sign-up, password checks and the push token. */
interface ApiService2 {

    @GET("api/app/key")
    fun getKey(): Observable<JsonGetKey>

    /**
     * cur comes before lang here; Retrofit names each query parameter, so the order doesn't change
     * what the server receives.
     */
    @GET("api/app/version")
    fun getAppVersion(
        @Query("cur") cur: String?,
        @Query("lang") lang: String?,
        @Query("platform") platform: String?,
        @Query("version") version: String?,
    ): Observable<JsonAppVersion>

    /**
     * Master data is requested with lang and uuid rather than the usual cur.
     */
    @GET("api/app/master-data")
    fun getMasterData(
        @Query("lang") lang: String?,
        @Query("uuid") uuid: String?,
    ): Observable<JsonMasterData>

    @POST("api/auth/login")
    fun login(@Body params: LoginParams): Observable<JsonLogin>

    /**
     * Requests the OTP used during sign-up; the reply is typed as JsonRegisterVerifyOtp.
     */
    @POST("api/auth/register-otp")
    fun getRegisterOtp(@Body params: GetRegisterOtpParams): Observable<JsonRegisterVerifyOtp>

    /** Sign-up by e-mail; the body's register_method tells the two forms apart. */
    @POST("api/auth/register")
    fun register(@Body params: RegisterParams): Observable<JsonRegister>

    /** Sign-up by mobile number, on the same endpoint as [register]. */
    @POST("api/auth/register")
    fun registerByMobile(@Body params: RegisterParams): Observable<JsonRegister>

    /**
     * LINE sign-up has its own path and body type, not RegisterParams.
     */
    @POST("api/auth/line/register")
    fun registerByLine(@Body params: LineRegisterParams): Observable<JsonLineRegister>

    /**
     * Sits with ApiService's verifyResetPasswordOtp and resetPassword under
     * api/auth/reset-password.
     */
    @POST("api/auth/reset-password/otp")
    fun sendResetPasswordOtp(@Body params: SendResetPasswordOtpParam): Observable<JsonSendResetPassword>

    @POST("api/auth/verify-password")
    fun verifyPassword(@Body params: VerifyPasswordParam): Observable<JsonVerifyPassword>

    /**
     * Sends the push token. ApiService3.updateUserSubscribed handles the subscription itself, at
     * api/push/subscribe.
     */
    @POST("api/push/token")
    fun saveToken(@Body params: PushNotificationSaveTokenParam): Observable<RootResponse>
}
