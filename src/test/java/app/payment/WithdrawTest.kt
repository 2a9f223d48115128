/*
 * Drives the withdraw screens end to end under Robolectric. Each test signs a member up, logs in
 * through AppTest helpers and seeds a deposit over HTTP. It then launches activities and taps
 * views, while runUntil and settle pump the main looper. Server state is checked through
 * memberCall with the session's token, so loggedIn must run before any helper here that calls the
 * server. A screen that starts another activity is followed by catching the recorded intent and
 * launching it by hand, because Robolectric records started activities rather than starting them.
 */
package app.payment

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import addbank.AddBankFragment
import app.core.SessionManager
import com.evneren.twentyseven9.R
import com.evneren.twentyseven9.common.activity.SpinnerPickerActivity
import com.evneren.twentyseven9.common.view.CustomSpinnerEditText
import com.evneren.twentyseven9.module.profile.ui.activity.BankDetailsActivity
import com.evneren.twentyseven9.module.wallet.ui.activity.HistoryActivity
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

/** Withdraw to a saved account, and add a withdrawal account, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class WithdrawTest : AppTest() {



    /**
     * Reads the member's saved account numbers from data.user_banks of the same call that bankList
     * reads. memberCall dereferences the stored user with !!, so this throws if it is called
     * before loggedIn.
     */
    private fun savedAccounts(): List<String> = memberCall("GET", "api/banks?lang=en&cur=MYR").getAsJsonObject("data")
        .getAsJsonArray("user_banks").map { it.asJsonObject["bank_acc_no"].asString }

    /**
     * Tests take element 0 of this array, so an empty bank list makes them throw rather than fail
     * an assertion.
     */
    private fun bankList() = memberCall("GET", "api/banks?lang=en&cur=MYR").getAsJsonObject("data").getAsJsonArray("banks")

    /**
     * Order matters: logIn stores the user whose token memberCall sends, so the deposit must come
     * last. The deposit becomes the main balance the tests check, e.g. 200.0 less a 75 withdrawal
     * gives 125.0.
     */
    private fun loggedIn(deposit: Double) {
        signUpOnServer("winnie", "secret123")
        logIn("winnie", "secret123")
        memberCall("POST", "api/wallet/add-deposit", mapOf("lang" to "en", "cur" to "MYR", "bank_id" to "101", "amount" to deposit))
    }

    /** The texts a person sees in a view (the sheet has a window of its own). */
    private fun shown(v: View): List<String> = if (!v.isShown) emptyList() else
        listOfNotNull((v as? android.widget.TextView)?.text?.toString()?.takeIf { it.isNotBlank() }) +
            ((v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { shown(g.getChildAt(it)) } } ?: emptyList())

    /**
     * The !! throws at once if the activity's layout has no R.id.recyclerView.
     */
    private fun rows(a: android.app.Activity) = a.findViewById<RecyclerView>(R.id.recyclerView)!!

    /** The balance opens masked; once revealed it stays revealed when the screen reloads. */
    @Test
    fun balanceKeepsTheChosenMaskAcrossAReload() {
        loggedIn(deposit = 200.0)
        val withdraw = launch<WithdrawActivity>()
        val label = withdraw.findViewById<android.widget.TextView>(R.id.label)!!
        assertTrue(label.text.toString(), runUntil { label.text.toString() == "MYR ******" })
        settle(600)
        // Tapping leftIcon reveals the balance; the settle before it lets the screen finish
        // loading first.
        withdraw.findViewById<View>(R.id.leftIcon)!!.performClick()
        assertTrue(label.text.toString(), runUntil { label.text.toString() == "MYR 200.00" })
        // Pushing to retrySignal reloads the screen. A fixed settle is used instead of runUntil
        // because the expected text already equals the current one, so polling would pass before
        // the reload ran.
        withdraw.retrySignal.onNext(Unit)
        settle(1_000)
        assertEquals("MYR 200.00", label.text.toString())
    }

    @Test
    fun withdrawToASavedAccount() {
        loggedIn(deposit = 200.0)
        val bank = bankList()[0].asJsonObject
        // Two accounts are saved at one bank. The screen first shows 1234567890, so picking row 1
        // later must switch it to 5550001111.
        memberCall("POST", "api/banks", mapOf("lang" to "en", "cur" to "MYR", "bank_id" to bank["id"].asString, "bank_acc_no" to "1234567890"))
        memberCall("POST", "api/banks", mapOf("lang" to "en", "cur" to "MYR", "bank_id" to bank["id"].asString, "bank_acc_no" to "5550001111"))

        val withdraw = launch<WithdrawActivity>()
        assertTrue(texts(withdraw).toString(), runUntil { texts(withdraw).any { "1234567890" in it } })
        printScreen("Withdraw", withdraw)

        // The account field opens the saved accounts; the second one is picked.
        settle(600)
        withdraw.findViewById<CustomSpinnerEditText>(R.id.secondSpinner)!!.binding.input.performClick()
        var next: android.content.Intent? = null
        // Captures the intent that the account field asked to start, so that BankDetailsActivity
        // can be launched with its extras.
        assertTrue(runUntil(3_000) { shadowOf(withdraw).nextStartedActivity?.also { next = it } != null })
        val details = launch<BankDetailsActivity>(next)
        // Waits until both accounts are bound; asking for the view holder at position 1 earlier
        // returns null and the !! would throw.
        assertTrue(texts(details).toString(), runUntil { (rows(details).adapter?.itemCount ?: 0) == 2 })
        settle(300)
        rows(details).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        settle(600)
        assertTrue(texts(withdraw).toString(), runUntil { texts(withdraw).any { "5550001111" in it } })

        settle(600)
        withdraw.findViewById<CustomSpinnerEditText>(R.id.spinner)!!.binding.editText.setText("75")
        settle(600)
        withdraw.findViewById<View>(R.id.submitButton)!!.performClick()
        // 200 deposited minus 75 withdrawn leaves 125.0. An exact Double comparison holds here
        // because both amounts are whole numbers.
        assertTrue("main on the server: ${mainBalance()}", runUntil { mainBalance() == 125.0 })
        printScreen("Withdraw after", withdraw)

        // The only withdrawal made is element 0 of the first page.
        val row = memberCall("GET", "api/wallet/history?lang=en&cur=MYR&type=withdraw&page_size=15&page_number=1")
            .getAsJsonObject("data").getAsJsonObject("history").getAsJsonArray("data")[0].asJsonObject
        assertEquals("Processing", row["status"].asString)
        val history = launch<HistoryActivity>()
        assertTrue(runUntil { texts(history).contains("Withdrawal") })
        // Without a tabLayout this step is skipped. With one, first throws if no tab is titled
        // Withdrawal.
        history.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabLayout)?.let { tabs ->
            (0 until tabs.tabCount).first { tabs.getTabAt(it)!!.text == "Withdrawal" }.let { tabs.getTabAt(it)!!.select() }
        }
        assertTrue(texts(history).toString(), runUntil { texts(history).contains("Processing") && texts(history).contains("MYR 75.00") })
        printScreen("History", history)
    }

    @Test
    fun addAWithdrawalAccount() {
        loggedIn(deposit = 50.0)
        val withdraw = launch<WithdrawActivity>()
        settle(1_000)
        // The link opens AddBankFragment inside this activity's fragment manager, which is polled
        // until the fragment appears.
        withdraw.findViewById<View>(R.id.addUserBankLinearLayout)!!.performClick()
        var sheet: AddBankFragment? = null
        assertTrue("no add-bank sheet", runUntil {
            (withdraw as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<AddBankFragment>().firstOrNull()
                ?.also { sheet = it } != null
        })
        settle(600)
        val form = sheet!!.binding
        form.bankSpinner.binding.input.performClick()
        var next: android.content.Intent? = null
        assertTrue(runUntil(3_000) { shadowOf(withdraw).nextStartedActivity?.also { next = it } != null })
        val picker = launch<SpinnerPickerActivity>(next)
        settle(500)
        val bankName = bankList()[0].asJsonObject["name"].asString
        // Expects the picker's first visible text to be the server's first bank, so the picker
        // keeps the server's order and shows nothing above it.
        assertEquals(bankName, texts(picker).first())
        rows(picker).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        settle(600)
        assertTrue(shown(form.root).toString(), runUntil { shown(form.root).contains(bankName) })

        form.valueEditText.binding.editText.setText("9876543210")
        settle(600)
        form.buttonLine.performClick()
        // The new member started with no accounts, so exact list equality proves that exactly one
        // was saved.
        assertTrue("accounts on the server: ${savedAccounts()}; sheet: ${shown(form.root)}", runUntil { savedAccounts() == listOf("9876543210") })
        assertTrue(texts(withdraw).toString(), runUntil { texts(withdraw).any { "9876543210" in it } })
        printScreen("Withdraw after add", withdraw)
    }
}
