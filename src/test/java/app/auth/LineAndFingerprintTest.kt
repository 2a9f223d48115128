/*
 * Drives three sign-in flows on Robolectric against the test server: LINE sign-up followed by a
 * LINE log-in, the fingerprint offer after a password log-in (turned on or skipped), and the terms
 * link on the e-mail sign-up tab. Each test first puts master data and a currency on the Koin-held
 * SessionManager through chooseRegion, or through the helpers in openFingerprintOffer. Screen
 * changes are checked through the intent each activity starts, read once through nextScreen.
 * Robolectric only records started intents, so the terms test builds the web page activity itself
 * from the one it reads.
 */
package app.auth

import android.content.Intent
import android.hardware.biometrics.BiometricManager
import android.view.View
import android.text.Spanned
import android.text.style.ClickableSpan
import android.webkit.WebView
import android.widget.TextView
import app.auth.ui.FingerprintFragment
import com.evneren.twentyseven9.base.BaseWebViewActivity
import com.evneren.twentyseven9.module.authenticate.ui.activity.SignUpActivity
import com.evneren.twentyseven9.server.response.JsonHome
import org.robolectric.Robolectric
import app.core.SessionManager
import app.model.AuthMode
import app.model.LineRegisterArgs
import app.preference.PreferenceStore
import com.evneren.twentyseven9.R
import com.evneren.twentyseven9.common.view.CustomSpinnerEditText
import com.evneren.twentyseven9.module.authenticate.ui.activity.FingerprintActivity
import com.evneren.twentyseven9.module.authenticate.ui.activity.LineRegisterActivity
import com.evneren.twentyseven9.module.main.ui.activity.MainActivity
import com.evneren.twentyseven9.server.response.JsonMasterData
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt
import testsupport.AppTest

/** Sign-up with LINE, the fingerprint offer and the terms and conditions. */
@RunWith(RobolectricTestRunner::class)
class LineAndFingerprintTest : AppTest() {

    /**
     * Fetches the master data from the test server and stores it on the session. It then makes
     * current the first currency entry whose code equals currency, after setting that entry's
     * language to "en". If the list holds no match, first throws NoSuchElementException; if the
     * master data or its list is null, currency becomes null.
     */
    private fun chooseRegion(currency: String = "MYR") {
        val session = GlobalContext.get().get<SessionManager>()
        val master = Gson().fromJson(get("api/app/master-data?lang=en"), JsonMasterData::class.java).data
        session.setMasterData(master)
        session.currency = master?.currencyList?.first { it?.currency == currency }?.apply { selectedLanguage = "en" }
    }

    /**
     * Writes into the inner input of the CustomSpinnerEditText with the given id; the !! fails the
     * test at once if the screen has no such field.
     */
    private fun type(activity: android.app.Activity, id: Int, text: String) =
        activity.findViewById<CustomSpinnerEditText>(id)!!.binding.input.setText(text)

    /**
     * Reading nextStartedActivity takes the intent off the shadow's queue, so the condition keeps
     * it in next the moment one appears; a second read would not return it again. next stays null
     * if runUntil ends without one, and the callers' assertEquals then fails.
     */
    private fun nextScreen(activity: android.app.Activity): Intent? {
        var next: Intent? = null
        runUntil { shadowOf(activity).nextStartedActivity?.also { next = it } != null }
        return next
    }

    @Test
    fun lineSignUpShowsTheFormAndRegistersTheMember() {
        chooseRegion()
        // The LINE SDK hands the app its tokens; the app opens the LINE sign-up screen with them.
        val intent = Intent(RuntimeEnvironment.getApplication(), LineRegisterActivity::class.java)
            .putExtra("OPEN_TYPE", AuthMode.REGISTER)
            .putExtra("OBJECT", LineRegisterArgs("line-access-1", null, 2_592_000L))
        val activity = launch<LineRegisterActivity>(intent)
        // The form counts as ready once the User name label is on screen; the full label check
        // follows only after that.
        assertTrue(runUntil { texts(activity).contains("User name") })
        printScreen("LINE sign-up", activity)
        val seen = texts(activity)
        // containsAll passes whatever the order and whatever extra texts are on screen; the full
        // list of seen texts is the failure message.
        assertTrue(seen.toString(), seen.containsAll(listOf("LINE sign-up", "User name", "Password", "E-mail", "Mobile number", "Sign up")))

        type(activity, R.id.fieldOne, "lineperson")
        type(activity, R.id.fieldTwo, "secret123")
        type(activity, R.id.fieldThree, "line@example.com")
        type(activity, R.id.fieldFour, "0123456789")
        settle(600)
        activity.findViewById<View>(R.id.registerButton)!!.performClick()
        // Registration must end on MainActivity with the new member in the session. The direct
        // log-in below proves the server holds the account with that password, and the response
        // body is the failure message.
        assertEquals(MainActivity::class.java.name, nextScreen(activity)?.component?.className)
        assertEquals("lineperson", GlobalContext.get().get<SessionManager>().getUserInfo()?.username)
        val login = post("api/auth/login", mapOf("username" to "lineperson", "password" to "secret123", "cur" to "MYR", "lang" to "en"))
        assertTrue(login, login.contains("\"code\":1000"))
        // The LINE account is now linked: logged out, the same LINE result logs straight in and keeps the session.
        val session = GlobalContext.get().get<SessionManager>()
        // clearSession logs out, and chooseRegion runs again before the second launch. The copied
        // intent keeps the same LineRegisterArgs token, and only OPEN_TYPE changes to LOGIN.
        session.clearSession()
        chooseRegion()
        val again = launch<LineRegisterActivity>(Intent(intent).putExtra("OPEN_TYPE", AuthMode.LOGIN))
        assertEquals(MainActivity::class.java.name, nextScreen(again)?.component?.className)
        assertEquals("lineperson", session.getUserInfo()?.username)
        assertTrue(session.getUserInfo()?.accessToken != null)
    }

