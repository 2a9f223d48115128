/*
 * Reads a top-level message and a GeneralError whose lists hold messages per key.
 */
package com.evneren.twentyseven9.server.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ErrorResponse(
    @SerializedName("message")
    val message: String? = null,

    @SerializedName("error")
    val error: GeneralError? = null,
) : Serializable
