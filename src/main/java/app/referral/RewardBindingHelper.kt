/*
 * Exposes a ReferralBonusFragment's adapter click subject and dispose bag, along with the click
 * streams of a SpinnerFormBinding's views. getSubject throws while the adapter value is null.
 */
package app.referral

import app.binding.SpinnerFormBinding
import app.util.clicks

internal class RewardBindingHelper(
    private val host: ReferralBonusFragment,
    private val binding: SpinnerFormBinding,
) {
    fun getSubject() = host.adapter.value!!.itemClickSubject

    fun getClearClicks() = binding.clearButton.clicks()

    fun getDisposeBag() = host.disposeBag

    fun getCloseClicks() = binding.spinner.getThrottleClick()

    fun getSearchClicks() = binding.searchButton.clicks()

    fun getResetClicks() = binding.secondSpinnerEditText.getThrottleClick()
}
