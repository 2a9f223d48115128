/*
 * Handles dropdown clicks on the deposit form by publishing the clicked option to selectedOption.
 * Only when the spinner has entries does it open SpinnerPickerActivity with the spinner as the
 * "OBJECT" extra.
 */
package app.deposit.form

import android.content.Intent
import com.evneren.twentyseven9.common.activity.SpinnerPickerActivity
import com.evneren.twentyseven9.module.wallet.ui.activity.DepositActivity
import app.deposit.model.DepositOption
import app.util.DropdownChangeListener
import app.ui.SpinnerModel

class DepositSpinnerListener(val activity: DepositActivity) : DropdownChangeListener {

    override fun onDropdownClick(listenerModel: DepositOption, spinner: SpinnerModel?) {
        with(activity) {
            selectedOption.onNext(listenerModel)
            // A null spinner throws at !! after the option has already been published.
            if (!spinner!!.spinnerList.isNullOrEmpty()) {
                val intent = Intent(getContext(), SpinnerPickerActivity::class.java)
                intent.putExtra("OBJECT", spinner)
                startActivity(intent)
            }
        }
    }
}
