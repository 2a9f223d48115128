/*
 * Turns a date picked in a DatePickerDialog into epoch seconds for a lambda-friendly listener. The
 * picked date is built into a zero-padded yyyy-MM-dd string, and that string is parsed back as
 * local midnight in the default time zone.
 */
package app.util

import android.app.DatePickerDialog
import android.widget.DatePicker
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

fun interface OnDateSelectedListener {
    fun onDateSelected(timestamp: Long)
}

class DateSetListener(private val listener: OnDateSelectedListener) : DatePickerDialog.OnDateSetListener {
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        // The picker's month counts from 0, so month 2 becomes "03" and day 7 becomes "07".
        val formattedMonth = if (month + 1 < 10) {
            "0" + (month + 1)
        } else {
            (month + 1).toString()
        }
        val formattedDayOfMonth =
            if (dayOfMonth < 10) {
                "0$dayOfMonth"
            } else {
                dayOfMonth.toString()
            }
        val dateStr = "${year}-$formattedMonth-$formattedDayOfMonth"
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val calendar = Calendar.getInstance()
        calendar.time = format.parse(dateStr) as Date
        // Dividing by 1000 drops milliseconds, which matches formatTimestamp multiplying by 1000.
        listener.onDateSelected(calendar.timeInMillis / 1000)
    }
}
