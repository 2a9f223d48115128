/*
 * Maps the data object of the home response: the user, pop-out ordering keys, announcement,
 * banner, event, promotion and game-type lists, two bonus gift objects, CMS content, flags,
 * several URL strings, verification reward info and a message count. Lists keep the order of the
 * JSON arrays, since nothing here sorts or filters them.
 */
package com.evneren.twentyseven9.server.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

/**
 * subscribed and promotionTransfer are nullable Booleans, so an absent key is null rather than
 * false, and getMsgCount holds the Int from get_msg_count.
 */
data class HomeCover(
    @SerializedName("user")
    val user: HomeUser? = null,

    @SerializedName("pop_out_order")
    val popOutOrder: ArrayList<PopOutOrder>? = null,

    @SerializedName("announcements")
    val announcements: ArrayList<Announcements>? = null,

    @SerializedName("random_bonus_gifts")
    val randomBonusGifts: RandomBonusGifts? = null,

    @SerializedName("random_bonus_banner_gifts")
    val randomBonusBannerGifts: RandomBonusBannerGifts? = null,

    @SerializedName("banners")
    val banners: ArrayList<Banners>? = null,

    @SerializedName("event_campaign")
    val eventCampaign: ArrayList<EventCampaign>? = null,

    @SerializedName("hot_promo")
    val hotPromo: ArrayList<PromoArr>? = null,

    @SerializedName("game_type_list")
    val gameTypeList: ArrayList<GameType>? = null,

    @SerializedName("cms")
    val cms: Cms? = null,

    @SerializedName("subscribed")
    val subscribed: Boolean? = null,

    @SerializedName("promotion_transfer")
    val promotionTransfer: Boolean? = null,

    @SerializedName("line_url")
    val lineUrl: String? = null,

    @SerializedName("tnc_url")
    val tncUrl: String? = null,

    @SerializedName("affiliate_url")
    val affiliateUrl: String? = null,

    @SerializedName("vip_url")
    val vipUrl: String? = null,

    @SerializedName("verify_reward")
    val verifyReward: VerifyReward? = null,

    @SerializedName("get_msg_count")
    val getMsgCount: Int? = null,
) : Serializable
