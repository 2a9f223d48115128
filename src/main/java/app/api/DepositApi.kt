/*
 * Declares the wallet's HTTP calls as a Retrofit interface, each returning an RxJava Observable of
 * the parsed reply. The deposit calls take their full address from the caller through @Url. Every
 * other call uses a fixed relative path that Retrofit resolves against the client's base URL.
 * Query arguments passed as null are left out of the request by Retrofit. Several flows pair a GET
 * that loads a form with a POST that submits it: pre-withdrawal with withdraw, pre-transfer with
 * transfer, and auto-transfer read with update.
 */
package app.api

import com.evneren.twentyseven9.server.body.AutoTransferParams
import com.evneren.twentyseven9.server.body.TransferAllWalletParams
import com.evneren.twentyseven9.server.body.TransferParam
import com.evneren.twentyseven9.server.body.WithdrawParams
import com.evneren.twentyseven9.server.response.JsonAddCryptoDeposit
import com.evneren.twentyseven9.server.response.JsonAddDeposit
import com.evneren.twentyseven9.server.response.JsonAddPaymentGatewayDeposit
import com.evneren.twentyseven9.server.response.JsonAutoTransfer
import com.evneren.twentyseven9.server.response.JsonDepositMasterData
import com.evneren.twentyseven9.server.response.JsonHistory
import com.evneren.twentyseven9.server.response.JsonMemberWallet
import com.evneren.twentyseven9.server.response.JsonPostAutoTransfer
import com.evneren.twentyseven9.server.response.JsonPreTransfer
import com.evneren.twentyseven9.server.response.JsonPreWithdrawal
import com.evneren.twentyseven9.server.response.JsonTransferAllWallet
import com.evneren.twentyseven9.server.response.JsonWithdrawal
import com.evneren.twentyseven9.server.response.RootResponse
import io.reactivex.rxjava3.core.Observable
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.Url

/** Wallet calls: deposits, withdrawals, transfers, balances and history. */
interface DepositApi {

    /**
     * The only GET here without parameters, so no language or currency goes with it.
     */
    @GET("api/wallet/deposit-master")
    fun getDepositMasterData(): Observable<JsonDepositMasterData>

    /** The form goes as multipart, so that a receipt file can travel with it. */
    @Multipart
    @POST
    fun addDeposit(@Url url: String, @Part parts: List<MultipartBody.Part>): Observable<JsonAddDeposit>

    /**
     * The caller picks the address per call, and the configured converter turns the string map
     * into the request body.
     */
    @POST
    fun addPaymentGatewayDeposit(
        @Url url: String,
        @Body param: Map<String, String?>,
    ): Observable<JsonAddPaymentGatewayDeposit>

    /**
     * Same shape as the payment-gateway call, with a caller-chosen address and a string-map body,
     * but the reply is parsed as a crypto deposit.
     */
    @POST
    fun addCryptoDeposit(@Url url: String, @Body param: Map<String, String?>): Observable<JsonAddCryptoDeposit>

    /**
     * The read half of the withdrawal pair; a null lang or cur is simply absent from the query
     * string.
     */
    @GET("api/wallet/pre-withdrawal")
    fun getPreWithdrawal(
        @Query("lang") lang: String?,
        @Query("cur") cur: String?,
    ): Observable<JsonPreWithdrawal>

    /**
     * The withdrawal goes as the request body, and its reply has its own type, unlike transfer's
     * plain RootResponse.
     */
    @POST("api/wallet/withdraw")
    fun withdraw(@Body params: WithdrawParams): Observable<JsonWithdrawal>

    /**
     * Adds a wallet filter to lang and cur; any of the three passed as null is omitted.
     */
    @GET("api/wallet/pre-transfer")
    fun getPreTransfer(
        @Query("lang") lang: String?,
        @Query("cur") cur: String?,
        @Query("wallet") wallet: String?,
    ): Observable<JsonPreTransfer>

    /**
     * Parsed only as the base RootResponse, so no transfer-specific reply type is read.
     */
    @POST("api/wallet/transfer")
    fun transfer(@Body params: TransferParam): Observable<RootResponse>

    @POST("api/wallet/transfer-all")
    fun transferAllWallet(@Body params: TransferAllWalletParams): Observable<JsonTransferAllWallet>

    /**
     * Shares its path with updateAutoTransfer; only the HTTP method tells reading the setting
     * apart from changing it.
     */
    @GET("api/wallet/auto-transfer")
    fun getAutoTransfer(
        @Query("lang") lang: String?,
        @Query("cur") cur: String?,
    ): Observable<JsonAutoTransfer>

    @POST("api/wallet/auto-transfer")
    fun updateAutoTransfer(@Body params: AutoTransferParams): Observable<JsonPostAutoTransfer>

    @GET("api/wallet/member-wallet")
    fun getMemberWallet(
        @Query("lang") lang: String?,
        @Query("cur") cur: String?,
    ): Observable<JsonMemberWallet>

    /**
     * All seven filters are optional. For example, lang and cur set, page_size 20, page 2 and the
     * rest null sends just lang, cur, page_size=20 and page=2.
     */
    @GET("api/wallet/history")
    fun getHistoryMaster(
        @Query("lang") lang: String?,
        @Query("cur") cur: String?,
        @Query("page_size") pageSize: Int?,
        @Query("page") page: Int?,
        @Query("type") type: String?,
        @Query("date_range") dateRange: String?,
        @Query("search") search: String?,
    ): Observable<JsonHistory>
}
