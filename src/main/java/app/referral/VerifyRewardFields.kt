package app.referral

import app.util.formatAmount
import com.evneren.twentyseven9.server.response.VerifyReward

// VerifyRewardDialog's names for the reward's fields; a missing flag counts as not verified.
/** The reward with its currency, as UiCallback 9 formats it. */
internal val VerifyReward.amount get() = verifyReward?.formatAmount(currency, true)
internal val VerifyReward.isOverEmail get() = isEmailVerified == true
internal val VerifyReward.isOverMobileNo get() = isMobileVerified == true
