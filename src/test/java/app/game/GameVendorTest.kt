/*
 * Walks from the main screen's drawer to a game type's providers, then into one provider's game
 * list and on to a game session, both as a member and as a visitor. slotsFromDrawer opens the
 * drawer, taps the Slots row and builds GameVendorActivity from the intent that tap recorded. Each
 * later screen is built by hand the same way, because started only reads the recorded intent and
 * starts nothing. The first test checks the provider tabs and the search filter. The second checks
 * that a visitor gets the login fragment for a provider that needs an account and for a game, and
 * that a member's tap opens a session belonging to that member.
 */
package app.game

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.recyclerview.widget.RecyclerView
import app.auth.ui.LoginFragment
import app.core.SessionManager
import com.evneren.twentyseven9.R
import com.evneren.twentyseven9.module.game.ui.activity.GameActivity
import com.evneren.twentyseven9.module.game.ui.activity.GameBrowserActivity
import com.evneren.twentyseven9.module.game.ui.activity.GameVendorActivity
import com.evneren.twentyseven9.module.main.ui.activity.MainActivity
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
import org.robolectric.Shadows.shadowOf
import testsupport.AppTest
import java.net.URL

/** Games: a type's providers from the drawer, one tab per provider, a provider's searchable list, launching a game. */
@RunWith(RobolectricTestRunner::class)
class GameVendorTest : AppTest() {

    @Test
    fun drawerTypeListsProvidersTabsAndSearchableGames() {
        signUpOnServer("vendorgamer", "secret123")
        logIn("vendorgamer", "secret123")
        val vendor = slotsFromDrawer()
        val providers = vendor.binding.recyclerView
        assertTrue("the providers never showed: ${texts(vendor)}",
            runUntil { rowWith(providers, "Mega Slots") != null && rowWith(providers, "Pocket Slots") != null })
        printScreen("GameVendorActivity (Slots)", vendor)
        rowWith(providers, "Mega Slots")!!.performClick()
        // The Mega Slots row must lead to GameActivity; the intent is consumed here and built into
        // a real activity below.
        val toGame = started(vendor)
        assertEquals(GameActivity::class.java.name, toGame.component?.className)

        // One tab per provider, on Mega Slots' searchable list.
        val game = Robolectric.buildActivity(GameActivity::class.java, toGame).setup().get()
        val page = page<AllGameFragment>(game)
        val games = listOf("Lucky Seven", "Dragon Gold", "Fruit Party")
        // Both provider names must appear next to the games, which is how one tab per provider is
        // checked.
        assertTrue("the games never showed: ${texts(game)}", runUntil { texts(game).containsAll(games + listOf("Mega Slots", "Pocket Slots")) })
        printScreen("GameActivity (Mega Slots)", game)
        // Search: type in the box, then the search icon.
        page.requireView().findViewById<TextView>(R.id.searchGameEditText)!!.text = "drag"
        page.requireView().findViewById<View>(R.id.gameSearchImageView)!!.performClick()
        assertTrue("the list did not filter: ${texts(game)}",
            runUntil { "Dragon Gold" in texts(game) && "Lucky Seven" !in texts(game) && "Fruit Party" !in texts(game) })
    }

    /** The main screen's drawer, its Slots row: the type's providers, as the server lists them. */
    private fun slotsFromDrawer(): GameVendorActivity {
        val main = launch<MainActivity>()
        main.binding.toolbarLayout.drawerLayout.performClick()
        // computeScroll inside the poll advances the drawer's slide animation, so isDrawerOpen can
        // turn true under Robolectric.
        assertTrue("the drawer did not open", runUntil { main.binding.drawer.computeScroll(); main.binding.drawer.isDrawerOpen(GravityCompat.END) })
        val drawer = main.binding.drawerLayoutView.recyclerView
        assertTrue("no Slots row: ${texts(main)}", runUntil { rowWith(drawer, "Slots") != null })
        rowWith(drawer, "Slots")!!.performClick()
        val toVendor = started(main)
        assertEquals(GameVendorActivity::class.java.name, toVendor.component?.className)
        return Robolectric.buildActivity(GameVendorActivity::class.java, toVendor).setup().get()
    }

