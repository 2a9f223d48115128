/*
 * Gson model of the signed-in user: token, username, currency, balance, rank, verification reward,
 * encrypted id and signature. Every field but signature is a var, so holders can change it after
 * parsing. Amounts arrive as nullable Double, and Serializable lets the object go into an Intent
 * or Bundle extra.
 */
package com.evneren.twentyseven9.server.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class UserCover(
    @SerializedName("access_token")
    var accessToken: String? = null,

    @SerializedName("username")
    var username: String? = null,

    @SerializedName("currency")
    var currency: String? = null,

    @SerializedName("balance")
    var balance: Double? = null,

    @SerializedName("rank_name")
    var rankName: String? = null,

    @SerializedName("rank_img")
    var rankImg: String? = null,

    @SerializedName("verification_reward")
    var verificationReward: Double? = null,

    @SerializedName("user_encrypted_id")
    var userEncryptedId: String? = null,

    @SerializedName("signature")
    val signature: String? = null,
) : Serializable
