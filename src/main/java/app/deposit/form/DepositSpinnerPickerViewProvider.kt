/*
 * Exposes the picker activity's adapter item-click subject and its dispose bag; getResultSubject
 * throws if spinnerAdapter holds no adapter yet.
 */
package app.deposit.form

import com.evneren.twentyseven9.module.wallet.ui.activity.DepositSpinnerPickerActivity

class DepositSpinnerPickerViewProvider(val activity: DepositSpinnerPickerActivity) {

    fun getResultSubject() =
        activity.spinnerAdapter.getValue()!!.itemClickSubject

    fun getDisposeBag() =
        activity.disposeBag
}
