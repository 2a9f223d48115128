/*
 * Gson response whose nullable success flag carries the outcome of the password check.
 */
package com.evneren.twentyseven9.server.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class VerifyPasswordCover(
    @SerializedName("success")
    val success: Boolean? = null,
) : Serializable
