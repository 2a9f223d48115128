package picker

import com.evneren.twentyseven9.common.activity.SpinnerPickerActivity

/** The picker's row listener: hands the tapped position to the picker screen. */
class SpinnerListener(private val activity: SpinnerPickerActivity) : (Int) -> Unit {
    override fun invoke(position: Int) = activity.onItemSelected(position)
}
