/*
 * Exercises MainActivity's shell on a 360 by 640 dp screen: the drawer's rows and header, the
 * bottom tabs, the toolbar's unread badge and inbox button, and the profile and wallet entries,
 * both logged in and logged out. Tests either sign up and log in on the test server or only set an
 * MYR, English region with chooseRegion, then tap views and read the started intents from
 * Robolectric's shadow. The helpers chain: started taps and captures the next intent, build
 * launches that intent as a real activity, and bar reads that screen's toolbar. authGet and
 * authGetCode call the server with the session's bearer token, so the app's state can be compared
 * with the server's.
 */
package app.main

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import app.auth.ui.LoginFragment
import app.dialog.PromotionFragment
import app.dialog.VipWebFragment
import app.home.HomeFragment
import com.evneren.twentyseven9.R
import com.evneren.twentyseven9.common.view.CustomSpinnerEditText
import com.evneren.twentyseven9.module.authenticate.ui.activity.RegionLanguageActivity
import com.evneren.twentyseven9.module.game.ui.activity.FavouriteGameActivity
import com.evneren.twentyseven9.module.main.ui.activity.BlogActivity
import com.evneren.twentyseven9.module.main.ui.activity.MainActivity
import com.evneren.twentyseven9.module.main.ui.activity.MessageCenterActivity
import com.evneren.twentyseven9.module.profile.ui.activity.ProfileActivity
import com.evneren.twentyseven9.module.wallet.ui.activity.WalletActivity
import app.core.SessionManager
import com.evneren.twentyseven9.server.response.JsonMasterData
import com.google.gson.Gson
import org.koin.core.context.GlobalContext
import app.ui.CommonDialogFragment
import com.evneren.twentyseven9.module.authenticate.ui.activity.CustomSplashScreenActivity
import org.junit.Assert.assertNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import stub.server.ApiServer
import testsupport.AppTest
import java.net.HttpURLConnection
import java.net.URL

