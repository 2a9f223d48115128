/*
 * Gson model of a verify code's prefix and delimiter strings, each null when absent.
 */
package com.evneren.twentyseven9.server.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class VerifyCode(
    @SerializedName("prefix")
    val prefix: String? = null,

    @SerializedName("delimiter")
    val delimiter: String? = null,
) : Serializable
