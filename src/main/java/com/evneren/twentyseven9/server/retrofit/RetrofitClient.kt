package com.evneren.twentyseven9.server.retrofit

import app.core.SessionManager
import okhttp3.OkHttpClient
import org.koin.core.context.GlobalContext
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the app's Retrofit services against [serverUrl]. Every call carries the signed-in
 * user's access token as a bearer token.
 */
object RetrofitClient {

    /**
     * The API server's address, a setting: the "server.url" system property, by default the
     * stand-in server on this machine. Setting it makes the next services use the new address.
     */
    var serverUrl: String = System.getProperty("server.url", "http://127.0.0.1:8080/")
        @JvmName("serverUrlValue") get
        set(value) {
            field = value
            retrofit = null
        }

    fun getServerUrl(): String = serverUrl

    private var retrofit: Retrofit? = null

    private val httpClient: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .addInterceptor { chain ->
                val token = GlobalContext.getOrNull()?.getOrNull<SessionManager>()?.getUserInfo()?.accessToken
                val request = if (token.isNullOrEmpty()) {
                    chain.request()
                } else {
                    chain.request().newBuilder().header("Authorization", "Bearer $token").build()
                }
                chain.proceed(request)
            }
            .build()
    }

    @Synchronized
    fun <T> retrofitProvider(service: Class<T>): T {
        val current = retrofit ?: Retrofit.Builder()
            .baseUrl(serverUrl)
            .client(httpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .build()
            .also { retrofit = it }
        return current.create(service)
    }
}
