/*
 * Maps one history row whose keys cover several kinds of record, so a given row may fill only some
 * fields and leave the rest null. Amounts, turnover, bet and payout totals are parsed as Double,
 * createdAt stays a raw string with no date parsing here, and statusCode is an Int kept beside the
 * text status.
 */
package com.evneren.twentyseven9.server.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every property defaults to null, so Kotlin gives the class a no-argument constructor and Gson
 * leaves any key the server omits as null.
 */
data class HistoryData(
    @SerializedName("id")
    val id: String? = null,

    @SerializedName("wallet")
    val wallet: String? = null,

    @SerializedName("to_wallet")
    val toWallet: String? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("promo_name")
    val promoName: String? = null,

    @SerializedName("created_at")
    val createdAt: String? = null,

    @SerializedName("status")
    val status: String? = null,

    @SerializedName("status_code")
    val statusCode: Int? = null,

    @SerializedName("currency")
    val currency: String? = null,

    @SerializedName("amount")
    val amount: Double? = null,

    @SerializedName("turnover_amount")
    val turnoverAmount: Double? = null,

    @SerializedName("bet_amount")
    val betAmount: Double? = null,

    @SerializedName("total_bet")
    val totalBet: Double? = null,

    @SerializedName("total_payout")
    val totalPayout: Double? = null,

    @SerializedName("total_win_loss")
    val totalWinLoss: Double? = null,

    @SerializedName("accumulated_target_amount")
    val accumulatedTargetAmount: Double? = null,

    @SerializedName("gift_type")
    val giftType: String? = null,

    @SerializedName("turnover_type")
    val turnoverType: String? = null,
) : Serializable
