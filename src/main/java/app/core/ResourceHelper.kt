package app.core

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat

class ResourceHelper(val context: Context) {

    fun getColor(id: Int): Int = ContextCompat.getColor(context, id)

    /**
     * The condition sits between the two colour ids; the first id is used when it is true.
     */
    fun getColorByCondition(trueColor: Int, condition: Boolean, falseColor: Int): Int {
        return if (condition)
            ContextCompat.getColor(context, trueColor)
        else
            ContextCompat.getColor(context, falseColor)
    }

    fun getDrawable(id: Int): Drawable? = ContextCompat.getDrawable(context, id)

    fun getDrawableByCondition(
        condition: Boolean,
        trueDrawable: Int?,
        falseDrawable: Int?
    ): Drawable? {
        // A null id for the chosen branch returns null without a lookup.
        val drawableId = if (condition) trueDrawable else falseDrawable
        return drawableId?.let { ContextCompat.getDrawable(context, it) }
    }

    companion object {
        @JvmStatic
        fun chooseString(trueCondition: String, falseCondition: String, condition: Boolean): String {
            return if (condition) trueCondition else falseCondition
        }
    }
}
