/*
 * Checks that picking a region and language row saves the choice, switches the locale, logs the
 * user out and restarts at the splash screen. The test logs in first and keeps the access token.
 * After the switch it can then show both that the session holds no user and that the server
 * answers 401 to that old token.
 */
package app.auth

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.core.SessionManager
import com.evneren.twentyseven9.R
import com.evneren.twentyseven9.module.authenticate.ui.activity.CustomSplashScreenActivity
import com.evneren.twentyseven9.module.authenticate.ui.activity.RegionLanguageActivity
import com.evneren.twentyseven9.server.response.JsonMasterData
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.AppTest
import java.net.HttpURLConnection
import java.net.URL

/** Choosing country/currency and language: saved, locale set, the app restarts logged out. */
@RunWith(RobolectricTestRunner::class)
class RegionLanguageTest : AppTest() {

    @Test
    fun choosingThaiRestartsLoggedOutInThai() {
        signUpOnServer("regionuser", "secret123")
        logIn("regionuser", "secret123")
        val session = GlobalContext.get().get<SessionManager>()
        // The token is kept now, because the session drops the user after the switch.
        val token = session.getUserInfo()!!.accessToken!!
        session.setMasterData(Gson().fromJson(get("api/app/master-data?lang=en"), JsonMasterData::class.java).data)

        val activity = launch<RegionLanguageActivity>()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)!!
        runUntil { list.adapter!!.itemCount > 0 }
        printScreen("RegionLanguageActivity", activity)
        // RecyclerView creates rows only when laid out, and only as many as fit. Measuring and
        // laying out at 1080 by 20000 pixels gives room for every row, so the search below sees
        // them all. first throws if no row reads "THB - th".
        list.measure(0, 0); list.layout(0, 0, 1080, 20000)
        val row = (0 until list.childCount).map { list.getChildAt(it) as TextView }.first { it.text == "THB - th" }
        row.performClick()

        val shadow = shadowOf(activity)
        var next: android.content.Intent? = null
        assertTrue("no restart", runUntil { shadow.nextStartedActivity?.also { next = it } != null })
        assertEquals(CustomSplashScreenActivity::class.java.name, next!!.component?.className)
        assertTrue(activity.isFinishing)
        assertEquals("THB", session.getSelectedCurrency()?.currency)
        assertEquals("th", session.getSelectedCurrency()?.selectedLanguage)
        // The stored region value must include THB.
        assertTrue(session.sharedPreference.getString("SELECTED_COUNTRY_AND_CURRENCY")!!.contains("THB"))
        assertEquals("th", activity.resources.configuration.locales[0].language)
        assertNull("still logged in", session.getUserInfo())
        // The server no longer accepts the old token.
        val check = URL(server.baseUrl + "api/profile").openConnection() as HttpURLConnection
        check.setRequestProperty("Authorization", "Bearer $token")
        // HttpURLConnection reports a 401 through responseCode without throwing.
        assertEquals(401, check.responseCode)
    }
}
