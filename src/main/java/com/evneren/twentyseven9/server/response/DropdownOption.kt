/*
 * Reads label, value, image, bank holder name, bank account number and minmax_label. The bank keys
 * match AbBankOptions, but the types are separate, so neither can stand in for the other.
 */
package com.evneren.twentyseven9.server.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DropdownOption(
    @SerializedName("label")
    val label: String? = null,

    @SerializedName("value")
    val value: String? = null,

    @SerializedName("image")
    val image: String? = null,

    @SerializedName("bank_holder_name")
    val bankHolderName: String? = null,

    @SerializedName("bank_account_no")
    val bankAccountNo: String? = null,

    @SerializedName("minmax_label")
    val minmaxLabel: String? = null,
) : Serializable
