/*
 * Checks the order of Home's pop-outs after log-in: the announcement dialog, a TabsFragment paging
 * AnnouncementFragment pages, comes first, and the RandomBonusDialogFragment appears only once it
 * is closed. Two extension helpers find each dialog among MainActivity's fragments and return null
 * once it has been removed. A second launch checks that ticking "Don't show today" is kept, while
 * the bonus gift still returns.
 */
package app.main

import android.view.View
import app.home.AnnouncementFragment
import app.home.RandomBonusDialogFragment
import app.home.TabsFragment
import com.evneren.twentyseven9.module.main.ui.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.AppTest

/** Home pop-outs in the server's order, announcements then the random bonus gift. */
@RunWith(RobolectricTestRunner::class)
class PopOutTest : AppTest() {

    /**
     * isAdded skips a dialog that is being removed, so null means the pop-out is gone.
     */
    private fun MainActivity.announcement() =
        supportFragmentManager.fragments.filterIsInstance<TabsFragment>().firstOrNull { it.isAdded }

    private fun MainActivity.bonus() =
        supportFragmentManager.fragments.filterIsInstance<RandomBonusDialogFragment>().firstOrNull { it.isAdded }

    @Test
    fun announcementsThenBonusGiftAndDontShowTodayIsKept() {
        signUpOnServer("popper", "Passw0rd!")
        logIn("popper", "Passw0rd!")
        val main = launch<MainActivity>()

        // First the announcements: one HTML page and one image page.
        assertTrue("no announcement pop-out", runUntil { main.announcement()?.view != null })
        val dialog = main.announcement()!!
        // The server sends two announcement pages.
        assertTrue(runUntil { dialog.binding.viewPager.adapter?.itemCount == 2 })
        assertTrue(runUntil { dialog.childFragmentManager.fragments.any { it is AnnouncementFragment && it.view != null } })
        val page = dialog.childFragmentManager.fragments.filterIsInstance<AnnouncementFragment>().first()
        // The first page is the HTML one: its web view shows and its image view is gone.
        assertEquals(View.VISIBLE, page.binding.announcementContentWebView.visibility)
        assertEquals(View.GONE, page.binding.announcementImageView.visibility)
        assertTrue("the bonus gift came before the announcements are closed", main.bonus() == null)

        // "Don't show today", then close: the random bonus gift pops out next.
        dialog.binding.doNotShowAnnouncementCheckBox.performClick()
        // Waits past the click throttle so the close tap is not dropped.
        settle(600)
        dialog.binding.popupHeaderLayout.closeImageView.performClick()
        assertTrue("the bonus gift did not follow", runUntil { main.bonus()?.view != null })
        assertTrue("the announcement stayed", main.announcement() == null)
        val bonus = main.bonus()!!
        // The credit is compared as the exact text shown.
        assertEquals("8.88", bonus.binding.creditTextView.text.toString())
        assertEquals(View.VISIBLE, bonus.binding.thirdLayout.visibility)
        settle(600)
        bonus.binding.closeImageView.performClick()
        assertTrue("the bonus gift did not close", runUntil { main.bonus() == null })

        // Home again the same day: the announcements stay away, the bonus gift still shows.
        val again = launch<MainActivity>()
        assertTrue("no bonus gift the second time", runUntil { again.bonus()?.view != null })
        assertTrue("the announcement showed again today", again.announcement() == null)
    }
}