    @Test
    fun gameTapAsksLoggedOutToLogInAndOpensTheMembersSession() {
        // A visitor: a provider that needs an account asks to log in; a slot provider opens its games, and a game asks.
        GlobalContext.get().get<SessionManager>().currency = Gson().fromJson(get("api/app/master-data?lang=en"), JsonMasterData::class.java)
            .data?.currencyList?.first { it?.currency == "MYR" }?.apply { selectedLanguage = "en" }
        val vendor = slotsFromDrawer()
        val providers = vendor.binding.recyclerView
        assertTrue("the providers never showed: ${texts(vendor)}", runUntil { rowWith(providers, "Pocket Slots") != null })
        rowWith(providers, "Pocket Slots")!!.performClick()
        // For a visitor, the Pocket Slots tap shows a LoginFragment on the vendor screen; the test
        // looks for no started activity here.
        assertTrue("no log-in sheet", runUntil { vendor.supportFragmentManager.fragments.any { it is LoginFragment } })
        rowWith(providers, "Mega Slots")!!.performClick()
        // The Mega Slots tap does start GameActivity for a visitor; started consumes that intent
        // and the activity is built from it.
        val out = Robolectric.buildActivity(GameActivity::class.java, started(vendor)).setup().get()
        val outPage = page<AllGameFragment>(out)
        val outList = outPage.requireView().findViewById<RecyclerView>(R.id.recyclerView)!!
        assertTrue("the games never showed: ${texts(out)}", runUntil { rowWith(outList, "Lucky Seven") != null })
        rowWith(outList, "Lucky Seven")!!.performClick()
        // The game tap asks for login inside the page's child fragment manager, not the
        // activity's.
        assertTrue("no log-in sheet", runUntil { outPage.childFragmentManager.fragments.any { it is LoginFragment } })

        // Logged in: the server's session for that game in the game browser.
        signUpOnServer("launchgamer", "secret123")
        logIn("launchgamer", "secret123")
        val inside = launch<GameActivity>(gameIntent("slot", "megaslot"))
        val list = page<AllGameFragment>(inside).requireView().findViewById<RecyclerView>(R.id.recyclerView)!!
        assertTrue("the games never showed: ${texts(inside)}", runUntil { rowWith(list, "Dragon Gold") != null })
        rowWith(list, "Dragon Gold")!!.performClick()
        val browser = started(inside)
        assertEquals(GameBrowserActivity::class.java.name, browser.component?.className)
        val url = browser.getStringExtra("URL")!!
        // Dragon Gold's session is expected under the megaslot wallet with game code DGD.
        assertTrue(url, url.startsWith(server.baseUrl.trimEnd('/') + "/game/megaslot/DGD?token="))
        assertTrue("the session is not the member's", "launchgamer" in URL(url).readText())
    }

    /** The row of [list] that shows [text]. */
    private fun rowWith(list: RecyclerView, text: String): View? =
        (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { text in textsOf(it) }

    /**
     * Collects text recursively: a TextView adds its own text, a ViewGroup adds its children's
     * texts in child order, and other views add nothing.
     */
    private fun textsOf(view: View): List<String> =
        listOfNotNull((view as? TextView)?.text?.toString()) +
            ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { textsOf(g.getChildAt(it)) } }.orEmpty())

    /**
     * Returns and consumes the next started intent, failing when none is recorded within
     * runUntil's wait.
     */
    private fun started(activity: android.app.Activity): Intent {
        var next: Intent? = null
        runUntil { shadowOf(activity).nextStartedActivity.also { next = it } != null }
        assertNotNull("no screen was opened", next)
        return next!!
    }
}
