package com.evneren.twentyseven9

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.widget.TextView
import com.evneren.twentyseven9.module.authenticate.ui.activity.RegionLanguageActivity
import com.evneren.twentyseven9.module.authenticate.ui.activity.SplashScreenActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.AppTest

/**
 * The start job: the manifest's Application starts Koin, the launcher comes up against the
 * stand-in server, shows its version label, asks for notifications (API 33 and up), gets the key
 * and master data, and on a first start (no stored currency) opens the region and language screen.
 * It prints the visible texts of each screen it reaches.
 */
@RunWith(RobolectricTestRunner::class)
class StartAppTest : AppTest() {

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
        settle(3_000)
        printScreen("RegionLanguageActivity", region)
    }
}
