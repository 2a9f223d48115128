/*
 * Reads a bank holder name, account number and image as Strings. DropdownOption has the same three
 * keys, but the two are separate types.
 */
package com.evneren.twentyseven9.server.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AbBankOptions(
    @SerializedName("bank_holder_name")
    val bankHolderName: String? = null,

    @SerializedName("bank_account_no")
    val bankAccountNo: String? = null,

    @SerializedName("bank_image")
    val bankImage: String? = null,
) : Serializable