/** The main shell — drawer, bottom tabs, toolbar inbox and badge, drawer profile and wallet. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class MainShellTest : AppTest() {

    /**
     * Returns whichever fragment fills containerLayout now, so tab swaps can be checked by type.
     */
    private fun page(main: MainActivity) = main.supportFragmentManager.findFragmentById(R.id.containerLayout)

    /** Taps the toolbar's menu button; the drawer slides in as frames are drawn (Robolectric draws none). */
    private fun openDrawer(main: MainActivity): List<String> {
        main.binding.toolbarLayout.drawerLayout.performClick()
        // computeScroll is called on each poll to move the drawer's slide forward.
        assertTrue("the drawer did not open", runUntil { main.binding.drawer.computeScroll(); main.binding.drawer.isDrawerOpen(GravityCompat.END) })
        settle(300)
        // Texts are read before and after scrolling to the last row, so rows near the top and the
        // bottom are both captured; the joined list can hold a text twice.
        val top = texts(main)
        val rows = main.binding.drawerLayoutView.recyclerView
        // Assumes the drawer list has an adapter; the last position is itemCount - 1.
        rows.scrollToPosition(rows.adapter!!.itemCount - 1)
        settle(300)
        return top + texts(main)
    }

    @Test
    fun loggedInShellShowsDrawerTabsBadgeAndOpensScreens() {
        signUpOnServer("shelluser", "Passw0rd!")
        logIn("shelluser", "Passw0rd!")
        val main = startFromLauncher().get()
        val badge = main.binding.toolbarLayout.searchText
        assertTrue("badge never set", runUntil { badge.text.isNotEmpty() })
        // The badge shows the server's unread count for this member.
        val token = GlobalContext.get().get<SessionManager>().getUserInfo()?.accessToken
        // Takes the first unread_count in the raw JSON: "\"unread_count\":3" gives "3". The !!
        // fails the test if the field is absent, and the string is compared with the badge text as
        // is.
        val unread = Regex("\"unread_count\":(\\d+)").find(authGet("api/messages?lang=en&cur=MYR&page=1", token))!!.groupValues[1]
        assertEquals(unread, badge.text.toString())
        assertTrue(page(main) is HomeFragment)

        val drawer = openDrawer(main)
        listOf("Home", "Promotion", "VIP", "Settings", "About us", "Contact us", "Terms and conditions", "Log out")
            .forEach { assertTrue("drawer lacks $it: $drawer", it in drawer) }
        assertTrue("the drawer header shows the member", "shelluser" in drawer)

        // Blog, Favourites and the region screen open from their drawer rows.
        val started = shadowOf(main)
        // mapOf keeps insertion order, so the rows are tapped Blog, then Favourites, then Region
        // and language.
        mapOf("Blog" to BlogActivity::class, "Favourites" to FavouriteGameActivity::class, "Region and language" to RegionLanguageActivity::class)
            .forEach { (row, screen) ->
                drawerRow(main, row)
                assertTrue("$row opened nothing", runUntil { started.peekNextStartedActivity() != null })
                assertEquals(screen.java.name, started.nextStartedActivity.component?.className)
                // The result is ignored; drawerRow reopens the drawer if it is still closed on the
                // next row.
                runUntil { main.binding.drawer.computeScroll(); !main.binding.drawer.isDrawerOpen(GravityCompat.END) }
            }

        // Bottom tabs swap the page.
        main.binding.bottomNavigationBarView.selectedItemId = R.id.bottomNavPromotion
        runUntil { page(main) is PromotionFragment }
        assertTrue(page(main) is PromotionFragment)
        main.binding.bottomNavigationBarView.selectedItemId = R.id.bottomNavVip
        runUntil { page(main) is VipWebFragment }
        assertTrue(page(main) is VipWebFragment)

        main.binding.toolbarLayout.messageCenterLayout.performClick()
        runUntil { started.peekNextStartedActivity() != null }
        assertEquals(MessageCenterActivity::class.java.name, started.nextStartedActivity.component?.className)
        // drawerTap opens the drawer only if it is closed before tapping the profile entry.
        drawerTap(main, main.binding.drawerLayoutView.profileLayout)
        runUntil { started.peekNextStartedActivity() != null }
        assertEquals(ProfileActivity::class.java.name, started.nextStartedActivity.component?.className)
        drawerTap(main, main.binding.drawerLayoutView.walletLayout)
        runUntil { started.peekNextStartedActivity() != null }
        assertEquals(WalletActivity::class.java.name, started.nextStartedActivity.component?.className)
    }

    @Test
    fun loggedOutShellHasNoLogoutAndAsksToLogIn() {
        chooseRegion()
        val main = launch<MainActivity>()
        // The logged-out Home gets two seconds to load before the drawer is read.
        settle(2_000)
        val drawer = openDrawer(main)
        assertTrue("Terms and conditions" in drawer)
        assertFalse("Log out" in drawer)
        drawerTap(main, main.binding.drawerLayoutView.walletLayout)
        // Tapping the wallet entry without a session brings up the log-in sheet in the activity's
        // own fragment manager.
        assertTrue("no log-in sheet", runUntil { main.supportFragmentManager.fragments.any { it is LoginFragment } })
    }

    @Test
    fun logOutFromDrawerEndsTheSessionAndRestartsAtSplash() {
        signUpOnServer("leaver", "Passw0rd!")
        logIn("leaver", "Passw0rd!")
        val session = GlobalContext.get().get<SessionManager>()
        val token = session.getUserInfo()?.accessToken
        val main = launch<MainActivity>()
        assertTrue(runUntil { main.binding.toolbarLayout.searchText.text.isNotEmpty() })
        openDrawer(main)
        val rows = main.binding.drawerLayoutView.recyclerView
        (0 until rows.childCount).map { rows.getChildAt(it) }
            .first { "Log out" in visibleTextsOf(it) }.performClick()
        assertTrue("no confirm", runUntil { main.supportFragmentManager.fragments.any { it is CommonDialogFragment } })
        // single fails the test unless exactly one confirm dialog is present.
        val confirm = main.supportFragmentManager.fragments.filterIsInstance<CommonDialogFragment>().single()
        confirm.binding.positiveButton.performClick()

        val started = shadowOf(main)
        assertTrue("no restart", runUntil { started.peekNextStartedActivity() != null })
        // After log-out the app restarts at the splash screen and finishes Main.
        assertEquals(CustomSplashScreenActivity::class.java.name, started.nextStartedActivity.component?.className)
        assertTrue(main.isFinishing)
        // The local session loses its token, and the next check confirms that the server also
        // refuses that token.
        assertNull(session.getUserInfo()?.accessToken)
        // The server no longer takes the old token.
        assertTrue(authGetCode("api/messages?lang=en&cur=MYR&page=1", token) >= 400)
    }

    private fun drawerRow(main: MainActivity, row: String) {
        // Searches only the rows currently attached, so a row scrolled out of view is not found.
        if (!main.binding.drawer.isDrawerOpen(GravityCompat.END)) openDrawer(main)
        val rows = main.binding.drawerLayoutView.recyclerView
        scrollToAndTap((0 until rows.childCount).map { rows.getChildAt(it) }.first { row in visibleTextsOf(it) })
    }

    /** Opens the drawer unless it is open, scrolls it to [view] and taps it. */
    private fun drawerTap(main: MainActivity, view: View) {
        if (!main.binding.drawer.isDrawerOpen(GravityCompat.END)) openDrawer(main)
        scrollToAndTap(view)
    }

    /** The screen that [open] starts from [main]. */
    private fun started(main: Activity, open: () -> Unit): Intent {
        settle(600) // clicks are throttled
        open()
        var next: Intent? = null
        // nextStartedActivity is read once per poll and stored in next, because a second read
        // would return the entry after it.
        assertTrue("nothing opened", runUntil { shadowOf(main).nextStartedActivity?.also { next = it } != null })
        return next!!
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T : Activity> build(intent: Intent): T =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup().get()

    /** The action bar's title as shown, and its back arrow if it shows one. */
    private fun bar(screen: Activity): Pair<List<String>, View?> {
        // A missing or hidden action bar gives an empty title list and no back arrow.
        val bar = screen.findViewById<Toolbar>(androidx.appcompat.R.id.action_bar)?.takeIf { it.isShown } ?: return emptyList<String>() to null
        // The back arrow is found by the navigation content description; "-" is passed when there
        // is none, and singleOrNull gives null for zero or several matches.
        val up = ArrayList<View>().also { bar.findViewsWithText(it, bar.navigationContentDescription ?: "-", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION) }
        return visibleTextsOf(bar) to up.singleOrNull()
    }

    /** From the launcher, logged in on Home's sheet: screens show their titles; Favourites with none says so and its back arrow returns to Main. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured as drawn, so a cut tab name shows
    fun screensShowTitlesAndFavouritesItsEmptyState() {
        signUpOnServer("newfan", "Passw0rd!")
        chooseRegion()
        val home = startFromLauncher().get()
        // The log-in form's fields are found by the ids text and spinner; the login button starts
        // a screen that is built, and its skip link then starts Main.
        val form = openLoginSheet(home).requireView()
        form.findViewById<CustomSpinnerEditText>(R.id.text)!!.binding.input.setText("newfan")
        form.findViewById<CustomSpinnerEditText>(R.id.spinner)!!.binding.input.setText("Passw0rd!")
        val offer = build<Activity>(started(home) { scrollToAndTap(form.findViewById<View>(R.id.loginButton)!!) })
        val main = build<MainActivity>(started(offer) { offer.findViewById<View>(R.id.skipTextView)!!.performClick() })

        val fav = build<Activity>(started(main) { drawerRow(main, "Favourites") })
        assertTrue("no empty word: ${texts(fav)}", runUntil { "No records found." in texts(fav) })
        printScreen("FavouriteGameActivity, none yet", fav)
        val (title, up) = bar(fav)
        assertEquals(listOf("My Favourite Games"), title)
        up!!.performClick()
        // The back arrow finishes Favourites only; Main stays open.
        assertTrue(fav.isFinishing && !main.isFinishing)

        assertEquals(listOf("Blog"), bar(build(started(main) { drawerRow(main, "Blog") })).first)
        assertEquals(listOf("Settings"), bar(build(started(main) { drawerRow(main, "Settings") })).first)
        val shortcuts = (main.supportFragmentManager.findFragmentById(R.id.containerLayout) as HomeFragment).binding
        val history = build<Activity>(started(main) { shortcuts.historyLayout.performClick() })
        assertEquals(listOf("History"), bar(history).first)
        // History's tabs read whole on a small phone: their row scrolls instead of cutting the names.
        val tabs = history.findViewById<TabLayout>(R.id.tabLayout)!!
        // Waits for all eight History tabs before measuring them.
        assertTrue(runUntil { tabs.tabCount == 8 })
        settle(300)
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.view }.forEach { tab ->
            val label = (0 until tab.childCount).map { tab.getChildAt(it) }.filterIsInstance<TextView>().single { it.isShown }
            assertTrue("${label.text} is cut", label.layout.lineCount == 1 && label.layout.getEllipsisCount(0) == 0)
        }
    }

    /** From the launcher, Blog loaded while the stand-in is down shows no connection; Retry reloads once it answers again. */
    @Test
    fun blogWithoutConnectionShowsItAndRetryReloads() {
        chooseRegion()
        val main = startFromLauncher().get()
        // The intent is captured while the server still runs; the server is stopped before Blog is
        // built, so Blog's first load fails.
        val intent = started(main) { drawerRow(main, "Blog") }
        // The port is kept so the restarted server has the same baseUrl the app already calls.
        val port = server.port
        server.stop()
        val blog = build<Activity>(intent)
        val noInternet = blog.findViewById<View>(R.id.noInternetLayout)!!
        assertTrue("no connection view: ${texts(blog)}", runUntil { noInternet.isShown })
        printScreen("BlogActivity, stand-in stopped", blog)
        assertTrue(texts(blog).containsAll(listOf("No internet connection", "Retry")))

        // server is reassigned because AppTest's other helpers read it.
        server = ApiServer.start(port)
        blog.findViewById<View>(R.id.noInternetRetryButton)!!.performClick()
        assertTrue("no reload: ${texts(blog)}", runUntil { !noInternet.isShown && texts(blog).containsAll(listOf("All", "News", "Guides")) })
    }

    /**
     * Collects the text of every TextView in the subtree, depth-first, parents before children.
     */
    private fun visibleTextsOf(v: android.view.View): List<String> =
        ((v as? android.widget.TextView)?.text?.toString()?.let { listOf(it) } ?: emptyList()) +
            ((v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { visibleTextsOf(g.getChildAt(it)) } } ?: emptyList())

    /**
     * Returns only the status code; responseCode does not throw on a 4xx answer, which lets the
     * log-out test check for 400 or above.
     */
    private fun authGetCode(path: String, token: String?): Int {
        val c = URL(server.baseUrl + path).openConnection() as HttpURLConnection
        c.setRequestProperty("Authorization", "Bearer $token")
        return c.responseCode
    }

    private fun chooseRegion() {
        // Sets the session's currency to the MYR entry from the master data, with English as its
        // language; first throws if there is no MYR entry.
        val master = Gson().fromJson(get("api/app/master-data?lang=en"), JsonMasterData::class.java)
        GlobalContext.get().get<SessionManager>().currency =
            master.data?.currencyList?.first { it?.currency == "MYR" }?.apply { selectedLanguage = "en" }
    }

    /**
     * inputStream throws on an error status, so a refused token fails the test here.
     */
    private fun authGet(path: String, token: String?): String {
        val c = URL(server.baseUrl + path).openConnection() as HttpURLConnection
        c.setRequestProperty("Authorization", "Bearer $token")
        return c.inputStream.bufferedReader().use { it.readText() }
    }
}
