/*
 * Checks the GameActivity provider tabs that depend on a logged-in member, comparing each screen
 * with what the test server returns for the same token. The first test reads the app game
 * account's credentials and follows the download card to a VIEW intent. It then changes the game
 * password through the page's child dialog and confirms that the server and the page both show the
 * new value. The second test plays the live lobby's first game and lets the direct-login provider
 * open its session without a tap; assertSession checks the browser intent, the URL it loads and
 * that the session names the member. gameIntent and page are AppTest extensions, so other tests in
 * the package build and wait on GameActivity the same way.
 */
package app.game

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import app.core.SessionManager
import com.evneren.twentyseven9.module.game.ui.activity.GameActivity
import com.evneren.twentyseven9.module.game.ui.activity.GameBrowserActivity
import com.evneren.twentyseven9.server.response.GameProvider
import com.google.gson.Gson
import com.google.gson.JsonParser
import gamemodel.GameProviderModel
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
import testsupport.AppTest
import java.net.HttpURLConnection
import java.net.URL

/**
 * The provider pages that need a member: the app-based game account (its credentials, the download
 * link, a new game password), the live-dealer lobby's play request and the direct-login provider.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class GameAccountTest : AppTest() {

    @Test
    fun appGameAccountShowsCredentialsOpensDownloadAndChangesPassword() {
        // The returned token is used for the direct product calls, so the server's data is read as
        // this member.
        val token = member("appgamer")
        val game = launch<GameActivity>(gameIntent("slot", "pocketslot"))
        val page = page<AuthenticateGameFragment>(game)
        // The expected credentials come from the server rather than from constants, so the test
        // holds for whatever account the server creates.
        val account = product("pocketslot", token).getAsJsonObject("api_account")
        val username = account["api_username"].asString
        assertTrue("the credentials never showed: ${texts(game)}",
            runUntil { username in texts(game) && account["api_password"].asString in texts(game) })
        printScreen("GameActivity (Pocket Slots)", game)
        assertMaskedWithEye(page.requireView().findViewById(com.evneren.twentyseven9.R.id.passwordEditText)!!)

        // Download: the server's link in the browser.
        page.requireView().findViewById<View>(com.evneren.twentyseven9.R.id.androidCardView)!!.performClick()
        // The card must start an activity; runUntilStarted fails when none is recorded.
        val download = runUntilStarted(game)
        assertEquals(Intent.ACTION_VIEW, download.action)
        // Products are fetched again here, and the intent's data must equal the server's
        // info.download_url exactly.
        assertEquals(product("pocketslot", token).getAsJsonObject("info")["download_url"].asString, download.dataString)

        // Change the game password in the dialog the page opens.
        page.requireView().findViewById<View>(com.evneren.twentyseven9.R.id.changePasswordTextView)!!.performClick()
        var dialog: ChangeGamePasswordDialogFragment? = null
        // The dialog lives in the page's child fragment manager, not the activity's. It counts as
        // shown only once its view exists, because its binding is used next.
        assertTrue("no change-password dialog", runUntil {
            dialog = page.childFragmentManager.fragments.filterIsInstance<ChangeGamePasswordDialogFragment>().firstOrNull()
            dialog?.view != null
        })
        listOf(dialog!!.binding.firstSpinner, dialog!!.binding.newPasswordEditText).forEach { assertMaskedWithEye(it) }
        dialog!!.binding.newPasswordEditText.binding.input.setText("newpass88")
        scrollToAndTap(dialog!!.binding.changePasswordButton)
        // The dialog leaving the fragment manager is taken as the change being done before the
        // server is queried.
        assertTrue("the dialog stayed open", runUntil { !dialog!!.isAdded })
        // The server must report the new password, which shows the change went through the API and
        // not only to the screen.
        assertEquals("newpass88", product("pocketslot", token).getAsJsonObject("api_account")["api_password"].asString)
        assertTrue("the page does not show the new password: ${texts(game)}", "newpass88" in texts(game))
    }

    @Test
    fun liveLobbyPlaysAndDirectLoginOpensItsFirstGame() {
        val token = member("lobbygamer")
        // The live-dealer lobby: its banner text, then Play asks for a session of its first game.
        val lobby = launch<GameActivity>(gameIntent("live-dealer", "royallive"))
        val play = page<PlayGameFragment>(lobby)
        assertTrue("the lobby never showed: ${texts(lobby)}", runUntil { "Royal Live" in texts(lobby) })
        printScreen("GameActivity (Royal Live)", lobby)
        play.binding.playGameButton.performClick()
        // Expects the lobby's first game code, BAC, and the lobby's display name as the browser
        // title.
        assertSession(runUntilStarted(lobby), "royallive", "BAC", "Royal Live", token)

        // The direct-login provider fetches its first game's session as soon as its page shows.
        val sports = launch<GameActivity>(gameIntent("sports", "goalsport"))
        // Only waits for the page and taps nothing, so the activity started next must come from
        // the page itself.
        page<LaunchGameFragment>(sports)
        // Its browser is titled with the product the server names.
        val product = product("goalsport", token).getAsJsonObject("info")["product"].asString
        assertSession(runUntilStarted(sports), "goalsport", "SPB", product, token)
    }

    /** The browser opens the server's session for [wallet]'s game [code], and that session is this member's. */
    private fun assertSession(intent: Intent, wallet: String, code: String, title: String, token: String) {
        assertEquals(GameBrowserActivity::class.java.name, intent.component?.className)
        val url = intent.getStringExtra("URL")!!
        assertTrue(url, url.startsWith(server.baseUrl.trimEnd('/') + "/game/$wallet/$code?token="))
        assertEquals(title, intent.getStringExtra("STRING"))
        // Builds the browser from the same intent to check that its WebView loads exactly the URL
        // it was given.
        val browser = Robolectric.buildActivity(GameBrowserActivity::class.java, intent).setup().get()
        val web = browser.findViewById<android.webkit.WebView>(com.evneren.twentyseven9.R.id.webContent)
        assertEquals(url, shadowOf(web).lastLoadedUrl)
        // The username is read from the profile API, so the check does not depend on the name that
        // member was given.
        val profile = JsonParser.parseString(authGet("api/profile?lang=en&cur=MYR", token)).asJsonObject
        val username = profile.getAsJsonObject("data").getAsJsonObject("user")["username"].asString
        assertTrue("the session is not the member's", username in URL(url).readText())
    }

    private fun member(name: String): String {
        signUpOnServer(name, "secret123")
        logIn(name, "secret123")
        return GlobalContext.get().get<SessionManager>().userInfo!!.accessToken!!
    }

    private fun runUntilStarted(activity: GameActivity): Intent {
        var next: Intent? = null
        runUntil { shadowOf(activity).nextStartedActivity.also { next = it } != null }
        // JUnit's assertNotNull fails first when nothing was started, so next!! cannot throw here.
        return assertNotNull("no screen was opened", next).let { next!! }
    }

    /**
     * Returns the data object of the products answer for one wallet; callers read api_account and
     * info from it.
     */
    private fun product(wallet: String, token: String) =
        JsonParser.parseString(authGet("api/products?lang=en&cur=MYR&wallet=$wallet", token)).asJsonObject.getAsJsonObject("data")

    /**
     * No request method is set, so HttpURLConnection sends a GET. An error status makes
     * inputStream throw.
     */
    private fun authGet(path: String, token: String): String {
        val connection = URL(server.baseUrl + path).openConnection() as HttpURLConnection
        connection.setRequestProperty("Authorization", "Bearer $token")
        return connection.inputStream.bufferedReader().use { it.readText() }
    }
}

