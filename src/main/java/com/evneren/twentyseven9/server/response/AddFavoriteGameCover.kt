/*
 * Reads a status String and the game_code it refers to; status is kept as text, not parsed.
 */
package com.evneren.twentyseven9.server.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AddFavoriteGameCover(
    @SerializedName("status")
    val status: String? = null,

    @SerializedName("game_code")
    val gameCode: String? = null,
) : Serializable
