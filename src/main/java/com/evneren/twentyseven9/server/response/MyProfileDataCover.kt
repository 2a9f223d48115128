/*
 * Data of the profile response: the ProfileUser, email and mobile verification flags, reward claim
 * flags, a verification link and message, milestone entries and the user's bank list. Every
 * Boolean is nullable, so an absent key stays distinct from false.
 */
package com.evneren.twentyseven9.server.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

/**
 * verificationMilestoneData declares nullable elements, so a JSON null inside the array arrives as
 * a null entry that iteration has to skip.
 */
data class MyProfileDataCover(
    @SerializedName("user")
    val user: ProfileUser? = null,

    @SerializedName("is_email_verified")
    val isEmailVerified: Boolean? = null,

    @SerializedName("is_mobile_verified")
    val isMobileVerified: Boolean? = null,

    @SerializedName("verify_mobile")
    val verifyMobile: Boolean? = null,

    @SerializedName("reward_claimed")
    val rewardClaimed: Boolean? = null,

    @SerializedName("pending_claimed")
    val pendingClaimed: Boolean? = null,

    @SerializedName("verify_mobile_link")
    val verifyMobileLink: String? = null,

    @SerializedName("verify_message")
    val verifyMessage: VerifyMessage? = null,

    @SerializedName("verification_milestone_data")
    val verificationMilestoneData: ArrayList<VerificationMilestoneData?>? = null,

    @SerializedName("user_banks")
    val userBanks: ArrayList<UserBanks>? = null,
) : Serializable
