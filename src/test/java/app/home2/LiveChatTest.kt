/*
 * Drives two live-chat flows in Robolectric against the test server: the chat screen failing to
 * load, and the bottom-navigation chat tab, whose destination depends on the member's currency.
 * Each test signs up and logs in before launching an activity. It then asserts on views or on the
 * intents that activity started. The second test reuses one MainActivity for two members, so the
 * queue of started activities is cleared before each chat-tab selection to isolate what that tap
 * launched.
 */
package app.home2

import android.content.Intent
import android.view.View
import app.core.SessionManager
import com.evneren.twentyseven9.R
import com.evneren.twentyseven9.module.main.ui.activity.LiveChatActivity
import com.evneren.twentyseven9.module.main.ui.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.AppTest

/** Live chat: the chat window's load error, and where the chat tab leads by region. */
@RunWith(RobolectricTestRunner::class)
class LiveChatTest : AppTest() {

    @Test
    fun theChatWindowThatCannotLoadShowsTheError() {
        signUpOnServer("chatter", "secret123")
        logIn("chatter", "secret123")
        val chat = launch<LiveChatActivity>()
        val fail = chat.findViewById<View>(R.id.failLayout)!!
        // The error layout must be visible, not merely inflated.
        assertTrue("no load error shown", runUntil { fail.isShown })
        printScreen("LiveChatActivity", chat)
        // The chat window must be GONE rather than INVISIBLE, so it takes no space beside the
        // error.
        assertEquals(View.GONE, chat.findViewById<View>(R.id.chatWindow)!!.visibility)
        assertTrue(texts(chat).containsAll(listOf(chat.getString(R.string.common_error_message), "Retry")))
    }

    @Test
    fun theChatTabOpensLineForThbAndTheChatWindowForOthers() {
        val session = GlobalContext.get().get<SessionManager>()
        signUpOnServer("thaimember", "secret123", "THB")
        logIn("thaimember", "secret123", "THB")
        val main = launch<MainActivity>()
        // homeCover turning non-null marks that home data has loaded, so tab taps can be handled.
        assertTrue("home never loaded", runUntil { session.homeCover != null })
        val started = shadowOf(main)
        // Launching may already have queued activity starts; clearing them leaves only the tab's
        // start to be read.
        started.clearNextStartedActivities()
        main.binding.bottomNavigationBarView.selectedItemId = R.id.bottomNavChat
        assertTrue(runUntil { started.peekNextStartedActivity() != null })
        val line = started.nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, line.action)
        // A THB member's chat tab opens a view intent on the server's line page. trimEnd drops a
        // trailing slash from the base URL so the joined path has no double slash.
        assertEquals(server.baseUrl.trimEnd('/') + "/page/line", line.data.toString())

        signUpOnServer("malaymember", "secret123", "MYR")
        logIn("malaymember", "secret123", "MYR")
        // Selecting home first moves the selection off the chat item before it is chosen again for
        // the second member.
        main.binding.bottomNavigationBarView.selectedItemId = R.id.bottomNavHome
        settle(300)
        started.clearNextStartedActivities()
        main.binding.bottomNavigationBarView.selectedItemId = R.id.bottomNavChat
        assertTrue(runUntil { started.peekNextStartedActivity() != null })
        // An MYR member gets the in-app chat screen instead of an external view intent.
        assertEquals(LiveChatActivity::class.java.name, started.nextStartedActivity.component?.className)
    }
}
