/*
 * Wraps an AddCryptoDepositCover read from the "data" key, extending RootResponse.
 */
package com.evneren.twentyseven9.server.response

import com.google.gson.annotations.SerializedName

data class JsonAddCryptoDeposit(

    @SerializedName("data")
    val data: AddCryptoDepositCover?,

    ) : RootResponse()
