/*
 * One key string; HomeCover keeps a list of these in the JSON array's order.
 */
package com.evneren.twentyseven9.server.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PopOutOrder(
    @SerializedName("key")
    val key: String? = null,
) : Serializable
