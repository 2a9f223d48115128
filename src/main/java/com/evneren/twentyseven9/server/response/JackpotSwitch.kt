/*
 * Holds a jackpot entry's amount, description and name read from JSON; each may be null.
 */
package com.evneren.twentyseven9.server.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class JackpotSwitch(
    @SerializedName("amount")
    val amount: Int?,

    @SerializedName("description")
    val description: String?,

    @SerializedName("name")
    val name: String?,
) : Serializable
