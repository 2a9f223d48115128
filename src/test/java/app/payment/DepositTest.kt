/*
 * Exercises each deposit method on DepositActivity under Robolectric, plus one test that feeds
 * DepositViewModel directly. Bank transfer covers copy, bank picker, amount, receipt and
 * confirmation switch. Payment gateway hands off to the in-app browser, and crypto shows an
 * address, QR, memo and rate. openForm signs up one fixed member, logs in, opens the screen,
 * clicks a tab by its label through clickText, and returns the activity with its contentLayout,
 * whose children the tests address by position. pick drives any dropdown through
 * SpinnerPickerActivity. Results are read from the server with mainBalance and the history call,
 * and also from toasts, the clipboard and started intents.
 */
package app.payment

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.evneren.twentyseven9.R
import com.evneren.twentyseven9.module.wallet.ui.activity.DepositActivity
import com.evneren.twentyseven9.server.response.Deposit
import com.evneren.twentyseven9.server.response.Form
import com.evneren.twentyseven9.server.response.Tab
import com.google.gson.Gson
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.AppTest
import com.evneren.twentyseven9.module.wallet.ui.activity.PaymentGatewayBrowserActivity
import org.robolectric.shadows.ShadowToast
import org.robolectric.Shadows.shadowOf
import com.evneren.twentyseven9.common.activity.SpinnerPickerActivity

