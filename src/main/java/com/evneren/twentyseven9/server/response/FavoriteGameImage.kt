/*
 * Wraps one Banner under the key en.
 */
package com.evneren.twentyseven9.server.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class FavoriteGameImage(
    @SerializedName("en")
    val en: Banner? = null,
) : Serializable
