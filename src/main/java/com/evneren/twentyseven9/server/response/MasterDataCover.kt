/*
 * Data of the master-data response: currency, OTP verification and register reward lists, a
 * signature string, and the quick-action and verify-reward configs. The signature is only stored
 * here, as nothing in this class checks it, and each list is null when its key is absent.
 */
package com.evneren.twentyseven9.server.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

data class MasterDataCover(
    @SerializedName("currency_list")
    val currencyList: ArrayList<Currency>? = null,

    @SerializedName("verify_otp")
    val verifyOtp: ArrayList<VerifyOtp>? = null,

    @SerializedName("register_reward")
    val registerReward: ArrayList<RegisterReward>? = null,

    @SerializedName("signature")
    val signature: String? = null,

    // The app settings that come with the master data (SessionManager.appDataConfig).
    @SerializedName("quick_actions")
    val quickActions: QuickActionsConfig? = null,

    @SerializedName("verify_reward")
    val verifyReward: VerifyRewardConfig? = null,
) : Serializable
