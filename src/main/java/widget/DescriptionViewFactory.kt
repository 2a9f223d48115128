package widget

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

class DescriptionViewFactory(private val context: Context) : () -> TextView {
    /**
     * Each call builds a new TextView with its text centred.
     */
    override fun invoke(): TextView = TextView(context).apply {
        // The params are LinearLayout's, the type a LinearLayout parent uses as is.
        layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        gravity = Gravity.CENTER
    }
}
