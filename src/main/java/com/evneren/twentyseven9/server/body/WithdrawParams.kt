/*
 * Holds an amount and a user_bank_id with lang, cur and signature. As in TransferParam, amount is
 * a String, so it is written quoted.
 */
package com.evneren.twentyseven9.server.body

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class WithdrawParams(
    @SerializedName("lang")
    var lang: String? = null,

    @SerializedName("cur")
    var cur: String? = null,

    @SerializedName("amount")
    var amount: String? = null,

    @SerializedName("user_bank_id")
    var userBankId: String? = null,

    @SerializedName("signature")
    var signature: String? = null,
) : Serializable
