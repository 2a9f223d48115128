/*
 * Data of a product-list response: the ProductInfo header, its Game list and an ApiAccount object,
 * each null if its key is absent.
 */
package com.evneren.twentyseven9.server.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

data class ProductListCover(
    @SerializedName("info")
    val info: ProductInfo? = null,

    @SerializedName("games")
    val games: ArrayList<Game>? = null,

    @SerializedName("api_account")
    val apiAccount: ApiAccount? = null,
) : Serializable
