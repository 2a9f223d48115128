/*
 * Checks the date filter on the History screen's "Report" tab. The test first seeds the server
 * outside the UI with a deposit of 100 and a transfer of 40 from main to megaslot. It then opens
 * HistoryActivity, selects the Report tab, and finds the report and deposit pages among the
 * HistoryFragment instances by their reportTypeRelay value. Finally it picks a start and an end
 * date, searches and expects an empty list, then resets and expects the row back.
 */
package app.payment

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import addbank.HistoryFragment
import com.evneren.twentyseven9.R
import com.evneren.twentyseven9.module.wallet.ui.activity.HistoryActivity
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import testsupport.AppTest
import java.net.HttpURLConnection
import java.net.URL

/** History's date filter (the "report" tab only): from and to pickers, search, reset. */
@RunWith(RobolectricTestRunner::class)
class HistoryTest : AppTest() {

    /**
     * Posts `body` as JSON with the member's bearer token. The 200 assertion stops the test at a
     * failed seed rather than at a confusing list count later.
     */
    private fun call(path: String, body: Map<String, Any?>) {
        val token = org.koin.core.context.GlobalContext.get().get<app.core.SessionManager>().getUserInfo()!!.accessToken!!
        val c = URL(server.baseUrl + path).openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.setRequestProperty("Authorization", "Bearer $token")
        c.setRequestProperty("Content-Type", "application/json")
        c.doOutput = true
        c.outputStream.use { it.write(Gson().toJson(body).toByteArray()) }
        assertEquals(200, c.responseCode)
    }

    /**
     * Opens the date dialog by clicking the card and sets the date; the month is zero-based, as
     * DatePickerDialog uses it. The positive button then confirms the choice.
     */
    private fun pickDate(card: View, year: Int, month: Int, day: Int) {
        card.performClick()
        settle(300)
        // The newest dialog is expected to be the date picker; the cast throws if the card opened
        // something else.
        val dialog = ShadowDialog.getLatestDialog() as DatePickerDialog
        dialog.updateDate(year, month, day)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle(300)
    }

    @Test
    fun reportTabFiltersByDateRange() {
        signUpOnServer("hana", "secret123")
        logIn("hana", "secret123")
        call("api/wallet/add-deposit", mapOf("lang" to "en", "cur" to "MYR", "bank_id" to "101", "amount" to "100"))
        call("api/wallet/transfer", mapOf("lang" to "en", "cur" to "MYR", "from_wallet" to "main", "to_wallet" to "megaslot", "amount" to "40"))

        val history = launch<HistoryActivity>()
        val tabs = history.findViewById<TabLayout>(R.id.tabLayout)!!
        // Tabs are added only after loading, so the poll waits for a tab labelled "Report" before
        // selecting it.
        assertTrue(runUntil { (0 until tabs.tabCount).any { tabs.getTabAt(it)!!.text == "Report" } })
        (0 until tabs.tabCount).first { tabs.getTabAt(it)!!.text == "Report" }.let { tabs.getTabAt(it)!!.select() }
        val pages = history.supportFragmentManager.fragments.filterIsInstance<HistoryFragment>()
        // The pages share one layout, so each is told apart by its reportTypeRelay value rather
        // than by position.
        val report = pages.first { it.reportTypeRelay.value == "report" }.requireView()
        val deposits = pages.first { it.reportTypeRelay.value == "deposit" }.requireView()
        // thirdCard, which holds the date filter, is hidden on the deposit page and shown on the
        // report page.
        assertEquals(View.GONE, deposits.findViewById<View>(R.id.thirdCard)!!.visibility)
        assertEquals(View.VISIBLE, report.findViewById<View>(R.id.thirdCard)!!.visibility)
        val list = report.findViewById<RecyclerView>(R.id.recyclerView)!!
        assertTrue(runUntil { list.adapter?.itemCount == 1 })
        // The single report row is the transfer: it shows the target wallet's name and its amount
        // of 40.
        assertTrue(texts(history).toString(), texts(history).containsAll(listOf("Mega Slots", "MYR 40.00")))

        pickDate(report.findViewById(R.id.firstCard)!!, 2024, 0, 1)
        pickDate(report.findViewById(R.id.secondCard)!!, 2024, 0, 31)
        // The picked start and end dates are written in yyyy-MM-dd form, the start into titleText
        // and the end into footerText.
        assertEquals("2024-01-01", report.findViewById<android.widget.TextView>(R.id.titleText)!!.text.toString())
        assertEquals("2024-01-31", report.findViewById<android.widget.TextView>(R.id.footerText)!!.text.toString())
        // secondButton applies the range, which excludes the rows seeded just now, so the list
        // must empty.
        report.findViewById<View>(R.id.secondButton)!!.performClick()
        assertTrue("today's row is outside January 2024", runUntil { list.adapter?.itemCount == 0 })

        // firstButton resets the filter: the row returns and the start date's text is cleared.
        report.findViewById<View>(R.id.firstButton)!!.performClick()
        assertTrue(runUntil { list.adapter?.itemCount == 1 })
        assertEquals("", report.findViewById<android.widget.TextView>(R.id.titleText)!!.text.toString())
    }
}
