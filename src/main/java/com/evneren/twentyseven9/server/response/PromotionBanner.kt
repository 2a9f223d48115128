/*
 * The single banner object of PromotionCover: a title and an image URL.
 */
package com.evneren.twentyseven9.server.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PromotionBanner(
    @SerializedName("title")
    val title: String? = null,

    @SerializedName("image_url")
    val imageUrl: String? = null,
) : Serializable
