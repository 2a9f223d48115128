/*
 * Checks password log-in from the sheet opened on the home screen, and the password reset reached
 * from it, on a 360 by 640 dp screen. The first test takes one sheet through an empty submit, a
 * wrong password and a correct one, checking each server message as a toast, then the fingerprint
 * offer and the remembered user name. The second moves through the reset form's two phases: ask
 * for a code by phone and by e-mail and verify it, then choose the new password, which is finally
 * tried against the server's log-in. The tests read visible fields, errors under fields and
 * toasts.
 */
package app.auth

import android.content.Intent
import android.hardware.biometrics.BiometricManager
import android.view.View
import android.widget.TextView
import app.auth.ui.LoginFragment
import app.auth.ui.ResetPasswordFragment
import app.core.SessionManager
import app.preference.PreferenceStore
import com.evneren.twentyseven9.R
import com.evneren.twentyseven9.common.view.CustomSpinnerEditText
import com.evneren.twentyseven9.module.authenticate.ui.activity.FingerprintActivity
import com.evneren.twentyseven9.module.main.ui.activity.MainActivity
import com.evneren.twentyseven9.server.response.JsonMasterData
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadow.api.Shadow
import testsupport.AppTest

/** Log-in with user name and password from the home screen's log-in link, on a small phone. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class LoginTest : AppTest() {

    /**
     * Puts the server's master data on the session and makes MYR current, with English set on that
     * entry; first throws if MYR is not listed.
     */
    private fun chooseRegion() {
        val session = GlobalContext.get().get<SessionManager>()
        val master = Gson().fromJson(get("api/app/master-data?lang=en"), JsonMasterData::class.java).data
        session.setMasterData(master)
        session.currency = master?.currencyList?.first { it?.currency == "MYR" }?.apply { selectedLanguage = "en" }
    }

    /**
     * Always logs in as "loginuser": R.id.text takes the user name and R.id.spinner the password.
     * The remember box is set as asked, and the log-in button is scrolled to and tapped.
     */
    private fun logInOnSheet(main: MainActivity, sheet: LoginFragment, password: String, remember: Boolean) {
        val view = sheet.requireView()
        view.findViewById<CustomSpinnerEditText>(R.id.text)!!.binding.input.setText("loginuser")
        view.findViewById<CustomSpinnerEditText>(R.id.spinner)!!.binding.input.setText(password)
        view.findViewById<android.widget.CheckBox>(R.id.rememberCheckBox)!!.isChecked = remember
        scrollToAndTap(view.findViewById<View>(R.id.loginButton)!!)
    }

    @Test
    fun wrongPasswordShowsServerMessageThenLogInOffersFingerprintAndRemembers() {
        signUpOnServer("loginuser", "secret123")
        chooseRegion()
        val main = launch<MainActivity>()
        val sheet = openLoginSheet(main)
        assertMaskedWithEye(sheet.requireView().findViewById(R.id.spinner)!!)

        // Empty fields: the server's field error shows as its message.
        scrollToAndTap(sheet.requireView().findViewById<View>(R.id.loginButton)!!)
        // With both fields empty, the toast carries the server's required-field text.
        assertTrue(runUntil { ShadowToast.getTextOfLatestToast() == "The username field is required." })
        settle(600)
        // The same sheet is reused for every attempt, so each later attempt types over the fields
        // of the one before.
        logInOnSheet(main, sheet, "wrong-one", remember = true)
        assertTrue(runUntil { ShadowToast.getTextOfLatestToast() == "The username or password is incorrect." })

        // A device with an enrolled fingerprint: the fingerprint offer follows the log-in.
        val bm = RuntimeEnvironment.getApplication().getSystemService(BiometricManager::class.java)
        // The biometric shadow is switched on only now, after the failed attempts and before the
        // correct one. It is therefore in place when the successful log-in leads to the
        // fingerprint offer.
        Shadow.extract<ShadowBiometricManager>(bm).setCanAuthenticate(true)
        settle(600)
        logInOnSheet(main, sheet, "secret123", remember = true)
        var next: Intent? = null
        assertTrue("no next screen", runUntil { shadowOf(main).nextStartedActivity?.also { next = it } != null })
        // The offer is started with the user name in STRING, which the fingerprint screen shows.
        assertEquals(FingerprintActivity::class.java.name, next!!.component?.className)
        assertEquals("loginuser", next!!.getStringExtra("STRING"))

        val koin = GlobalContext.get()
        assertEquals("loginuser", koin.get<SessionManager>().getUserInfo()?.username)
        assertNotNull(koin.get<SessionManager>().getUserInfo()?.accessToken)
        val prefs = koin.get<PreferenceStore>()
        // Remember was ticked, so the user name is saved under SAVED_USERNAME.
        assertEquals("loginuser", prefs.getString("SAVED_USERNAME"))
        // The remembered password is never kept in plain text (Robolectric has no Android keystore to encrypt it).
        assertNotEquals("secret123", prefs.getString("SAVED_PASSWORD"))
    }

    /**
     * Collects the non-blank texts of v and its descendants, depth first in child order. A view
     * that is not shown returns nothing, and neither does anything under it. Example: a layout
     * holding a shown label "OTP" and a hidden error text gives ["OTP"].
     */
    private fun shown(v: View): List<String> = if (!v.isShown) emptyList() else
        listOfNotNull((v as? TextView)?.text?.toString()?.takeIf { it.isNotBlank() }) +
            ((v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { shown(g.getChildAt(it)) } } ?: emptyList())

    /**
     * Returns the error line under a field, or null while that line is hidden, so leftover hidden
     * text never matches.
     */
    private fun errorOn(field: CustomSpinnerEditText) = field.binding.subtitleText.takeIf { it.isShown }?.text?.toString()

    @Test
    fun forgottenPasswordIsResetWithAnEmailedCode() {
        signUpOnServer("forgetful", "oldpass1")
        chooseRegion()
        // Starts from the launcher, so the log-in sheet is the one reached from the home screen.
        val main = startFromLauncher().get()
        scrollToAndTap(openLoginSheet(main).requireView().findViewById<View>(R.id.forgotPasswordTextView)!!)
        var sheet: ResetPasswordFragment? = null
        assertTrue(runUntil {
            // The reset form may be a top-level fragment or a child of one, so both levels are
            // searched until a ResetPasswordFragment with a view is found.
            sheet = main.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }
                .filterIsInstance<ResetPasswordFragment>().firstOrNull()
            sheet?.view != null
        })
        val form = sheet!!.binding
        settle(600)
        // The new password is asked for only once the code is verified.
        assertTrue(form.otpEditText.isShown && !form.passwordEditText.isShown && !form.resetButton.isShown)
        // Each method asks for its code with Send OTP.
        assertEquals("Send OTP", form.mobileEditText.binding.button.text.toString())
        form.mobileEditText.binding.input.setText("0123456789")
        scrollToAndTap(form.mobileEditText.binding.button)
        // The phone code is only checked as sent; the reset goes on with the e-mail code.
        assertTrue("no code sent to the phone", runUntil { server.lastCode("0123456789") != null })
        form.emailTextView.performClick()
        // The e-mail tab shows the e-mail field alone.
        assertTrue(runUntil { form.emailEditText.isShown && !form.mobileEditText.isShown })
        form.emailEditText.binding.input.setText("forgetful@example.com")
        assertEquals("Send OTP", form.emailEditText.binding.button.text.toString())
        scrollToAndTap(form.emailEditText.binding.button)
        var code: String? = null
        // The e-mail code is read from the test server and kept for the correct attempt further
        // down.
        assertTrue("no code sent", runUntil { code = server.lastCode("forgetful@example.com"); code != null })
        settle(1_000)
        // The countdown shows on the form.
        val seen = shown(form.root).joinToString(" | ")
        // A countdown such as "(59s)" must appear among the visible texts. seen joins them with "
        // | " and is the failure message.
        assertTrue(seen, Regex("\\(\\d+s\\)").containsMatchIn(seen))

        // A wrong code is refused under the code field; each error stands under the field it is about.
        form.otpEditText.binding.input.setText("000000")
        settle(600)
        scrollToAndTap(form.confirmButton)
        // A wrong code keeps the form on the code step and puts the server's error under the code
        // field.
        assertTrue(runUntil { errorOn(form.otpEditText) == "The verification code is not valid." })
        form.otpEditText.binding.input.setText(code!!)
        settle(600)
        scrollToAndTap(form.confirmButton)
        // The right code swaps the code field for the two password fields.
        assertTrue("no new-password step", runUntil { form.passwordEditText.isShown && !form.otpEditText.isShown })
        assertMaskedWithEye(form.passwordEditText)
        assertMaskedWithEye(form.confirmPasswordEditText)
        form.passwordEditText.binding.input.setText("newpass22")
        form.confirmPasswordEditText.binding.input.setText("newpass23")
        settle(600)
        scrollToAndTap(form.resetButton)
        // Passwords differing by one character are refused under the confirmation field. The error
        // is matched against the app's own string resource rather than a server text.
        assertTrue(runUntil { errorOn(form.confirmPasswordEditText) == main.getString(R.string.validation_confirm_password_invalid) })
        form.confirmPasswordEditText.binding.input.setText("newpass22")
        settle(600)
        scrollToAndTap(form.resetButton)
        // isRemoving covers a sheet still on its way out and !isAdded one already gone; the
        // visible texts are the failure message.
        assertTrue("not dismissed: " + shown(form.root), runUntil { sheet!!.isRemoving || !sheet!!.isAdded })
        assertEquals("Your password has been reset. Please log in.", ShadowToast.getTextOfLatestToast())
        // The new password must now log in directly on the server.
        val login = post("api/auth/login", mapOf("username" to "forgetful", "password" to "newpass22", "cur" to "MYR", "lang" to "en"))
        assertTrue(login, login.contains("\"code\":1000"))
    }
}
