/*
 * Turns image tags embedded in text into drawable spans whenever text is set. setText copies the
 * text into a new spannable and finds each tag with a regex. It then resolves the captured name to
 * a drawable in the app package, covers the tag's characters with a DrawableSpan, and passes the
 * result to the base class.
 */
package com.evneren.twentyseven9.common.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.Spanned
import android.text.style.ImageSpan
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import widget.DrawableSpan
import org.koin.core.component.KoinComponent
import java.util.regex.Matcher
import java.util.regex.Pattern

class ImageSpannedTextView : AppCompatTextView, KoinComponent {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Example of usage:
     *
     * `Whatever Spanned text, even with [img src=drawable_name/] tags`
     *
     * @param text Spanned text with image tags
     * @param type ignored, the text is always set as [TextView.BufferType.SPANNABLE]
     */
    override fun setText(text: CharSequence, type: TextView.BufferType?) {
        val context: Context = context
        val spannable: Spannable = SPANNABLE_FACTORY.newSpannable(text)
        // The name is captured non-greedily up to the first closing /], so [img src=ic_card/]
        // yields ic_card.
        val matcher: Matcher = Pattern.compile("""\Q[img src=\E([a-zA-Z0-9_]+?)\Q/]\E""").matcher(spannable)
        while (matcher.find()) {
            var allSpansMatch = true
            // Image spans lying wholly inside the tag are removed so they can be replaced. A span
            // reaching outside the tag stops the loop and leaves that tag without a new image.
            for (span in spannable.getSpans(matcher.start(), matcher.end(), ImageSpan::class.java)) {
                if (spannable.getSpanStart(span) < matcher.start() || spannable.getSpanEnd(span) > matcher.end()) {
                    allSpansMatch = false
                    break
                }
                spannable.removeSpan(span)
            }
            val resName: String = spannable.subSequence(
                matcher.start(1),
                matcher.end(1)
            ).toString().trim { it <= ' ' }
            val id: Int = context.resources.getIdentifier(
                resName,
                "drawable",
                context.packageName
            )
            // getIdentifier returns 0 for an unknown name, and in that case the tag stays as plain
            // text.
            if (allSpansMatch && id != 0) {
                val imgDrawable: Drawable = resources.getDrawable(id)
                // mutate detaches this drawable's state from other drawables loaded from the same
                // resource before it is sized to 48 by 48 pixels.
                imgDrawable.mutate()
                imgDrawable.setBounds(0, 0, 48, 48)
                spannable.setSpan(
                    DrawableSpan(imgDrawable),
                    matcher.start(),
                    matcher.end(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        super.setText(spannable, TextView.BufferType.SPANNABLE)
    }

    companion object {
        private val SPANNABLE_FACTORY: Spannable.Factory = Spannable.Factory.getInstance()
    }
}