/** GameActivity as the provider list opens it: the type's providers, from the server, on [wallet]'s tab. */
internal fun AppTest.gameIntent(type: String, wallet: String): Intent {
    // The provider list is fetched without a token, so the same list is built for visitors and
    // members.
    val list = JsonParser.parseString(get("api/game-providers?type=$type")).asJsonObject
        .getAsJsonObject("data").getAsJsonArray("game_type_list")
    val providers = ArrayList(Gson().fromJson(list, Array<GameProvider>::class.java).toList())
    // The tab index is the wallet's position in the server's list, so the second provider listed
    // gives 1. indexOfFirst gives -1 when the wallet is missing, and the model is then built with
    // -1.
    val model = GameProviderModel(providers.indexOfFirst { it.wallet == wallet }, type, type, providers)
    // The model travels in the OBJECT extra of an intent that has no component, ready for launch
    // or buildActivity.
    return Intent().putExtra("OBJECT", model)
}

/** The provider tab of type [T] once its view is up. */
internal inline fun <reified T : Fragment> AppTest.page(activity: GameActivity): T {
    var found: T? = null
    // Polls for up to 5_000 until a fragment of type T has a view. Fragments without a view yet
    // are skipped, so callers can use requireView and binding at once.
    runUntil(5_000) {
        found = activity.supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull { it.view != null }
        found != null
    }
    // Fails with the expected class name when no page appeared, so found!! cannot throw
    // afterwards.
    assertNotNull("no ${T::class.simpleName} page", found)
    return found!!
}
