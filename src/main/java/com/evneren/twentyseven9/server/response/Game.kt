/*
 * Reads a game's name, image String, game_code, wallet, product_game_id and is_favourite flag.
 */
package com.evneren.twentyseven9.server.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * isFavourite is the only var, so it can be flipped in place. It is part of equals and hashCode,
 * so after a flip the instance no longer equals a copy taken before.
 */
data class Game(
    @SerializedName("name")
    val name: String? = null,

    @SerializedName("image")
    val image: String? = null,

    @SerializedName("game_code")
    val gameCode: String? = null,

    @SerializedName("wallet")
    val wallet: String? = null,

    @SerializedName("product_game_id")
    val productGameId: Int? = null,

    @SerializedName("is_favourite")
    var isFavourite: Boolean? = null,
) : Serializable
