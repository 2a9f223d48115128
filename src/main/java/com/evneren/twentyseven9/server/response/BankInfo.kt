/*
 * Reads a bank name, account number, label and is_autobank. isAutobank is an Int, so JSON true
 * there makes Gson fail, while 1 reads as 1.
 */
package com.evneren.twentyseven9.server.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class BankInfo(
    @SerializedName("bank_name")
    val bankName: String? = null,

    @SerializedName("bank_account_no")
    val bankAccountNo: String? = null,

    @SerializedName("label")
    val label: String? = null,

    @SerializedName("is_autobank")
    val isAutobank: Int? = null,
) : Serializable
