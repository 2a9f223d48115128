/*
 * Handles main-screen events by action code: action 0 toggles the end-side drawer, and any other
 * action shows an incoming string in the toolbar search text. The value is cast to Unit or String,
 * so a value of the wrong type throws.
 */
package app.main.nav

import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import androidx.core.view.GravityCompat
import app.binding.MainScreenBinding
import app.util.UiExtensions
import io.reactivex.rxjava3.functions.Consumer

class MainDrawerHandler(val binding: MainScreenBinding, val action: Int) : Consumer<Any> {
    override fun accept(it: Any) {
        when (action) {
            0 -> with(it as Unit) {
                val drawer = binding.drawer
                // An open drawer is closed and a closed one is opened.
                if (drawer.isDrawerOpen(GravityCompat.END)) {
                    drawer.closeDrawer(GravityCompat.END)
                } else {
                    drawer.openDrawer(GravityCompat.END)
                }
            }
            else -> with(it as String) {
                binding.toolbarLayout.searchText.setText(it.toString())
                val isTextEmpty = it.isEmpty()
                binding.toolbarLayout.searchText.apply {
                    if (!isTextEmpty) {
                        // blink the text while it is not empty
                        startAnimation(AlphaAnimation(0.0f, 1.0f).apply {
                            // Fades from invisible to opaque over 450 ms after a 20 ms offset,
                            // then reverses without end until it is cleared in the empty branch.
                            duration = 450
                            startOffset = 20
                            repeatMode = Animation.REVERSE
                            repeatCount = Animation.INFINITE
                        })
                    } else {
                        // Empty text stops any running blink, and the view is then hidden by the
                        // visibility set after apply.
                        if (animation != null) {
                            clearAnimation()
                        }
                    }
                }.visibility = UiExtensions.visibilityOf(!isTextEmpty)
            }
        }
    }
}
