/*
 * Reads a name, img, icon, wallet and four nullable Boolean flags. Each flag has three states, so
 * isNewGame == true treats a missing key as false, while isNewGame != false treats it as true.
 */
package com.evneren.twentyseven9.server.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GameProvider(
    @SerializedName("name")
    val name: String? = null,

    @SerializedName("img")
    val img: String? = null,

    @SerializedName("icon")
    val icon: String? = null,

    @SerializedName("wallet")
    val wallet: String? = null,

    @SerializedName("is_new_game")
    val isNewGame: Boolean? = null,

    @SerializedName("is_hot_game")
    val isHotGame: Boolean? = null,

    @SerializedName("direct_login")
    val directLogin: Boolean? = null,

    @SerializedName("required_auth")
    val requiredAuth: Boolean? = null,
) : Serializable
