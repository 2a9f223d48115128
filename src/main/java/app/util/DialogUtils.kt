/*
 * Sizes a DialogFragment's window to a percentage of the full display width, with the height
 * wrapping its content.
 */
package app.util

import android.content.res.Resources
import android.graphics.Rect
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment

fun DialogFragment.setWidthPercent(percentage: Int) {
    // With 80 on a display 1080 pixels wide, the width is 864; while the dialog or its window is
    // null, nothing is set.
    val percent = percentage.toFloat() / 100
    val dm = Resources.getSystem().displayMetrics
    val rect = dm.run { Rect(0, 0, widthPixels, heightPixels) }
    val percentWidth = rect.width() * percent
    dialog?.window?.setLayout(percentWidth.toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
}

object DialogUtils {
    fun setWidthPercent(fragment: DialogFragment, percentage: Int) = fragment.setWidthPercent(percentage)
}
