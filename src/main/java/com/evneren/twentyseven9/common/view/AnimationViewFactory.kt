/*
 * Builds the animation view for a LottieAnimatorSwipeRefreshLayout: a 48 dp square that loops the
 * layout's lottieResId animation without end. Each invoke makes a new view.
 */
package com.evneren.twentyseven9.common.view

import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable

class AnimationViewFactory(
    private val context: Context,
    private val layout: LottieAnimatorSwipeRefreshLayout
) : () -> LottieAnimationView {
    override fun invoke(): LottieAnimationView = LottieAnimationView(context).apply {
        // The size is 48 dp in pixels, for example 144 px at density 3.
        val size = (48 * context.resources.displayMetrics.density).toInt()
        layoutParams = LinearLayout.LayoutParams(size, size)
        setAnimation(layout.lottieResId)
        repeatCount = LottieDrawable.INFINITE
    }
}
