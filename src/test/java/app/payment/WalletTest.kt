package app.payment

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.core.SessionManager
import com.evneren.twentyseven9.R
import com.evneren.twentyseven9.module.wallet.ui.activity.DepositActivity
import com.evneren.twentyseven9.module.wallet.ui.activity.HistoryActivity
import com.evneren.twentyseven9.module.wallet.ui.activity.TransferActivity
import com.evneren.twentyseven9.module.wallet.ui.activity.WalletActivity
import com.evneren.twentyseven9.module.wallet.ui.activity.WithdrawActivity
import com.google.gson.Gson
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.AppTest
import java.net.HttpURLConnection
import java.net.URL

/** The wallet jobs, logged in, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class WalletTest : AppTest() {

    /** A call to the stand-in as the logged-in member, from outside the app (another device). */
    private fun member(method: String, path: String, body: Map<String, Any?>? = null): JsonObject {
        val token = GlobalContext.get().get<SessionManager>().getUserInfo()!!.accessToken
        val connection = URL(server.baseUrl + path).openConnection() as HttpURLConnection
        connection.requestMethod = method
        connection.setRequestProperty("Authorization", "Bearer $token")
        if (body != null) {
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            connection.outputStream.use { it.write(Gson().toJson(body).toByteArray()) }
        }
        val stream = if (connection.responseCode < 400) connection.inputStream else connection.errorStream
        return Gson().fromJson(stream.bufferedReader().use { it.readText() }, JsonObject::class.java)
    }

    private fun mainBalance(): Double = member("GET", "api/wallet/member-wallet?lang=en&cur=MYR")
        .getAsJsonObject("data").getAsJsonArray("wallet_balance")
        .map { it.asJsonObject }.first { it["wallet"].asString == "main" }["balance"].asDouble

    private fun loggedIn(deposit: Double = 0.0) {
        signUpOnServer("walter", "secret123")
        logIn("walter", "secret123")
        if (deposit > 0) member("POST", "api/wallet/add-deposit", mapOf("lang" to "en", "cur" to "MYR", "bank_id" to "101", "amount" to deposit))
    }

    @Test
    fun hubShowsMaskedBalanceOtherWalletsAndOpensEachTile() {
        loggedIn(deposit = 250.0)
        val wallet = launch<WalletActivity>()
        val list = wallet.findViewById<RecyclerView>(R.id.walletRecyclerView)!!
        assertTrue(runUntil { (list.adapter?.itemCount ?: 0) > 0 })
        printScreen("WalletActivity", wallet)
        val balance = wallet.findViewById<TextView>(R.id.valueText)!!
        assertEquals("******", balance.text.toString())
        assertTrue("other wallets: ${texts(wallet)}", list.childCount > 0)

        wallet.findViewById<android.view.View>(R.id.iconView)!!.performClick()
        runUntil { balance.text.toString() != "******" }
        assertTrue("balance shown: ${balance.text}", balance.text.toString().replace(",", "").startsWith("250.00"))
        settle(600) // the app takes one tap in 500 ms
        wallet.findViewById<android.view.View>(R.id.iconView)!!.performClick()
        runUntil { balance.text.toString() == "******" }
        assertEquals("******", balance.text.toString())

        val tiles = mapOf(
            R.id.depositLayout to DepositActivity::class.java, R.id.transferLayout to TransferActivity::class.java,
            R.id.withdrawLayout to WithdrawActivity::class.java, R.id.historyLayout to HistoryActivity::class.java,
        )
        for ((tile, screen) in tiles) {
            settle(600)
            wallet.findViewById<android.view.View>(tile)!!.performClick()
            var next: android.content.Intent? = null
            runUntil(3_000) { shadowOf(wallet).nextStartedActivity?.also { next = it } != null }
            assertEquals(screen.name, next?.component?.className)
        }
    }

    private fun pick(transfer: TransferActivity, field: Int, row: Int) {
        settle(600)
        transfer.findViewById<com.evneren.twentyseven9.common.view.CustomSpinnerEditText>(field)!!.binding.input.performClick()
        settle(500)
        val picker = launch<com.evneren.twentyseven9.common.activity.SpinnerPickerActivity>(shadowOf(transfer).nextStartedActivity)
        settle(500)
        picker.findViewById<RecyclerView>(R.id.recyclerView)!!.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
        settle(500)
    }

    @Test
    fun transferMovesMoneyBetweenWallets() {
        loggedIn(deposit = 100.0)
        val transfer = launch<TransferActivity>()
        assertTrue(runUntil { texts(transfer).contains("Main Wallet (100.00)") })
        pick(transfer, R.id.fromWalletEditText, 0)
        pick(transfer, R.id.toWalletEditText, 1)
        transfer.findViewById<android.widget.EditText>(R.id.amountEditText)!!.setText("30")
        settle(600)
        transfer.findViewById<android.view.View>(R.id.submitButton)!!.performClick()
        val moved = runUntil { mainBalance() == 70.0 }
        printScreen("Transfer", transfer)
        assertTrue("main wallet on the server: ${mainBalance()}", moved)
        assertTrue(texts(transfer).toString(), runUntil { texts(transfer).contains("Main Wallet (70.00)") })
    }
}
