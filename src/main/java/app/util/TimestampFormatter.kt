/*
 * Formats a nullable value holding epoch seconds with a caller-given SimpleDateFormat pattern,
 * English names and the default time zone; null gives "".
 */
package app.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

fun Any?.formatTimestamp(displayFormat: String): String {
    return if (this == null) {
        ""
    } else {
        // Only a Long is formatted; an Int or any other type gives "-".
        if (this is Long) {
            // Convert the timestamp (seconds) to milliseconds
            val timestampMillis = this * 1000

            // Format the timestamp
            val sdf = SimpleDateFormat(displayFormat,Locale.ENGLISH)
            sdf.format(Date(timestampMillis))
        } else {
            "-"
        }
    }
}

object TimestampFormatter {
    fun formatTimestamp(value: Any?, displayFormat: String): String = value.formatTimestamp(displayFormat)
    fun format(value: Any?, displayFormat: String): String = value.formatTimestamp(displayFormat)
}
