package app.deposit.form

import app.binding.SpinnerIconBinding
import app.util.clicks
import com.evneren.twentyseven9.module.wallet.ui.activity.WithdrawActivity
import com.evneren.twentyseven9.util.DisposeBag
import hi.r_2
import io.reactivex.rxjava3.core.Observable

/**
 * Exposes the withdraw screen's click and change streams and its dispose bag.
 */
class WithdrawViewEvents(
    val activity: WithdrawActivity,
    val binding: SpinnerIconBinding
) {

    fun addUserBankClicks(): r_2 = binding.addUserBankLinearLayout.clicks

    fun getCoordinator(): yd.c_2 = binding.spinner.changes()

    /**
     * Unlike the other getters, this returns the throttled click stream.
     */
    fun getThrottledClicks(): d_2<Unit> = binding.secondSpinner.throttleClick

    fun getDisposeBag(): DisposeBag = activity.disposeBag

    fun balanceVisibilityClicks(): r_2 = binding.balanceVisibilityImageView.clicks

    fun restoreClicks(): r_2 = binding.restoreImageView.clicks

    fun submitClicks(): r_2 = binding.submitButton.clicks
}
