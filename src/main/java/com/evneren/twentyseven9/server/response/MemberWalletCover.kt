/*
 * Lists per-wallet GameBalance entries under wallet_balance; null when the key is missing.
 */
package com.evneren.twentyseven9.server.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

data class MemberWalletCover(
    @SerializedName("wallet_balance")
    val walletBalance: ArrayList<GameBalance>? = null,
) : Serializable
