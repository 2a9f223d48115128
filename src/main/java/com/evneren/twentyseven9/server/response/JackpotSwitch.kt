package com.evneren.twentyseven9.server.response

import ed.b_2
import java.io.Serializable

/**
 * All fields are nullable, and equality compares amount, description and name.
 */
data class JackpotSwitch(
    @field:b_2("amount")
    val amount: Int?,

    @field:b_2("description")
    val description: String?,

    @field:b_2("name")
    val name: String?,
) : Serializable
