/*
 * Parses a one-field object; an absent key leaves that field null.
 */
package com.evneren.twentyseven9.server.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Language(
    @SerializedName("id")
    val id: String? = null,
) : Serializable
