/*
 * Pairs a country id with its register reward, the reward kept as a String, not a number.
 */
package com.evneren.twentyseven9.server.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RegisterReward(
    @SerializedName("country_id")
    val countryId: String? = null,

    @SerializedName("register_reward")
    val registerReward: String? = null,
) : Serializable
