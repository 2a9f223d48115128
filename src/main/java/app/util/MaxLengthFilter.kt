package app.util

import android.text.InputFilter
import android.text.Spanned

/** Lets an amount field take at most [decimals] digits after the decimal point. */
class MaxLengthFilter(private val decimals: Int) : InputFilter {
    override fun filter(
        source: CharSequence, start: Int, end: Int,
        dest: Spanned, dstart: Int, dend: Int
    ): CharSequence? {
        val result = dest.substring(0, dstart) + source.subSequence(start, end) + dest.substring(dend)
        val dot = result.indexOf('.')
        return if (dot >= 0 && result.length - dot - 1 > decimals) "" else null
    }
}
