/*
 * Covers wallet jobs that the UI triggers and the server records. These are the transfer field's
 * list picker, the auto-transfer switch, restoring game wallets to main, and paging the deposit
 * history. Each test signs up and logs in through member(), then seeds balances with memberCall
 * where needed. Results are checked both on screen and on the server, through wallets() or direct
 * memberCall reads.
 */
package app.payment

import android.view.View
import android.widget.CompoundButton
import com.evneren.twentyseven9.R
import com.evneren.twentyseven9.module.wallet.ui.activity.HistoryActivity
import com.evneren.twentyseven9.module.wallet.ui.activity.TransferActivity
import com.evneren.twentyseven9.module.wallet.ui.activity.WalletActivity
import com.google.gson.Gson
import com.google.gson.JsonObject
import org.junit.Test
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowToast
import androidx.recyclerview.widget.RecyclerView
import addbank.HistoryFragment
import com.evneren.twentyseven9.common.activity.SpinnerPickerActivity
import com.evneren.twentyseven9.common.view.CustomSpinnerEditText
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.AppTest
import java.net.HttpURLConnection
import java.net.URL

/** Wallet jobs from the back: the list picker, auto-transfer, restore to main, history paging. */
@RunWith(RobolectricTestRunner::class)
class WalletExtrasTest : AppTest() {

    /**
     * Signs up and logs in the fixed member "wanda"; it must run before any memberCall, which
     * relies on the login.
     */
    private fun member() {
        signUpOnServer("wanda", "secret123")
        logIn("wanda", "secret123")
    }


    private fun rv(a: android.app.Activity, id: Int) = a.findViewById<RecyclerView>(id)!!

    /**
     * Reads data.wallet_balance from the server into a map from wallet id, such as "main" or
     * "megaslot", to its balance.
     */
    private fun wallets(): Map<String, Double> =
        memberCall("GET", "api/wallet/member-wallet?lang=en&cur=MYR")["data"].asJsonObject["wallet_balance"].asJsonArray
            .associate { it.asJsonObject["wallet"].asString to it.asJsonObject["balance"].asDouble }

    /**
     * A deposit of 100 then a transfer of 40 leaves main at 60 and megaslot at 40.
     */
    private fun fundMegaSlots() {
        memberCall("POST", "api/wallet/add-deposit", mapOf("lang" to "en", "cur" to "MYR", "bank_id" to "101", "amount" to "100"))
        memberCall("POST", "api/wallet/transfer", mapOf("lang" to "en", "cur" to "MYR", "from_wallet" to "main", "to_wallet" to "megaslot", "amount" to "40"))
    }

    /** Transfer's "from" field opens the picker with every wallet; the row tapped goes back into the field. */
    @Test
    fun pickerHandsThePickBackToTheField() {
        member()
        fundMegaSlots()
        val transfer = launch<TransferActivity>()
        // The field's label format is "Name (balance)", with main at 60.00 after fundMegaSlots.
        assertTrue(runUntil { texts(transfer).contains("Main Wallet (60.00)") })
        transfer.findViewById<CustomSpinnerEditText>(R.id.fromWalletEditText)!!.binding.input.performClick()
        settle(500)
        val picker = launch<SpinnerPickerActivity>(shadowOf(transfer).nextStartedActivity)
        settle(500)
        // The picker writes its rows with spaces inside the brackets, unlike the field's label
        // checked before and after.
        assertEquals(listOf("Main Wallet ( 60.00 )", "Mega Slots ( 40.00 )"), texts(picker).take(2))

        // Row 1 is Mega Slots, so the field must change away from main.
        rv(picker, R.id.recyclerView).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        settle(500)
        assertTrue("the picker stays open", picker.isFinishing)
        assertTrue(texts(transfer).toString(), texts(transfer).contains("Mega Slots (40.00)"))
    }

    /** The hub's auto-transfer switch: the stand-in holds the flag, the switch follows it. */
    @Test
    fun autoTransferSwitchesOnAndOff() {
        member()
        val wallet = launch<WalletActivity>()
        // The wait gives the hub time to load the flag from the server before its switch is read.
        settle(1_000)
        val switch = wallet.findViewById<CompoundButton>(R.id.switchView)!!
        assertFalse(switch.isChecked)
        wallet.findViewById<View>(R.id.autoTransferLayout)!!.performClick()
        // One tap on the layout turns the switch on, and the server flag is then read to confirm
        // it was stored.
        assertTrue(runUntil { switch.isChecked })
        assertEquals("Auto-transfer is on.", ShadowToast.getTextOfLatestToast())
        assertTrue(memberCall("GET", "api/wallet/auto-transfer?lang=en&cur=MYR")["data"].asJsonObject["auto_transfer"].asBoolean)

        Thread.sleep(600) // taps within 500 ms count once
        wallet.findViewById<View>(R.id.autoTransferLayout)!!.performClick()
        assertTrue(runUntil { !switch.isChecked })
        assertFalse(memberCall("GET", "api/wallet/auto-transfer?lang=en&cur=MYR")["data"].asJsonObject["auto_transfer"].asBoolean)
    }

    /** The hub's restore icon moves every game wallet's money back to main on the stand-in. */
    @Test
    fun restoreMovesGameWalletsBackToMain() {
        member()
        fundMegaSlots()
        val wallet = launch<WalletActivity>()
        settle(1_000)
        wallet.findViewById<View>(R.id.restoreImageView)!!.performClick()
        // Restore empties megaslot and returns its 40 to main: 60 + 40 = 100.
        assertTrue(runUntil { wallets()["megaslot"] == 0.0 })
        assertEquals(100.0, wallets()["main"]!!, 0.001)
        assertTrue(runUntil { ShadowToast.getTextOfLatestToast() == "All game wallets have been moved to the main wallet." })
    }

    /** History's Deposit tab lists the member's deposits a page (15) at a time; scrolling to the end loads the rest. */
    @Test
    fun historyPagesThroughDeposits() {
        member()
        // Seventeen deposits with amounts 100 through 116, as `it` runs from 0 to 16.
        repeat(17) { memberCall("POST", "api/wallet/add-deposit", mapOf("lang" to "en", "cur" to "MYR", "bank_id" to "101", "amount" to "${100 + it}")) }
        val history = launch<HistoryActivity>()
        assertTrue(runUntil { texts(history).contains("Deposit") && history.supportFragmentManager.fragments.isNotEmpty() })
        // The first fragment is taken to be the Deposit tab's page.
        val deposits = history.supportFragmentManager.fragments.first() as HistoryFragment
        val list = deposits.requireView().findViewById<RecyclerView>(R.id.recyclerView)!!
        assertTrue(runUntil { list.adapter?.itemCount == 15 })
        // The amount 116, from the last deposit made, is expected among the first page of 15 rows.
        assertTrue(texts(history).toString(), texts(history).contains("MYR 116.00"))

        // Scrolling far past the end reaches the last row, which loads the next page; 15 + 2 gives
        // the 17 awaited.
        list.scrollBy(0, 100_000)
        assertTrue("no second page", runUntil { list.adapter?.itemCount == 17 })
    }
}
