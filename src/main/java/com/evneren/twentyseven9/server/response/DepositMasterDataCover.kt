/*
 * Reads a template and a signature; the tab list is reached as template?.deposit?.tabs.
 */
package com.evneren.twentyseven9.server.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DepositMasterDataCover(
    @SerializedName("template")
    val template: DepositTemplate? = null,

    @SerializedName("signature")
    val signature: String? = null,
) : Serializable
