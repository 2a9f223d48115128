/*
 * Holds a password with lang and cur under their @SerializedName keys, all defaulting to null.
 */
package com.evneren.twentyseven9.server.body

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class VerifyPasswordParam(
    @SerializedName("lang")
    var lang: String? = null,

    @SerializedName("cur")
    var cur: String? = null,

    @SerializedName("password")
    var password: String? = null,
) : Serializable
