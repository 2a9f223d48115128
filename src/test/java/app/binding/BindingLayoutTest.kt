/*
 * Checks generated view binding classes under a plain Application. One test inflates a layout and
 * checks that the binding's field is the same view findViewById returns. The other binds an empty
 * FrameLayout and must fail with a NullPointerException naming the missing id.
 */
package app.binding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.evneren.twentyseven9.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * A plain Application replaces the app's own, so no app setup runs before these tests.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BindingLayoutTest {

    /**
     * Wrapping the application in AppTheme lets inflated layouts resolve theme attributes.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)

    @Test
    fun splashBindingInflatesItsLinkedLayoutAndFindsItsViews() {
        val binding = SplashScreenBinding.inflate(LayoutInflater.from(context))

        assertEquals(R.id.versionNumberText, binding.versionNumberText.id)
        assertTrue(binding.root.findViewById<android.view.View>(R.id.versionNumberText) === binding.versionNumberText)
    }

    @Test
    fun bindNamesTheMissingViewWhenTheLayoutLacksIt() {
        val error = runCatching { CloseTitleDialogBinding.bind(FrameLayout(context)) }.exceptionOrNull()

        assertTrue(error is NullPointerException)
        // The message must end with the missing view's id name, id/closeImageView.
        assertTrue(error!!.message!!.endsWith("id/closeImageView"))
    }
}
