/*
 * Drives four account flows through Robolectric against the app's server and checks each result
 * both on screen and on the server: a date of birth the server refuses, resending an OTP code,
 * adding a bank account from Bank Details, and paging and filtering the commission lists. Each
 * test signs a member up, logs in, drives views directly and waits with runUntil or settle, since
 * server replies and UI updates arrive later than the tap. The private helpers open the hub, tap a
 * menu row and capture the Intent it starts, read a field's error message, and pick a date in the
 * platform date picker. member then reads the server's stored JSON, so a passing screen cannot
 * hide a missing server change.
 */
package app.account

import addbank.AddBankFragment
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ListItemBinding
import app.core.SessionManager
import app.referral.ReferralBonusDetailDialog
import app.referral.ReferralBonusFragment
import app.referral.ReferralListFragment
import app.referral.VerifyMobileFragment
import com.evneren.twentyseven9.R
import com.evneren.twentyseven9.common.activity.SpinnerPickerActivity
import com.evneren.twentyseven9.common.view.CustomSpinnerEditText
import com.evneren.twentyseven9.module.profile.ui.activity.BankDetailsActivity
import com.evneren.twentyseven9.module.profile.ui.activity.CommissionActivity
import com.evneren.twentyseven9.module.profile.ui.activity.MyProfileActivity
import com.evneren.twentyseven9.module.profile.ui.activity.ProfileActivity
import com.evneren.twentyseven9.server.response.GetBankListCover
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import testsupport.AppTest
import java.net.HttpURLConnection
import java.net.URL
import java.time.LocalDate
import java.util.concurrent.TimeUnit

