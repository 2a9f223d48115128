/*
 * Gson model of one verification milestone: a key, a label, and a value with its total, both
 * Double and null when absent.
 */
package com.evneren.twentyseven9.server.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class VerificationMilestoneData(
    @SerializedName("key")
    val key: String? = null,

    @SerializedName("label")
    val label: String? = null,

    @SerializedName("value")
    val value: Double? = null,

    @SerializedName("total")
    val total: Double? = null,
) : Serializable
