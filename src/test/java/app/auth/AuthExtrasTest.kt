/*
 * Covers two edge cases around start-up and login: refusing the notification permission on the
 * splash screen, and the customer-service link in the reset-password sheet. The first test answers
 * the platform's permission request itself, using the intents Robolectric records. The second
 * loads the master data and home data from the server into SessionManager, invokes the link's span
 * directly, and checks the VIEW intent that results.
 */
package app.auth

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import app.auth.ui.ResetPasswordFragment
import app.core.SessionManager
import com.evneren.twentyseven9.R
import com.evneren.twentyseven9.module.authenticate.ui.activity.RegionLanguageActivity
import com.evneren.twentyseven9.module.authenticate.ui.activity.SplashScreenActivity
import com.evneren.twentyseven9.module.main.ui.activity.MainActivity
import com.evneren.twentyseven9.server.response.JsonHome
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
import org.robolectric.shadows.ShadowDialog
import testsupport.AppTest

/** The notification refusal at first start and the reset dialog's customer-service link. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class AuthExtrasTest : AppTest() {

    @Test
    fun refusedNotificationsAreExplainedAndTheStartGoesOn() {
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        val shadow = shadowOf(splash)
        var asked = false
        var next: Intent? = null
        // Polls the recorded activity starts for up to 20 s. A permission request is answered and
        // cleared so polling continues, and the loop ends at the first other activity started.
        runUntil(20_000) {
            next = shadow.nextStartedActivity
            if (next?.action == PackageManager.ACTION_REQUEST_PERMISSIONS) {
                // The system's permission dialog: the user refuses notifications.
                asked = true
                // The reply uses the platform's permission-result form: a names array and a
                // results array matched by index, here one permission denied.
                val result = Intent()
                    .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, arrayOf(Manifest.permission.POST_NOTIFICATIONS))
                    .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, intArrayOf(PackageManager.PERMISSION_DENIED))
                // receiveResult delivers the reply to the splash screen as the answer to its own
                // request.
                shadow.receiveResult(next, Activity.RESULT_OK, result)
                next = null
            }
            next != null
        }
        assertTrue("the notification permission was not asked for", asked)
        val dialog = ShadowDialog.getLatestDialog()
        assertNotNull("no explanation dialog", dialog)
        assertTrue(dialog.isShowing)
        assertEquals("This app needs access to notifications.", dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        // Despite the refusal, the start must go on to RegionLanguageActivity.
        assertEquals(RegionLanguageActivity::class.java.name, next?.component?.className)
    }

    @Test
    fun customerServiceOnResetDialogOpensTheLineContact() {
        val session = GlobalContext.get().get<SessionManager>()
        val master = Gson().fromJson(get("api/app/master-data?lang=en"), JsonMasterData::class.java).data
        session.setMasterData(master)
        // The THB currency is selected with English as its language; first throws if the list has
        // no THB entry.
        session.currency = master?.currencyList?.first { it?.currency == "THB" }?.apply { selectedLanguage = "en" }
        val main = launch<MainActivity>()
        val login = openLoginSheet(main)
        // The home data, with the LINE address, has loaded.
        if (session.homeCover == null) {
            session.homeCover = Gson().fromJson(get("api/home?lang=en&cur=THB"), JsonHome::class.java).data
        }
        scrollToAndTap(login.requireView().findViewById<View>(R.id.forgotPasswordTextView)!!)
        var sheet: ResetPasswordFragment? = null
        assertTrue(runUntil {
            // The search covers each top-level fragment and its child fragments, one level deep,
            // so a sheet opened from inside the login sheet is found.
            sheet = main.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }
                .filterIsInstance<ResetPasswordFragment>().firstOrNull()
            sheet?.view != null
        })
        settle(600)
        // Earlier recorded starts are cleared, so the next intent read comes from the link tap.
        shadowOf(main).clearNextStartedActivities()
        val contact = sheet!!.binding.customerServiceTextView
        assertTrue(contact.isShown)
        assertEquals("Contact customer service", contact.text.toString())
        // The person taps the link text.
        (contact.text as Spanned).getSpans(0, contact.text.length, ClickableSpan::class.java).single().onClick(contact)
        var next: Intent? = null
        assertTrue(runUntil { shadowOf(main).nextStartedActivity?.also { next = it } != null })
        assertEquals(Intent.ACTION_VIEW, next!!.action)
        // trimEnd removes the base URL's trailing slash so the joined path has no double slash.
        assertEquals(Uri.parse(server.baseUrl.trimEnd('/') + "/page/line"), next!!.data)
        // Following the link must also dismiss the reset sheet.
        assertTrue(runUntil { sheet!!.isRemoving || !sheet!!.isAdded })
    }
}
