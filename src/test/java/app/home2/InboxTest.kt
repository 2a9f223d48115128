/*
 * Exercises the message centre for a logged-in member against the server's inbox: listing,
 * reading, deleting one or all, push messages and paging. openInbox signs up, logs in, stores the
 * token and waits for at least three rows. serverInbox then reads the unread count and the titles
 * with that token, so it must run after openInbox. Each test compares what the screen does with
 * what the server reports afterwards.
 */
package app.home2

import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import app.dialog.MessageDetailsFragment
import app.dialog.PushBrowserDialogFragment
import app.dialog.PushPopupDialogFragment
import app.ui.CommonDialogFragment
import com.evneren.twentyseven9.R
import com.evneren.twentyseven9.module.main.ui.activity.MessageCenterActivity
import com.google.gson.Gson
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.AppTest
import java.net.HttpURLConnection
import java.net.URL

/** The inbox: the member's messages from the stand-in, read, delete, push popups. */
@RunWith(RobolectricTestRunner::class)
class InboxTest : AppTest() {

    /**
     * Set by openInbox; serverInbox throws until then.
     */
    private lateinit var token: String

    private fun openInbox(): MessageCenterActivity {
        signUpOnServer("inboxer", "secret123")
        logIn("inboxer", "secret123")
        token = org.koin.core.context.GlobalContext.get().get<app.core.SessionManager>().getUserInfo()!!.accessToken!!
        val inbox = launch<MessageCenterActivity>()
        // Counts adapter items rather than attached views, so rows off screen count too.
        assertTrue("the inbox listed nothing", runUntil { rows(inbox).itemCount >= 3 })
        settle(300)
        return inbox
    }

    private fun rows(inbox: MessageCenterActivity): RecyclerView.Adapter<*> =
        inbox.findViewById<RecyclerView>(R.id.messageRecyclerView)!!.adapter!!

    /**
     * Taps a row, or the view with viewId inside it. The row must be bound, or
     * findViewHolderForAdapterPosition returns null and !! throws. The settle gives any resulting
     * dialog time to be added.
     */
    private fun tapRow(inbox: MessageCenterActivity, position: Int, viewId: Int? = null) {
        val row = inbox.findViewById<RecyclerView>(R.id.messageRecyclerView)!!
            .findViewHolderForAdapterPosition(position)!!.itemView
        (if (viewId == null) row else row.findViewById<android.view.View>(viewId)!!).performClick()
        settle(300)
    }

    /**
     * Returns the most recently added dialog of type T, or null when there is none.
     */
    private inline fun <reified T : DialogFragment> shown(inbox: MessageCenterActivity): T? =
        inbox.supportFragmentManager.fragments.filterIsInstance<T>().lastOrNull()

    /** The stand-in's view of the member's inbox: unread count and message titles. */
    private fun serverInbox(): Pair<Int, List<String>> {
        // Reads only page 1, so the titles cover that page alone.
        val c = URL(server.baseUrl + "api/messages?lang=en&cur=MYR&page=1").openConnection() as HttpURLConnection
        c.setRequestProperty("Authorization", "Bearer $token")
        val data = Gson().fromJson(c.inputStream.bufferedReader().readText(), JsonObject::class.java)["data"].asJsonObject
        val titles = data["member_msg_data"].asJsonObject["data"].asJsonArray.map { it.asJsonObject["title"].asString }
        return data["unread_count"].asInt to titles
    }

    @Test
    fun listsAndOpensAMessageWhichTheServerMarksRead() {
        val inbox = openInbox()
        printScreen("MessageCenterActivity", inbox)
        assertTrue(texts(inbox).containsAll(serverInbox().second))
        // A new member starts with three unread messages on the server.
        assertEquals(3, serverInbox().first)

        tapRow(inbox, 2) // "Welcome, inboxer!", a plain message
        assertTrue("no message details", runUntil { shown<MessageDetailsFragment>(inbox) != null })
        // Opening a plain message must lower the server's unread count from 3 to 2.
        assertTrue("the server still counts 3 unread", runUntil { serverInbox().first == 2 })
    }

    @Test
    fun deletesOneThenAllAfterConfirming() {
        val inbox = openInbox()
        // A click on this icon enters edit mode; a long click on the same icon asks to delete all.
        inbox.findViewById<android.view.View>(R.id.deleteImageView)!!.performClick() // edit mode
        settle(300)
        tapRow(inbox, 0, R.id.messageDeleteImageView)
        val confirm = shown<CommonDialogFragment>(inbox)!!
        // The confirm text is what tells the single-delete dialog apart from the delete-all
        // dialog.
        assertEquals(inbox.getString(R.string.inbox_delete_notification_message_message), confirm.binding.subTitleTextView.text)
        confirm.binding.positiveButton.performClick()
        assertTrue("the server kept the message", runUntil { serverInbox().second.size == 2 })
        // Both the server and the list must go from three messages to two.
        assertTrue(runUntil { rows(inbox).itemCount == 2 })

        inbox.findViewById<android.view.View>(R.id.deleteImageView)!!.performLongClick() // delete all
        settle(300)
        val confirmAll = shown<CommonDialogFragment>(inbox)!!
        assertEquals(inbox.getString(R.string.inbox_delete_all_notification_message_message), confirmAll.binding.subTitleTextView.text)
        confirmAll.binding.positiveButton.performClick()
        assertTrue("the server kept messages", runUntil { serverInbox().second.isEmpty() })
        assertTrue("the rows stayed", runUntil { rows(inbox).itemCount == 0 })
    }

    @Test
    fun pushMessagesOpenTheBrowserSheetAndThePopup() {
        val inbox = openInbox()
        tapRow(inbox, 0) // "Read our guide": a push message that opens its link
        assertTrue("no browser sheet", runUntil { shown<PushBrowserDialogFragment>(inbox) != null })
        shown<PushBrowserDialogFragment>(inbox)!!.dismiss()
        tapRow(inbox, 1) // "How to move money between wallets": a push popup
        assertTrue("no popup", runUntil { shown<PushPopupDialogFragment>(inbox) != null })
        printScreen("push popup", inbox)
        // After both push messages are opened, the server's unread count must fall from 3 to 1.
        assertTrue("the server still counts 3 unread", runUntil { serverInbox().first == 1 })
    }

    @Test
    fun scrollingToTheEndAppendsTheNextPage() {
        // The member must exist before messages can be sent to it, so it is created here;
        // openInbox then signs up the same name again.
        signUpOnServer("inboxer", "secret123")
        repeat(12) { server.sendMessage("inboxer", "Notice $it", "Notice $it.") }
        val inbox = openInbox()
        // The first page holds 10 items, although the member has 15 messages: the 12 notices plus
        // the three a new member starts with.
        assertEquals(10, rows(inbox).itemCount)
        // Scrolling far past the end must load the next page and append it.
        inbox.findViewById<RecyclerView>(R.id.messageRecyclerView)!!.scrollBy(0, 10_000)
        assertTrue("the next page was not appended", runUntil { rows(inbox).itemCount == 15 })
    }
}
