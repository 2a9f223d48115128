/*
 * Maps each emitted Boolean to section visibility. Kind 0 gives layout4 and layout6 opposite
 * values of the login flag, so the two always differ, and any other kind sets layout5 directly
 * from the flag.
 */
package app.home

import io.reactivex.rxjava3.functions.Consumer
import app.binding.TabbedPagerBinding
import app.util.toVisibility

/**
 * Toggles home layout sections from boolean stream values; [kind] selects the sections.
 */
class VisibilityConsumer(
    val binding: TabbedPagerBinding,
    val kind: Int,
) : Consumer<Any> {
    override fun accept(value: Any) {
        when (kind) {
            0 -> {
                val isLogin = value as Boolean
                with(binding) {
                    layout4.visibility = (!isLogin).toVisibility()
                    layout6.visibility = isLogin.toVisibility()
                }
            }

            else -> {
                // A value that is not a Boolean throws ClassCastException.
                val isVisible = value as Boolean
                with(binding) {
                    layout5.visibility = isVisible.toVisibility()
                }
            }
        }
    }
}
