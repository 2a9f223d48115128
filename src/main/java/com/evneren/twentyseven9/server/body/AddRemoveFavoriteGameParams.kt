/*
 * A Gson-mapped body that names a game by productGameId and gameCode, with lang, cur, wallet and
 * an optional list of ProductGameListModel. Each field defaults to null, and the class is
 * Serializable, so it can also be stored in a Bundle.
 */
package com.evneren.twentyseven9.server.body

import com.evneren.twentyseven9.module.home.model.ProductGameListModel
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

class AddRemoveFavoriteGameParams(
    @SerializedName("lang")
    var lang: String? = null,

    @SerializedName("cur")
    var cur: String? = null,

    @SerializedName("wallet")
    var wallet: String? = null,

    @SerializedName("product_game_id")
    var productGameId: Int? = null,

    @SerializedName("game_code")
    var gameCode: String? = null,

    @SerializedName("product_game_list")
    var productGameList: ArrayList<ProductGameListModel>? = null,
) : Serializable
