package app.referral

/** VerifyRewardDialog's view events for ClaimVerificationViewModel.setupInput: the dialog's PopupClicks. */
typealias VerifyRewardInput = PopupClicks
