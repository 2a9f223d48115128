package app.referral

import app.util.OnDateSelectedListener
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Sends a date picked for the bonus filter to the fragment as yyyy-MM-dd.
 */
class ReferralDateCallback(private val fragment: ReferralBonusFragment) : OnDateSelectedListener {
    override fun onDateSelected(timestamp: Long) {
        val date = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date(timestamp * 1000))
        fragment.inputSubject.onNext(date)
    }
}
