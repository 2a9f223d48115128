/*
 * Wraps the GiftList of the home random bonus.
 */
package com.evneren.twentyseven9.server.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RandomBonusGifts(
    @SerializedName("gift_list")
    val giftList: GiftList? = null,
) : Serializable {
    /**
     * True only for a positive gift; a null list or gift counts as 0.0, so 0.0, negatives and NaN
     * all give false.
     */
    fun isSuccessContent(): Boolean = (giftList?.gift ?: 0.0) > 0.0
}
