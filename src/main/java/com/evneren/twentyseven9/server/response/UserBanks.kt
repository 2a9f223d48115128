/*
 * Gson model of one user bank record: id, bank name, account number, holder name, a crypto
 * conversion id and an image URL. All are nullable strings that stay null when the response omits
 * them.
 */
package com.evneren.twentyseven9.server.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class UserBanks(
    @SerializedName("id")
    val id: String? = null,

    @SerializedName("bank_name")
    val bankName: String? = null,

    @SerializedName("bank_acc_no")
    val bankAccNo: String? = null,

    @SerializedName("bank_holder_name")
    val bankHolderName: String? = null,

    @SerializedName("crypto_conversion_id")
    val cryptoConversionId: String? = null,

    @SerializedName("image_url")
    val imageUrl: String? = null,
) : Serializable
