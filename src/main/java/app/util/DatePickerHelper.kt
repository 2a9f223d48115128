/*
 * Opens a date picker dialog preset from an optional year-month-day string, caps the latest
 * selectable date at today or at eighteen years before today, and tints both dialog buttons with
 * the accent color. The picked date goes through DateSetListener to the caller's
 * OnDateSelectedListener.
 */
package app.util

import android.app.DatePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.widget.Button
import androidx.core.content.ContextCompat
import com.evneren.twentyseven9.R
import java.util.Calendar

fun showDatePicker(
    context: Context?,
    initDate: String?,
    listener: OnDateSelectedListener,
    backThen18: Boolean
) {
    val calendar = Calendar.getInstance()
    var d = 0
    var m = 0
    var y = 0

    // The string is split on "-" into year, month and day parts; a middle part of "03" gives m =
    // 2, because Calendar and DatePickerDialog count months from 0. If a part fails to parse, the
    // fields set before it keep their values and the rest stay 0.
    if (!initDate.isNullOrEmpty()) {
        val dateArray = initDate.split("-")
        try {
            d = dateArray[2].toInt()
            m = dateArray[1].toInt() - 1
            y = dateArray[0].toInt()
        } catch (nE: NumberFormatException) {
            println("Could not parse $nE")
        }
    } else {
        d = calendar.get(Calendar.DAY_OF_MONTH)
        m = calendar.get(Calendar.MONTH)
        y = calendar.get(Calendar.YEAR)
    }

    // context!! throws when context is null, so callers must pass one.
    val dialog: DatePickerDialog = DatePickerDialog(
        context!!,
        DateSetListener(listener), // set date here
        y,
        m,
        d
    )

    val maxDateCal = Calendar.getInstance()
    // offset always comes to 18, so the max date is today minus 18 years; without the flag the max
    // is the current moment, which blocks future dates.
    if (backThen18) {
        val offset = maxDateCal.get(Calendar.YEAR) - (maxDateCal.get(Calendar.YEAR) - 18)
        maxDateCal.add(Calendar.YEAR, -offset)
    }
    maxDateCal.time = maxDateCal.time
    dialog.datePicker.maxDate = maxDateCal.timeInMillis

    // The dialog has to be shown before getButton, because an AlertDialog creates its buttons when
    // shown, and getButton returns null before that.
    dialog.show()

    val positive: Button = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
    positive.setTextColor(ContextCompat.getColor(context, R.color.color_accent))

    val negative: Button = dialog.getButton(DialogInterface.BUTTON_NEGATIVE)
    negative.setTextColor(ContextCompat.getColor(context, R.color.color_accent))
}

/**
 * Both methods forward unchanged, and isDisablePrevDate is passed on as backThen18.
 */
object DatePickerHelper {
    fun showDatePicker(context: Context?, date: String?, times: OnDateSelectedListener, isDisablePrevDate: Boolean) =
        app.util.showDatePicker(context, date, times, isDisablePrevDate)

    fun show(context: Context?, date: String?, times: OnDateSelectedListener, isDisablePrevDate: Boolean) =
        app.util.showDatePicker(context, date, times, isDisablePrevDate)
}
