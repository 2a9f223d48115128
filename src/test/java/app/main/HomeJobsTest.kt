/*
 * Checks HomeFragment and the promotions tab against what the server serves. The tab test reads
 * game_type_list from the home endpoint. It selects each tab in turn and compares the resumed
 * ListFragment's providers with the game-providers endpoint for that type. The session test
 * compares three home layouts' visibility for a visitor, then for a member. The last test joins a
 * promotion for a THB member, whose home has promotionTransfer false. It expects a toast with the
 * server's answer instead of a wallet screen, then a refusal dialog on a second join.
 */
package app.main

import app.adapter.PromoAdapter
import app.adapter3.GameProviderAdapter
import app.core.SessionManager
import app.dialog.PromoCodeFragment2
import app.dialog.PromotionFragment
import app.ui.CommonDialogFragment
import app.home.HomeFragment
import app.home.ListFragment
import androidx.recyclerview.widget.RecyclerView
import com.evneren.twentyseven9.R
import com.evneren.twentyseven9.module.main.ui.activity.MainActivity
import com.google.android.material.textview.MaterialTextView
import com.evneren.twentyseven9.server.response.JsonMasterData
import com.google.gson.Gson
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import testsupport.AppTest

/** Home's game-type tabs, and joining a promotion that the server applies. */
@RunWith(RobolectricTestRunner::class)
class HomeJobsTest : AppTest() {

    @Test
    fun gameTypeTabsAreNamedAndEachShowsItsProviders() {
        signUpOnServer("tabber", "Passw0rd!")
        logIn("tabber", "Passw0rd!")
        // Fetched in the test after log-in, so the expected tabs follow the server's data.
        val home = JsonParser.parseString(get("api/home?lang=en&cur=MYR")).asJsonObject["data"].asJsonObject
        val types = home["game_type_list"].asJsonArray.map { it.asJsonObject }
        val main = launch<MainActivity>()
        // The cast assumes the container already holds HomeFragment when launch returns.
        val fragment = main.supportFragmentManager.findFragmentById(R.id.containerLayout) as HomeFragment
        val b = fragment.binding
        // The tab count is awaited first; the settle that follows gives the custom tab views time
        // to get their text.
        assertTrue("no game-type tabs", runUntil { b.tabLayout.tabCount == types.size })
        settle(500)
        assertEquals(types.map { it["type_name"].asString }, (0 until b.tabLayout.tabCount).map {
            // Each tab uses a custom view whose gameTypeTextView carries the type's type_name.
            b.tabLayout.getTabAt(it)!!.customView!!.findViewById<MaterialTextView>(R.id.gameTypeTextView)!!.text.toString()
        })
        // The carousel's dots are a strip of their own.
        assertEquals(home["banners"].asJsonArray.size(), b.bannerTabLayout.tabCount)

        // Resolved afresh on each call; yields the resumed page's adapter, or null while no page
        // is resumed.
        val grid = { fragment.childFragmentManager.fragments.filterIsInstance<ListFragment>().firstOrNull { it.isResumed }
            ?.view?.findViewById<RecyclerView>(R.id.recyclerView)?.adapter as GameProviderAdapter? }
        types.forEachIndexed { index, type ->
            b.tabLayout.getTabAt(index)!!.select()
            // Each type's providers are fetched by its type value. Names come from
            // data.game_type_list of that response.
            val served = JsonParser.parseString(get("api/game-providers?lang=en&cur=MYR&type=" + type["type"].asString))
                .asJsonObject["data"].asJsonObject["game_type_list"].asJsonArray.map { it.asJsonObject["name"].asString }
            assertTrue("${type["type_name"]} shows no providers", runUntil {
                // Both the pager position and the provider names, in order, must match before the
                // tab passes.
                b.contentViewPager.currentItem == index && grid()?.items?.map { it.name } == served
            })
        }
    }