    /**
     * Builds the state FingerprintActivity is tested in: an account on the server, a region, a
     * logged-in session, and a biometric manager that reports it can authenticate. That flag is
     * set before launch, so the screen sees it from creation. The user name goes in STRING and the
     * password in STRING2.
     */
    private fun openFingerprintOffer(): FingerprintActivity {
        signUpOnServer("fingeruser", "secret123")
        chooseRegion()
        logIn("fingeruser", "secret123")
        // A device with an enrolled fingerprint, as the log-in screen found it.
        val bm = RuntimeEnvironment.getApplication().getSystemService(BiometricManager::class.java)
        Shadow.extract<ShadowBiometricManager>(bm).setCanAuthenticate(true)
        val intent = Intent(RuntimeEnvironment.getApplication(), FingerprintActivity::class.java)
            .putExtra("STRING", "fingeruser").putExtra("STRING2", "secret123")
        return launch<FingerprintActivity>(intent)
    }

    @Test
    fun fingerprintTurnedOnIsStoredThenMainOpens() {
        val activity = openFingerprintOffer()
        settle(500)
        printScreen("fingerprint offer", activity)
        // The offer must show its title, the user name passed in STRING and both choices.
        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf("Log in with your fingerprint", "fingeruser", "Turn on fingerprint log-in", "Skip")))
        // The turn-on click and the settle must come before
        // authenticateCurrentSessionSuccessfully, because only a prompt already shown gives the
        // shadow a current session to complete.
        activity.findViewById<View>(R.id.enableButton)!!.performClick()
        settle(500)
        // The system's fingerprint prompt reports a recognised finger.
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        assertEquals(MainActivity::class.java.name, nextScreen(activity)?.component?.className)
        // Both keys are read after MainActivity has started, so they must be stored no later than
        // the screen change.
        val prefs = GlobalContext.get().get<PreferenceStore>()
        assertEquals("fingeruser", prefs.getString("SAVED_FINGERPRINT_USERNAME"))
        // The password is never kept in plain text (Robolectric has no Android keystore to encrypt it).
        assertNotEquals("secret123", prefs.getString("SAVED_FINGERPRINT_PASSWORD"))
    }

    @Test
    fun fingerprintSkippedStoresNothingAndOpensMain() {
        val activity = openFingerprintOffer()
        settle(500)
        activity.findViewById<View>(R.id.skipTextView)!!.performClick()
        assertEquals(MainActivity::class.java.name, nextScreen(activity)?.component?.className)
        val prefs = GlobalContext.get().get<PreferenceStore>()
        // orEmpty maps a missing key (null) to "", so the check passes whether skipping left the
        // key absent or empty.
        assertEquals("", prefs.getString("SAVED_FINGERPRINT_USERNAME").orEmpty())
        assertEquals("", prefs.getString("SAVED_FINGERPRINT_PASSWORD").orEmpty())
        // Skipping also finishes the offer screen, so it is not left on the back stack.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun termsLinkOnSignUpOpensTheServersTermsPage() {
        chooseRegion()
        // The home screen has loaded the home data, which carries the T&C address.
        GlobalContext.get().get<SessionManager>().homeCover =
            Gson().fromJson(get("api/home?lang=en&cur=MYR"), JsonHome::class.java).data
        val activity = launch<SignUpActivity>()
        // Tab index 1 holds the FingerprintFragment form that carries the terms link.
        activity.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabLayout)!!.getTabAt(1)!!.select()
        var link: TextView? = null
        assertTrue(runUntil {
            // The link counts only once the fragment's view exists and the TextView is shown, so a
            // tab still loading does not pass.
            link = activity.supportFragmentManager.fragments.filterIsInstance<FingerprintFragment>().firstOrNull()
                ?.view?.findViewById<TextView>(R.id.termsAndConditionsTextView)?.takeIf { it.isShown }
            link != null
        })
        settle(500)
        // The label must read exactly this text. The link is a ClickableSpan inside it, and
        // single() fails unless exactly one span covers the text.
        assertEquals("Terms and conditions", link!!.text.toString())
        // The person taps the link text.
        (link!!.text as Spanned).getSpans(0, link!!.text.length, ClickableSpan::class.java).single().onClick(link!!)
        val next = nextScreen(activity)
        assertEquals(BaseWebViewActivity::class.java.name, next?.component?.className)
        // Robolectric records the started intent without opening it, so the web page activity is
        // built and set up from that very intent.
        val web = Robolectric.buildActivity(BaseWebViewActivity::class.java, next).setup().get()
        settle(500)
        // trimEnd('/') drops any trailing slash from the base URL, so exactly one slash comes
        // before page/terms whether or not baseUrl ends with one.
        assertEquals(server.baseUrl.trimEnd('/') + "/page/terms", shadowOf(web.findViewById<WebView>(R.id.webContent)).lastLoadedUrl)
        assertTrue(texts(web).toString(), texts(web).contains("Terms and conditions"))
    }
}
