/*
 * AuthRepository over Retrofit: both calls get ApiService2 from the RetrofitClient and forward the
 * params body unchanged.
 */
package app.ui

import app.api.ApiService2
import app.repository.AuthRepository
import com.evneren.twentyseven9.server.body.GetRegisterOtpParams
import com.evneren.twentyseven9.server.body.LoginParams
import com.evneren.twentyseven9.server.response.JsonLogin
import com.evneren.twentyseven9.server.response.JsonRegisterVerifyOtp
import com.evneren.twentyseven9.server.retrofit.RetrofitClient
import io.reactivex.rxjava3.core.Observable

/**
 * Unlike AccountService, it is final and keeps no api getter; each method asks the client for
 * ApiService2 itself.
 */
class AuthService(private val client: RetrofitClient) : AuthRepository {

    override fun login(params: LoginParams): Observable<JsonLogin> =
        client.retrofitProvider(ApiService2::class.java).login(params)

    override fun getRegisterOtp(params: GetRegisterOtpParams): Observable<JsonRegisterVerifyOtp> =
        client.retrofitProvider(ApiService2::class.java).getRegisterOtp(params)
}
