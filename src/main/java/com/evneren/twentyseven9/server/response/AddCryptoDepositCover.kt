/*
 * Reads is_first_deposit, deposit_id and two signatures, one with and one without the amount. The
 * keys are the same four AddDepositCover reads.
 */
package com.evneren.twentyseven9.server.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AddCryptoDepositCover(
    @SerializedName("is_first_deposit")
    val isFirstDeposit: Boolean? = null,

    @SerializedName("deposit_id")
    val depositId: String? = null,

    @SerializedName("signature_without_amount")
    val signatureWithoutAmount: String? = null,

    @SerializedName("signature_with_amount")
    val signatureWithAmount: String? = null,
) : Serializable
