/*
 * Reads key1 and key5 from the top level beside code and message, not from data.
 */
package com.evneren.twentyseven9.server.response

import com.google.gson.annotations.SerializedName

data class JsonGetKey(
    @SerializedName("key1")
    val key1: String? = null,

    @SerializedName("key5")
    val key5: String? = null,
) : RootResponse()
