/*
 * An ImageSpan over the given drawable, using ImageSpan's default bottom alignment.
 */
package widget

import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

class DrawableSpan(drawable: Drawable) : ImageSpan(drawable)
