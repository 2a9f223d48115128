/*
 * Reads auto_transfer as a nullable Boolean, where AutoTransferParams writes that key as an Int.
 */
package com.evneren.twentyseven9.server.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AutoTransferCover(
    @SerializedName("auto_transfer")
    val autoTransfer: Boolean? = null,
) : Serializable
