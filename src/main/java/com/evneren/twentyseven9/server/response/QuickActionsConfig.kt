/*
 * Splits quick actions into a locked list and an editable list, each QuickActions entries under
 * its own key.
 */
package com.evneren.twentyseven9.server.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

data class QuickActionsConfig(
    @SerializedName("locked")
    val locked: ArrayList<QuickActions>? = null,

    @SerializedName("editable")
    val editable: ArrayList<QuickActions>? = null,
) : Serializable
