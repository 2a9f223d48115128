/*
 * Callback that sets each progress value it gets on the view
 * LottieAnimatorSwipeRefreshLayout.getAnimationView returns for this layout.
 */
package widget

import android.content.Context
import com.evneren.twentyseven9.common.view.LottieAnimatorSwipeRefreshLayout

class ProgressListener(
    private val context: Context,
    private val layout: LottieAnimatorSwipeRefreshLayout
) : (Float) -> Unit {
    override fun invoke(progress: Float) {
        LottieAnimatorSwipeRefreshLayout.getAnimationView(layout).progress = progress
    }
}
