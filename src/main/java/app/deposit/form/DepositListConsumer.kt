/*
 * Consumes three kinds of stream values for DepositActivity, chosen by mode. Mode 0 turns a picked
 * spinner entry into DepositInputData and pushes it to inputData. Mode 1 replaces the form
 * adapter's rows with a non-empty list. Any other mode opens DepositSpinnerPickerActivity with the
 * list as the "LIST" extra.
 */
package app.deposit.form

import app.adapter2.FormAdapter
import com.evneren.twentyseven9.server.response.Form
import android.content.Intent
import com.evneren.twentyseven9.module.wallet.ui.activity.DepositActivity
import com.evneren.twentyseven9.module.wallet.ui.activity.DepositSpinnerPickerActivity
import app.deposit.model.DepositInputData
import io.reactivex.rxjava3.functions.Consumer
import app.ui.SpinnerOutputModel
import java.util.ArrayList

class DepositListConsumer(
    val activity: DepositActivity, val mode: Int
) : Consumer<Any> {

    override fun accept(it: Any) {
        when (mode) {
            0 -> {
                // type and name are read from selectedOption's current value, so a dropdown click
                // must publish it before the picker opens; with no value both are null.
                val spinner = it as SpinnerOutputModel
                // The picked entry goes to the input of the option whose picker was opened.
                val data = DepositInputData(
                    type = activity.selectedOption.getValue()?.type,
                    name = activity.selectedOption.getValue()?.name,
                    dropdownOption = spinner.dropdownOption,
                    cryptoDropdownOption = spinner.cryptoDropdownOption,
                )
                activity.inputData.onNext(data)
            }

            1 -> {
                val list = it as ArrayList<*>
                // An empty list leaves the adapter's current rows in place instead of clearing
                // them, and a null adapter skips the update. The cast to ArrayList<Form> is
                // unchecked, so elements are not verified here.
                if (list.size > 0) {
                    val adapter = activity.formAdapter.getValue() as FormAdapter?
                    adapter?.replaceData(list as ArrayList<Form>)
                }
            }

            else -> {
                // A null list is still passed on, so the picker can start with a null "LIST"
                // extra.
                val openSpinnerPicker = it as ArrayList<*>?
                val intent = Intent(
                    activity.getContext(),
                    DepositSpinnerPickerActivity::class.java
                )
                intent.putExtra("LIST", openSpinnerPicker)
                activity.startActivity(intent)
            }
        }
    }
}