/** A refused date of birth, the OTP resend, adding an account from Bank Details, the commission lists. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class AccountJobsTest : AppTest() {

    /**
     * Calls path with the session's access token as a Bearer header and returns the reply's "data"
     * object. It needs a logged-in session, because userInfo!! throws otherwise. It reads
     * inputStream directly, so a status of 400 or more throws instead of returning a body.
     */
    private fun member(path: String): com.google.gson.JsonObject {
        val c = URL(server.baseUrl + path).openConnection() as HttpURLConnection
        c.setRequestProperty("Authorization", "Bearer ${GlobalContext.get().get<SessionManager>().userInfo!!.accessToken}")
        return JsonParser.parseString(c.inputStream.bufferedReader().readText()).asJsonObject["data"].asJsonObject
    }

    /**
     * Signs the member up with a fixed password, logs in and launches ProfileActivity. The test
     * fails unless the member's name appears among the screen's texts, so later menu taps act on a
     * hub that has loaded.
     */
    private fun hub(name: String): ProfileActivity {
        signUpOnServer(name, "secret123")
        logIn(name, "secret123")
        return launch<ProfileActivity>().also { assertTrue("the profile never loaded", runUntil { name in texts(it) }) }
    }

    private fun openMenu(hub: ProfileActivity, position: Int): Intent? {
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, and the !!
        // then fails the test at this point.
        hub.findViewById<RecyclerView>(R.id.recyclerView)!!.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        settle(300)
        // Robolectric records a started activity instead of launching it, so the caller builds the
        // screen from this Intent. The value is null when the tap started nothing.
        return shadowOf(hub).nextStartedActivity
    }

    /** The message shown under a form field. */
    private fun fieldMessage(field: CustomSpinnerEditText): String? =
        field.binding.subtitleText.takeIf { it.isShown }?.text?.toString()

    /** Taps [field] and picks [date] in the date picker it opens. */
    private fun pick(field: CustomSpinnerEditText, date: LocalDate) {
        // The field's input view opens the picker, and the cast below fails if the latest dialog
        // is anything else.
        field.binding.input.performClick()
        settle(300)
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // DatePickerDialog months are zero-based, so LocalDate 2000-05-15 becomes updateDate(2000,
        // 4, 15).
        picker.updateDate(date.year, date.monthValue - 1, date.dayOfMonth)
        // Only the positive button hands the chosen date to the dialog's date-set listener;
        // updateDate alone does not.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle(300)
    }

    @Test
    fun myProfileShowsTheServersDateOfBirthRefusalOnItsField() {
        val hub = hub("youngster")
        // Menu row 0 starts MyProfileActivity, as AccountTest asserts; setup() takes the screen
        // through create, start and resume.
        val screen = Robolectric.buildActivity(MyProfileActivity::class.java, openMenu(hub, 0)).setup().get()
        settle(300)
        // The picker's calendar stops at 18 years back; the server's own check is what is tried here.
        pick(screen.binding.secondSpinner, LocalDate.now().minusYears(10))
        screen.binding.updateButton.performClick()
        assertTrue("the refusal is not under the date of birth: ${texts(screen)}", runUntil {
            fieldMessage(screen.binding.secondSpinner) == "You must be at least 18 years old."
        })
        // A refused update must leave the screen open, while a successful one finishes it.
        assertFalse(screen.isFinishing)
        // This passes only when the stored user has no "dob" member at all, because Gson parses a
        // JSON null into JsonNull, which does not equal Kotlin null.
        assertEquals(null, member("api/profile?lang=en&cur=MYR")["user"].asJsonObject["dob"])
    }

    @Test
    fun verifyMobileResendsANewCodeAfterTheCountdown() {
        val hub = hub("resender")
        // Binding the content root's first child reaches the hub's own views, and its mobile card
        // opens the OTP dialog.
        ListItemBinding.bind(hub.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)).mobileCardView.performClick()
        assertTrue("no OTP dialog", runUntil { hub.supportFragmentManager.fragments.any { it is VerifyMobileFragment && it.view != null } })
        val otp = hub.supportFragmentManager.fragments.filterIsInstance<VerifyMobileFragment>().single()
        val resend = otp.binding.resendTimerTextView
        val prefix = otp.binding.tacCodeEditText.binding.labelB
        // lastCode for the mobile number stays null until the server has issued a code, and the
        // prefix label must be visible before it is read.
        assertTrue("no code sent", runUntil { server.lastCode("0123456789") != null && prefix.isShown })
        val first = server.lastCode("0123456789")!!
        val firstPrefix = prefix.text.toString()
        // The prefix must be four capital letters and a hyphen, for example "ABCD-", and the text
        // itself is the failure message.
        assertTrue(firstPrefix, firstPrefix.matches(Regex("[A-Z]{4}-")))
        printScreen("VerifyMobileFragment", hub)

        // Resending stays off while the minute counts down, then the resend label comes back.
        assertTrue(resend.text.toString(), runUntil { resend.text.matches(Regex("[0-9]+s")) && !resend.isEnabled })
        // This moves the main looper's clock 61 seconds ahead, one second past the minute, so the
        // countdown's pending callbacks run at once instead of in real time.
        ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS)
        assertEquals(hub.getString(R.string.verify_mobile_popup_resend_otp_btn), resend.text.toString())
        assertTrue(resend.isEnabled)
        resend.performClick()
        // The test waits for the server to record a code different from the first. The new prefix
        // and the disabled control then show that the dialog took the new reply.
        assertTrue("no new code", runUntil { server.lastCode("0123456789") != first })
        assertTrue("the prefix did not follow", runUntil { prefix.text.toString() != firstPrefix })
        assertTrue("the countdown did not restart", runUntil { !resend.isEnabled })

        // The first code is used no more; the new one verifies the mobile number.
        fun submit(code: String) {
            // The same dialog instance takes both codes, so the old code is tried first and the
            // new one after it. 600 ms of settling separates the typing from the tap.
            otp.binding.tacCodeEditText.binding.input.setText(code)
            settle(600)
            otp.binding.verifyButton.performClick()
        }
        submit(first)
        // The server's refusal appears under the code field, and the dialog must stay added.
        assertTrue("the refusal is not shown", runUntil { fieldMessage(otp.binding.tacCodeEditText) == "The verification code is not valid." })
        assertTrue(otp.isAdded)
        // The code is read again here, so the test submits the latest one issued after the resend.
        submit(server.lastCode("0123456789")!!)
        assertTrue("the dialog did not close", runUntil { !otp.isAdded })
        assertTrue(member("api/profile?lang=en&cur=MYR")["is_mobile_verified"].asBoolean)
    }

    @Test
    fun bankDetailsOpensTheAddAccountSheetWithTheServersBanks() {
        val hub = hub("adder")
        // Menu row 2 starts BankDetailsActivity; a new member has no saved accounts, so the list
        // is empty.
        val screen = Robolectric.buildActivity(BankDetailsActivity::class.java, openMenu(hub, 2)).setup().get()
        settle(300)
        printScreen("BankDetailsActivity (empty)", screen)
        val add = screen.findViewById<View>(R.id.addUserBankLinearLayout)!!
        // The add control must be shown, and its title text must appear among the screen's texts.
        assertTrue("no add control", add.isShown && hub.getString(R.string.bank_detail_page_add_bank_title) in texts(screen))
        add.performClick()
        assertTrue("no add-bank sheet", runUntil { screen.supportFragmentManager.fragments.any { it is AddBankFragment } })
        val sheet = screen.supportFragmentManager.fragments.filterIsInstance<AddBankFragment>().single()
        val banks = member("api/banks?lang=en&cur=MYR")["banks"].asJsonArray.map { it.asJsonObject["name"].asString }
        // The sheet receives its banks as a serialized GetBankListCover under the "OBJECT"
        // argument. The names must equal the server's names in the same order, because lists are
        // compared element by element. getSerializable(String) is deprecated from API 33, hence
        // the suppression.
        @Suppress("DEPRECATION")
        assertEquals(banks, (sheet.requireArguments().getSerializable("OBJECT") as GetBankListCover).banks!!.map { it.name })

        // Added through the sheet, the account is listed on Bank Details.
        settle(600)
        // Tapping the bank field starts SpinnerPickerActivity, which Robolectric records instead
        // of showing.
        sheet.binding.bankSpinner.binding.input.performClick()
        var next: Intent? = null
        // nextStartedActivity removes the intent from the queue when read, so the loop keeps it in
        // next the first time it is non-null.
        assertTrue(runUntil(3_000) { shadowOf(screen).nextStartedActivity?.also { next = it } != null })
        val picker = launch<SpinnerPickerActivity>(next)
        settle(500)
        // Tapping row 0 chooses the first bank in the picker's list.
        picker.findViewById<RecyclerView>(R.id.recyclerView)!!.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        settle(600)
        sheet.binding.valueEditText.binding.editText.setText("9876543210")
        settle(600)
        sheet.binding.buttonLine.performClick()
        // The account number must appear on Bank Details, which shows that the add reached the
        // list without reopening the screen.
        assertTrue(texts(screen).toString(), runUntil { "9876543210" in texts(screen) })
    }

    @Test
    @Config(qualifiers = "w400dp-h800dp") // a screen the first page overflows
    fun commissionPagesReferredUsersFiltersBonusByDateAndShowsARecord() {
        // The referrer exists before the friends register, so their "ref_code" points at an
        // existing member.
        signUpOnServer("boss", "secret123")
        val friends = (1..12).map { "friend$it" }
        friends.forEach {
            // Each mobile number is built from the list index: friend1 gets "0123456710" and
            // friend12 gets "0123456721", so no two are the same.
            post("api/auth/register", mapOf(
                "lang" to "en", "cur" to "MYR", "username" to it, "password" to "secret123",
                "password_confirmation" to "secret123", "name" to it, "email" to "$it@example.com",
                "mobile" to "01234567${10 + friends.indexOf(it)}", "register_method" to "by_email", "ref_code" to "boss",
            ))
        }
        logIn("boss", "secret123")
        val screen = launch<CommissionActivity>()

        // Referred users: ten a page; scrolling to the end brings the rest.
        val list = screen.supportFragmentManager.fragments.filterIsInstance<ReferralListFragment>().single()
        // This is the live adapter whose items grow as pages arrive.
        val users = list.adapter.value!!
        // With ten users a page and twelve referred, the first page holds 10 and the second adds
        // 2.
        assertTrue("no first page", runUntil { users.items.size == 10 })
        // On the 800dp-tall screen ten rows overflow, so a 10,000-pixel scroll reaches the end and
        // triggers the next page.
        list.binding.recyclerView.scrollBy(0, 10_000)
        assertTrue("no second page: ${users.items.size}", runUntil { users.items.size == 12 })
        // The comparison uses sets, so order is ignored, and the size check above rules out hidden
        // duplicates.
        assertEquals(friends.toSet(), users.items.map { it.username }.toSet())

        // Bonus records: a from date alone is refused by the app; a range without today lists none; a
        // range with it lists them.
        screen.findViewById<TabLayout>(R.id.tabLayout)!!.getTabAt(1)!!.select()
        assertTrue("no bonus page", runUntil { screen.supportFragmentManager.fragments.any { it is ReferralBonusFragment && it.view != null } })
        val bonus = screen.supportFragmentManager.fragments.filterIsInstance<ReferralBonusFragment>().single()
        val records = bonus.adapter.value!!
        // Each of the twelve sign-ups gives a bonus record, so the first page shows ten.
        assertTrue("no records", runUntil { records.items.size == 10 })
        val today = LocalDate.now()
        // With only a from date set, the app refuses the search and shows the to-date-empty
        // message under the second field.
        pick(bonus.binding.spinner, today.minusDays(7))
        bonus.binding.searchButton.performClick()
        assertTrue(runUntil { fieldMessage(bonus.binding.secondSpinnerEditText) == bonus.getString(R.string.validation_to_date_empty) })
        // All records are created during the test, so a range ending yesterday must list none and
        // show the empty layout.
        pick(bonus.binding.secondSpinnerEditText, today.minusDays(1))
        bonus.binding.searchButton.performClick()
        val none = bonus.requireView().findViewById<View>(R.id.emptyLayout)!!
        assertTrue("records outside the range are listed", runUntil { none.isShown })
        // Moving the to date to today brings the records back, ten on the first page.
        pick(bonus.binding.secondSpinnerEditText, today)
        bonus.binding.searchButton.performClick()
        assertTrue("the range's records are not listed", runUntil { !none.isShown && records.items.size == 10 })
        printScreen("CommissionActivity (bonus, filtered)", screen)

        // One record's details.
        settle(300)
        // Tapping the first row opens the detail dialog in the fragment's child fragment manager,
        // not the activity's.
        bonus.binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertTrue("no details", runUntil { bonus.childFragmentManager.fragments.any { it is ReferralBonusDetailDialog && it.view != null } })
        val details = bonus.childFragmentManager.fragments.filterIsInstance<ReferralBonusDetailDialog>().single()
        val record = records.items[0]
        // The dialog's username and date views are read directly and added to the screen's texts
        // before the check.
        val shown = texts(screen) + details.requireView().let { v -> listOf(R.id.usernameTextView, R.id.dateTextView).map { v.findViewById<android.widget.TextView>(it)!!.text.toString() } }
        // Both the first record's username and its createdAt must be shown somewhere.
        assertTrue(shown.toString(), shown.containsAll(listOf(record.username, record.createdAt)))
    }
}
