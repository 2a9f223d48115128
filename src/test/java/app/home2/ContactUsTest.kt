/*
 * Checks that the contact screen lists five contact types for the SGD region, and that tapping
 * each row starts the matching intent. openHome first stores the region and home content in
 * SessionManager. The expected URIs are built from that same stored content, so the screen and the
 * test read the same values.
 */
package app.home2

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import app.core.SessionManager
import com.evneren.twentyseven9.R
import com.evneren.twentyseven9.module.main.ui.activity.ContactUsActivity
import com.evneren.twentyseven9.server.response.JsonHome
import com.evneren.twentyseven9.server.response.JsonMasterData
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.AppTest

/** Contact us: the server's contacts for the region, each opening its app. */
@RunWith(RobolectricTestRunner::class)
class ContactUsTest : AppTest() {

    /** Chooses the region and keeps the home answer, as the region screen and the home page store them. */
    private fun openHome(currency: String) {
        val session = GlobalContext.get().get<SessionManager>()
        val master = Gson().fromJson(get("api/app/master-data?lang=en"), JsonMasterData::class.java)
        // first throws when the currency is missing from the master data; selectedLanguage is set
        // on the chosen entry before it is stored.
        session.currency = master.data?.currencyList?.first { it?.currency == currency }?.apply { selectedLanguage = "en" }
        session.homeCover = Gson().fromJson(get("api/home?lang=en&cur=$currency"), JsonHome::class.java).data
    }

    @Test
    fun eachContactTypeOpensItsIntent() {
        openHome("SGD")
        val contact = GlobalContext.get().get<SessionManager>().homeCover!!.cms!!.cmsContactUs!!.sg!!
        val screen = launch<ContactUsActivity>()
        val list = screen.findViewById<RecyclerView>(R.id.recyclerView)!!
        // Waits for all five rows, because each of them must be bound for
        // findViewHolderForAdapterPosition below.
        assertTrue("no contacts", runUntil { list.childCount == 5 })
        printScreen("ContactUsActivity", screen)
        assertTrue(texts(screen).containsAll(listOf("Phone", "Email", "WhatsApp", "Telegram", "WeChat")))

        // Listed in adapter order: row i must produce pair i. The phone row uses ACTION_DIAL with
        // a tel URI, and each other row uses ACTION_VIEW with its value from the sg contact entry
        // placed in its URI.
        val expected = listOf(
            Intent.ACTION_DIAL to "tel:${contact.phone}",
            Intent.ACTION_VIEW to "mailto:${contact.email}",
            Intent.ACTION_VIEW to "https://api.whatsapp.com/send?phone=${contact.whatsapp}",
            Intent.ACTION_VIEW to "tg://resolve?domain=${contact.telegram}",
            Intent.ACTION_VIEW to "weixin://${contact.wechat}",
        )
        val started = shadowOf(screen)
        expected.forEachIndexed { i, (action, uri) ->
            list.findViewHolderForAdapterPosition(i)!!.itemView.performClick()
            // Each intent is consumed before the next tap. A row that starts nothing leaves intent
            // null, and the action check then fails.
            runUntil { started.peekNextStartedActivity() != null }
            val intent = started.nextStartedActivity
            assertEquals(action, intent?.action)
            assertEquals(uri, intent?.data.toString())
        }
    }
}
