/*
 * Reads a label and value pair; a JSON number or boolean in either is read as its text.
 */
package com.evneren.twentyseven9.server.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CheckboxOption(
    @SerializedName("label")
    val label: String? = null,

    @SerializedName("value")
    val value: String? = null,
) : Serializable
