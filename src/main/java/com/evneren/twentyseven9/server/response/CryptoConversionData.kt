/*
 * Reads an id, name, type, rate and image as Strings. rate stays text, so any arithmetic needs it
 * parsed first, for example with toBigDecimalOrNull.
 */
package com.evneren.twentyseven9.server.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CryptoConversionData(
    @SerializedName("id")
    val id: String? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("type")
    val type: String? = null,

    @SerializedName("rate")
    val rate: String? = null,

    @SerializedName("image")
    val image: String? = null,
) : Serializable