/** Deposit by bank transfer: pick the method, the house bank and an amount; the stand-in credits main. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w393dp-h851dp")
class DepositTest : AppTest() {


    /**
     * Clicks the first shown TextView whose text equals `text`, or its nearest clickable ancestor.
     * The !! fails the test if no such text is shown.
     */
    private fun clickText(a: android.app.Activity, text: String) {
        fun find(v: View): View? = when {
            v is android.widget.TextView && v.text.toString() == text && v.isShown -> v
            v is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        var v = find(a.window.decorView)!!
        // Labels inside list items are usually not clickable, so the loop climbs parents until one
        // is.
        while (!v.isClickable && v.parent is View) v = v.parent as View
        v.performClick()
        // The wait lets the click's effects, such as a new form, be laid out before the caller
        // checks the screen.
        settle(600)
    }

    /**
     * Every call signs up the user name "dora", so a test calls it only once.
     */
    private fun openForm(tab: String, firstLabel: String): Pair<DepositActivity, android.widget.LinearLayout> {
        signUpOnServer("dora", "secret123")
        logIn("dora", "secret123")
        val deposit = launch<DepositActivity>()
        assertTrue(runUntil { texts(deposit).contains("Local Bank") })
        clickText(deposit, tab)
        // Waiting for firstLabel proves the chosen tab's form has been built; the screen's text is
        // the failure message.
        assertTrue(texts(deposit).toString(), runUntil { texts(deposit).contains(firstLabel) })
        return deposit to deposit.binding.contentLayout
    }

    /** The dropdown's field opens the list picker; the row tapped comes back into the field. */
    private fun pick(deposit: DepositActivity, widget: View, row: Int, expect: List<String>) {
        widget.findViewById<View>(R.id.customTextTextView)!!.performClick()
        settle(500)
        // The field's click only records the picker's intent, so the picker is launched from it
        // here. `expect` is compared with the first expect.size texts, so the list may hold
        // further rows.
        val picker = launch<SpinnerPickerActivity>(shadowOf(deposit).nextStartedActivity)
        settle(500)
        assertEquals(expect, texts(picker).take(expect.size))
        picker.findViewById<RecyclerView>(R.id.recyclerView)!!.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
        settle(600)
    }

    /** Bank transfer: house bank, amount, confirmation, submit: the stand-in credits the main wallet. */
    @Test
    fun bankTransferCreditsMainWallet() {
        val (deposit, form) = openForm("Bank Transfer", "Amount (MYR)")
        // The bank transfer form shows the house account, its number, the bank dropdown, the
        // receipt field and the confirmation switch.
        assertTrue(texts(deposit).containsAll(listOf("Transfer to", "8000101555", "Bank", "Receipt", "I have made the transfer")))
        form.getChildAt(0).findViewById<View>(R.id.copyImageView)!!.performClick() // the house account's copy button
        // The clipboard's first item must hold exactly the account number shown on the form.
        assertEquals("8000101555", deposit.getSystemService(android.content.ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text.toString())

        // Child 1 is the bank dropdown, and row 0 of its picker is the first listed bank.
        pick(deposit, form.getChildAt(1), 0, listOf("Maybank (Stand-in Payments)", "CIMB Bank (Stand-in Payments)"))
        assertTrue(texts(deposit).toString(), texts(deposit).contains("Maybank"))
        form.getChildAt(2).findViewById<EditText>(R.id.input)!!.setText("250")
        settle(300)
        // The click goes to the switch's layout; the next assertion checks it really toggled the
        // switch on.
        form.getChildAt(4).findViewById<View>(R.id.switchButtonLayout)!!.performClick()
        settle(600)
        assertTrue(form.getChildAt(4).findViewById<android.widget.CompoundButton>(R.id.switchButton)!!.isChecked)
        // The main balance is still 0 before submit, so the 250 awaited below can only come from
        // this deposit.
        assertEquals(0.0, mainBalance(), 0.001)

        scrollToAndTap(deposit.findViewById<View>(R.id.submitButton)!!)
        assertTrue(runUntil { mainBalance() == 250.0 })
        // The toast formats the approved amount with two decimals, so 250 appears as "250.00".
        assertTrue(runUntil { ShadowToast.getTextOfLatestToast() == "Your deposit of MYR 250.00 has been approved." })
        assertTrue(texts(deposit).contains("250"))
    }

    /** Payment gateway: gateway and amount, submit: the gateway's pay page opens in the app's browser. */
    @Test
    fun paymentGatewayOpensThePayPage() {
        val (deposit, form) = openForm("Payment Gateway", "Gateway")
        assertTrue(texts(deposit).contains("You will finish the payment on the gateway's page."))
        // Here child 0 is the gateway dropdown and child 1 the amount, as the gateway form has no
        // house account row.
        pick(deposit, form.getChildAt(0), 0, listOf("Fastpay"))
        assertTrue(texts(deposit).toString(), texts(deposit).contains("Fastpay"))
        form.getChildAt(1).findViewById<EditText>(R.id.input)!!.setText("300")
        settle(600)

        scrollToAndTap(deposit.findViewById<View>(R.id.submitButton)!!)
        var next: android.content.Intent? = null
        // The started intent is captured inside the poll because it is recorded only after the
        // gateway request returns.
        assertTrue(runUntil { next = shadowOf(deposit).nextStartedActivity; next != null })
        assertEquals(PaymentGatewayBrowserActivity::class.java.name, next!!.component!!.className)
        val url = next!!.getStringExtra("URL")!!
        // The pay page's address comes from the server, under its pay/ path.
        assertTrue(url, url.startsWith(server.baseUrl + "pay/"))
        // Opening the pay page alone must not credit main; its balance stays 0.
        assertEquals("the stand-in credits only once paid", 0.0, mainBalance(), 0.001)

        val browser = launch<PaymentGatewayBrowserActivity>(next)
        settle(500)
        fun web(v: View): android.webkit.WebView? = v as? android.webkit.WebView
            ?: (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { web(g.getChildAt(it)) } }
        // The browser's WebView must load exactly the URL passed in the intent's "URL" extra.
        assertEquals(url, shadowOf(web(browser.window.decorView)!!).lastLoadedUrl)
        assertTrue(texts(browser).toString(), texts(browser).contains(browser.getString(R.string.deposit_page_payment_gateway)))
        // A bank app's link on the page opens that app with the link itself.
        val link = android.net.Uri.parse("bankapp://pay?ref=42")
        // Registers an activity for the bankapp link so the package manager can resolve it, as an
        // installed bank app would.
        shadowOf(browser.packageManager).addResolveInfoForIntent(android.content.Intent(android.content.Intent.ACTION_VIEW, link),
            android.content.pm.ResolveInfo().apply { activityInfo = android.content.pm.ActivityInfo().apply { packageName = "bank.app"; name = "bank.app.Pay" } })
        val page = web(browser.window.decorView)!!
        // A true return means the WebView does not load the link itself; the app instead starts an
        // activity whose data is the same Uri.
        assertTrue(shadowOf(page).webViewClient.shouldOverrideUrlLoading(page, link.toString()))
        assertEquals(link, shadowOf(browser).nextStartedActivity.data)
        // The gateway's page calls jsInterface.backToApp() when the payment is done: the page closes.
        val bridge = shadowOf(web(browser.window.decorView)!!).getJavascriptInterface("jsInterface")!!
        // The bridge object is called by reflection by its method name, the way the page's script
        // calls jsInterface.backToApp().
        bridge.javaClass.getMethod("backToApp").invoke(bridge)
        assertTrue(browser.isFinishing)
    }

    /** A tab whose first form is hidden and whose shown form has no inputs: the shown form is the one judged, with no fields. */
    @Test
    fun aHiddenFormAheadAndAFormWithoutInputs() {
        // Works on the view model from Koin with no screen. One tab holds a hidden form "Old"
        // ahead of a shown form "New" that has no inputs; it is pushed into deposit and tabs, and
        // then setupTabs builds the visible state.
        val vm = org.koin.core.context.GlobalContext.get().get<DepositViewModel>()
        val deposit = Deposit(arrayListOf(Tab(name = "Bank", allFormsHidden = 0, compact = 0, forms = arrayListOf(
            Form(name = "Old", hidden = 1), Form(name = "New", hidden = 0, url = server.baseUrl + "api/wallet/add-deposit")))))
        vm.deposit.onNext(deposit)
        vm.tabs.onNext(deposit.tabs!!)
        vm.setupTabs()
        // Only the form with hidden = 0 is listed.
        assertEquals(listOf("New"), vm.visibleForms.value!!.map { it?.name })
        // A form with no inputs yields an empty list rather than null.
        assertEquals(emptyList<Any>(), vm.formInputs.value)
        // With nothing to fill, submit is enabled.
        assertTrue("submit judged on the hidden form", vm.isSubmitEnabled.value!!)
    }

    /** The receipt picker's file: over 2 MB the app refuses it; one of 2 MB goes up with the deposit. */
    @Test
    fun receiptOver2MbIsRefused() {
        val (deposit, form) = openForm("Bank Transfer", "Amount (MYR)")
        // Imitates the system file picker. It clicks Browse, checks that the app asked with
        // ACTION_OPEN_DOCUMENT, backs a content URI with `size` zero bytes, and returns that URI
        // as an OK result to the same request.
        fun hand(name: String, size: Int) {
            form.getChildAt(3).findViewById<View>(R.id.browseTextView)!!.performClick()
            settle(300)
            val picker = shadowOf(deposit).nextStartedActivityForResult
            assertEquals(android.content.Intent.ACTION_OPEN_DOCUMENT, picker.intent.action)
            val uri = android.net.Uri.parse("content://com.android.providers.media.documents/document/$name")
            // Only the byte count matters here: the stream holds `size` bytes, which is what the
            // app measures.
            shadowOf(deposit.contentResolver).registerInputStreamSupplier(uri) { java.io.ByteArrayInputStream(ByteArray(size)) }
            shadowOf(deposit).receiveResult(picker.intent, android.app.Activity.RESULT_OK, android.content.Intent().setData(uri))
            settle(600)
        }
        // One byte more than the file accepted below, so the limit lies between 2_048_000 and
        // 2_048_001 bytes.
        hand("big.jpg", 2_048_001)
        // The refusal appears as a CommonDialogFragment whose "STRING2" argument holds the
        // message; the poll waits for it.
        assertTrue(runUntil { deposit.supportFragmentManager.fragments.filterIsInstance<app.ui.CommonDialogFragment>()
            .any { it.arguments?.getString("STRING2") == "The file must not be larger than 2 MB." } })
        // The file's name is absent from the screen, so the refused file was not kept in the
        // field.
        assertTrue(texts(deposit).toString(), !texts(deposit).contains("big.jpg"))

        // Exactly 2_048_000 bytes is accepted, and its name then shows in the receipt field.
        hand("slip.jpg", 2_048_000)
        assertTrue(texts(deposit).toString(), texts(deposit).contains("slip.jpg"))
        pick(deposit, form.getChildAt(1), 0, listOf("Maybank (Stand-in Payments)"))
        form.getChildAt(2).findViewById<EditText>(R.id.input)!!.setText("120")
        settle(300)
        form.getChildAt(4).findViewById<View>(R.id.switchButtonLayout)!!.performClick()
        settle(600)
        scrollToAndTap(deposit.findViewById<View>(R.id.submitButton)!!)
        assertTrue(runUntil { mainBalance() == 120.0 })
        // Reads the history directly, like deposits() in the form test, to see what the server
        // stored with the deposit.
        val token = org.koin.core.context.GlobalContext.get().get<app.core.SessionManager>().getUserInfo()!!.accessToken!!
        val c = java.net.URL(server.baseUrl + "api/wallet/history?lang=en&cur=MYR&type=deposit").openConnection() as java.net.HttpURLConnection
        c.setRequestProperty("Authorization", "Bearer $token")
        val row = Gson().fromJson(c.inputStream.bufferedReader().readText(), JsonObject::class.java)["data"].asJsonObject["history"]
            .asJsonObject["data"].asJsonArray[0].asJsonObject
        // The stored receipt_size matches every byte supplied, so the whole file was sent.
        assertEquals("the stand-in got the whole file", 2_048_000, row["receipt_size"].asInt)
    }

    /** Crypto: the picked currency's address with its QR, network, minimum, rate, memo; both copy; the deposit is credited. */
    @Test
    fun cryptoShowsAddressQrAndMemoAndCopiesThem() {
        val (deposit, form) = openForm("Crypto", "Currency")
        // After the currency is picked, child 0 itself shows the crypto details read below.
        pick(deposit, form.getChildAt(0), 0, listOf("USDT (TRC20)"))
        val crypto = form.getChildAt(0)
        fun text(id: Int) = crypto.findViewById<android.widget.TextView>(id)!!.text.toString()
        val address = text(R.id.addressTextView)
        // The address must have the shape of a "T" followed by 33 lowercase hex characters.
        assertTrue(address, address.matches(Regex("T[0-9a-f]{33}")))
        // A drawable on the QR view means a code image was set for the address.
        assertTrue(crypto.findViewById<android.widget.ImageView>(R.id.qrCodeImageView)!!.drawable != null)
        assertEquals("USDT 10.0", text(R.id.cryptoMinDepositTextView))
        assertEquals("USDT : MYR", text(R.id.currentExchangeCurrencyTextView))
        assertEquals("1: 4.7", text(R.id.currentExchangeRateTextView))
        // The memo shown is the member's user name, the same one that openForm signed up.
        assertEquals("dora", text(R.id.memoTextView))
        assertTrue(texts(deposit).contains("Send only USDT on the TRC20 network."))
        val clipboard = deposit.getSystemService(android.content.ClipboardManager::class.java)!!
        crypto.findViewById<View>(R.id.addressCopyIconImage)!!.performClick()
        settle(300)
        assertEquals(address, clipboard.primaryClip!!.getItemAt(0).text.toString())
        crypto.findViewById<View>(R.id.memoCopyIconImage)!!.performClick()
        settle(300)
        // Each copy icon replaces the clipboard's content, so after the memo copy it holds the
        // memo, not the address.
        assertEquals("dora", clipboard.primaryClip!!.getItemAt(0).text.toString())

        assertTrue("the amount is in the crypto", texts(deposit).contains("USDT"))
        form.getChildAt(1).findViewById<EditText>(R.id.input)!!.setText("20")
        settle(300)
        scrollToAndTap(deposit.findViewById<View>(R.id.submitButton)!!)
        // 20 USDT at the shown rate of 1 : 4.7 gives 20 × 4.7 = 94.0 MYR credited to main.
        assertTrue(runUntil { mainBalance() == 94.0 })
        assertTrue(runUntil { ShadowToast.getTextOfLatestToast() == "Your crypto deposit of MYR 94.00 has been credited." })
    }
}
