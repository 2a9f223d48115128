/*
 * No-argument callback that calls playAnimation on the layout's animation view each time it runs.
 */
package widget

import android.content.Context
import com.evneren.twentyseven9.common.view.LottieAnimatorSwipeRefreshLayout

class TriggerListener(
    private val context: Context,
    private val layout: LottieAnimatorSwipeRefreshLayout
) : () -> Unit {
    override fun invoke() {
        LottieAnimatorSwipeRefreshLayout.getAnimationView(layout).playAnimation()
    }
}
