/*
 * Adds withdrawal accounts through AddBankFragment, opened from WithdrawActivity, for an SGD
 * member on a 393 by 851 dp screen. openSheet signs up and logs in, opens the sheet, launches the
 * SpinnerPickerActivity that the type spinner starts, taps a row by position (0 Bank, 1 Crypto, 2
 * PayNow) and checks that only that type's field shows. The tests fill in fields, tap buttonLine
 * and read the result back from the server with savedAccounts, so each check covers both the
 * request and what was stored. The refusal tests check where each message lands and that nothing
 * was saved.
 */
package app.payment

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.recyclerview.widget.RecyclerView
import addbank.AddBankFragment
import app.core.SessionManager
import com.evneren.twentyseven9.R
import com.evneren.twentyseven9.common.activity.SpinnerPickerActivity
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

/** Add a withdrawal account of the other kinds the sheet offers (a crypto wallet with its QR image, a PayNow number), on a phone-sized screen. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w393dp-h851dp")
class AddBankTest : AppTest() {

    private fun savedAccounts(): List<JsonObject> {
        // The !! requires a logged-in session, which openSheet provides.
        val token = GlobalContext.get().get<SessionManager>().getUserInfo()!!.accessToken
        // cur=SGD matches the currency the member signed up with.
        val c = URL(server.baseUrl + "api/banks?lang=en&cur=SGD").openConnection() as HttpURLConnection
        c.setRequestProperty("Authorization", "Bearer $token")
        // Returns the user_banks array as objects, in the order the server lists them.
        return Gson().fromJson(c.inputStream.bufferedReader().readText(), JsonObject::class.java)["data"].asJsonObject
            .getAsJsonArray("user_banks").map { it.asJsonObject }
    }

    /** A Singapore member opens the sheet from Withdraw and picks the payment type [row] in the picker. */
    private fun openSheet(row: Int, label: String): Pair<WithdrawActivity, AddBankFragment> {
        signUpOnServer("sally", "secret123", "SGD")
        logIn("sally", "secret123", "SGD")
        val withdraw = launch<WithdrawActivity>()
        settle(1_000)
        withdraw.findViewById<android.view.View>(R.id.addUserBankLinearLayout)!!.performClick()
        var sheet: AddBankFragment? = null
        assertTrue(runUntil { withdraw.supportFragmentManager.fragments.filterIsInstance<AddBankFragment>().firstOrNull()?.also { sheet = it } != null })
        settle(600)
        sheet!!.binding.paymentTypeSpinner.binding.input.performClick()
        // The picker is built from the intent the spinner started, because Robolectric does not
        // run started activities by itself.
        val picker = launch<SpinnerPickerActivity>(shadowOf(withdraw).nextStartedActivity)
        settle(500)
        assertEquals(listOf("Bank", "Crypto", "PayNow"), texts(picker).take(3))
        // findViewHolderForAdapterPosition needs the row laid out, which the settle above allows
        // for.
        picker.findViewById<RecyclerView>(R.id.recyclerView)!!.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
        settle(600)
        assertEquals(label, sheet!!.binding.paymentTypeSpinner.binding.input.text.toString())
        // Only the picked type's fields show.
        val form = sheet!!.binding
        // single fails the test if none or more than one of the three type fields is shown.
        assertEquals(label, listOf("Bank" to form.valueEditText, "Crypto" to form.spinnerK, "PayNow" to form.payNowSpinner)
            .single { it.second.isShown }.first)
        return withdraw to sheet!!
    }

    @Test
    fun cryptoWalletGoesUpWithItsQrImage() {
        val (withdraw, sheet) = openSheet(1, "Crypto")
        val form = sheet.binding
        // Crypto opens with this network already picked.
        assertEquals("USDT (TRC20)", form.cryptoSpinner.binding.input.text.toString())
        val address = "TQn9Y2khEsLJW1ChVWFMSMeRDow5KcbLSE"
        form.spinnerK.binding.editText.setText(address)
        form.spinnerG.binding.editText.setText("memo-7")

        // The image section opens the document picker; its image comes back to the sheet as the app receives it.
        form.rlAddImageSection.performClick()
        settle(300)
        val request = shadowOf(withdraw).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, request.intent.action)
        val uri = Uri.parse("content://com.android.providers.media.documents/document/qr.png")
        // Serves 5,000 bytes for the picked uri, the size later checked on the server.
        shadowOf(withdraw.contentResolver).registerInputStreamSupplier(uri) { java.io.ByteArrayInputStream(ByteArray(5_000)) }
        // Delivers the result as if the document picker had returned this uri.
        shadowOf(withdraw).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(uri))
        settle(600)
        // The sheet shows the picked file's name.
        assertEquals("qr.png", form.textB.text.toString())

        scrollToAndTap(form.buttonLine)
        assertTrue("on the server: ${savedAccounts()}", runUntil { savedAccounts().isNotEmpty() })
        val saved = savedAccounts()[0]
        assertEquals(address, saved["bank_acc_no"].asString)
        assertEquals("memo-7", saved["crypto_memo"].asString)
        // The saved size equals the 5,000 bytes registered, so the whole stream was uploaded.
        assertEquals("the stand-in got the whole image", 5_000, saved["crypto_qr_image_size"].asInt)
        // The new address then appears on the Withdraw screen.
        assertTrue(texts(withdraw).toString(), runUntil { texts(withdraw).any { address in it } })
    }

    /** The sheet's own check and the stand-in's refusals each land on the crypto field they concern; nothing is saved. */
    @Test
    fun cryptoRefusalsLandOnTheirFields() {
        val (_, sheet) = openSheet(1, "Crypto")
        val form = sheet.binding
        // Returns null while the address field's message is hidden.
        fun addressMessage() = form.spinnerK.binding.subtitleText.takeIf { it.isShown }?.text?.toString()
        scrollToAndTap(form.buttonLine)
        // An empty address is caught by the sheet itself before any request.
        assertTrue(runUntil { addressMessage() == sheet.getString(R.string.validation_crypto_address_empty) })
        form.spinnerK.binding.editText.setText("not-an-address")
        settle(600) // the button takes one tap in 500 ms
        scrollToAndTap(form.buttonLine)
        // This message comes from the server and must land under the address field, not the bank
        // picker.
        assertTrue(runUntil { addressMessage() == "The wallet address is not valid." })
        assertTrue("the address error is not on the bank picker", form.bankSpinner.binding.subtitleText.text.isNullOrEmpty())

        form.spinnerK.binding.editText.setText("TQn9Y2khEsLJW1ChVWFMSMeRDow5KcbLSE")
        settle(600)
        scrollToAndTap(form.buttonLine)
        // With a valid address, the server's missing-image refusal goes to the sheet's general
        // error line.
        assertTrue(runUntil { form.errorTextView.isShown && form.errorTextView.text.toString() == "The wallet's QR code image is required." })
        // The address message from the previous attempt has been cleared.
        assertEquals(null, addressMessage())
        assertTrue(savedAccounts().isEmpty())
    }

    /** A refused bank attempt leaves no error behind that holds back a crypto wallet. */
    @Test
    fun aBankAttemptDoesNotHoldBackACryptoWallet() {
        val (withdraw, sheet) = openSheet(0, "Bank")
        val form = sheet.binding
        // "123" is refused as a bank account, leaving an error behind on the sheet.
        form.valueEditText.binding.editText.setText("123")
        settle(600)
        scrollToAndTap(form.buttonLine)
        settle(600)
        form.paymentTypeSpinner.binding.input.performClick()
        val picker = launch<SpinnerPickerActivity>(shadowOf(withdraw).nextStartedActivity)
        settle(500)
        // Row 1 switches the sheet to Crypto.
        picker.findViewById<RecyclerView>(R.id.recyclerView)!!.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        settle(600)
        form.spinnerK.binding.editText.setText("TQn9Y2khEsLJW1ChVWFMSMeRDow5KcbLSE")
        settle(600)
        scrollToAndTap(form.buttonLine)
        // The request goes out: the stand-in answers that the QR image is missing.
        assertTrue(runUntil { form.errorTextView.isShown && form.errorTextView.text.toString() == "The wallet's QR code image is required." })
    }

    @Test
    fun payNowNumberIsAdded() {
        val (withdraw, sheet) = openSheet(2, "PayNow")
        // The settle after entering the number lets the sheet take the text before submitting.
        sheet.binding.payNowSpinner.binding.editText.setText("91234567")
        settle(300)
        scrollToAndTap(sheet.binding.buttonLine)
        assertTrue("on the server: ${savedAccounts()}", runUntil { savedAccounts().isNotEmpty() })
        // The three fields are read in the order listed and compared with the expected values.
        assertEquals(listOf("PayNow", "91234567", "paynow"), savedAccounts()[0].let { s ->
            listOf("bank_name", "bank_acc_no", "payment_type").map { s[it].asString } })
        assertTrue(texts(withdraw).toString(), runUntil { texts(withdraw).any { "91234567" in it } })
        printScreen("Withdraw after PayNow", withdraw)
    }
}
