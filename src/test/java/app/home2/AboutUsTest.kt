/*
 * Checks the about screen's version text, and that each of the four social icons starts a VIEW
 * intent for the link the server gives the THB region. openHome puts the region and home content
 * into SessionManager as the app's own screens would. It must run before the screen launches,
 * because the expected links are read back from that stored home content.
 */
package app.home2

import android.content.Intent
import android.content.pm.ApplicationInfo
import app.core.SessionManager
import com.evneren.twentyseven9.module.main.ui.activity.AboutUsActivity
import com.evneren.twentyseven9.server.response.JsonHome
import com.evneren.twentyseven9.server.response.JsonMasterData
import com.evneren.twentyseven9.server.retrofit.RetrofitClient
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.AppTest

/** About us: the version text, and the region's social links open. */
@RunWith(RobolectricTestRunner::class)
class AboutUsTest : AppTest() {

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
    fun showsTheVersionAndOpensEachSocialLink() {
        openHome("THB")
        // The links come from the stored home content's th entry, which matches the THB region
        // chosen above.
        val social = GlobalContext.get().get<SessionManager>().homeCover!!.cms!!.cmsContactUs!!.th!!
        val screen = launch<AboutUsActivity>()
        settle(300)
        printScreen("AboutUsActivity", screen)
        // Debuggable builds show extra lines after the version. The expected text is built from
        // the same flag, so the test holds for either kind of build.
        val testBuild = screen.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
        val version = "v1.3.0 (8)" + if (testBuild) "\ncom.example.app\n${RetrofitClient.getServerUrl()}" else ""
        assertEquals(version, screen.binding.descriptionText.text.toString())

        val started = shadowOf(screen)
        listOf(
            screen.binding.facebookImageView to social.facebook,
            screen.binding.instaImageView to social.instagram,
            screen.binding.twitterImageView to social.twitter,
            screen.binding.youtubeImageView to social.youtube,
        ).forEach { (icon, url) ->
            icon.performClick()
            // peek waits without consuming; nextStartedActivity then takes the intent, so each
            // icon is checked against its own intent only.
            runUntil { started.peekNextStartedActivity() != null }
            val intent = started.nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, intent?.action)
            assertEquals(url, intent?.data.toString())
        }
    }
}
