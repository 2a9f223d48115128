package app.profile.ui

import app.util.OnDateSelectedListener
import com.evneren.twentyseven9.module.profile.ui.activity.MyProfileActivity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Sends the picked date of birth to My Profile as yyyy-MM-dd.
 */
class AddBankViewModel(private val activity: MyProfileActivity) : OnDateSelectedListener {
    override fun onDateSelected(timestamp: Long) {
        val date = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date(timestamp * 1000))
        activity.selectedValue.onNext(date)
    }
}
