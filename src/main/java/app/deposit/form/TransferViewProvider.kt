/*
 * Exposes the transfer form's event streams and the activity's dispose bag to subscribers.
 */
package app.deposit.form

import com.evneren.twentyseven9.module.wallet.ui.activity.TransferActivity
import app.binding.FormBinding
import app.util.clicks
import com.jakewharton.rxbinding4.widget.textChanges

class TransferViewProvider(
    val activity: TransferActivity,
    val binding: FormBinding
) {
    /**
     * This emits remarkEditText text changes, not clicks.
     */
    fun getHistoryClicks() = binding.remarkEditText.textChanges()
    fun getDisposeBag() = activity.disposeBag
    /**
     * This emits throttled clicks of fromWalletEditText.
     */
    fun getBackClicks() = binding.fromWalletEditText.getThrottleClick()
    fun getSubmitClicks() = binding.submitButton.clicks()
    fun getWalletBalanceTextClicks() = binding.walletBalanceTextView.clicks()
    fun getTransferNowClicks() = binding.toWalletEditText.getThrottleClick()
    /**
     * This emits amountEditText text changes, not clicks.
     */
    fun getBankClicks() = binding.amountEditText.textChanges()
    /**
     * This emits throttled clicks of promotionEditText.
     */
    fun getTransferBalanceClicks() = binding.promotionEditText.getThrottleClick()
    fun getMoreInfoTextClicks() = binding.moreInfoTextView.clicks()
    fun getTransferNowButtonClicks() = binding.transferNowButton.clicks()
}
