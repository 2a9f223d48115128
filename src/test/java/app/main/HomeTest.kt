/*
 * Drives Home against the test server for a member who signs up and logs in first, then checks
 * what MainActivity's HomeFragment draws. The first test reads the server's home payload directly,
 * compares its counts and scrolling text with Home's adapters, then taps each shortcut and checks
 * which activity was started. The second checks that the event rows and the resumed provider grid
 * are laid out, and that tapping one of each starts an activity. Both wait with runUntil and
 * settle instead of assuming the loads have finished.
 */
package app.main

import androidx.recyclerview.widget.RecyclerView
import app.home.HomeFragment
import app.home.ListFragment
import com.evneren.twentyseven9.R
import com.evneren.twentyseven9.module.main.ui.activity.MainActivity
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.AppTest

/** Home shows the server's home data, and its shortcut buttons open their screens. */
@RunWith(RobolectricTestRunner::class)
class HomeTest : AppTest() {

    @Test
    fun homeShowsServerDataAndShortcutsOpenScreens() {
        signUpOnServer("homeuser", "Passw0rd!")
        logIn("homeuser", "Passw0rd!")
        // Fetched straight from the server, apart from the app, so the expected counts and texts
        // below come from the same data the app loads for English and MYR.
        val home = JsonParser.parseString(get("api/home?lang=en&cur=MYR")).asJsonObject["data"].asJsonObject
        val main = launch<MainActivity>()
        // Right after launch, containerLayout holds Home; the cast fails the test if another page
        // is there.
        val fragment = main.supportFragmentManager.findFragmentById(R.id.containerLayout) as HomeFragment
        val b = fragment.binding
        // Both conditions are needed because the counts below are read from these adapters, and
        // the content pager gets its adapter separately from the event rows.
        assertTrue("home never loaded", runUntil { (b.eventRecyclerView.adapter?.itemCount ?: 0) > 0 && b.contentViewPager.adapter != null })
        settle(500)

        // The scrolling message is the server's text for one region in English, and names the member's currency.
        val messages = home["cms"].asJsonObject["cms_scrolling_message"].asJsonObject.entrySet()
            .mapNotNull { it.value.asJsonObject["en"]?.asString }
        // shown must equal one region's English text exactly, not just contain it, and must also
        // name MYR.
        val shown = b.movingTextView.text.toString()
        assertTrue("scrolling message: $shown", shown in messages && "MYR" in shown)
        assertEquals(home["banners"].asJsonArray.size(), b.bannerViewPager.adapter!!.itemCount)
        assertEquals(home["game_type_list"].asJsonArray.size(), b.contentViewPager.adapter!!.itemCount)
        assertEquals(home["event_campaign"].asJsonArray.size(), b.eventRecyclerView.adapter!!.itemCount)

        // The shadow records every activity start; peekNextStartedActivity only looks, while
        // nextStartedActivity removes the entry, so each button's check sees only its own start.
        val started = shadowOf(main)
        listOf(
            b.depositLayout to "DepositActivity", b.transferLayout to "TransferActivity",
            b.withdrawLayout to "WithdrawActivity", b.historyLayout to "HistoryActivity",
        ).forEach { (button, screen) ->
            settle(600) // clicks are throttled
            button.performClick()
            assertTrue("$screen not opened", runUntil { started.peekNextStartedActivity() != null })
            // Compares simple class names: a component such as "x.y.DepositActivity" becomes
            // "DepositActivity".
            assertEquals(screen, started.nextStartedActivity.component?.className?.substringAfterLast('.'))
        }
    }

    /** As a person sees Home: the shortcuts carry their words, and the events and the provider grid are drawn and take taps. */
    @Test
    fun homeDrawsEventsAndProviderGridThatTakeTaps() {
        signUpOnServer("drawn", "Passw0rd!")
        logIn("drawn", "Passw0rd!")
        val main = launch<MainActivity>()
        val fragment = main.supportFragmentManager.findFragmentById(R.id.containerLayout) as HomeFragment
        val b = fragment.binding
        // A lambda, not a value, because the pager's resumed ListFragment and its RecyclerView may
        // appear or change while waiting.
        val grid = { fragment.childFragmentManager.fragments.filterIsInstance<ListFragment>().firstOrNull { it.isResumed }
            ?.view?.findViewById<RecyclerView>(R.id.recyclerView) }
        assertTrue("events or providers not drawn", runUntil {
            // Child counts and a height above zero show that layout has run, not just that the
            // adapters hold data.
            b.eventRecyclerView.childCount > 0 && b.contentViewPager.height > 0 && (grid()?.childCount ?: 0) > 0
        })
        assertTrue(texts(main).toString(), texts(main).containsAll(listOf("Deposit", "Transfer", "Withdraw", "History")))
        assertTrue(b.eventRecyclerView.getChildAt(0).height > 0 && grid()!!.getChildAt(0).height > 0)

        val started = shadowOf(main)
        b.eventRecyclerView.getChildAt(0).performClick()
        // Polling nextStartedActivity removes the event's start, so the later wait sees only what
        // the provider tap starts.
        assertTrue("the event opened nothing", runUntil { started.nextStartedActivity != null })
        settle(600)
        grid()!!.getChildAt(0).performClick()
        assertTrue("the provider opened nothing", runUntil {
            started.nextStartedActivity?.component?.className?.endsWith("GameActivity") == true
        })
    }
}
