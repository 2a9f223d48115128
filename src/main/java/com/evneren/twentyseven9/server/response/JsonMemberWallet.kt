/*
 * Wraps MemberWalletCover under data, with RootResponse supplying code and message.
 */
package com.evneren.twentyseven9.server.response

import com.google.gson.annotations.SerializedName

data class JsonMemberWallet(
    @SerializedName("data")
    val data: MemberWalletCover? = null,
) : RootResponse()
