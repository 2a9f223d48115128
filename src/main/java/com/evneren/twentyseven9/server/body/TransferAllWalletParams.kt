/*
 * Holds only lang, cur and a signature, and names no wallet or amount, unlike TransferParam.
 */
package com.evneren.twentyseven9.server.body

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class TransferAllWalletParams(
    @SerializedName("lang")
    var lang: String? = null,

    @SerializedName("cur")
    var cur: String? = null,

    @SerializedName("signature")
    var signature: String? = null,
) : Serializable
