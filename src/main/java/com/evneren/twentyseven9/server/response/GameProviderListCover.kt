/*
 * Reads the game_type_list array, whose elements are GameProvider, not GameType.
 */
package com.evneren.twentyseven9.server.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

data class GameProviderListCover(
    @SerializedName("game_type_list")
    val gameTypeList: ArrayList<GameProvider>? = null,
) : Serializable
