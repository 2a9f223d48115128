/*
 * Holds the data part of a bank-list response: banks, the holder name, crypto conversion entries
 * and payment types, each null when its key is missing from the JSON.
 */
package com.evneren.twentyseven9.server.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

data class GetBankListCover(
    @SerializedName("banks")
    val banks: ArrayList<Bank>? = null,

    @SerializedName("bank_holder_name")
    val bankHolderName: String? = null,

    @SerializedName("crypto_conversion_data")
    val cryptoConversionData: ArrayList<CryptoConversionData>? = null,

    @SerializedName("payment_types")
    val paymentTypes: ArrayList<PaymentType>? = null,
) : Serializable
