/*
 * Wraps a GiftList like RandomBonusGifts, but has no success check of its own.
 */
package com.evneren.twentyseven9.server.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RandomBonusBannerGifts(
    @SerializedName("gift_list")
    val giftList: GiftList? = null,
) : Serializable
