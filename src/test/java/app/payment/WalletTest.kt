/*
 * Tests the wallet screens end to end against the server for a logged-in member. These are the hub
 * with its masked balance and tiles, a plain transfer between wallets, and a transfer into a
 * wallet with a promotion. loggedIn signs up and logs in one fixed member and may seed main with a
 * deposit through memberCall. pick drives a transfer field through SpinnerPickerActivity, and
 * amounts are confirmed on the server with mainBalance and the history endpoint. Clicks are spaced
 * with settle because the app takes one tap per 500 ms.
 */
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
import org.robolectric.annotation.Config
import testsupport.AppTest
import java.net.HttpURLConnection
import java.net.URL

/** The wallet jobs, logged in, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class WalletTest : AppTest() {



    /**
     * The deposit call runs only for a positive amount, and the amount is sent as a number rather
     * than a string.
     */
    private fun loggedIn(deposit: Double = 0.0) {
        signUpOnServer("walter", "secret123")
        logIn("walter", "secret123")
        if (deposit > 0) memberCall("POST", "api/wallet/add-deposit", mapOf("lang" to "en", "cur" to "MYR", "bank_id" to "101", "amount" to deposit))
    }

    @Test
    fun hubShowsMaskedBalanceOtherWalletsAndOpensEachTile() {
        loggedIn(deposit = 250.0)
        val wallet = launch<WalletActivity>()
        val list = wallet.findViewById<RecyclerView>(R.id.walletRecyclerView)!!
        // The list of other wallets fills only after loading, so the poll waits for at least one
        // item.
        assertTrue(runUntil { (list.adapter?.itemCount ?: 0) > 0 })
        printScreen("WalletActivity", wallet)
        val balance = wallet.findViewById<TextView>(R.id.valueText)!!
        // The balance starts masked as six asterisks until the eye icon is tapped.
        assertEquals("******", balance.text.toString())
        assertTrue("other wallets: ${texts(wallet)}", list.childCount > 0)

        wallet.findViewById<android.view.View>(R.id.iconView)!!.performClick()
        runUntil { balance.text.toString() != "******" }
        // Commas are stripped so a grouped figure still matches; with 250 the text begins
        // "250.00".
        assertTrue("balance shown: ${balance.text}", balance.text.toString().replace(",", "").startsWith("250.00"))
        settle(600) // the app takes one tap in 500 ms
        wallet.findViewById<android.view.View>(R.id.iconView)!!.performClick()
        runUntil { balance.text.toString() == "******" }
        assertEquals("******", balance.text.toString())

        // Each tile is paired with the activity class its click must start.
        val tiles = mapOf(
            R.id.depositLayout to DepositActivity::class.java, R.id.transferLayout to TransferActivity::class.java,
            R.id.withdrawLayout to WithdrawActivity::class.java, R.id.historyLayout to HistoryActivity::class.java,
        )
        for ((tile, screen) in tiles) {
            // The wait before each click keeps the taps more than 500 ms apart, so each one
            // counts.
            settle(600)
            wallet.findViewById<android.view.View>(tile)!!.performClick()
            var next: android.content.Intent? = null
            // The poll stores the first started intent it sees; `next` stays null if none starts
            // within 3 seconds, and the class check then fails.
            runUntil(3_000) { shadowOf(wallet).nextStartedActivity?.also { next = it } != null }
            assertEquals(screen.name, next?.component?.className)
        }
    }

    /**
     * The wait first keeps this tap apart from the previous one. Clicking the field's input
     * records the picker's intent, the picker is launched from it, and the given row is tapped.
     */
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
        // Row 0 of each picker is taken as main for the source and row 1 as the other wallet for
        // the target.
        pick(transfer, R.id.fromWalletEditText, 0)
        pick(transfer, R.id.toWalletEditText, 1)
        transfer.findViewById<android.widget.EditText>(R.id.amountEditText)!!.setText("30")
        settle(600)
        transfer.findViewById<android.view.View>(R.id.submitButton)!!.performClick()
        // 100 deposited minus 30 moved leaves 70 in main on the server.
        val moved = runUntil { mainBalance() == 70.0 }
        printScreen("Transfer", transfer)
        assertTrue("main wallet on the server: ${mainBalance()}", moved)
        // The source field's label must also refresh to the new balance.
        assertTrue(texts(transfer).toString(), runUntil { texts(transfer).contains("Main Wallet (70.00)") })
    }

    /** To a wallet with a promotion: it is picked for the field, its details open, the stand-in adds the bonus and records it with the code. */
    @Test
    @Config(qualifiers = "w393dp-h851dp")
    fun transferWithPromotionGetsTheBonus() {
        loggedIn(deposit = 100.0)
        val transfer = launch<TransferActivity>()
        assertTrue(runUntil { texts(transfer).contains("Main Wallet (100.00)") })
        val fragments = (transfer as androidx.fragment.app.FragmentActivity).supportFragmentManager
        // Tapping the balance text opens GameBalanceBottomSheet, which the poll finds in the
        // fragment manager.
        transfer.findViewById<android.view.View>(R.id.walletBalanceTextView)!!.performClick()
        var sheet: addbank.GameBalanceBottomSheet? = null
        assertTrue("no game-balance sheet", runUntil { fragments.fragments.filterIsInstance<addbank.GameBalanceBottomSheet>().firstOrNull()?.also { sheet = it } != null })
        // Collects the text of every TextView under a view, depth first, including the view
        // itself.
        fun walk(v: android.view.View): List<String> = listOfNotNull((v as? TextView)?.text?.toString()) +
            ((v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { walk(g.getChildAt(it)) } } ?: emptyList())
        runUntil { walk(sheet!!.requireView()).contains("Mega Slots") }
        // Nothing has been moved yet, so Mega Slots shows 0.00.
        assertTrue(walk(sheet!!.requireView()).toString(), walk(sheet!!.requireView()).containsAll(listOf("Mega Slots", "0.00")))
        sheet!!.dismiss()
        settle(300)

        pick(transfer, R.id.fromWalletEditText, 0)
        pick(transfer, R.id.toWalletEditText, 1)
        // thirdSpinner is the promotion field, filled with the target wallet's promotion once the
        // target is picked.
        val promotion = transfer.findViewById<com.evneren.twentyseven9.common.view.CustomSpinnerEditText>(R.id.thirdSpinner)!!
        assertTrue(texts(transfer).toString(), texts(transfer).contains("Slots Welcome Bonus 50%") && promotion.isEnabled)
        // moreInfoTextView opens PromotionDetailFragment, whose label must match the promotion in
        // the field.
        transfer.findViewById<android.view.View>(R.id.moreInfoTextView)!!.performClick()
        var detail: addbank.PromotionDetailFragment? = null
        assertTrue("no promotion details", runUntil { fragments.fragments.filterIsInstance<addbank.PromotionDetailFragment>().firstOrNull()?.also { detail = it } != null })
        settle(300)
        assertEquals("Slots Welcome Bonus 50%", detail!!.binding.promotionLabelText.text.toString())
        detail!!.dismiss()
        settle(300)

        val amount = transfer.findViewById<android.widget.EditText>(R.id.amountEditText)!!
        assertTrue("the amount is locked", amount.isEnabled)
        amount.setText("40")
        // The remark field is scrolled to and tapped before the code is typed into it.
        transfer.findViewById<android.widget.EditText>(R.id.remarkEditText)!!.also { scrollToAndTap(it) }.setText("SLOTS50")
        settle(600)
        val submit = transfer.findViewById<android.view.View>(R.id.submitButton)!!
        assertTrue("submit is off", submit.isEnabled)
        submit.performClick()
        // Main loses only the 40 moved: 100 − 40 = 60.
        assertTrue("main wallet on the server: ${mainBalance()}", runUntil { mainBalance() == 60.0 })
        val row = memberCall("GET", "api/wallet/history?lang=en&cur=MYR&type=user_promotion").getAsJsonObject("data")
            .getAsJsonObject("history").getAsJsonArray("data")[0].asJsonObject
        assertEquals("Slots Welcome Bonus 50%", row["promo_name"].asString)
        // The recorded bonus is 50% of the 40 moved, so 20.
        assertEquals(20.0, row["amount"].asDouble, 0.001)
        // The code typed into the remark field is stored with the promotion row.
        assertEquals("SLOTS50", row["promo_code"].asString)
    }
}
