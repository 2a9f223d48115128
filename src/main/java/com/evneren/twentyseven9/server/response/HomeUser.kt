/*
 * The user block of the home response. registerAt and firstDepositAt are Long values taken as the
 * server sends them with no unit conversion here, balance and verificationReward are Double, and a
 * null first deposit time only means the key was missing or null.
 */
package com.evneren.twentyseven9.server.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class HomeUser(
    @SerializedName("username")
    val username: String? = null,

    @SerializedName("balance")
    val balance: Double? = null,

    @SerializedName("user_rank")
    val userRank: String? = null,

    @SerializedName("user_rank_image")
    val userRankImage: String? = null,

    @SerializedName("verification_reward")
    val verificationReward: Double? = null,

    @SerializedName("user_encrypted_id")
    val userEncryptedId: String? = null,

    @SerializedName("register_at")
    val registerAt: Long? = null,

    @SerializedName("first_deposit_at")
    val firstDepositAt: Long? = null,

    @SerializedName("mobile")
    val mobile: String? = null,

    @SerializedName("email")
    val email: String? = null,
) : Serializable
