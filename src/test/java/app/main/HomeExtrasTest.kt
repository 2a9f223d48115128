/*
 * Tests home features beyond the main tabs for members prepared by member, which also stores the
 * master data holding the quick-action config. It covers choosing and saving quick-action tiles,
 * the VIP tab's web page with native alert and confirm dialogs, promotions with joining and promo
 * codes, and the events page for a member and for a guest. Expected lists are fetched from the
 * server over HTTP during the test and compared with the screens, so the assertions follow
 * whatever the server serves. RecyclerViews are laid out before taps, since view holders exist
 * only for laid-out rows.
 */
package app.main

import android.app.Activity
import android.content.Intent
import android.webkit.JsResult
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.auth.ui.LoginFragment
import app.core.ActionRequest
import app.core.EventSubscribeManager
import app.core.EventType
import app.core.SessionManager
import app.dashboard.QuickActionsAdapter
import com.facebook.drawee.view.SimpleDraweeView
import app.dialog.EventFragment
import app.dialog.PromoCodeFragment
import app.dialog.PromoCodeFragment2
import app.dialog.PromotionFragment
import app.dialog.VipWebFragment
import app.enums.MenuType
import app.ui.CommonDialogFragment
import com.evneren.twentyseven9.R
import com.evneren.twentyseven9.base.BaseWebViewActivity
import com.evneren.twentyseven9.module.home.ui.activity.ManageQuickActionActivity
import com.evneren.twentyseven9.module.home.ui.activity.QuickActionActivity
import com.evneren.twentyseven9.module.main.ui.activity.BlogActivity
import com.evneren.twentyseven9.module.main.ui.activity.MainActivity
import com.evneren.twentyseven9.module.wallet.ui.activity.WalletActivity
import com.evneren.twentyseven9.server.response.JsonMasterData
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testsupport.AppTest

/** Home extras: quick actions, VIP page, promotions and promo codes, events. */
@RunWith(RobolectricTestRunner::class)
class HomeExtrasTest : AppTest() {

    /**
     * A getter, so each use looks SessionManager up in the Koin context again.
     */
    private val session get() = GlobalContext.get().get<SessionManager>()

    /** A member logged in, with the master data the splash screen loads (it carries the quick-action config). */
    private fun member(name: String) {
        signUpOnServer(name, "Passw0rd!")
        logIn(name, "Passw0rd!")
        // The master data is parsed with Gson and its data object is handed to the session,
        // because tests launch screens directly.
        session.setMasterData(Gson().fromJson(get("api/app/master-data?lang=en"), JsonMasterData::class.java).data)
    }

    /**
     * The cast throws if the list holds any other adapter.
     */
    private fun tiles(list: RecyclerView): QuickActionsAdapter = list.adapter as QuickActionsAdapter

    private fun tap(list: RecyclerView, type: String) {
        // Measured and laid out 1080 wide and 20000 tall so rows far down the list also get view
        // holders. Without layout, findViewHolderForAdapterPosition returns null.
        list.measure(0, 0); list.layout(0, 0, 1080, 20000)
        settle(100) // tiles bound by this layout take their click once the looper runs
        // Items may be null, hence the safe call; the first tile of the type is the one tapped.
        val position = tiles(list).items.indexOfFirst { it?.type == type }
        assertTrue("no $type tile", position >= 0)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        // Waits for the tap's navigation or list change before the caller checks it.
        settle(600)
    }

    /**
     * Pops the activity's next started intent, so each call consumes one.
     */
    private fun next(activity: Activity): Intent? = shadowOf(activity).nextStartedActivity

