/*
 * Holds one nullable Int under auto_transfer, a key that AutoTransferCover reads as a Boolean.
 */
package com.evneren.twentyseven9.server.body

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class AutoTransferParams(
    @SerializedName("auto_transfer")
    var autoTransfer: Int? = null,
) : Serializable
