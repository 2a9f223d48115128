/*
 * Two nullable strings from the id and label keys of one payment-type entry.
 */
package com.evneren.twentyseven9.server.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PaymentType(
    @SerializedName("id")
    val id: String? = null,

    @SerializedName("label")
    val label: String? = null,
) : Serializable
