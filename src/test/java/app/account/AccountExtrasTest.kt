/*
 * Robolectric tests of the profile hub's reward claim and verify cards, the referral share flow,
 * and the new-member reward popup. Each test signs up and logs in a fresh member through AppTest
 * helpers, launches screens, taps views, and polls with runUntil until the UI or the session
 * reaches the expected state. E-mail and mobile verification run straight against the server,
 * outside the UI. So after each change the tests launch a fresh screen, or wait on the session's
 * home data, before asserting what it shows.
 */
package app.account

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.ListItemBinding
import app.core.SessionManager
import app.referral.VerifyEmailDialogFragment
import app.referral.VerifyMobileFragment
import app.referral.VerifyRewardDialog
import app.ui.CommonDialogFragment
import com.evneren.twentyseven9.R
import com.evneren.twentyseven9.module.main.ui.activity.MainActivity
import com.evneren.twentyseven9.module.profile.ui.activity.CommissionActivity
import com.evneren.twentyseven9.module.profile.ui.activity.MyReferralActivity
import com.evneren.twentyseven9.module.profile.ui.activity.ProfileActivity
import com.evneren.twentyseven9.server.response.VerifyReward
import com.google.gson.Gson
import com.google.gson.JsonObject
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
import testsupport.AppTest
import java.net.HttpURLConnection
import java.net.URL

