/*
 * String helpers for display: a fallback for null or empty text, HTML turned into styled text,
 * null turned into empty text, and pass-throughs to the validation and clickable-text helpers. The
 * top-level extensions forward to the StringUtils object, so callers can use either form.
 */
package app.util

import android.text.Html
import android.text.Spanned

fun String?.orDefault(default: String): String = StringUtils.orDefault(this, default)

fun String.fromHtml(): Spanned = StringUtils.fromHtml(this)

object StringUtils {
    // An empty string counts as missing: orDefault("", "-") gives "-", and orDefault("x", "-")
    // gives "x".
    fun orDefault(value: String?, default: String): String = if (value.isNullOrEmpty()) default else value
    fun fromHtml(text: String): Spanned = Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT)
    fun formatDisplayText(text: String?): String = text.orEmpty()
    // Titles and labels are shown as given.
    fun format(text: String): String = text
    fun toDisplayText(text: String?): String = formatDisplayText(text)
    fun isValidPassword(password: String): Boolean = ValidationUtils.isValidPassword(password)
    fun isValidEmail(email: String): Boolean = ValidationUtils.isValidEmail(email)
    fun linkClicks(textView: android.widget.TextView, color: Int) = textView.clickableText(color)
}
