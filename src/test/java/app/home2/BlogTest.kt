/*
 * Logs a member in, opens the blog, and checks the category chips, the filtering to one category
 * and the opening of an article. The chip at adapter position 2 is expected to be Guides. The
 * articles are read from the last BlogFragment in the activity's fragment manager, and its first
 * row must start the web view screen with the article's page URL and title.
 */
package app.home2

import androidx.recyclerview.widget.RecyclerView
import app.dialog.BlogFragment
import com.evneren.twentyseven9.R
import com.evneren.twentyseven9.module.main.ui.activity.BlogActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.AppTest

/** The blog: the stand-in's categories with "All", a category's articles, an article in the web view. */
@RunWith(RobolectricTestRunner::class)
class BlogTest : AppTest() {

    @Test
    fun categoriesThenArticlesThenAnArticleInTheWebView() {
        signUpOnServer("reader", "secret123")
        logIn("reader", "secret123")
        val blog = launch<BlogActivity>()
        val chips = blog.findViewById<RecyclerView>(R.id.categoryRecyclerView)!!
        // Three chips: All plus the server's two categories.
        assertTrue("no categories", runUntil { chips.childCount == 3 })
        // Lets the chips finish binding before they are printed and their texts read.
        settle(500)
        printScreen("BlogActivity", blog)
        assertTrue(texts(blog).containsAll(listOf("All", "News", "Guides")))

        // Position 2 is expected to be Guides: both of its articles must show, and another
        // category's article must not.
        chips.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        val guide = "How transfers work"
        assertTrue("no articles", runUntil { guide in texts(blog) })
        printScreen("BlogActivity, Guides", blog)
        assertTrue("Setting up a withdrawal account" in texts(blog))
        assertFalse("another category's article shows", "New slots every week" in texts(blog))

        val list = blog.supportFragmentManager.fragments.filterIsInstance<BlogFragment>().last()
        val articles = list.requireView().findViewById<RecyclerView>(R.id.recyclerView)!!
        // The first article row must start BaseWebViewActivity, compared by short class name only,
        // with the page URL in URL and the article title in STRING.
        articles.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val started = shadowOf(blog)
        assertTrue(runUntil { started.peekNextStartedActivity() != null })
        val web = started.nextStartedActivity
        assertEquals("BaseWebViewActivity", web.component?.shortClassName?.substringAfterLast('.'))
        assertEquals(server.baseUrl.trimEnd('/') + "/page/blog/2", web.getStringExtra("URL"))
        assertEquals(guide, web.getStringExtra("STRING"))
    }
}