    @Test
    fun quickActionsOpenTheirScreensAndACustomisedSetIsKept() {
        member("quicker")
        val launcher = launch<QuickActionActivity>()
        val grid = launcher.findViewById<RecyclerView>(R.id.recyclerView)!!
        assertTrue("no tiles", runUntil { tiles(grid).itemCount > 0 })
        // The default set in order ends with view_all, the tile that opens the manager.
        assertEquals(listOf("wallet", "promotion", "view_all"), tiles(grid).items.map { it?.type })
        // Each tile shows the server's name and asks for its icon.
        assertTrue("tiles without names: ${texts(launcher)}", runUntil { texts(launcher).containsAll(listOf("Wallet", "Promotion")) })
        val icon = grid.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<SimpleDraweeView>(R.id.imageView)!!
        // hasController shows that an image request was set on the Fresco view, not that it
        // finished loading.
        assertTrue("the wallet tile loads no icon", icon.hasController())

        tap(grid, "wallet")
        assertEquals(WalletActivity::class.java.name, next(launcher)?.component?.className)

        tap(grid, "view_all")
        val manageIntent = next(launcher)!!
        assertEquals(ManageQuickActionActivity::class.java.name, manageIntent.component?.className)
        // The manager is built from the intent the tile started, so it receives whatever extras
        // that tile passed.
        val manage = Robolectric.buildActivity(ManageQuickActionActivity::class.java, manageIntent).setup().get()
        val chosen = manage.findViewById<RecyclerView>(R.id.manageRecyclerView)!!
        val offered = manage.findViewById<RecyclerView>(R.id.quickActionRecyclerView)!!
        assertTrue(runUntil { tiles(offered).itemCount > 0 })
        tap(offered, "blog")
        // Tapping an offered tile must add it to the chosen list straight away.
        assertTrue("blog not chosen", tiles(chosen).items.any { it?.type == "blog" })
        manage.findViewById<android.view.View>(R.id.saveProfileButton)!!.performClick()
        // The save counts as done once a CommonDialogFragment appears.
        assertTrue("no saved dialog", runUntil {
            manage.supportFragmentManager.fragments.any { it is CommonDialogFragment }
        })

        val again = launch<QuickActionActivity>()
        val grid2 = again.findViewById<RecyclerView>(R.id.recyclerView)!!
        assertTrue(runUntil { tiles(grid2).itemCount > 0 })
        // A fresh launcher shows the saved set, with blog placed before view_all.
        assertEquals(listOf("wallet", "promotion", "blog", "view_all"), tiles(grid2).items.map { it?.type })
        tap(grid2, "blog")
        assertEquals(BlogActivity::class.java.name, next(again)?.component?.className)
    }

    /** The app's home as the stand-in serves it to this member. */
    private fun home(): com.google.gson.JsonObject {
        // Throws unless a member is logged in.
        val token = session.getUserInfo()!!.accessToken
        val c = java.net.URL(server.baseUrl + "api/home?lang=en&cur=MYR").openConnection() as java.net.HttpURLConnection
        c.setRequestProperty("Authorization", "Bearer $token")
        return Gson().fromJson(c.inputStream.bufferedReader().readText(), com.google.gson.JsonObject::class.java)["data"].asJsonObject
    }

