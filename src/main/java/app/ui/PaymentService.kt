/*
 * Implements WalletRepository by forwarding each call to a DepositApi taken from the
 * RetrofitClient and returning that call's Observable unchanged. Only addDeposit reshapes its
 * input, turning the map into multipart parts. The payment-gateway and crypto deposits pass their
 * maps straight through. No state is kept besides the client.
 */
package app.ui

import app.api.DepositApi
import app.repository.WalletRepository
import com.evneren.twentyseven9.server.body.TransferAllWalletParams
import com.evneren.twentyseven9.server.response.JsonAddCryptoDeposit
import com.evneren.twentyseven9.server.response.JsonAddDeposit
import com.evneren.twentyseven9.server.response.JsonAddPaymentGatewayDeposit
import com.evneren.twentyseven9.server.response.JsonAutoTransfer
import com.evneren.twentyseven9.server.response.JsonDepositMasterData
import com.evneren.twentyseven9.server.response.JsonMemberWallet
import com.evneren.twentyseven9.server.response.JsonPreTransfer
import com.evneren.twentyseven9.server.response.JsonPreWithdrawal
import com.evneren.twentyseven9.server.response.JsonTransferAllWallet
import com.evneren.twentyseven9.server.retrofit.RetrofitClient
import io.reactivex.rxjava3.core.Observable
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

/** Serves [WalletRepository]. */
class PaymentService(private val client: RetrofitClient) : WalletRepository {

    /**
     * A getter, so retrofitProvider runs on every access and no DepositApi instance is cached in
     * this class.
     */
    private val api: DepositApi
        get() = client.retrofitProvider(DepositApi::class.java)

    override fun getDepositMasterData(): Observable<JsonDepositMasterData> = api.getDepositMasterData()

    /**
     * Sent as multipart: a value that names a local file (the receipt input holds the picked
     * file's path) goes as that file, any other as text. Inputs without a value are left out.
     */
    override fun addDeposit(url: String, param: Map<String, String?>): Observable<JsonAddDeposit> {
        // mapNotNull drops inputs whose value is null, so {"amount" to "50", "note" to null}
        // yields a single part.
        val parts = param.mapNotNull { (name, value) ->
            when {
                value == null -> null
                // isFile is true only for an existing regular file, so "50" or a directory path
                // goes as text. A file part is named by its last path segment and carries no
                // content type, since asRequestBody is called without one.
                File(value).isFile -> MultipartBody.Part.createFormData(name, File(value).name, File(value).asRequestBody())
                else -> MultipartBody.Part.createFormData(name, value)
            }
        }
        // The target url comes from the caller on each call rather than being fixed on the API.
        return api.addDeposit(url, parts)
    }

    /**
     * Unlike addDeposit, the map is handed over as is, null values included, with no multipart
     * conversion.
     */
    override fun addPaymentGatewayDeposit(
        url: String,
        param: Map<String, String?>,
    ): Observable<JsonAddPaymentGatewayDeposit> = api.addPaymentGatewayDeposit(url, param)

    override fun addCryptoDeposit(url: String, param: Map<String, String?>): Observable<JsonAddCryptoDeposit> =
        api.addCryptoDeposit(url, param)

    override fun getPreWithdrawal(lang: String?, cur: String?): Observable<JsonPreWithdrawal> =
        api.getPreWithdrawal(lang, cur)

    override fun getPreTransfer(lang: String?, cur: String?, wallet: String?): Observable<JsonPreTransfer> =
        api.getPreTransfer(lang, cur, wallet)

    override fun getAutoTransfer(lang: String?, cur: String?): Observable<JsonAutoTransfer> =
        api.getAutoTransfer(lang, cur)

    override fun getMemberWallet(lang: String?, cur: String?): Observable<JsonMemberWallet> =
        api.getMemberWallet(lang, cur)

    override fun transferAllWallet(params: TransferAllWalletParams): Observable<JsonTransferAllWallet> =
        api.transferAllWallet(params)
}
