/*
 * Reads quick_actions and verify_reward into QuickActionsConfig and VerifyRewardConfig; either is
 * null when its key is missing.
 */
package com.evneren.twentyseven9.server.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AppDataConfig(
    @SerializedName("quick_actions")
    val quickActions: QuickActionsConfig? = null,

    @SerializedName("verify_reward")
    val verifyReward: VerifyRewardConfig? = null,
) : Serializable
