/*
 * Checks that a 503 from the server sends the app to the maintenance screen on a fresh task.
 * Maintenance is switched on only after sign-up and log-in. An ordinary screen is then launched to
 * make a server call. The resulting intent is read from the application's shadow, its flags are
 * checked, and it is launched to confirm the screen's title.
 */
package app.home2

import android.content.Intent
import org.robolectric.RuntimeEnvironment
import android.app.Application
import com.evneren.twentyseven9.module.main.ui.activity.MaintenanceActivity
import com.evneren.twentyseven9.module.main.ui.activity.MessageCenterActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.AppTest

/** Maintenance: any call the server answers with 503 opens the maintenance screen on a cleared task. */
@RunWith(RobolectricTestRunner::class)
class MaintenanceTest : AppTest() {

    @Test
    fun a503OpensTheMaintenanceScreenWithTheTaskCleared() {
        signUpOnServer("keeper", "secret123")
        logIn("keeper", "secret123")
        // Turned on after log-in, so the sign-up and log-in calls above are not refused.
        server.maintenance = true
        launch<MessageCenterActivity>() // its first call meets the 503
        // Looked for on the application's shadow, which records starts made through the
        // application context.
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var next: Intent? = null
        assertTrue("no maintenance screen", runUntil { next = app.nextStartedActivity; next != null })
        assertEquals(MaintenanceActivity::class.java.name, next!!.component?.className)
        val flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        // Masking with both flags checks that both are set, whatever other flags the intent
        // carries.
        assertEquals(flags, next!!.flags and flags)
        val screen = launch<MaintenanceActivity>(next)
        printScreen("MaintenanceActivity", screen)
        assertTrue(texts(screen).contains(screen.getString(com.evneren.twentyseven9.R.string.transfer_page_maintenance_title)))
    }
}
