/*
 * Describes one product: the product string, its display name, a banner image and description, and
 * a download URL, all raw strings with no URL checking here.
 */
package com.evneren.twentyseven9.server.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ProductInfo(
    @SerializedName("product")
    val product: String? = null,

    @SerializedName("product_name")
    val productName: String? = null,

    @SerializedName("banner")
    val banner: String? = null,

    @SerializedName("banner_desc")
    val bannerDesc: String? = null,

    @SerializedName("download_url")
    val downloadUrl: String? = null,
) : Serializable
