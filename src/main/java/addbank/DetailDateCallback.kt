package addbank

import app.binding.DetailBinding
import app.util.OnDateSelectedListener
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Writes the date picked in the history page's from-date picker into its from-date text (titleText) as yyyy-MM-dd.
 */
class DetailDateCallback(private val binding: DetailBinding) : OnDateSelectedListener {
    override fun onDateSelected(timestamp: Long) {
        // The picker reports epoch seconds.
        binding.titleText.text = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date(timestamp * 1000))
    }
}
