package com.evneren.twentyseven9.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.View.MeasureSpec
import androidx.recyclerview.widget.RecyclerView

/**
 * Custom [RecyclerView] which, while [expanded] is true, measures itself to the full height
 * of its content and sets that height on its layout params.
 */
class FullLengthRecyclerView
constructor(
    context: Context,
    attrs: AttributeSet?
) : RecyclerView(context, attrs) {

    var expanded = true

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (expanded) {
            // This measures at most the largest size a spec can hold, so the parent's height limit
            // is ignored while expanded. The result is written back to the layout params.
            super.onMeasure(
                widthMeasureSpec,
                MeasureSpec.makeMeasureSpec(
                    View.MEASURED_SIZE_MASK,
                    MeasureSpec.AT_MOST
                )
            )

            layoutParams.height = measuredHeight
        } else {

            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }
}
