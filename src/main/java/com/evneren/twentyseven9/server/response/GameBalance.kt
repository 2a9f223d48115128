/*
 * Reads wallet, wallet_name, balance and turnover. balance is a Double, so JSON 100 reads as
 * 100.0, while turnover stays a String.
 */
package com.evneren.twentyseven9.server.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GameBalance(
    @SerializedName("wallet")
    val wallet: String? = null,

    @SerializedName("wallet_name")
    val walletName: String? = null,

    @SerializedName("balance")
    val balance: Double? = null,

    @SerializedName("turnover")
    val turnover: String? = null,
) : Serializable
