/*
 * Login and registration-OTP calls; each takes a params body and returns an RxJava Observable of
 * the server's response.
 */
package app.repository

import com.evneren.twentyseven9.server.body.GetRegisterOtpParams
import com.evneren.twentyseven9.server.body.LoginParams
import com.evneren.twentyseven9.server.response.JsonLogin
import com.evneren.twentyseven9.server.response.JsonRegisterVerifyOtp
import io.reactivex.rxjava3.core.Observable

interface AuthRepository {
    fun login(params: LoginParams): Observable<JsonLogin>

    fun getRegisterOtp(params: GetRegisterOtpParams): Observable<JsonRegisterVerifyOtp>
}
