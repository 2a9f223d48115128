/*
 * Envelope whose data key maps to ProductListCover, null when absent.
 */
package com.evneren.twentyseven9.server.response

import com.google.gson.annotations.SerializedName

data class JsonProductList(
    @SerializedName("data")
    val data: ProductListCover? = null,
) : RootResponse()
