/*
 * Signs up through both tabs of the sign-up screen on a 360 by 640 dp screen. The e-mail test
 * reaches the screen from the home log-in sheet and fixes the rejected field after each submit
 * until the server accepts. The phone test asks for an OTP, reads it from the test server, passes
 * a captcha and signs up. Both end on FingerprintActivity with a user in the session, and both
 * confirm the account by logging in on the server directly.
 */
package app.auth

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import app.auth.ui.FingerprintFragment
import app.auth.ui.PhoneSignUpFragment
import app.core.SessionManager
import com.evneren.twentyseven9.R
import com.evneren.twentyseven9.common.view.CustomSpinnerEditText
import com.evneren.twentyseven9.module.authenticate.ui.activity.FingerprintActivity
import com.evneren.twentyseven9.module.authenticate.ui.activity.SignUpActivity
import com.evneren.twentyseven9.server.response.JsonMasterData
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import testsupport.AppTest

/** Sign-up by e-mail and by phone, on the two tabs of the sign-up screen, on a phone-sized screen. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class SignUpTest : AppTest() {

    /**
     * Puts the server's master data on the session and makes the given currency current, in
     * English; a code missing from the list makes first throw.
     */
    private fun chooseRegion(currency: String) {
        val session = GlobalContext.get().get<SessionManager>()
        val master = Gson().fromJson(get("api/app/master-data?lang=en"), JsonMasterData::class.java).data
        session.setMasterData(master)
        session.currency = master?.currencyList?.first { it?.currency == currency }?.apply { selectedLanguage = "en" }
    }

    /**
     * Selects tab index tab and waits until a fragment of type F has a view; reified lets the type
     * check happen at run time. Returns that view, and the !! fails the test if it never appears.
     */
    private inline fun <reified F : Fragment> openTab(activity: SignUpActivity, tab: Int): View {
        activity.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabLayout)!!.getTabAt(tab)!!.select()
        var view: View? = null
        runUntil { view = activity.supportFragmentManager.fragments.filterIsInstance<F>().firstOrNull()?.view; view != null }
        settle(500)
        return view!!
    }

    private fun field(form: View, id: Int) = form.findViewById<CustomSpinnerEditText>(id)!!

    private fun type(form: View, id: Int, text: String) = field(form, id).binding.input.setText(text)

    /**
     * Returns null while the field's error line is hidden.
     */
    private fun errorOn(form: View, id: Int) = field(form, id).binding.subtitleText.takeIf { it.isShown }?.text?.toString()

    /**
     * Always runs settle(600) before scrolling to and tapping the view.
     */
    private fun tap(form: View, id: Int) {
        settle(600)
        scrollToAndTap(form.findViewById<View>(id)!!)
    }

    /** From the launcher: Home's log-in link, then the log-in sheet's Sign up link. */
    private fun signUpFromLauncher(): SignUpActivity {
        val main = startFromLauncher().get()
        val link = openLoginSheet(main).requireView().findViewById<View>(R.id.signUpTextView)!!
        settle(600)
        scrollToAndTap(link)
        var next: Intent? = null
        // Unlike the other waits, next is overwritten on every check. Any other started intent is
        // taken off the queue and passed over until one targets SignUpActivity.
        assertTrue(runUntil { next = shadowOf(main).nextStartedActivity; next?.component?.className == SignUpActivity::class.java.name })
        // Robolectric only records started activities, so this builds and sets up SignUpActivity
        // from the captured intent.
        return Robolectric.buildActivity(SignUpActivity::class.java, next).setup().get()
    }

    @Test
    fun emailSignUpPutsServerErrorsOnTheirFieldsThenSignsUp() {
        signUpOnServer("takenname", "secret123")
        chooseRegion("SGD")
        val activity = signUpFromLauncher()
        // Tab index 1 holds the e-mail form.
        val form = openTab<FingerprintFragment>(activity, 1)
        assertMaskedWithEye(field(form, R.id.spinnerH))

        type(form, R.id.usernameEditText, "takenname")
        type(form, R.id.fullNameEditText, "Mail Person")
        type(form, R.id.spinnerH, "secret123")
        type(form, R.id.emailEditText, "takenname@example.com")
        type(form, R.id.mobileEditText, "81234567")
        tap(form, R.id.registerButton)
        // The server's taken-name error lands under the user name field.
        assertTrue(runUntil { errorOn(form, R.id.usernameEditText) == "The username has already been taken." })

        // Each retry changes only the field just rejected, so the next error shows which field the
        // server refuses next.
        type(form, R.id.usernameEditText, "mailperson")
        tap(form, R.id.registerButton)
        assertTrue(runUntil { errorOn(form, R.id.emailEditText) == "The email has already been taken." })

        type(form, R.id.emailEditText, "mail@example.com")
        tap(form, R.id.registerButton)
        var next: Intent? = null
        assertTrue("no next screen", runUntil { shadowOf(activity).nextStartedActivity?.also { next = it } != null })
        assertEquals(FingerprintActivity::class.java.name, next!!.component?.className)
        assertEquals("mailperson", GlobalContext.get().get<SessionManager>().getUserInfo()?.username)
        val login = post("api/auth/login", mapOf("username" to "mailperson", "password" to "secret123", "cur" to "SGD", "lang" to "en"))
        assertTrue(login, login.contains("\"code\":1000"))
    }

    @Test
    fun phoneSignUpWithOtpAndCaptcha() {
        chooseRegion("MYR")
        val activity = launch<SignUpActivity>()
        val form = openTab<PhoneSignUpFragment>(activity, 0)

        type(form, R.id.usernameEditText, "0123334444")
        val otp = field(form, R.id.spinnerEditText)
        assertTrue("no OTP field in a region that needs one", otp.isShown)
        // tap searches inside the OTP field for its extra button, which asks the server for a
        // code.
        tap(otp, R.id.extraButton)
        var code: String? = null
        assertTrue("no code sent", runUntil { code = server.lastCode("0123334444"); code != null })
        settle(1_500)
        val button = otp.findViewById<android.widget.TextView>(R.id.extraButton)!!
        // After the request the button must show digits of a countdown and be disabled.
        assertTrue("no countdown: ${button.text}", button.text.any { it.isDigit() } && !button.isEnabled)

        // substringAfter keeps the part after the first '-', or the whole code when there is none;
        // for example "x-1234" gives "1234".
        type(form, R.id.spinnerEditText, code!!.substringAfter('-'))
        assertMaskedWithEye(field(form, R.id.passwordEditText))
        type(form, R.id.passwordEditText, "secret123")
        type(form, R.id.confirmPasswordEditText, "Phone Person")
        // A wrong captcha is refused on the spot; the code the screen draws is accepted.
        val captcha = form.findViewById<android.view.ViewGroup>(R.id.captchaParentLayout)!!
        // The captcha is drawn as child TextViews; joining their texts in child order gives the
        // string the form expects.
        val drawn = (0 until captcha.childCount).joinToString("") { (captcha.getChildAt(it) as android.widget.TextView).text }
        form.findViewById<View>(R.id.captchaView)!!.findViewById<android.widget.EditText>(R.id.customEditTextView)!!.setText("zzzzz")
        tap(form, R.id.joinNowButton)
        settle(1_000)
        // A refused captcha must leave no user in the session.
        assertEquals(null, GlobalContext.get().get<SessionManager>().getUserInfo())
        form.findViewById<View>(R.id.captchaView)!!.findViewById<android.widget.EditText>(R.id.customEditTextView)!!.setText(drawn)
        tap(form, R.id.joinNowButton)

        var next: Intent? = null
        assertTrue("no next screen", runUntil { shadowOf(activity).nextStartedActivity?.also { next = it } != null })
        assertEquals(FingerprintActivity::class.java.name, next!!.component?.className)
        val user = GlobalContext.get().get<SessionManager>().getUserInfo()
        assertNotNull(user?.accessToken)
        // The user name is read from the session, since the form was given only a phone number in
        // that field.
        val login = post("api/auth/login", mapOf("username" to user!!.username, "password" to "secret123", "cur" to "MYR", "lang" to "en"))
        assertTrue(login, login.contains("\"code\":1000"))
    }
}
