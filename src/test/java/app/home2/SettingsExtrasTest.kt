/*
 * Covers two settings actions. The first shows an available update with its change log and
 * downloads it for install. The second switches the launcher entry to a custom icon and name.
 * openSettings signs up, logs in and launches SettingActivity. dialogTexts gathers the visible,
 * non-blank texts of a dialog's view tree. The update test publishes the release on the server
 * before settings opens, so the version check finds it.
 */
package app.home2

import android.content.pm.PackageManager
import app.dialog.AppUpdateDialogFragment
import app.ui.CommonDialogFragment
import com.evneren.twentyseven9.module.authenticate.ui.activity.SplashScreenActivity
import com.evneren.twentyseven9.R
import com.evneren.twentyseven9.module.main.ui.activity.SettingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.AppTest

/** Settings extras, logged in against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class SettingsExtrasTest : AppTest() {

    private fun openSettings(): SettingActivity {
        signUpOnServer("setter", "secret123")
        logIn("setter", "secret123")
        val settings = launch<SettingActivity>()
        settle(500)
        return settings
    }

    @Test
    fun anUpdateShowsItsChangeLog() {
        server.publishRelease("1.4.0")
        val settings = openSettings()
        // The version row starts the update check; the dialog is then awaited among the activity's
        // fragments.
        settings.findViewById<android.view.View>(R.id.versionUpdateLayout)!!.performClick()
        assertTrue("no update dialog", runUntil {
            settings.supportFragmentManager.fragments.any { it is AppUpdateDialogFragment }
        })
        // last() picks the newest update dialog if several are listed.
        val dialog = settings.supportFragmentManager.fragments.filterIsInstance<AppUpdateDialogFragment>().last()
        settle(500)
        val shown = dialogTexts(dialog.requireView())
        println("== update dialog"); shown.forEach { println("  $it") }
        // Both the version number and its change-log line must appear among the visible texts.
        assertTrue("no change log in $shown", "1.4.0" in shown && "Version 1.4.0." in shown)
        // Download fetches the package from the stand-in and hands it to the installer.
        dialog.binding.downloadButton.performClick()
        val install = org.robolectric.Shadows.shadowOf(settings)
        var next: android.content.Intent? = null
        // The install intent is read from the activity's shadow. Its type must be the APK MIME
        // type, and its data must end with the file named after the version.
        assertTrue("no install started", runUntil { next = install.nextStartedActivity; next != null })
        assertEquals("application/vnd.android.package-archive", next!!.type)
        assertEquals("app-1.4.0.apk", next!!.data!!.lastPathSegment)
    }

    @Test
    fun theCustomIconAndNameReplaceTheLauncherEntry() {
        val settings = openSettings()
        val pm = settings.packageManager
        // The component is named by string, and only its enabled state is checked.
        val custom = android.content.ComponentName(settings, "com.evneren.twentyseven9.CustomLauncherActivity")
        val splash = android.content.ComponentName(settings, SplashScreenActivity::class.java)
        settings.findViewById<android.view.View>(R.id.changeIconLayout)!!.performClick()
        settle(300)
        val dialog = settings.supportFragmentManager.fragments.filterIsInstance<CommonDialogFragment>().last()
        val shown = dialogTexts(dialog.requireView())
        assertTrue("dialog shows $shown", shown.any { "Use the custom icon My Games" in it })
        dialog.binding.positiveButton.performClick()
        settle(300)
        // Confirming enables the custom launcher component and disables the splash screen's, so
        // the splash no longer serves as the launcher entry.
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, pm.getComponentEnabledSetting(custom))
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, pm.getComponentEnabledSetting(splash))
    }

    /**
     * Walks the tree depth first and skips a hidden view together with its whole subtree. A
     * TextView adds its non-blank text; a ViewGroup adds its children's texts in child order.
     */
    private fun dialogTexts(v: android.view.View): List<String> =
        if (!v.isShown) emptyList() else listOfNotNull((v as? android.widget.TextView)?.text?.toString()?.takeIf { it.isNotBlank() }) +
            ((v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { dialogTexts(g.getChildAt(it)) } } ?: emptyList())
}
