/*
 * One quick-action item. editable and added are vars so the item can be toggled in place after
 * parsing; iconRes is an Int read from icon_res, while type and gameType are free strings.
 */
package com.evneren.twentyseven9.server.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class QuickActions(
    @SerializedName("icon")
    val icon: String? = null,

    @SerializedName("type")
    val type: String? = null,

    @SerializedName("game_type")
    val gameType: String? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("editable")
    var editable: Boolean? = null,

    @SerializedName("icon_res")
    val iconRes: Int? = null,

    @SerializedName("added")
    var added: Boolean? = null,
) : Serializable
