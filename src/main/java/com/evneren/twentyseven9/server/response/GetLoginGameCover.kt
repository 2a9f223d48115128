/*
 * Carries the game session string from a game-login response, null if the key is absent.
 */
package com.evneren.twentyseven9.server.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GetLoginGameCover(
    @SerializedName("game_session")
    val gameSession: String? = null,
) : Serializable
