/*
 * Wraps a Context to resolve colour and drawable resource ids through ContextCompat, and offers
 * several names for one two-way choice between strings. The colour and drawable choosers pick an
 * id by the condition before resolving it, and every string chooser ends in the companion's
 * chooseString.
 */
package app.core

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat

class ResourceHelper(val context: Context) {

    fun getColor(id: Int): Int = ContextCompat.getColor(context, id)

    fun getColorByCondition(trueColor: Int, condition: Boolean, falseColor: Int): Int {
        return if (condition)
            ContextCompat.getColor(context, trueColor)
        else
            ContextCompat.getColor(context, falseColor)
    }

    fun getConditionalColor(trueColor: Int, condition: Boolean, falseColor: Int): Int =
        getColorByCondition(trueColor, condition, falseColor)

    fun getDrawable(id: Int): Drawable? = ContextCompat.getDrawable(context, id)

    fun getDrawableByCondition(
        condition: Boolean,
        trueDrawable: Int?,
        falseDrawable: Int?
    ): Drawable? {
        // A null id on the chosen branch gives a null drawable without touching resources, and the
        // other branch's id is never looked at.
        val drawableId = if (condition) trueDrawable else falseDrawable
        return drawableId?.let { ContextCompat.getDrawable(context, it) }
    }

    companion object {
        @JvmStatic
        fun chooseString(trueCondition: String, falseCondition: String, condition: Boolean): String {
            return if (condition) trueCondition else falseCondition
        }
    }

    // The screens call it on their instance as well.
    @JvmName("chooseStringValue")
    fun chooseString(trueCondition: String, falseCondition: String, condition: Boolean): String =
        Companion.chooseString(trueCondition, falseCondition, condition)

    // The names the screens choose a text by.
    fun chooseAmount(trueCondition: String, falseCondition: String, condition: Boolean): String =
        chooseString(trueCondition, falseCondition, condition)

    fun getStringByCondition(trueCondition: String, falseCondition: String, condition: Boolean): String =
        chooseString(trueCondition, falseCondition, condition)

    /**
     * The daily check-in date to keep: today when "don't show again today" is checked, else "".
     */
    fun checkInDate(today: String, notChecked: String, checked: Boolean): String =
        chooseString(today, notChecked, checked)
}
