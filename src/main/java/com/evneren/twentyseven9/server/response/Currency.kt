/*
 * Reads a currency entry: its id, code, a Language list, the selected language, a mobile code and
 * a flag.
 */
package com.evneren.twentyseven9.server.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

/**
 * selectedLanguage is the only var. As a data class property it is part of equals and hashCode, so
 * changing it on an instance held in a HashSet or used as a HashMap key breaks lookups.
 */
data class Currency(
    @SerializedName("id")
    val id: String? = null,

    @SerializedName("currency")
    val currency: String? = null,

    @SerializedName("selected_language")
    var selectedLanguage: String? = null,

    @SerializedName("language")
    val language: ArrayList<Language>? = null,

    @SerializedName("mobile_code")
    val mobileCode: String? = null,

    @SerializedName("flag")
    val flag: String? = null,
) : Serializable
