/*
 * Reads a banner String and a game_list of GameProvider; FavoriteGameListCover reads the same key
 * into FavoriteGame.
 */
package com.evneren.twentyseven9.server.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

data class GameTypeProduct(
    @SerializedName("banner")
    val banner: String? = null,

    @SerializedName("game_list")
    val gameList: ArrayList<GameProvider>? = null,
) : Serializable
