/*
 * Exercises SettingActivity for a logged-in member: the update check, clearing the cache, turning
 * push notifications off and on, enabling fingerprint log-in, and the privacy-mode info. Each test
 * starts through openSettings. Rows are clicked with click, and the newest CommonDialogFragment is
 * accepted with confirm; both wait a fixed time afterwards. Push subscription is also read
 * straight from the home endpoint with the session's access token, so the server's state is
 * checked, not only the switch.
 */
package app.home2

import android.content.Intent
import app.dialog.PrivacyModeInfoFragment
import app.dialog.VerifyPasswordDialogFragment
import app.ui.CommonDialogFragment
import com.evneren.twentyseven9.R
import com.evneren.twentyseven9.module.main.ui.activity.SettingActivity
import com.google.gson.Gson
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import testsupport.AppTest
import java.net.HttpURLConnection
import java.net.URL

/** Settings, logged in against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest : AppTest() {

    private fun openSettings(): SettingActivity {
        signUpOnServer("setter", "secret123")
        logIn("setter", "secret123")
        val settings = launch<SettingActivity>()
        settle(500)
        printScreen("SettingActivity", settings)
        return settings
    }

    private fun click(settings: SettingActivity, id: Int) {
        settings.findViewById<android.view.View>(id)!!.performClick()
        // Gives the click time to post dialogs or toasts before the caller looks for them.
        settle(300)
    }

    private fun confirm(settings: SettingActivity) {
        // last() takes the dialog just opened when earlier ones are still listed.
        val dialog = settings.supportFragmentManager.fragments.filterIsInstance<CommonDialogFragment>().last()
        dialog.binding.positiveButton.performClick()
        settle(300)
    }

    private fun serverSubscribed(): Boolean {
        val token = token()
        // The path is joined without a separator, which relies on baseUrl ending in a slash.
        val c = URL(server.baseUrl + "api/home?lang=en&cur=MYR").openConnection() as HttpURLConnection
        c.setRequestProperty("Authorization", "Bearer $token")
        // Reads data.subscribed from the home response; a missing data object throws rather than
        // yielding false.
        return Gson().fromJson(c.inputStream.bufferedReader().readText(), JsonObject::class.java)["data"]
            .asJsonObject["subscribed"].asBoolean
    }

    /**
     * Throws unless a member is logged in, so it is only called after logIn.
     */
    private fun token() = org.koin.core.context.GlobalContext.get().get<app.core.SessionManager>().getUserInfo()!!.accessToken

    @Test
    fun checksForAnUpdateAndFindsTheAppUpToDate() {
        val settings = openSettings()
        click(settings, R.id.versionUpdateLayout)
        // No release is published in this test, so the check answers with the up-to-date toast.
        assertTrue(runUntil { ShadowToast.getTextOfLatestToast() == settings.getString(R.string.setting_page_up_to_date_msg) })
    }

    @Test
    fun clearsTheCacheAndRestartsAtTheSplash() {
        val settings = openSettings()
        // A file written into the cache directory shows whether clearing really deletes the
        // cache's contents.
        val junk = java.io.File(settings.cacheDir, "junk").apply { writeText("x") }
        click(settings, R.id.clearCacheLayout)
        confirm(settings)
        assertTrue("cache kept", !junk.exists())
        val next = shadowOf(settings).nextStartedActivity
        assertTrue(next.component!!.className.endsWith("SplashScreenActivity"))
        // The restart clears the task, so the settings screen is not left behind the splash.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, next.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK)
    }

    @Test
    fun pushNotificationsTurnOffAndOnOnTheServer() {
        val settings = openSettings()
        val switch = settings.findViewById<androidx.appcompat.widget.SwitchCompat>(R.id.toggle)!!
        // A new member starts subscribed, both on the switch and on the server.
        assertTrue(switch.isChecked && serverSubscribed())
        click(settings, R.id.pushNotificationLayout)
        // Only turning notifications off shows a confirmation; turning them on below has no
        // confirm step.
        confirm(settings) // turning off asks first
        assertTrue("server still subscribed", runUntil { !serverSubscribed() })
        assertTrue("switch stayed on", runUntil { !switch.isChecked })
        // Turning on asks for the notification permission, which the person allows.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
        click(settings, R.id.pushNotificationLayout)
        assertTrue("server not subscribed", runUntil { serverSubscribed() })
        assertTrue("switch stayed off", runUntil { switch.isChecked })
    }

    @Test
    fun fingerprintLogInTurnsOnAfterTheServerVerifiesThePassword() {
        val settings = openSettings()
        val toggle = settings.findViewById<androidx.appcompat.widget.SwitchCompat>(R.id.switchView)!!
        assertTrue(!toggle.isChecked)
        click(settings, R.id.biometricLayout)
        val dialog = settings.supportFragmentManager.fragments.filterIsInstance<VerifyPasswordDialogFragment>().last()
        val field = dialog.requireView().findViewById<android.view.View>(R.id.spinner)!!
        assertMaskedWithEye(field as com.evneren.twentyseven9.common.view.CustomSpinnerEditText)
        // The field is a custom view, so the text is set on the first EditText found inside it.
        editText(field).setText("secret123")
        dialog.requireView().findViewById<android.view.View>(R.id.confirmButton)!!.performClick()
        // The switch turns on only after the server accepts the password, so it is awaited.
        assertTrue("the switch stayed off", runUntil { toggle.isChecked })
        // The password dialog must be gone or on its way out once the switch is on.
        assertTrue(dialog.isRemoving || !dialog.isAdded)
        // Settings opened again read the saved fingerprint log-in back (a device keeps the password
        // encrypted; Robolectric has no keystore, so it is put here as the saving code would).
        org.koin.core.context.GlobalContext.get().get<app.preference.PreferenceStore>().put("SAVED_FINGERPRINT_PASSWORD", "encrypted")
        val again = launch<SettingActivity>()
        settle(500)
        assertTrue("shown as not saved", again.findViewById<androidx.appcompat.widget.SwitchCompat>(R.id.switchView)!!.isChecked)
    }

    /**
     * Searches depth first for the first EditText. A child that is neither an EditText nor a
     * ViewGroup fails the cast, and runCatching turns that into null. first() throws if the tree
     * holds no EditText.
     */
    private fun editText(v: android.view.View): android.widget.EditText =
        (v as? android.widget.EditText) ?: (0 until (v as android.view.ViewGroup).childCount)
            .mapNotNull { i -> runCatching { editText(v.getChildAt(i)) }.getOrNull() }.first()

    @Test
    fun privacyModeInfoOpensAndSaysWhatItDoes() {
        val settings = openSettings()
        click(settings, R.id.privacyModeImageView)
        val info = settings.supportFragmentManager.fragments.filterIsInstance<PrivacyModeInfoFragment>().single()
        // Only the start of the title is compared, not the full explanation.
        assertTrue(runUntil { info.binding.popupHeaderLayout.titleTextView.text.startsWith("Privacy mode hides your balances") })
        assertEquals("OK", info.binding.button.text.toString())
    }
}
