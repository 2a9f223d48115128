package com.evneren.twentyseven9

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.evneren.twentyseven9.module.authenticate.ui.activity.RegionLanguageActivity
import com.evneren.twentyseven9.module.authenticate.ui.activity.SplashScreenActivity
import com.evneren.twentyseven9.server.retrofit.RetrofitClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import stub.server.ApiServer
import java.util.concurrent.TimeUnit

/**
 * The start job: the manifest's Application starts Koin, the launcher comes up against the
 * stand-in server, shows its version label, asks for notifications (API 33 and up), gets the key
 * and master data, and on a first start (no stored currency) opens the region and language screen.
 * It prints the visible texts of each screen it reaches.
 */
@RunWith(RobolectricTestRunner::class)
class StartAppTest {

    private lateinit var server: ApiServer

    @Before
    fun startServer() {
        server = ApiServer.start(0)
        System.setProperty("server.url", server.baseUrl)
        RetrofitClient.serverUrl = server.baseUrl
    }

    @After
    fun stopServer() {
        server.stop()
    }

    @Test
    fun splashOpensRegionLanguageOnFirstStart() {
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        val shadow = shadowOf(splash)
        var asked = false
        var next: Intent? = null

        runUntil(20_000) {
            next = shadow.nextStartedActivity
            if (next?.action == PackageManager.ACTION_REQUEST_PERMISSIONS) {
                // The system's permission dialog: the user allows notifications.
                asked = Manifest.permission.POST_NOTIFICATIONS in
                    next!!.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES).orEmpty()
                shadowOf(splash.application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
                val result = Intent()
                    .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, arrayOf(Manifest.permission.POST_NOTIFICATIONS))
                    .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, intArrayOf(PackageManager.PERMISSION_GRANTED))
                shadow.receiveResult(next, Activity.RESULT_OK, result)
                next = null
            }
            next != null
        }

        printScreen("SplashScreenActivity", splash)
        val label = splash.findViewById<TextView>(R.id.versionNumberText)!!.text.toString()
        assertTrue("version label: $label", label.startsWith(BuildConfig.VERSION_NAME))
        assertTrue("the notification permission was not asked for", asked)
        assertNotNull("the splash screen opened no screen", next)
        assertEquals(RegionLanguageActivity::class.java.name, next!!.component?.className)

        // The screen it opens, shown as the user would see it once its lists load.
        val region = Robolectric.buildActivity(RegionLanguageActivity::class.java, next).setup().get()
        runUntil(3_000) { false }
        printScreen("RegionLanguageActivity", region)
    }

    /** Runs the main looper (advancing its clock) and lets the Rx io threads work until [done]. */
    private fun runUntil(timeoutMs: Long, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            if (done()) return
            Thread.sleep(20)
        }
    }

    private fun printScreen(name: String, activity: Activity) {
        println("== $name")
        visibleTexts(activity.window.decorView).forEach { println("  $it") }
    }

    private fun visibleTexts(view: View): List<String> {
        if (!view.isShown) return emptyList()
        val own = (view as? TextView)?.text?.toString()?.takeIf { it.isNotBlank() }
        val children = (view as? ViewGroup)?.let { group ->
            (0 until group.childCount).flatMap { visibleTexts(group.getChildAt(it)) }
        }.orEmpty()
        return listOfNotNull(own) + children
    }
}
