/*
 * Wraps one Banner under the key banner, which is null when absent.
 */
package com.evneren.twentyseven9.server.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Banners(
    @SerializedName("banner")
    val banner: Banner? = null,
) : Serializable
