/*
 * Holds one nullable Boolean under subscribed; left null, Gson's default settings omit the key.
 */
package com.evneren.twentyseven9.server.body

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class UpdateUserSubscribedParam(
    @SerializedName("subscribed")
    var subscribed: Boolean? = null,
) : Serializable
