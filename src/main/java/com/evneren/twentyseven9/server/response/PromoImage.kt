/*
 * Holds an image URL string, shared by PromoArr and PreTransferPromo.
 */
package com.evneren.twentyseven9.server.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PromoImage(
    @SerializedName("image_url")
    val imageUrl: String? = null,
) : Serializable