    /**
     * Collects the non-blank texts of visible TextViews depth first. A hidden view hides its whole
     * subtree, and other views add nothing.
     */
    private fun viewTexts(view: android.view.View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is android.view.ViewGroup -> (0 until view.childCount).flatMap { viewTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Returns the first view of the requested type in depth-first order, testing the root itself
     * first; null if none matches.
     */
    private fun <T : android.view.View> find(root: android.view.View, type: Class<T>): T? = when {
        type.isInstance(root) -> type.cast(root)
        root is android.view.ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { find(root.getChildAt(it), type) }
        else -> null
    }

    @Test
    fun vipTabShowsTheServersVipPageWithNativeAlertAndConfirm() {
        member("vipper")
        val main = launch<MainActivity>()
        assertTrue("no home data", runUntil { session.homeCover != null })
        main.binding.bottomNavigationBarView.selectedItemId = R.id.bottomNavVip
        // The VIP tab puts VipWebFragment in the container. Its WebView is found by type inside
        // the fragment's view.
        assertTrue(runUntil { main.supportFragmentManager.findFragmentById(R.id.containerLayout) is VipWebFragment })
        val web = find(main.supportFragmentManager.findFragmentById(R.id.containerLayout)!!.requireView(), WebView::class.java)!!
        val vipUrl = home()["vip_url"].asString
        // The page loaded must be the vip_url the home endpoint gives this member.
        assertEquals(vipUrl, shadowOf(web).lastLoadedUrl)

        // The page's alert and confirm, as the WebView hands them to the app: native dialogs that answer the page.
        var confirmed = false
        // Each JsResult reports confirm or cancel to this receiver, and the flag keeps the latest
        // answer.
        fun result() = JsResult(object : JsResult.ResultReceiver {
            override fun onJsResultComplete(r: JsResult) { confirmed = r.result }
        })
        val chrome = shadowOf(web).webChromeClient!!
        // Returning true tells the WebView that the app shows the alert itself.
        assertTrue(chrome.onJsAlert(web, vipUrl, "Welcome to VIP", result()))
        val alert = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Welcome to VIP", alert.findViewById<TextView>(android.R.id.message)!!.text.toString())
        alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        settle(200)
        // Pressing OK must confirm the alert's result, which sets the flag.
        assertTrue("the alert was not answered", confirmed)

        val question = result()
        assertTrue(chrome.onJsConfirm(web, vipUrl, "Claim the VIP reward?", question))
        val confirm = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Claim the VIP reward?", confirm.findViewById<TextView>(android.R.id.message)!!.text.toString())
        confirm.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        settle(200)
        // The negative button must cancel the confirm, which the JsResult's shadow records.
        assertTrue("the confirm was not cancelled", shadowOf(question).wasCancelled())
    }

    /**
     * The fragment currently in the main container, or null if there is none.
     */
    private fun page(main: MainActivity): Fragment? = main.supportFragmentManager.findFragmentById(R.id.containerLayout)

    private fun authGet(path: String): com.google.gson.JsonObject {
        val c = java.net.URL(server.baseUrl + path).openConnection() as java.net.HttpURLConnection
        // Throws unless a member is logged in.
        c.setRequestProperty("Authorization", "Bearer " + session.getUserInfo()!!.accessToken)
        return Gson().fromJson(c.inputStream.bufferedReader().readText(), com.google.gson.JsonObject::class.java)
    }

    @Test
    fun promotionsTabsJoinAndPromoCode() {
        member("promoter")
        val main = launch<MainActivity>()
        assertTrue("no home data", runUntil { session.homeCover != null })
        main.binding.bottomNavigationBarView.selectedItemId = R.id.bottomNavPromotion
        assertTrue(runUntil { page(main) is PromotionFragment })
        val promotions = page(main) as PromotionFragment
        val served = authGet("api/promotions?lang=en&cur=MYR")["data"].asJsonObject
        // Tab titles must be the names in promo_content_type, in server order.
        val types = served["promo_content_type"].asJsonArray.map { it.asJsonObject["name"].asString }
        val tabs = promotions.requireView().findViewById<TabLayout>(R.id.tabs)!!
        assertTrue("no tabs", runUntil { tabs.tabCount == types.size })
        assertEquals(types, (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })

        // The first tab lists every promotion the server holds.
        val names = served["promo_arr"].asJsonArray.map { it.asJsonObject["name"].asString }
        // The lambdas resolve afresh on each call, so every check sees the PromoCodeFragment2 page
        // that is currently resumed.
        val all = { promotions.childFragmentManager.fragments.filterIsInstance<PromoCodeFragment2>().first { it.isResumed } }
        val list = { all().requireView().findViewById<RecyclerView>(R.id.recyclerView)!! }
        // The count must match promo_arr before the names are compared in order.
        assertTrue("no promotions listed", runUntil { list().adapter!!.itemCount == names.size })
        assertEquals(names, (list().adapter as app.adapter.PromoAdapter).items.map { it?.name })
        assertTrue(names[0] in texts(main))

        // Joining one goes to the wallet, where the transfer with the promotion is made.
        list().findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        settle(700)
        // Here joining starts WalletActivity rather than showing a server answer.
        assertEquals(WalletActivity::class.java.name, next(main)?.component?.className)

        // The promo code dialog: an empty code is refused, WELCOME10 credits the main wallet.
        all().requireView().findViewById<android.view.View>(R.id.button)!!.performClick()
        assertTrue(runUntil { main.supportFragmentManager.fragments.any { it is PromoCodeFragment } })
        val dialog = main.supportFragmentManager.fragments.filterIsInstance<PromoCodeFragment>().first()
        // Pressed with the field still empty, the dialog stays open and shows the empty-code
        // message.
        dialog.binding.button.performClick()
        settle(700)
        assertTrue(main.getString(R.string.validation_promo_code_empty) in viewTexts(dialog.requireView()))
        // The balance is read from the server before redeeming, as the baseline for the 10-credit
        // check.
        val before = home()["user"].asJsonObject["balance"].asDouble

        dialog.binding.spinner.binding.input.setText("WELCOME10")
        dialog.binding.button.performClick()
        assertTrue("the dialog stayed", runUntil { !dialog.isAdded })
        assertTrue("10.00" in org.robolectric.shadows.ShadowToast.getTextOfLatestToast().toString())
        // A balance of 0.0 before must read 10.0 after, within 0.001.
        assertEquals(before + 10, home()["user"].asJsonObject["balance"].asDouble, 0.001)
    }

    /** The main screen switched to the events page, as a quick action or banner switches it (MAIN_SWITCH_FRAGMENT). */
    private fun eventsPage(): Pair<MainActivity, EventFragment> {
        val main = launch<MainActivity>()
        // Waits before publishing so the event does not meet a screen still starting up.
        settle(1_500)
        GlobalContext.get().get<EventSubscribeManager>()
            .publish(ActionRequest(EventType.MAIN_SWITCH_FRAGMENT, Intent().putExtra("TYPE", MenuType.EVENT)))
        // The main activity must answer MAIN_SWITCH_FRAGMENT with MenuType.EVENT by putting
        // EventFragment in the container.
        assertTrue("no events page", runUntil { page(main) is EventFragment })
        return main to page(main) as EventFragment
    }

    @Test
    fun eventsOpenTheirPageWhenLoggedInAndAskToLogInOtherwise() {
        member("eventer")
        val (main, events) = eventsPage()
        // Fetched once without a token; the same list is expected for both the member and the
        // guest.
        val served = Gson().fromJson(get("api/events?lang=en&cur=MYR"), com.google.gson.JsonObject::class.java)["data"].asJsonArray
        val list = events.requireView().findViewById<RecyclerView>(R.id.recyclerView)!!
        assertTrue("no events listed", runUntil { list.adapter!!.itemCount == served.size() })
        list.measure(0, 0); list.layout(0, 0, 1080, 20000)
        // Position 1 is tapped, so its url and title, not the first event's, must appear in the
        // intent.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        settle(600)
        val opened = next(main)!!
        assertEquals(BaseWebViewActivity::class.java.name, opened.component?.className)
        // The web screen receives the event's url under URL and its title under STRING.
        assertEquals(served[1].asJsonObject["url"].asString, opened.getStringExtra("URL"))
        assertEquals(served[1].asJsonObject["title"].asString, opened.getStringExtra("STRING"))

        // A guest: no session, only the region chosen.
        val region = session.currency
        // The region is saved before clearSession and restored after it, so the guest is left only
        // with a region.
        session.clearSession()
        session.currency = region
        // A new MainActivity is launched for the guest, and the member's screen is left as it is.
        val (_, guestEvents) = eventsPage()
        val guestList = guestEvents.requireView().findViewById<RecyclerView>(R.id.recyclerView)!!
        assertTrue(runUntil { guestList.adapter!!.itemCount == served.size() })
        guestList.measure(0, 0); guestList.layout(0, 0, 1080, 20000)
        guestList.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // For a guest, a tap opens the log-in sheet inside the events fragment instead of a web
        // screen.
        assertTrue("no log-in sheet", runUntil { guestEvents.childFragmentManager.fragments.any { it is LoginFragment } })
    }
}
