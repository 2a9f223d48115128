/*
 * A pull-to-refresh container that places the content at an offset below its top padding, with the
 * refresh view sitting just above the content. A downward drag that starts while the content
 * cannot scroll up moves the offset at half the finger's speed, capped at 96 dp. Releasing at 64
 * dp or more sets isRefreshing, which holds the offset at 64 dp and calls onResume, then fires the
 * trigger listeners and the refresh listener. Setting isRefreshing to false moves the offset back
 * to zero and calls onPause. Every offset change notifies the progress listeners and asks for a
 * new layout.
 */
package com.evneren.twentyseven9.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup

/**
 * Pull-to-refresh container: the first child added in code is the refresh view shown above the
 * content, the child from the layout is the content that is dragged down.
 */
open class BaseSwipeRefreshLayout(
    context: Context,
    attrs: AttributeSet?,
    defStyle: Int
) : ViewGroup(context, attrs, defStyle) {

    private val progressListeners = arrayListOf<(Float) -> Unit>()
    private val triggerListeners = arrayListOf<() -> Unit>()
    private var onRefreshListener: (() -> Unit)? = null

    /**
     * This is the pull distance that starts a refresh, and the offset the content rests at while
     * refreshing: 64 dp, for example 192 px at density 3.
     */
    private val triggerOffset = 64 * resources.displayMetrics.density
    /**
     * This is the farthest the content can be pulled, and also the largest height the refresh view
     * is measured at.
     */
    private val maxOffset = 96 * resources.displayMetrics.density
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    private var offset = 0f
    private var downY = 0f
    private var dragging = false

    var isRefreshing: Boolean = false
        set(value) {
            // Setting the same value again does nothing, so onResume or onPause is never called
            // twice in a row.
            if (field == value) return
            field = value
            if (value) {
                moveTo(triggerOffset)
                onResume()
            } else {
                moveTo(0f)
                onPause()
            }
        }

    fun setOnRefreshListener(listener: () -> Unit) {
        onRefreshListener = listener
    }

    fun addOnProgressListener(listener: (Float) -> Unit) {
        progressListeners.add(listener)
    }

    fun addOnTriggerListener(listener: () -> Unit) {
        triggerListeners.add(listener)
    }

    open fun onResume() {}

    open fun onPause() {}

    /**
     * With one child, that child is the content and there is no refresh view. With two or more,
     * child 0 is the refresh view and the last child is the content.
     */
    private val refreshView: View? get() = if (childCount > 1) getChildAt(0) else null

    private val contentView: View? get() = if (childCount > 0) getChildAt(childCount - 1) else null

    private fun moveTo(newOffset: Float) {
        offset = newOffset
        // Progress is the offset divided by the trigger distance, capped at 1: a 32 dp pull gives
        // 0.5, and an 80 dp pull gives 1.
        progressListeners.forEach { it(minOf(offset / triggerOffset, 1f)) }
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = MeasureSpec.makeMeasureSpec(measuredWidth - paddingLeft - paddingRight, MeasureSpec.EXACTLY)
        refreshView?.measure(width, MeasureSpec.makeMeasureSpec(maxOffset.toInt(), MeasureSpec.AT_MOST))
        contentView?.measure(width, MeasureSpec.makeMeasureSpec(measuredHeight - paddingTop - paddingBottom, MeasureSpec.EXACTLY))
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // The refresh view's bottom edge meets the content's top edge, so at offset 0 the refresh
        // view is laid out above the padded top.
        val top = paddingTop + offset.toInt()
        refreshView?.let {
            val left = (width - it.measuredWidth) / 2
            val refreshTop = top - it.measuredHeight
            it.layout(left, refreshTop, left + it.measuredWidth, top)
        }
        contentView?.let {
            it.layout(paddingLeft, top, paddingLeft + it.measuredWidth, top + it.measuredHeight)
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // The gesture is taken only when the content is already at its top; content that can still
        // scroll up keeps its touches.
        if (!isEnabled || isRefreshing || contentView?.canScrollVertically(-1) == true) return false
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downY = ev.y
                dragging = false
            }
            // A drag counts only once the finger has moved down by more than the touch slop.
            MotionEvent.ACTION_MOVE -> if (ev.y - downY > touchSlop) dragging = true
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> dragging = false
        }
        return dragging
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled || isRefreshing) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> downY = event.y
            // The offset is half the finger's travel, clamped: a 300 px pull at density 3 gives
            // 150 px, which is under the 288 px cap.
            MotionEvent.ACTION_MOVE -> moveTo(((event.y - downY) / 2).coerceIn(0f, maxOffset))
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // isRefreshing is set before the listeners run, so any listener that reads it sees
                // true.
                if (offset >= triggerOffset) {
                    isRefreshing = true
                    triggerListeners.forEach { it() }
                    onRefreshListener?.invoke()
                } else {
                    moveTo(0f)
                }
                dragging = false
            }
        }
        return true
    }
}
