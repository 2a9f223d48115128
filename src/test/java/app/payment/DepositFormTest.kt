/*
 * Drives the deposit screen under Robolectric against the server at server.baseUrl. The first test
 * covers a form with a required text field, and the second covers a tab whose options overflow
 * into a "More" picker. Each test signs a member up, logs in, launches DepositActivity, waits for
 * the tab strip, scrolls it and clicks the tab whose label matches. It then works the form's
 * children by their index in contentLayout. What reached the server is read back with deposits(),
 * which needs the access token that logIn stores, so it only works after logging in.
 */
package app.payment

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evneren.twentyseven9.R
import com.evneren.twentyseven9.common.activity.SpinnerPickerActivity
import com.evneren.twentyseven9.module.wallet.ui.activity.DepositActivity
import com.google.gson.Gson
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.AppTest

/** The deposit form's plain text field: what the member types goes up with the deposit. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w393dp-h851dp")
class DepositFormTest : AppTest() {

    /**
     * Reads the logged-in member's deposit history from the server and returns the rows under
     * data.history.data. The !! on the session's access token throws if no one is logged in.
     */
    private fun deposits(): List<JsonObject> {
        val token = org.koin.core.context.GlobalContext.get().get<app.core.SessionManager>().getUserInfo()!!.accessToken!!
        // The query is fixed to English, MYR and the deposit type, so only deposits are returned
        // and an empty list means nothing was recorded.
        val c = java.net.URL(server.baseUrl + "api/wallet/history?lang=en&cur=MYR&type=deposit").openConnection() as java.net.HttpURLConnection
        c.setRequestProperty("Authorization", "Bearer $token")
        return Gson().fromJson(c.inputStream.bufferedReader().readText(), JsonObject::class.java)["data"].asJsonObject["history"]
            .asJsonObject["data"].asJsonArray.map { it.asJsonObject }
    }

    /** Online Banking: bank, amount, an empty required reference is refused by the app; the typed one reaches the stand-in. */
    @Test
    fun typedReferenceReachesTheDeposit() {
        signUpOnServer("tess", "secret123")
        logIn("tess", "secret123")
        val deposit = launch<DepositActivity>()
        assertTrue(runUntil { texts(deposit).contains("Local Bank") })
        deposit.binding.depositOptionRecyclerView.scrollToPosition(3) // the fourth tab wraps below the first three
        assertTrue(runUntil { texts(deposit).contains("Online Banking") })
        // Depth-first search of the view tree for the first TextView whose text equals the label
        // and which is shown. A label that exists but is off screen is skipped, which is why the
        // strip is scrolled first.
        fun find(v: View): View? = if (v is TextView && v.text.toString() == "Online Banking" && v.isShown) v
            else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        var tab = find(deposit.window.decorView)!!
        // The label is often not clickable itself, so the loop climbs to the nearest clickable
        // ancestor, the tab item, before clicking.
        while (!tab.isClickable && tab.parent is View) tab = tab.parent as View
        tab.performClick()
        // The screen's text is the failure message, so a failing run shows what the tab opened
        // instead of the reference form.
        assertTrue(texts(deposit).toString(), runUntil { texts(deposit).contains("Reference") })
        // Children of contentLayout are addressed by position: 0 is the bank dropdown, 1 the
        // reference field and 2 the amount field.
        val form = deposit.binding.contentLayout

        // Tapping the dropdown only records an intent under Robolectric; the picker is launched
        // here from shadowOf(deposit).nextStartedActivity so its rows can be tapped.
        form.getChildAt(0).findViewById<View>(R.id.customTextTextView)!!.performClick()
        settle(500)
        val picker = launch<SpinnerPickerActivity>(shadowOf(deposit).nextStartedActivity)
        settle(500)
        assertEquals("Maybank (Stand-in Payments)", texts(picker).first())
        picker.findViewById<RecyclerView>(R.id.recyclerView)!!.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        settle(600)
        // The amount is filled while the reference is left empty, so the submit below meets
        // exactly one missing required field.
        form.getChildAt(2).findViewById<EditText>(R.id.input)!!.setText("150")
        settle(300)

        // The reference field's error view is taken once, before submit, so the same view can be
        // checked both when the error shows and when it clears.
        val error = form.getChildAt(1).findViewById<TextView>(R.id.errorMaterialTextView)!!
        scrollToAndTap(deposit.findViewById<View>(R.id.submitButton)!!)
        settle(600)
        assertTrue(error.isShown && error.text.toString() == "This field is required")
        // Besides the inline error, the server's history must still be empty after the refused
        // submit.
        assertTrue("nothing is sent while a required field is empty", deposits().isEmpty())

        form.getChildAt(1).findViewById<EditText>(R.id.input)!!.setText("INV-2024-77")
        settle(300)
        assertTrue(!error.isShown)
        scrollToAndTap(deposit.findViewById<View>(R.id.submitButton)!!)
        // The check polls with runUntil because the row exists only once the submit's request has
        // been handled.
        assertTrue(runUntil { deposits().isNotEmpty() })
        val row = deposits()[0]
        // The server row keeps the reference as typed, the amount as 150.0 and the bank as the
        // plain name without the picker's bracketed suffix.
        assertEquals("INV-2024-77", row["reference"].asString)
        assertEquals(150.0, row["amount"].asDouble, 0.001)
        assertEquals("Maybank", row["name"].asString)
    }

    /** A tab with more than three options shows three and a "More" card; the picker's choice becomes the form. */
    @Test
    fun morePickerOpensTheRestOfTheOptions() {
        signUpOnServer("milo", "secret123")
        logIn("milo", "secret123")
        val deposit = launch<DepositActivity>()
        assertTrue(runUntil { texts(deposit).contains("Local Bank") })
        // Position 4 brings the E-Wallet tab into view.
        deposit.binding.depositOptionRecyclerView.scrollToPosition(4)
        assertTrue(runUntil { texts(deposit).contains("E-Wallet") })
        // Same depth-first finder as in the first test, with the label passed in so it can be
        // reused for the tab switch at the end.
        fun find(v: View, text: String): View? = if (v is TextView && v.text.toString() == text && v.isShown) v
            else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), text) } }
        var tab = find(deposit.window.decorView, "E-Wallet")!!
        while (!tab.isClickable && tab.parent is View) tab = tab.parent as View
        tab.performClick()
        assertTrue(texts(deposit).toString(), runUntil { texts(deposit).contains("Pay with Fastpay Wallet.") })
        // A compact tab shows exactly three options in the grid, and the remaining ones sit behind
        // the More card.
        assertEquals(3, deposit.binding.gridView.adapter!!.itemCount)
        assertTrue("the tabs stay to go back", deposit.binding.depositOptionRecyclerView.isShown)
        assertTrue(texts(deposit).toString(), deposit.binding.typeOptionMoreBankCardView.isShown && texts(deposit).contains("More"))

        // The More card starts DepositSpinnerPickerActivity, which is launched from the recorded
        // intent as with the other picker.
        deposit.binding.typeOptionMoreBankCardView.performClick()
        settle(500)
        val picker = launch<com.evneren.twentyseven9.module.wallet.ui.activity.DepositSpinnerPickerActivity>(shadowOf(deposit).nextStartedActivity)
        settle(500)
        val rows = picker.findViewById<RecyclerView>(R.id.recyclerView)!!
        // Four options with three shown leaves a single row in the picker.
        assertEquals("the fourth option only", 1, rows.adapter!!.itemCount)
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        settle(600)
        // Picking a row finishes the picker, and the deposit screen then shows the picked option's
        // form.
        assertTrue(picker.isFinishing)
        assertTrue(texts(deposit).toString(), runUntil { texts(deposit).contains("Pay with Quickpay QR.") })

        // Back to a tab that is not compact: its form, and no "More".
        deposit.binding.depositOptionRecyclerView.scrollToPosition(0)
        settle(300)
        // `tab` is reused for the Bank Transfer item, again climbing from its label to the
        // clickable view.
        tab = find(deposit.window.decorView, "Bank Transfer")!!
        while (!tab.isClickable && tab.parent is View) tab = tab.parent as View
        tab.performClick()
        // Both conditions sit in one poll, so the new form and the removal of the More card must
        // hold at the same moment.
        assertTrue(texts(deposit).toString(), runUntil { texts(deposit).contains("Transfer to") && !texts(deposit).contains("More") })
    }
}