    /** Home's sections follow the session: log-in and join for a visitor; the wallet shortcuts and, with the member's gift, the random-bonus banner for a member. */
    @Test
    fun homeSectionsFollowTheSessionAndTheMembersBonusBanner() {
        val session = GlobalContext.get().get<SessionManager>()
        val master = Gson().fromJson(get("api/app/master-data?lang=en"), JsonMasterData::class.java).data
        // A visitor needs a region: the MYR entry from the master data, with English selected,
        // becomes the session's currency without any log-in.
        session.currency = master?.currencyList?.first { it?.currency == "MYR" }?.apply { selectedLanguage = "en" }
        val home = { main: MainActivity -> (main.supportFragmentManager.findFragmentById(R.id.containerLayout) as HomeFragment).binding }
        val visitor = home(launch<MainActivity>())
        assertTrue("home never loaded", runUntil { session.homeCover != null })
        settle(300)
        // For a visitor only layout4 shows, while layout6 and layout5 stay hidden.
        assertEquals(listOf(true, false, false), listOf(visitor.layout4, visitor.layout6, visitor.layout5).map { it.isShown })

        // Signing up and logging in on the same session turns the next launched home into a
        // member's.
        signUpOnServer("gifted", "Passw0rd!")
        logIn("gifted", "Passw0rd!")
        val member = home(launch<MainActivity>())
        // The bonus banner is awaited, since it depends on the member's gift arriving from the
        // server.
        assertTrue("no bonus banner", runUntil { member.layout5.isShown })
        // For a member layout4 hides and layout6 shows.
        assertEquals(listOf(false, true), listOf(member.layout4, member.layout6).map { it.isShown })
    }

    /** Where the server applies promotions itself (home's promotion_transfer is false), joining one calls applyPromotion. */
    @Test
    fun joiningAPromotionTheServerAppliesShowsItsAnswer() {
        signUpOnServer("joiner", "Passw0rd!", "THB")
        logIn("joiner", "Passw0rd!", "THB")
        val main = launch<MainActivity>()
        val session = GlobalContext.get().get<SessionManager>()
        assertTrue("no home data", runUntil { session.homeCover != null })
        // Guards the premise: with promotionTransfer false, joining goes to the server instead of
        // the wallet.
        assertEquals(false, session.homeCover!!.promotionTransfer)
        main.binding.bottomNavigationBarView.selectedItemId = R.id.bottomNavPromotion
        assertTrue(runUntil { main.supportFragmentManager.findFragmentById(R.id.containerLayout) is PromotionFragment })
        val promotions = main.supportFragmentManager.findFragmentById(R.id.containerLayout) as PromotionFragment
        val all = { promotions.childFragmentManager.fragments.filterIsInstance<PromoCodeFragment2>().first { it.isResumed } }
        val list = { all().requireView().findViewById<RecyclerView>(R.id.recyclerView)!! }
        assertTrue("no promotions listed", runUntil {
            // Waits for both a resumed page and a non-empty list, so the lambdas below do not
            // throw.
            promotions.childFragmentManager.fragments.any { it is PromoCodeFragment2 && it.isResumed } && (list().adapter?.itemCount ?: 0) > 0
        })
        // The first promotion's name is the one the toast must repeat.
        val name = (list().adapter as PromoAdapter).items[0]!!.name!!

        list().findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The toast must read exactly "You have joined" followed by the promotion's name.
        assertTrue("no answer", runUntil { ShadowToast.getTextOfLatestToast()?.toString() == "You have joined $name." })
        // No activity is started, so the join did not go through the wallet.
        assertEquals(null, shadowOf(main).nextStartedActivity)

        // The server keeps the member in it: joining again is refused, and the app shows why.
        settle(700)
        list().findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertTrue("no refusal", runUntil {
            all().childFragmentManager.fragments.filterIsInstance<CommonDialogFragment>().any {
                // The refusal arrives as a CommonDialogFragment in the page's child fragment
                // manager, with the server's message in its STRING2 argument.
                it.arguments?.getString("STRING2") == "You have already joined this promotion."
            }
        })
    }
}
