/*
 * Drives the favourites screen end to end against the test server. A member is signed up and
 * logged in, three games are added through the authenticated API, and the screen is then checked
 * against what the server reports. A row tap must start the game browser with a session URL whose
 * page names the member. A long press removes one game, and the delete icon followed by the
 * dialog's positive button removes the rest. The second test toggles one favourite from a
 * provider's game list with two long presses. The token field that member stores is read by every
 * HTTP helper, so member must run before any server call.
 */
package app.game

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import app.core.SessionManager
import app.ui.CommonDialogFragment
import com.evneren.twentyseven9.R
import com.evneren.twentyseven9.module.game.ui.activity.FavouriteGameActivity
import com.evneren.twentyseven9.module.game.ui.activity.GameActivity
import com.evneren.twentyseven9.module.game.ui.activity.GameBrowserActivity
import com.google.gson.Gson
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.AppTest
import java.net.HttpURLConnection
import java.net.URL

/** Favourite games: the list the server holds, launching one, removing one, and removing all after confirming. */
@RunWith(RobolectricTestRunner::class)
class FavouriteGameTest : AppTest() {

    /**
     * Bearer token for the direct API calls. It is lateinit, so authRequest throws until member
     * has stored it.
     */
    private lateinit var token: String

    @Test
    fun favouritesLaunchRemoveOneThenAll() {
        member("favgamer")
        // Seeds the favourites by game id straight on the server, so the screen must load them
        // rather than have them added through the UI. The later checks expect these ids to be
        // listed as Lucky Seven, Dragon Gold and Baccarat.
        listOf(101, 102, 201).forEach { authPost("api/favourites/add", mapOf("lang" to "en", "cur" to "MYR", "product_game_id" to it)) }

        val fav = launch<FavouriteGameActivity>()
        // Compares against the server's own list rather than fixed names, and containsAll passes
        // whatever order the rows take.
        assertTrue("the favourites never showed: ${texts(fav)}", runUntil { texts(fav).containsAll(serverFavourites()) })
        printScreen("FavouriteGameActivity", fav)
        val list = fav.findViewById<RecyclerView>(R.id.recyclerView)!!

        // Launch: a row tap opens the game browser on the member's session for that game.
        row(list, "Lucky Seven").performClick()
        var next: Intent? = null
        // nextStartedActivity removes the recorded intent as it returns it, so it is kept in next
        // inside the poll; a second read would return null.
        runUntil { shadowOf(fav).nextStartedActivity.also { next = it } != null }
        assertNotNull("no game was opened", next)
        assertEquals(GameBrowserActivity::class.java.name, next!!.component?.className)
        val url = next!!.getStringExtra("URL")!!
        // trimEnd keeps the expected prefix to a single slash when baseUrl ends in '/'.
        assertTrue(url, url.startsWith(server.baseUrl.trimEnd('/') + "/game/megaslot/LS7?token="))
        // Fetching the session URL proves whose session it is: the page the server returns must
        // contain this member's username.
        assertTrue("the session is not the member's", "favgamer" in URL(url).readText())

        // Remove one: a long press on its row.
        row(list, "Dragon Gold").performLongClick()
        assertTrue("Dragon Gold stayed listed", runUntil { "Dragon Gold" !in texts(fav) })
        // The two remaining favourites must still come back in the order they were added.
        assertEquals(listOf("Lucky Seven", "Baccarat"), serverFavourites())

        // Remove all: the delete icon, then confirm.
        fav.findViewById<android.view.View>(R.id.deleteImageView)!!.performClick()
        // Gives the confirm dialog time to be added before the fragment manager is searched.
        // single() fails when there is no CommonDialogFragment or more than one.
        settle(300)
        val dialog = fav.supportFragmentManager.fragments.filterIsInstance<CommonDialogFragment>().single()
        dialog.binding.positiveButton.performClick()
        // Both the server and the list are checked, because clearing one does not prove the other
        // was cleared.
        assertTrue("the server still holds favourites", runUntil { serverFavourites().isEmpty() })
        assertTrue("games stayed listed: ${texts(fav)}", runUntil { "Lucky Seven" !in texts(fav) && "Baccarat" !in texts(fav) })
    }

    @Test
    fun gameListLongPressAddsThenRemovesAFavourite() {
        member("listgamer")
        val game = launch<GameActivity>(gameIntent("slot", "megaslot"))
        val list = page<AllGameFragment>(game).requireView().findViewById<RecyclerView>(R.id.recyclerView)!!
        assertTrue("the games never showed: ${texts(game)}", runUntil { "Lucky Seven" in texts(game) })
        printScreen("GameActivity (Mega Slots)", game)

        row(list, "Lucky Seven").performLongClick()
        // A single long press must both add the game on the server and mark its row selected, and
        // both must hold in the same poll.
        assertTrue("not added", runUntil { serverFavourites() == listOf("Lucky Seven") && row(list, "Lucky Seven").isSelected })
        // Pause between the two long presses, so the second one acts on the selected state the
        // first one left.
        settle(600)
        row(list, "Lucky Seven").performLongClick()
        assertTrue("not removed", runUntil { serverFavourites().isEmpty() && !row(list, "Lucky Seven").isSelected })
    }

    /**
     * Searches only the rows currently attached to the RecyclerView, so the named game must be on
     * screen; first() throws otherwise.
     */
    private fun row(list: RecyclerView, name: String) =
        (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<android.widget.TextView>(R.id.textView)?.text?.toString() == name }

    /**
     * Stores the access token that SessionManager holds after login. Both tests call this before
     * any authRequest.
     */
    private fun member(name: String) {
        signUpOnServer(name, "secret123")
        logIn(name, "secret123")
        token = GlobalContext.get().get<SessionManager>().userInfo!!.accessToken!!
    }

    /**
     * Returns the names of the favourites the server holds for the token's member, in the server's
     * order.
     */
    private fun serverFavourites(): List<String> =
        JsonParser.parseString(authRequest("GET", "api/favourites?lang=en&cur=MYR", null)).asJsonObject
            .getAsJsonObject("data").getAsJsonArray("game_list").map { it.asJsonObject["game_name"].asString }

    private fun authPost(path: String, body: Map<String, Any?>) = authRequest("POST", path, Gson().toJson(body))

    /**
     * Sends one authenticated request, posting the body as JSON when there is one. Reading
     * inputStream throws on an HTTP error status, so the test fails instead of parsing an error
     * body.
     */
    private fun authRequest(method: String, path: String, body: String?): String {
        val connection = URL(server.baseUrl + path).openConnection() as HttpURLConnection
        connection.requestMethod = method
        connection.setRequestProperty("Authorization", "Bearer $token")
        if (body != null) {
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            connection.outputStream.use { it.write(body.toByteArray()) }
        }
        return connection.inputStream.bufferedReader().use { it.readText() }
    }
}
