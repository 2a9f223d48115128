/*
 * Simulates tapping a OneSignal push whose custom data carries popup details. It then checks that
 * Home shows them on its next resume, and only once. tapPush builds the payload that OneSignal's
 * opened-activity receives and runs that activity. The details are then awaited in the
 * OneSignalManager from Koin. A pause and resume of Home turns them into a PushPopupDialogFragment
 * or, when is_open_browser is true, a PushBrowserDialogFragment. Showing the popup empties the
 * stored details, and the test checks that it does not return after a further resume.
 */
package app.home2

import android.content.Intent
import androidx.fragment.app.DialogFragment
import app.core.OneSignalManager
import app.dialog.PushBrowserDialogFragment
import app.dialog.PushPopupDialogFragment
import com.evneren.twentyseven9.module.main.ui.activity.MainActivity
import com.onesignal.notifications.activities.NotificationOpenedActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import testsupport.AppTest

/** Push popups from an opened push: shown on the next resume of Home, once. */
@RunWith(RobolectricTestRunner::class)
class PushPopupTest : AppTest() {

    /** A member who allowed notifications starts the app at its launcher and lands on Home. */
    private fun startToHome(): ActivityController<MainActivity> {
        signUpOnServer("pusher", "secret123")
        logIn("pusher", "secret123")
        return startFromLauncher()
    }

    /** The person taps a push: OneSignal's opened-activity gets the push's payload. */
    private fun tapPush(popupDetails: String) {
        // The push id is derived from the details' hash. popup_details travels as a JSON string
        // inside the a object, and custom is itself serialised to a string inside the payload.
        val custom = JSONObject().put("i", "push-" + popupDetails.hashCode()).put("a", JSONObject().put("popup_details", popupDetails))
        val payload = JSONObject().put("title", "News").put("alert", "Tap to read").put("custom", custom.toString())
        val intent = Intent(RuntimeEnvironment.getApplication(), NotificationOpenedActivity::class.java)
            .putExtra("onesignalData", payload.toString()).putExtra("androidNotificationId", 7)
        // setup takes the activity through create, start and resume, so it handles the intent as a
        // real tap would.
        Robolectric.buildActivity(NotificationOpenedActivity::class.java, intent).setup()
    }

    /**
     * Includes every attached fragment of type T, including ones already being removed.
     */
    private inline fun <reified T : DialogFragment> shown(main: MainActivity): List<T> =
        main.supportFragmentManager.fragments.filterIsInstance<T>()

    @Test
    fun anOpenedPushShowsItsPopupOrBrowserSheetOnceOnTheNextResumeOfHome() {
        val home = startToHome()
        val main = home.get()
        val stored = GlobalContext.get().get<OneSignalManager>()

        tapPush("""{"is_open_browser":false,"title":"Weekend bonus","text_content":"<b>Double</b> points"}""")
        assertTrue("the opened push was not stored", runUntil { !stored.popupDetails.isNullOrEmpty() })
        // The popup is expected on resume, not when the push is stored, so Home is paused and
        // resumed to trigger it.
        home.pause().resume()
        assertTrue("no popup", runUntil { shown<PushPopupDialogFragment>(main).isNotEmpty() })
        val popup = shown<PushPopupDialogFragment>(main).single()
        println("== push popup: ${popup.binding.titleTextView.text} / ${popup.binding.textContentTextView.text}")
        assertEquals("Weekend bonus", popup.binding.titleTextView.text.toString())
        // The b tag in text_content is rendered as formatting, so the view's plain text holds no
        // markup.
        assertEquals("Double points", popup.binding.textContentTextView.text.toString())
        // Showing the popup leaves an empty string, not null, in the stored details.
        assertEquals("the stored push was not consumed", "", stored.popupDetails)
        popup.binding.closeButtonImageView.performClick()
        settle(300)
        home.pause().resume()
        settle(300)
        // A dismissed fragment may still be listed while being removed, so only added,
        // non-removing ones count as shown.
        assertTrue("the popup came back", shown<PushPopupDialogFragment>(main).none { it.isAdded && !it.isRemoving })

        tapPush("""{"is_open_browser":true,"title":"Our guide","browser_link":"example.com/guide"}""")
        assertTrue(runUntil { !stored.popupDetails.isNullOrEmpty() })
        home.pause().resume()
        assertTrue("no browser sheet", runUntil { shown<PushBrowserDialogFragment>(main).isNotEmpty() })
        val sheet = shown<PushBrowserDialogFragment>(main).single()
        assertEquals("http://example.com/guide", sheet.url)
        assertEquals("Our guide", sheet.binding.titleTextView.text.toString())
    }
}
