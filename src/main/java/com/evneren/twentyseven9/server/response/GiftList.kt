/*
 * Wraps a single gift amount; RandomBonusGifts.isSuccessContent reads it and treats null as zero.
 */
package com.evneren.twentyseven9.server.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GiftList(
    @SerializedName("gift")
    val gift: Double? = null,
) : Serializable
