/*
 * Exposes click streams from the deposit screen's binding, along with the activity's dispose bag
 * and adapter item-click subjects, for subscribers to wire up.
 */
package app.deposit.form

import com.evneren.twentyseven9.module.wallet.ui.activity.DepositActivity
import app.binding.MainContentBinding
import app.util.clicks

class DepositViewProvider(
    val binding: MainContentBinding,
    val activity: DepositActivity
) {
    fun getTypeOptionMoreBankCardClicks() =
        binding.typeOptionMoreBankCardView.clicks()

    fun getTypeOptionMoreBankItemClicks() =
        binding.typeOptionMoreBankItemConstraintLayout.clicks()

    fun getSubmitClicks() =
        binding.submitButton.clicks()

    fun getDisposeBag() =
        activity.disposeBag

    /**
     * Both subject getters throw at !! unless optionAdapter or typeAdapter already holds an
     * adapter, so call them only after the adapters are set.
     */
    fun getStateSubject() =
        activity.optionAdapter.getValue()!!.itemClickSubject

    fun getResultSubject() =
        activity.typeAdapter.getValue()!!.itemClickSubject

    fun getImportanceNoticeImageClicks() =
        binding.importanceNoticeImageView.clicks()
}
