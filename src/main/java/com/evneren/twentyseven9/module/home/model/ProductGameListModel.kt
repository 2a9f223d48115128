/*
 * Serializable record of wallet, product game id and game code, all nullable, defaulting null.
 */
package com.evneren.twentyseven9.module.home.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class ProductGameListModel(
    var wallet: String? = null,
    var product_game_id: Int? = null,
    var game_code: String? = null,
) : Serializable