/** The hub's reward claim and verify cards, sharing the referral link, the commission screen's launcher and the new-member reward popup. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class AccountExtrasTest : AppTest() {



    /** Opens the link the stand-in mailed, as the member would. */
    private fun verifyEmailOnServer(name: String) {
        // Asks the server to mail the link, then opens the URL lastCode holds for the member's
        // mailbox. Reading responseCode is what makes HttpURLConnection send that request.
        memberCall("POST", "api/profile/verify-email", mapOf("lang" to "en", "cur" to "MYR"))
        (URL(server.lastCode("$name@example.com")).openConnection() as HttpURLConnection).responseCode
    }

    private fun verifyMobileOnServer() {
        // Requests a mobile OTP, then posts back the last code the server sent to the member's
        // number, so the mobile is verified without the UI.
        memberCall("GET", "api/profile/mobile-otp?lang=en&cur=MYR")
        memberCall("POST", "api/profile/verify-mobile-otp",
            mapOf("lang" to "en", "cur" to "MYR", "verification_code" to server.lastCode("0123456789")))
    }

    /**
     * Each call launches a new ProfileActivity and fails the test unless the member's name appears
     * among its visible texts, so it returns a hub showing fresh data.
     */
    private fun hub(name: String): ProfileActivity = launch<ProfileActivity>().also { hub ->
        assertTrue("the profile never loaded", runUntil { name in texts(hub) })
    }

    /**
     * Collects the non-blank texts of shown TextViews, depth first. A subtree whose root is not
     * shown adds nothing, so a hidden container with two labels contributes an empty list.
     */
    private fun textsOf(view: View): List<String> =
        if (!view.isShown) emptyList()
        else listOfNotNull((view as? TextView)?.text?.toString()?.takeIf { it.isNotBlank() }) +
            ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { textsOf(g.getChildAt(it)) } } ?: emptyList())

    /**
     * Verifies both channels, then checks that one pending reward is paid once even when two
     * screens both offer it.
     */
    @Test
    fun hubClaimsTheVerificationRewardOnceVerified() {
        signUpOnServer("claimer", "secret123")
        logIn("claimer", "secret123")
        val before = hub("claimer")
        // Binds ListItemBinding to the root child of the given activity's content view, so each
        // call reads that activity's current views.
        val claim = { a: ProfileActivity -> ListItemBinding.bind(a.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)) }
        // Before any verification the claim card (card2) is GONE; the message describes the
        // failure.
        assertEquals("a claim is offered before verifying", View.GONE, claim(before).card2.visibility)

        verifyEmailOnServer("claimer")
        verifyMobileOnServer()
        // Two screens show the pending reward; the first claims it, the second is refused.
        val first = hub("claimer")
        val second = hub("claimer")
        assertTrue("no claim offered", runUntil { claim(first).card2.visibility == View.VISIBLE })
        printScreen("ProfileActivity (reward pending)", first)
        claim(first).button.performClick()
        // One successful claim adds exactly 10.0 to the main balance, the same amount the popup
        // test expects as "10.00 MYR".
        assertTrue("the reward was not paid", runUntil { mainBalance() == 10.0 })
        assertTrue("the claim is still offered", runUntil { claim(first).card2.visibility == View.GONE })

        // The second hub still shows the claim from its earlier load, so this tap reaches the
        // server after the payout.
        claim(second).button.performClick()
        // The refusal is a CommonDialogFragment whose message argument "STRING2" holds the
        // server's text.
        assertTrue("the refusal is not shown", runUntil {
            second.supportFragmentManager.fragments.filterIsInstance<CommonDialogFragment>()
                .any { it.arguments?.getString("STRING2") == "The reward has already been claimed." }
        })
        // A delta of 0.0 demands the balance stays exactly 10.0: the refused claim paid nothing.
        assertEquals(10.0, mainBalance(), 0.0)
    }

    @Test
    fun hubVerifyCardsOpenTheMobileCodeAndSendTheEmailLink() {
        signUpOnServer("carder", "secret123")
        logIn("carder", "secret123")
        val hub = hub("carder")
        val binding = ListItemBinding.bind(hub.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))
        // Only fragments still added count, so a closed dialog drops out of the list.
        fun shown() = hub.supportFragmentManager.fragments.filter { it.isAdded }

        // The mobile card asks for a code, not an e-mail.
        binding.mobileCardView.performClick()
        assertTrue("no OTP dialog", runUntil { shown().any { it is VerifyMobileFragment } })
        // The mobile card must open only the OTP dialog, not the e-mail one as well.
        assertFalse(shown().any { it is VerifyEmailDialogFragment })
        // single() also fails the test if more than one OTP dialog was opened.
        val otp = shown().filterIsInstance<VerifyMobileFragment>().single()
        otp.binding.popupHeaderLayout.closeImageView.performClick()
        assertTrue(runUntil { !otp.isAdded })

        // The e-mail card asks for an address and has the server mail its verification link there.
        binding.emailCardView.performClick()
        assertTrue("no e-mail dialog", runUntil { shown().any { it is VerifyEmailDialogFragment } })
        val dialog = shown().filterIsInstance<VerifyEmailDialogFragment>().single()
        // The address is typed into the inner input of the dialog's custom field.
        dialog.binding.emailEditText.binding.input.setText("carder.new@example.com")
        settle(600)
        dialog.binding.verifyButton.performClick()
        // lastCode for the new address stays null until the server has mailed it.
        assertTrue("no verification mail", runUntil { server.lastCode("carder.new@example.com") != null })
        // The mail carries a link path, not a bare code as the mobile flow does.
        assertTrue(server.lastCode("carder.new@example.com")!!.contains("/verify-email/"))
        assertTrue("the dialog did not close", runUntil { !dialog.isAdded })
    }

    @Test
    fun referralScreenSharesTheLinkAndOpensTheCommissionTabs() {
        signUpOnServer("sharer", "secret123")
        logIn("sharer", "secret123")
        val hub = hub("sharer")
        // Adapter position 3 in the hub's list is taken to be the referral entry.
        hub.findViewById<RecyclerView>(R.id.recyclerView)!!.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        settle(300)
        // Robolectric only records started intents, so the referral screen is built by hand from
        // the intent the hub fired.
        val screen = Robolectric.buildActivity(MyReferralActivity::class.java, shadowOf(hub).nextStartedActivity).setup().get()
        // The expected link is the server's base URL without its trailing slash, followed by the
        // register path and ref set to the username.
        val link = server.baseUrl.trimEnd('/') + "/register?ref=sharer"
        assertTrue("the link is not shown: ${texts(screen)}", runUntil { link in texts(screen) })

        screen.binding.shareButton.performClick()
        settle(300)
        // Sharing goes through a chooser; the actual ACTION_SEND intent is inside its
        // EXTRA_INTENT.
        val chooser = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser?.action)
        // getParcelableExtra(String) is deprecated on newer APIs, hence the suppression.
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals(link, send.getStringExtra(Intent.EXTRA_TEXT))

        screen.findViewById<View>(R.id.commissionButton)!!.performClick()
        // Compares by class name, since the commission screen is only recorded as started, not
        // created.
        assertEquals(CommissionActivity::class.java.name, shadowOf(screen).nextStartedActivity?.component?.className)
    }

    /**
     * Method-level qualifiers replace the class's, giving a shorter screen; the verify button is
     * reached with scrollToAndTap.
     */
    @Test
    @Config(qualifiers = "w393dp-h851dp")
    fun newMemberRewardPopupShowsTheEmailAndMobileStates() {
        signUpOnServer("newbie", "secret123")
        logIn("newbie", "secret123")
        // The session's homeCover is what the waits below poll to know home has loaded the reward
        // state.
        val session = GlobalContext.get().get<SessionManager>()
        /** Taps the toolbar's verify label once home has loaded the reward in the state [loaded] expects. */
        fun popupOn(main: MainActivity, loaded: (VerifyReward) -> Boolean): VerifyRewardDialog {
            // The verify label sits in the main screen's toolbar.
            val label = main.binding.toolbarLayout.verifyTextView
            // Waits until the loaded reward satisfies the caller's check, so the popup reflects
            // the expected state and not stale data.
            assertTrue("home never loaded", runUntil { session.homeCover?.verifyReward?.let(loaded) == true })
            assertTrue("no verify label", runUntil { label.isShown })
            label.performClick()
            assertTrue("no reward popup", runUntil {
                // A VerifyRewardDialog counts only once its view exists, not merely once it is
                // added.
                main.supportFragmentManager.fragments.any { it is VerifyRewardDialog && it.view != null }
            })
            settle(300)
            return main.supportFragmentManager.fragments.filterIsInstance<VerifyRewardDialog>().single()
        }

        // Nothing verified: both cards say so; the e-mail card asks for the address, the mobile card (MYR verifies by
        // code) for a code, also after a start at the launcher, which loads the server's master data.
        val main = startFromLauncher().get()
        // Nothing is verified yet, so home must report isEmailVerified as false.
        var popup = popupOn(main) { it.isEmailVerified == false }
        var shown = textsOf(popup.requireView())
        println("== VerifyRewardDialog: $shown")
        // Texts are trimmed before the match, since the label may carry surrounding whitespace.
        assertTrue(shown.toString(), "Verify your account to get 10.00 MYR" in shown.map { it.trim() })
        assertTrue(shown.toString(), "E-mail not verified" in shown && "Mobile not verified" in shown)
        popup.requireView().findViewById<View>(R.id.emailLayout)!!.performClick()
        assertTrue("no e-mail dialog", runUntil { main.supportFragmentManager.fragments.any { it is VerifyEmailDialogFragment } })
        val email = main.supportFragmentManager.fragments.filterIsInstance<VerifyEmailDialogFragment>().single()
        // No address: the dialog says so under its field and sends nothing.
        scrollToAndTap(email.binding.verifyButton)
        // Tapping verify with an empty field must show validation_email_empty under the field
        // instead of sending anything.
        assertTrue("no message under the field", runUntil { email.binding.emailEditText.binding.subtitleText.let {
            it.isShown && it.text.toString() == main.getString(R.string.validation_email_empty) } })
        email.binding.popupHeaderLayout.closeImageView.performClick()
        assertTrue(runUntil { !email.isAdded })
        // The mobile card opens the OTP dialog and the reward popup closes itself.
        popup.requireView().findViewById<View>(R.id.mobileLayout)!!.performClick()
        assertTrue("no OTP dialog", runUntil { main.supportFragmentManager.fragments.any { it is VerifyMobileFragment } })
        assertTrue("the popup stayed", runUntil { !popup.isAdded })

        // The e-mail verified: its card says so and can no longer be tapped.
        verifyEmailOnServer("newbie")
        // A new MainActivity is launched after e-mail verification, and the wait requires home
        // data with isEmailVerified true.
        popup = popupOn(launch<MainActivity>()) { it.isEmailVerified == true }
        shown = textsOf(popup.requireView())
        assertTrue(shown.toString(), "E-mail verified" in shown && "Mobile not verified" in shown)
        // The verified e-mail card is disabled, so it can no longer open the e-mail dialog.
        assertFalse(popup.requireView().findViewById<View>(R.id.emailCardView)!!.isEnabled)

        // Both verified: the label that opens the popup is gone.
        verifyMobileOnServer()
        val done = launch<MainActivity>()
        // Waits for home data showing the mobile verified before checking, so the hidden label is
        // not judged on the old state.
        assertTrue("home never loaded", runUntil { session.homeCover?.verifyReward?.isMobileVerified == true })
        settle(300)
        assertFalse(done.binding.toolbarLayout.verifyTextView.isShown)
    }
}
