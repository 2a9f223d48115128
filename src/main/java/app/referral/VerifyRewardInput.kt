package app.referral

import app.binding.VerifyRewardBinding
import app.util.clicks

/** VerifyRewardDialog's view events and reward, for ClaimVerificationViewModel.setupInput. */
class VerifyRewardInput(val dialog: VerifyRewardDialog, val binding: VerifyRewardBinding) {
    fun disposeBag() = dialog.disposeBag
    fun reward() = dialog.rewardSubject
    fun mobileClicks() = binding.mobileCardView.clicks()
    fun emailClicks() = binding.emailCardView.clicks()
    fun closeClicks() = binding.popupHeaderLayout.closeImageView.clicks()
}
