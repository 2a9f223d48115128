/*
 * Reads type, type_name, icon_src, id, name and a product. Its games are reached as
 * product?.gameList, each a GameProvider, beside product?.banner.
 */
package com.evneren.twentyseven9.server.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GameType(
    @SerializedName("type")
    val type: String? = null,

    @SerializedName("type_name")
    val typeName: String? = null,

    @SerializedName("icon_src")
    val iconSrc: String? = null,

    @SerializedName("id")
    val id: String? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("product")
    val product: GameTypeProduct? = null,
) : Serializable
