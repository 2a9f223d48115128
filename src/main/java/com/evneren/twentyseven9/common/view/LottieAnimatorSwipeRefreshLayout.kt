/*
 * A swipe-to-refresh layout whose indicator is a Lottie animation placed above a description text.
 * Factories create both views lazily, and init stacks them in a centered vertical LinearLayout.
 * init also registers progress and trigger listeners that receive this layout. The animation
 * pauses and resumes together with the base layout's lifecycle callbacks.
 */
package com.evneren.twentyseven9.common.view

import android.content.Context
import android.graphics.ColorFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath
import com.airbnb.lottie.value.LottieValueCallback
import com.evneren.twentyseven9.R
import widget.DescriptionViewFactory
import widget.ProgressListener
import widget.TriggerListener

class LottieAnimatorSwipeRefreshLayout(
    context: Context,
    attrs: AttributeSet?
) : BaseSwipeRefreshLayout(context, attrs, 0) {


    /**
     * Lazy, so the factory runs on first access, which happens in init when the views are added to
     * the root layout.
     */
    private val lottieAnimationLazy = lazy<LottieAnimationView> {
        AnimationViewFactory(context, this).invoke()
    }

    private val lottieAnimationView: LottieAnimationView
        get() = lottieAnimationLazy.value

    companion object {
        /**
         * Static accessors that expose the private animation and description views to code outside
         * the class.
         */
        fun getAnimationView(layout: LottieAnimatorSwipeRefreshLayout): LottieAnimationView = layout.lottieAnimationView

        fun getDescriptionView(layout: LottieAnimatorSwipeRefreshLayout): TextView = layout.swipeDescriptionTextView
    }

    override fun onResume() {
        super.onResume()
        lottieAnimationView.resumeAnimation()
    }

    override fun onPause() {
        super.onPause()
        lottieAnimationView.pauseAnimation()
    }


    private val swipeDescriptionLazy = lazy<TextView> {
        DescriptionViewFactory(context).invoke()
    }

    var lottieResId: Int = -1

    private val swipeDescriptionTextView: TextView
        get() = swipeDescriptionLazy.value

    init {
        // Replaces the -1 default before the lazy views are first accessed below.
        lottieResId = R.raw.lottie_loader

        val rootLayout = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            addView(lottieAnimationView)
            addView(swipeDescriptionTextView)
        }
        addView(rootLayout)

        addOnProgressListener(ProgressListener(context, this))
        addOnTriggerListener(TriggerListener(context, this))
    }

    fun setColorSchemeResources(colorRes: Int) {
        // KeyPath("**") matches every layer in the animation, so the SRC_ATOP filter applies to
        // all of its content.
        lottieAnimationView.addValueCallback(
            KeyPath("**"),
            LottieProperty.COLOR_FILTER,
            LottieValueCallback<ColorFilter>(PorterDuffColorFilter(colorRes, PorterDuff.Mode.SRC_ATOP))
        )
    }
}
