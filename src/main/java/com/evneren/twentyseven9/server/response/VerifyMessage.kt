/*
 * Gson model holding an email and a mobile string, both nullable.
 */
package com.evneren.twentyseven9.server.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class VerifyMessage(
    @SerializedName("email")
    val email: String? = null,

    @SerializedName("mobile")
    val mobile: String? = null,
) : Serializable
