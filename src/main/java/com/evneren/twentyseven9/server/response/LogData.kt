/*
 * A version string paired with its log text, both kept as raw strings.
 */
package com.evneren.twentyseven9.server.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class LogData(
    @SerializedName("ver")
    val ver: String? = null,

    @SerializedName("log")
    val log: String? = null,
) : Serializable
