/*
 * Checks the account hub and the screens its menu rows open, against the app's server: the menu
 * and logging out, setting date of birth and gender, changing the password, listing a saved bank
 * account, and copying the referral link. Each test signs up and logs in, opens ProfileActivity,
 * taps a menu row by position and builds the next screen from the captured Intent, because
 * Robolectric records activity starts instead of performing them. authGet and authPost call the
 * server directly with the session token, so each outcome is checked on the server as well as on
 * screen. The tests assert that rows 0 to 3 open My Profile, Change Password, Bank Details and My
 * Referral; row 4 logs out.
 */
package app.account

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import app.core.SessionManager
import app.ui.CommonDialogFragment
import com.evneren.twentyseven9.R
import com.evneren.twentyseven9.module.profile.ui.activity.BankDetailsActivity
import com.evneren.twentyseven9.module.profile.ui.activity.ChangePasswordActivity
import com.evneren.twentyseven9.module.profile.ui.activity.MyReferralActivity
import com.evneren.twentyseven9.module.profile.ui.activity.MyProfileActivity
import com.evneren.twentyseven9.module.profile.ui.activity.ProfileActivity
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import testsupport.AppTest
import java.net.HttpURLConnection
import java.net.URL

/** The account screens: the hub, my profile, the log-in password, bank details and referral. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class AccountTest : AppTest() {

    /**
     * The getter asks Koin each time it is read, so it always returns whatever SessionManager
     * instance Koin holds at that moment.
     */
    private val session get() = GlobalContext.get().get<SessionManager>()

    /** Logs [name] in and opens the account hub once it shows the server's profile. */
    private fun openHub(name: String, password: String = "secret123"): ProfileActivity {
        signUpOnServer(name, password)
        logIn(name, password)
        val hub = launch<ProfileActivity>()
        assertTrue("the profile never loaded", runUntil { name in texts(hub) })
        return hub
    }

    /** Taps the hub's menu row [position] and returns the screen it starts. */
    private fun openMenu(hub: ProfileActivity, position: Int): Intent? {
        // A row that is not laid out has no view holder, and the !! then fails the test.
        hub.findViewById<RecyclerView>(R.id.recyclerView)!!.findViewHolderForAdapterPosition(position)!!
            .itemView.performClick()
        settle(300)
        return shadowOf(hub).nextStartedActivity
    }

    /** The server's answer to an authorised GET: the HTTP status and the body. */
    private fun authGet(path: String, token: String): Pair<Int, String> {
        // Statuses of 400 and above are read from errorStream, because inputStream throws for
        // them. A 401 after logout therefore returns (401, body) instead of throwing.
        val connection = URL(server.baseUrl + path).openConnection() as HttpURLConnection
        connection.setRequestProperty("Authorization", "Bearer $token")
        val stream = if (connection.responseCode < 400) connection.inputStream else connection.errorStream
        return connection.responseCode to stream.bufferedReader().use { it.readText() }
    }

    @Test
    fun hubShowsProfileAndMenuThenLogsOut() {
        val hub = openHub("hubuser")
        // The token is kept before logout so it can be tried against the server afterwards.
        val token = session.userInfo!!.accessToken!!
        printScreen("ProfileActivity", hub)
        val shown = texts(hub)
        // Every menu title must appear among the hub's texts, and the failure message lists all
        // the texts found.
        listOf(
            R.string.account_page_profile_title, R.string.account_page_change_password_title,
            R.string.account_page_bank_details_title, R.string.account_page_referral_title,
            R.string.account_page_logout_title,
        ).forEach { assertTrue("menu lacks ${hub.getString(it)}: $shown", hub.getString(it) in shown) }
        assertEquals("hubuser", session.myProfileData?.user?.username)

        // Log out: the last menu row, then the confirm dialog's positive button.
        openMenu(hub, 4)
        // The logout confirmation is a CommonDialogFragment in the hub's fragment manager;
        // single() fails if there is none or more than one.
        hub.supportFragmentManager.fragments.filterIsInstance<CommonDialogFragment>().single()
            .binding.positiveButton.performClick()
        assertTrue("the hub did not close after logging out", runUntil { hub.isFinishing })
        assertNull(session.userInfo)
        // A 401 for the old token shows that logout reached the server, not only the local
        // session.
        assertEquals("the server still honours the token", 401, authGet("api/profile?lang=en&cur=MYR", token).first)
    }

    @Test
    @Config(qualifiers = "w393dp-h851dp")
    fun myProfileSetsDateOfBirthAndGender() {
        val hub = openHub("dobuser")
        val token = session.userInfo!!.accessToken!!
        val intent = openMenu(hub, 0)
        // Row 0 must target MyProfileActivity before the screen is built from that Intent.
        assertEquals(MyProfileActivity::class.java.name, intent?.component?.className)
        val screen = Robolectric.buildActivity(MyProfileActivity::class.java, intent).setup().get()
        settle(300)
        printScreen("MyProfileActivity", screen)

        // The date of birth: the field opens a date picker; pick 15 May 1990.
        screen.binding.secondSpinner.binding.input.performClick()
        settle(300)
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // Months are zero-based, so (1990, 4, 15) is 15 May 1990 and must come back from the
        // server as "1990-05-15".
        picker.updateDate(1990, 4, 15)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle(300)
        screen.binding.genderFemaleCardView.performClick()
        scrollToAndTap(screen.binding.updateButton)

        // The screen finishes only after a successful update, so the server's stored values are
        // read after this wait.
        assertTrue("the screen did not close after the update", runUntil { screen.isFinishing })
        val user = JsonParser.parseString(authGet("api/profile?lang=en&cur=MYR", token).second)
            .asJsonObject["data"].asJsonObject["user"].asJsonObject
        assertEquals("1990-05-15", user["dob"].asString)
        // The female card is stored on the server as gender "f".
        assertEquals("f", user["gender"].asString)
    }

    @Test
    @Config(qualifiers = "w393dp-h851dp")
    fun changePasswordChecksThenChangesOnServer() {
        val hub = openHub("pwuser", "oldpass123")
        val intent = openMenu(hub, 1)
        assertEquals(ChangePasswordActivity::class.java.name, intent?.component?.className)
        val screen = Robolectric.buildActivity(ChangePasswordActivity::class.java, intent).setup().get()
        // Binding the content root's first child as ThreeSpinnerBinding gives the three password
        // fields and the change button.
        val binding = app.binding.ThreeSpinnerBinding.bind(screen.findViewById<android.view.ViewGroup>(android.R.id.content)!!.getChildAt(0))
        // Fills current, new and confirm, waits 1,000 ms, then taps change.
        fun fill(current: String, new: String, confirm: String) {
            binding.firstSpinner.binding.input.setText(current)
            binding.secondSpinner.binding.input.setText(new)
            binding.thirdSpinner.binding.input.setText(confirm)
            settle(1_000)
            binding.changeButton.performClick()
        }
        // All three password fields are checked by assertMaskedWithEye before any typing.
        listOf(binding.firstSpinner, binding.secondSpinner, binding.thirdSpinner).forEach { assertMaskedWithEye(it) }

        // The app's own checks: nothing typed, so nothing is sent and the fields say why.
        binding.changeButton.performClick()
        settle(500)
        printScreen("ChangePasswordActivity (empty)", screen)
        // With all three fields blank, exactly two shown texts must equal the empty-password
        // message.
        assertEquals("field errors: ${texts(screen)}", 2, texts(screen).count { it == screen.getString(R.string.validation_password_empty) })

        // The server's answer: a wrong current password is refused and the screen stays.
        fill("wrongpass1", "newpass456", "newpass456")
        // The check matches part of the server's message, so surrounding words may vary.
        assertTrue("the server's refusal is not shown",
            runUntil { texts(screen).any { "current password is incorrect" in it } })
        assertTrue(!screen.isFinishing)

        // The correct current password with a matching new pair must close the screen.
        fill("oldpass123", "newpass456", "newpass456")
        assertTrue("the screen did not close after the change", runUntil { screen.isFinishing })
        // Logging in again with the new password must return code 1000, which shows the change was
        // stored on the server.
        val login = post("api/auth/login", mapOf("lang" to "en", "cur" to "MYR", "username" to "pwuser", "password" to "newpass456"))
        assertEquals(1000, JsonParser.parseString(login).asJsonObject["code"].asInt)
    }

    @Test
    fun bankDetailsListsTheSavedAccounts() {
        signUpOnServer("bankuser", "secret123")
        logIn("bankuser", "secret123")
        val token = session.userInfo!!.accessToken!!
        // A bank account saved on the server, as the add-bank form would; the row shows its logo,
        // number and holder.
        val bank = JsonParser.parseString(authGet("api/banks?lang=en&cur=MYR", token).second).asJsonObject["data"]
            .asJsonObject["banks"].asJsonArray[0].asJsonObject
        // The account is saved straight to the server with the first bank's id, so the screen only
        // has to list it.
        authPost("api/banks", mapOf("lang" to "en", "cur" to "MYR", "bank_id" to bank["id"].asString, "bank_acc_no" to "1234567890"), token)

        val hub = launch<ProfileActivity>()
        assertTrue("the profile never loaded", runUntil { "bankuser" in texts(hub) })
        val intent = openMenu(hub, 2)
        assertEquals(BankDetailsActivity::class.java.name, intent?.component?.className)
        val screen = Robolectric.buildActivity(BankDetailsActivity::class.java, intent).setup().get()
        assertTrue("the saved account is not listed: ${texts(screen)}",
            runUntil { texts(screen) == listOf("1234567890", "bankuser", screen.getString(R.string.bank_detail_page_add_bank_title), "Bank Details") })
        printScreen("BankDetailsActivity", screen)
    }

    @Test
    fun referralShowsAndCopiesTheLink() {
        val hub = openHub("refuser")
        val token = session.userInfo!!.accessToken!!
        // The expected link comes from the server, so the screen is compared with the server's own
        // value.
        val link = JsonParser.parseString(authGet("api/referral/link?lang=en&cur=MYR", token).second)
            .asJsonObject["data"].asJsonObject["referrer_link"].asString
        val intent = openMenu(hub, 3)
        assertEquals(MyReferralActivity::class.java.name, intent?.component?.className)
        val screen = Robolectric.buildActivity(MyReferralActivity::class.java, intent).setup().get()
        assertTrue("the link is not shown: ${texts(screen)}", runUntil { link in texts(screen) })
        printScreen("MyReferralActivity", screen)

        // Tapping the card copies the link.
        screen.binding.referralCardView.performClick()
        // ClipboardManager is taken from the screen's system services and polled until the copied
        // text arrives.
        val clipboard = screen.getSystemService(android.content.ClipboardManager::class.java)!!
        assertTrue("the link was not copied",
            runUntil { clipboard.primaryClip?.getItemAt(0)?.text?.toString() == link })
    }

    /**
     * Sends body as a JSON POST with the Bearer token and returns only the reply body, read from
     * errorStream when the status is 400 or more.
     */
    private fun authPost(path: String, body: Map<String, Any?>, token: String): String {
        val connection = URL(server.baseUrl + path).openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Authorization", "Bearer $token")
        connection.setRequestProperty("Content-Type", "application/json")
        connection.outputStream.use { it.write(com.google.gson.Gson().toJson(body).toByteArray()) }
        val stream = if (connection.responseCode < 400) connection.inputStream else connection.errorStream
        return stream.bufferedReader().use { it.readText() }
    }
}
