package app.util

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.google.android.material.textview.MaterialTextView

class ClickableLink(private val enabled: Int, private val onClickCallback: ((View) -> Unit)?,private val view: MaterialTextView) :
    ClickableSpan() {

    /**
     * The callback fires only when enabled is 0. It receives the stored view, not the clicked
     * widget.
     */
    override fun onClick(widget: View) {
        if (enabled == 0) {
            onClickCallback?.invoke(view)
        }
    }

    // left empty so the span keeps the text's own style instead of the default link look
    override fun updateDrawState(ds: TextPaint) {
    }

}
