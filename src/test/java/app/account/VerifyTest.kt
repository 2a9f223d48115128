/*
 * Checks verifying the mobile number and the e-mail from My Profile, and the referred-users and
 * bonus lists of the commission screen, against the app's server. Each test signs up and logs in,
 * launches its screen directly, taps through the views and waits with runUntil. It then confirms
 * the outcome through the profile endpoint, the codes the server records, or the latest toast
 * Robolectric keeps.
 */
package app.account

import android.view.View
import app.core.SessionManager
import app.referral.ReferralBonusFragment
import app.referral.ReferralListFragment
import app.referral.VerifyMobileFragment
import com.evneren.twentyseven9.module.main.ui.activity.MainActivity
import com.evneren.twentyseven9.module.profile.ui.activity.CommissionActivity
import com.evneren.twentyseven9.module.profile.ui.activity.MyProfileActivity
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import testsupport.AppTest
import java.net.HttpURLConnection
import java.net.URL

/** Verify mobile and e-mail from My Profile; referred users and bonus records. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class VerifyTest : AppTest() {

    /**
     * Koin is asked on each read, so the getter returns the current SessionManager.
     */
    private val session get() = GlobalContext.get().get<SessionManager>()

    /**
     * Returns the profile reply's "data" object for the logged-in member. It throws if there is no
     * session, or if the status is an error, because inputStream is read directly.
     */
    private fun profile(): com.google.gson.JsonObject {
        val c = URL(server.baseUrl + "api/profile?lang=en&cur=MYR").openConnection() as HttpURLConnection
        c.setRequestProperty("Authorization", "Bearer ${session.userInfo!!.accessToken}")
        return JsonParser.parseString(c.inputStream.bufferedReader().readText()).asJsonObject["data"].asJsonObject
    }

    @Test
    fun verifyMobileByOtpAndSendTheEmailLink() {
        signUpOnServer("verifier", "Passw0rd!")
        logIn("verifier", "Passw0rd!")
        // Home first, as a person reaches My Profile: it holds the member's e-mail.
        launch<MainActivity>()
        // The test waits until the home data carries an e-mail before opening My Profile.
        assertTrue("home never loaded", runUntil { session.homeCover?.user?.email != null })
        val screen = launch<MyProfileActivity>()
        settle(500)

        // Mobile: the badge opens the OTP dialog, which asks the server for a code.
        screen.binding.mobileVerifyText.performClick()
        assertTrue("no OTP dialog", runUntil {
            screen.supportFragmentManager.fragments.any { it is VerifyMobileFragment && it.view != null }
        })
        val otp = screen.supportFragmentManager.fragments.filterIsInstance<VerifyMobileFragment>().single()
        // The code is looked up by mobile number, and lastCode stays null until the server has
        // sent one.
        assertTrue("no code sent", runUntil { server.lastCode("0123456789") != null })
        otp.binding.tacCodeEditText.binding.input.setText(server.lastCode("0123456789"))
        settle(600)
        otp.binding.verifyButton.performClick()
        // The dialog counts as closed when it is removing or no longer added, so a dismissal still
        // in progress also passes.
        assertTrue("the dialog did not close", runUntil { otp.isRemoving || !otp.isAdded })
        // The server's flag is checked as well as the dialog closing.
        assertTrue("the server did not mark the mobile verified", profile()["is_mobile_verified"].asBoolean)
        assertEquals("Your mobile number is verified.", ShadowToast.getTextOfLatestToast())

        // E-mail: the badge has the server send the mail; the stand-in notes its link.
        settle(600)
        screen.binding.emailVerifyTextView.performClick()
        // For an e-mail address, lastCode holds the sent link, which must contain
        // "/verify-email/".
        assertTrue("no verification mail", runUntil { server.lastCode("verifier@example.com") != null })
        assertTrue(server.lastCode("verifier@example.com")!!.contains("/verify-email/"))
        assertTrue("no message shown", runUntil {
            // The message names the member's e-mail address and may appear after some delay.
            ShadowToast.getTextOfLatestToast() == "A verification link has been sent to verifier@example.com."
        })
    }

    @Test
    fun referredUsersAndBonusRecordsAreListed() {
        // The referrer must exist before friend1 registers with "ref_code" set to it.
        signUpOnServer("referrer", "Passw0rd!")
        // A second member signs up with the first member's referral code.
        post("api/auth/register", mapOf(
            "lang" to "en", "cur" to "MYR", "username" to "friend1", "password" to "Passw0rd!",
            "password_confirmation" to "Passw0rd!", "name" to "friend1", "email" to "friend1@example.com",
            "mobile" to "0123456780", "register_method" to "by_email", "ref_code" to "referrer",
        ))
        logIn("referrer", "Passw0rd!")
        val screen = launch<CommissionActivity>()
        val list = screen.supportFragmentManager.fragments.filterIsInstance<ReferralListFragment>().single()
        // Exactly one referred user is expected.
        assertTrue("the referred user is not listed", runUntil { list.adapter.value!!.itemCount == 1 })
        assertTrue("friend1 not shown: ${texts(screen)}", runUntil { "friend1" in texts(screen) })
        printScreen("CommissionActivity (users)", screen)

        // The bonus tab: one record, for friend1's sign-up.
        val tabs = screen.findViewById<com.google.android.material.tabs.TabLayout>(com.evneren.twentyseven9.R.id.tabLayout)!!
        tabs.getTabAt(1)!!.select()
        assertTrue("no bonus page", runUntil { screen.supportFragmentManager.fragments.any { it is ReferralBonusFragment && it.view != null } })
        val bonus = screen.supportFragmentManager.fragments.filterIsInstance<ReferralBonusFragment>().single()
        // friend1's sign-up produces exactly one bonus record.
        assertTrue("the bonus record is not listed", runUntil { bonus.adapter.value!!.itemCount == 1 })
        settle(300)
        printScreen("CommissionActivity (bonus)", screen)
        assertTrue("friend1 not in the bonus records: ${texts(screen)}", runUntil { "friend1" in texts(screen) })
        // A visible list, not an empty state, confirms the record is shown in the list.
        assertEquals(View.VISIBLE, bonus.binding.recyclerView.visibility)
    }
}
