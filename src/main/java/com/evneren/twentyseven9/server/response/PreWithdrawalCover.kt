/*
 * The balance and UserBanks list returned before a withdrawal; MyProfileDataCover uses the same
 * bank type.
 */
package com.evneren.twentyseven9.server.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

data class PreWithdrawalCover(
    @SerializedName("balance")
    val balance: Double? = null,

    @SerializedName("banks")
    val banks: ArrayList<UserBanks>? = null,
) : Serializable
