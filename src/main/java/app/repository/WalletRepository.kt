/*
 * Wallet calls as RxJava Observables: deposit master data, three kinds of deposit posted to a URL
 * the caller supplies with a name-to-value form map, pre-withdrawal and pre-transfer data,
 * auto-transfer, member wallets, and moving all wallets in one call.
 */
package app.repository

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
import io.reactivex.rxjava3.core.Observable

interface WalletRepository {
    /**
     * Takes no language or currency, unlike the other getters.
     */
    fun getDepositMasterData(): Observable<JsonDepositMasterData>

    /** [url] is the deposit form's own address; [param] maps each input's name to its value. */
    fun addDeposit(url: String, param: Map<String, String?>): Observable<JsonAddDeposit>

    /**
     * Same url and form-map shape as addDeposit; only the response type differs.
     */
    fun addPaymentGatewayDeposit(
        url: String,
        param: Map<String, String?>,
    ): Observable<JsonAddPaymentGatewayDeposit>

    /**
     * Same shape again; CryptoDepositHandler consumes its response.
     */
    fun addCryptoDeposit(url: String, param: Map<String, String?>): Observable<JsonAddCryptoDeposit>

    fun getPreWithdrawal(lang: String?, cur: String?): Observable<JsonPreWithdrawal>

    fun getPreTransfer(lang: String?, cur: String?, wallet: String?): Observable<JsonPreTransfer>

    fun getAutoTransfer(lang: String?, cur: String?): Observable<JsonAutoTransfer>

    fun getMemberWallet(lang: String?, cur: String?): Observable<JsonMemberWallet>

    /**
     * Takes a params body; OtpValidator and TransferSuccessHandler consume its response.
     */
    fun transferAllWallet(params: TransferAllWalletParams): Observable<JsonTransferAllWallet>
}
